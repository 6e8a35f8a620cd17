package com.example.mali.data.prepare;

import java.util.HashMap;
import java.util.Map;

/**
 * The five texts a page shows for an idiom, each keyed by the idiom. No data for them ships yet,
 * so they start empty.
 */
public class BaiJiaXingJieShiData00 {
	public static Map<String,String> xun_gen_su_zu=new HashMap<String,String>();
	public static Map<String,String> qian_xi_fen_bu=new HashMap<String,String>();
	public static Map<String,String> tang_hao=new HashMap<String,String>();
	public static Map<String,String> jun_wang=new HashMap<String,String>();
	public static Map<String,String> li_shi_ming_ren=new HashMap<String,String>();
}
