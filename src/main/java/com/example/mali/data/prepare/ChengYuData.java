/*
 * Builds a small Chinese idiom data set in four public static maps that linshi() fills in place.
 * cheng_yu maps an index string to an idiom, and that idiom text is then the key for its pinyin,
 * explanation and story in the other three maps. The maps stay empty until linshi() runs.
 */
package com.example.mali.data.prepare;

import java.util.HashMap;
import java.util.Map;

public class ChengYuData {
	/**
	 * Keyed by index strings such as "0"; a caller looks up the idiom here first, then uses it as
	 * the key into the three maps below.
	 */
	public static Map<String,Object> cheng_yu=new HashMap<String,Object>();
	/**
	 * Values are typed String, unlike the Object values of the other maps, so reads need no cast.
	 */
	public static Map<String,String> pin_yin=new HashMap<String,String>();
	public static Map<String,Object> jie_shi=new HashMap<String,Object>();
	public static Map<String,Object> gu_shi=new HashMap<String,Object>();
	/**
	 * Calling this again puts the same keys, so it replaces values instead of adding entries.
	 */
	public static void linshi()
	{
		//本末倒置
		cheng_yu.put("0","本末倒置");
		pin_yin.put("本末倒置", "běn马mò马dào马zhì");
		jie_shi.put("本末倒置", "本：树根；末：树梢；置：放。比喻把主次、轻重的位置弄颠倒了。");
		// The story is split across several literals joined with + into one value.
		gu_shi.put("本末倒置", "战国时，有一次齐国的国王派使臣去访问赵国。使臣到了赵国，把齐王的信交给了赵威王，赵威王连看都没看，就亲切地问使臣："
				+ "齐国怎么样？今年收成好吗？老百姓生活得好吗？齐王的身体好吗？使臣听了，心里很不高兴，对赵威王说："
				+ "齐王派我来访问赵国，可您连信都不看，而是先问收成、百姓，最后才问国王，这不是本末倒置吗？赵威王笑着说："
				+ "对于一个国家来讲，粮食是最重要的，还有，如果没有百姓，哪有什么国王啊！所以我这样问，根本没有本末倒置。"
				+ "本末：树根和树梢，比喻事物的根本和细枝末节；置：放置。这个成语比喻把主要的和次要的，根本的和非根本的的关系搞颠倒了。"
				+ " ");
		cheng_yu.put("", "");
		pin_yin.put("", "");
		jie_shi.put("", "");
		gu_shi.put("", "");
		cheng_yu.put("", "");
		pin_yin.put("", "");
		jie_shi.put("", "");
		gu_shi.put("", "");
		cheng_yu.put("", "");
		pin_yin.put("", "");
		jie_shi.put("", "");
		gu_shi.put("", "");
		cheng_yu.put("", "");
		pin_yin.put("", "");
		jie_shi.put("", "");
		gu_shi.put("", "");
		cheng_yu.put("", "");
		pin_yin.put("", "");
		jie_shi.put("", "");
		gu_shi.put("", "");
		cheng_yu.put("", "");
		pin_yin.put("", "");
		jie_shi.put("", "");
		gu_shi.put("", "");
		cheng_yu.put("", "");
		pin_yin.put("", "");
		jie_shi.put("", "");
		gu_shi.put("", "");
		cheng_yu.put("", "");
		pin_yin.put("", "");
		jie_shi.put("", "");
		gu_shi.put("", "");
		cheng_yu.put("", "");
		pin_yin.put("", "");
		jie_shi.put("", "");
		gu_shi.put("", "");
		cheng_yu.put("", "");
		pin_yin.put("", "");
		jie_shi.put("", "");
		gu_shi.put("", "");
		cheng_yu.put("", "");
		pin_yin.put("", "");
		jie_shi.put("", "");
		gu_shi.put("", "");
		
	}
	

}
