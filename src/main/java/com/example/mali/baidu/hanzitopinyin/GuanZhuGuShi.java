package com.example.mali.baidu.hanzitopinyin;

import android.view.View;

import com.example.mali.data.prepare.GetBaiJiaXingShowData;

import java.util.HashMap;
import java.util.Map;

/**
 * The followed idioms: one page for each, in the order they were followed.
 */
public class GuanZhuGuShi extends AllChengYu {

	//key=数字(0,1,2...),value=关注的成语
	public static Map<String,String> map_xing_guan_zhu = new HashMap<String, String>();

	/** Rebuilds the map from the stored list: "0甲0乙" gives "0"→甲 and "1"→乙. */
	@Override
	protected Map<String,String> fillPages() {
		map_xing_guan_zhu.clear();
		for (String xing : SearchActivity.guanZhuStringHandle.getGuanZhuXingString().split("0")) {
			if (!xing.equals("")) {
				map_xing_guan_zhu.put("" + map_xing_guan_zhu.size(), xing);
			}
		}
		return map_xing_guan_zhu;
	}

	@Override
	protected View getPage(View view, int position) {
		return GetBaiJiaXingShowData.getGuanZhuSinglePager(view, position, this);
	}
}
