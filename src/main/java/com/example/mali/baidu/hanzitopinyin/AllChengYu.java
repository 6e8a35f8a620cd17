/*
 * Shows every loaded idiom as a scrolling list of pages, in the order of
 * BaiJiaXingData.xingShiPaiXu. onCreate calls fillPages once to build a map from position strings
 * "0", "1", ... to idioms, and the adapter counts and reads that map. getPage fills each row view.
 * fillPages and getPage are the two hooks a subclass overrides to show another list on the same
 * screen. The map is a public static field, shared with any code that reads it, and it is rebuilt
 * on each creation.
 */
package com.example.mali.baidu.hanzitopinyin;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.example.mali.data.prepare.BaiJiaXingData;
import com.example.mali.data.prepare.GetBaiJiaXingShowData;
import com.ralsavik.mali.corporation.chengyu.diangu.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The idiom list: one page for each idiom, in sorted order.
 */
public class AllChengYu extends Activity {

	//key=数字(0,1,2...),value=排序后的成语
	public static Map<String,String> map_xing_pai_xu = new HashMap<String, String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Map<String,String> pages = fillPages();
		ListView list = new ListView(this);
		list.setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				return pages.size();
			}

			@Override
			public Object getItem(int position) {
				// Keys are decimal strings, so the position is turned into one; a position with no
				// key gives null.
				return pages.get("" + position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Reuses a recycled row when the list offers one; inflating with the parent but
				// false sizes the row by the list without attaching it.
				View view = convertView != null ? convertView
						: LayoutInflater.from(AllChengYu.this).inflate(R.layout.baijiaxing_single_xing_jieshi, parent, false);
				return getPage(view, position);
			}
		});
		setContentView(list);
	}

	/** Fills the map that this screen's pages are read from, and returns it. */
	protected Map<String,String> fillPages() {
		// Clearing first matters when the list shrinks: put only overwrites keys, so a longer
		// earlier list would leave extra keys and a wrong count.
		map_xing_pai_xu.clear();
		for (int i = 0; i < BaiJiaXingData.xingShiPaiXu.size(); i++) {
			map_xing_pai_xu.put("" + i, BaiJiaXingData.xingShiPaiXu.get(i));
		}
		return map_xing_pai_xu;
	}

	protected View getPage(View view, int position) {
		return GetBaiJiaXingShowData.getPaiXuSinglePager(view, position, this);
	}
}
