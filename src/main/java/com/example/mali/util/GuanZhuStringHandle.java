package com.example.mali.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps what is followed in SharedPreferences, so that it survives a restart: a flag per idiom
 * number, and the followed list, "0" plus the idiom for each.
 */
public class GuanZhuStringHandle {

	private static final String GUAN_ZHU_XING = "guan_zhu_xing";

	private final SharedPreferences preferences;

	public GuanZhuStringHandle(Context context) {
		preferences = context.getSharedPreferences("guan_zhu", Context.MODE_PRIVATE);
	}

	/** 0 unless idiom number n is followed, else 1. */
	public int getXingWhwtherAttention(int n) {
		return preferences.getInt("" + n, 0);
	}

	/** Operation 0 follows idiom number n, operation 1 unfollows it. */
	public void saveAttentionOperate(int n, int operate) {
		preferences.edit().putInt("" + n, operate == 0 ? 1 : 0).commit();
	}

	public String getGuanZhuXingString() {
		return preferences.getString(GUAN_ZHU_XING, "");
	}

	public void saveGuanZhuXingString(String guan_zhu_xing) {
		preferences.edit().putString(GUAN_ZHU_XING, guan_zhu_xing).commit();
	}

	/** The followed list without the entry "0" + xing. */
	public String cancelAttention(String guan_zhu_xing, String xing) {
		StringBuilder rest = new StringBuilder();
		for (String entry : guan_zhu_xing.split("0")) {
			if (!entry.equals("") && !entry.equals(xing)) {
				rest.append("0").append(entry);
			}
		}
		return rest.toString();
	}
}
