/*
 * Supplies a fixed list of six chapter titles: getZhangJieData keys them by the decimal position
 * strings "0" to "5", and getZhangJieShow reads those keys in order and wraps each title in its
 * own single-entry map under "zhangjie".
 */
package com.example.mali.data.prepare;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaiJiaXingZhangJie {
	
	public static Map<String, Object> getZhangJieData(){
		
		Map<String, Object> zhang_jie_di_zi_gui = new HashMap<String, Object>();
		zhang_jie_di_zi_gui.put("0", "成语列表(817个)");
		zhang_jie_di_zi_gui.put("1", "关注成语故事");
		zhang_jie_di_zi_gui.put("2", "更多成语故事");
		zhang_jie_di_zi_gui.put("3", "成语小知识");
		zhang_jie_di_zi_gui.put("4", "意见建议");
		zhang_jie_di_zi_gui.put("5", "关于我们");
		return zhang_jie_di_zi_gui;			
	}
	/***
	 * 得到章节列表
	 * @return
	 */
	public static List<Map<String, Object>> getZhangJieShow(){
		List<Map<String, Object>> zhang_jie_show = new ArrayList<Map<String,Object>>();
		Map<String, Object> zhang_jie = getZhangJieData();
		// The loop depends on the keys running without gaps from "0" up to size-1; a missing key
		// would give a row whose title is null.
		for(int i = 0 ; i < zhang_jie.size() ; i++){
			Map<String, Object> zhangjie_singleline = new HashMap<String,Object>();
			String str = (String)zhang_jie.get(""+i);
			zhangjie_singleline.put("zhangjie", str);
			zhang_jie_show.add(zhangjie_singleline);
		}
		return zhang_jie_show;
	}
}
