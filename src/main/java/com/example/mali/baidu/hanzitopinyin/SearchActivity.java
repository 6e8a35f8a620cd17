/*
 * Launch screen: it loads the idiom data into shared static maps, lists the chapters, and runs
 * searches whose results open an idiom's page in a dialog. onCreate calls loadChengYu before
 * anything else and then creates guanZhuStringHandle. GuanZhuGuShi reads that handle through the
 * static field, so that screen needs this one to have been created first. The search button passes
 * the query through GetBaiJiaXingShowData.toDBC to SearchUtil and binds its result list to the
 * grid. A grid tap maps the result's idiom back to its number through xint_to_number and shows
 * that page.
 */
package com.example.mali.baidu.hanzitopinyin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.example.mali.data.prepare.BaiJiaXingData;
import com.example.mali.data.prepare.BaiJiaXingZhangJie;
import com.example.mali.data.prepare.ChengYuData;
import com.example.mali.data.prepare.GetBaiJiaXingShowData;
import com.example.mali.util.GuanZhuStringHandle;
import com.example.mali.util.MyDialog;
import com.example.mali.util.SearchUtil;
import com.example.mali.util.UtilAd;
import com.ralsavik.mali.corporation.chengyu.diangu.R;

import java.text.Normalizer;
import java.util.HashMap;
import java.util.Map;

/**
 * The launcher screen: the search box with its result grid, and the list of chapters.
 */
public class SearchActivity extends Activity {

	//key=数字(0,1,2...),value=成语
	public static Map<String,String> map_xing = new HashMap<String, String>();
	//key=成语,value=它在map_xing中的数字
	public static Map<String,String> xint_to_number = new HashMap<String, String>();
	//key=成语,value=拼音首字母,例如 bmdz
	public static Map<String,String> shou_zi_mu_map = new HashMap<String, String>();
	/**
	 * Set in onCreate, and null until the first SearchActivity is created.
	 */
	public static GuanZhuStringHandle guanZhuStringHandle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_activity);
		// Runs before the adapters and listeners below, which read the maps it fills.
		loadChengYu();
		guanZhuStringHandle = new GuanZhuStringHandle(this);

		ListView zhang_jie = findViewById(R.id.zhang_jie);
		zhang_jie.setAdapter(new SimpleAdapter(this, BaiJiaXingZhangJie.getZhangJieShow(), R.layout.zhang_jie_single_line,
				new String[] { "zhangjie" }, new int[] { R.id.zhang_jie_name }));
		zhang_jie.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The other chapters have no screen yet.
				if (position == 0) {
					// Row 0 opens the full idiom list, and row 1 opens the followed list.
					startActivity(new Intent(SearchActivity.this, AllChengYu.class));
				} else if (position == 1) {
					startActivity(new Intent(SearchActivity.this, GuanZhuGuShi.class));
				}
			}
		});

		final EditText edit_search = findViewById(R.id.edit_search);
		final GridView gview = findViewById(R.id.gview);
		// SimpleAdapter pairs from[k] with to[k], so the keys hanzi00..hanzi09 and
		// pinyin00..pinyin09 must stay in the same order as the view ids in to.
		final String[] from = new String[20];
		for (int j = 0; j < 10; j++) {
			from[j] = "hanzi0" + j;
			from[j + 10] = "pinyin0" + j;
		}
		final int[] to = { R.id.hanzi00, R.id.hanzi01, R.id.hanzi02, R.id.hanzi03, R.id.hanzi04, R.id.hanzi05,
				R.id.hanzi06, R.id.hanzi07, R.id.hanzi08, R.id.hanzi09, R.id.pinyin00, R.id.pinyin01, R.id.pinyin02,
				R.id.pinyin03, R.id.pinyin04, R.id.pinyin05, R.id.pinyin06, R.id.pinyin07, R.id.pinyin08, R.id.pinyin09 };
		Button button_search = findViewById(R.id.button_search);
		button_search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SearchUtil.search(GetBaiJiaXingShowData.toDBC(edit_search.getText().toString()));
				// A new adapter is built for each search because search refills
				// SearchUtil.data_list_search, one key/value map per grid cell.
				gview.setAdapter(new SimpleAdapter(SearchActivity.this, SearchUtil.data_list_search,
						R.layout.baijiaxing_gridview_item, from, to));
			}
		});
		gview.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// cheng_yu_search maps the grid position, as a string, to the idiom, and
				// xint_to_number turns that idiom into its map_xing key; for example, 本末倒置 gives
				// "0", so page 0 is shown.
				int current_location = Integer.parseInt(xint_to_number.get(SearchUtil.cheng_yu_search.get("" + position)));
				// Inflated with no parent because the dialog, not a list, becomes its container.
				View page = LayoutInflater.from(SearchActivity.this).inflate(R.layout.baijiaxing_single_xing_jieshi, null);
				GetBaiJiaXingShowData.getSinglePager(page, current_location, SearchActivity.this);
				new MyDialog(SearchActivity.this, page, R.style.dialog).show();
			}
		});
	}

	/**
	 * Builds the shared maps from ChengYuData. It starts from empty maps, so a second call adds
	 * no duplicates.
	 */
	private static void loadChengYu() {
		ChengYuData.linshi();
		map_xing.clear();
		xint_to_number.clear();
		shou_zi_mu_map.clear();
		BaiJiaXingData.xingShiPaiXu.clear();
		// cheng_yu's index keys run "0", "1", ...; its placeholder "" key is no index.
		for (int i = 0; ChengYuData.cheng_yu.containsKey("" + i); i++) {
			String cheng_yu = (String) ChengYuData.cheng_yu.get("" + i);
			map_xing.put("" + i, cheng_yu);
			xint_to_number.put(cheng_yu, "" + i);
			StringBuilder zimu = new StringBuilder();
			// pin_yin joins the syllables with 马, so splitting on it and skipping empty parts
			// gives one syllable per character; for example, "běn马mò马dào马zhì" gives bmdz.
			for (String pinyin : ChengYuData.pin_yin.get(cheng_yu).split("马")) {
				// NFD puts a tone mark after its letter: "běn" gives 'b'.
				if (!pinyin.equals("")) {
					zimu.append(Normalizer.normalize(pinyin, Normalizer.Form.NFD).toLowerCase().charAt(0));
				}
			}
			shou_zi_mu_map.put(cheng_yu, zimu.toString());
			// Added in the same order as the index keys, so position i in xingShiPaiXu holds idiom
			// number i.
			BaiJiaXingData.xingShiPaiXu.add(cheng_yu);
		}
	}

	@Override
	public void onBackPressed() {
		// Back does not finish directly: UtilAd.showBackAd shows the exit dialog, and only its
		// close_button finishes the activity, as SearchActivityTest checks.
		UtilAd.showBackAd(this);
	}
}
