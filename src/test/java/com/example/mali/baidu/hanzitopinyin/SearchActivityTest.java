/*
 * Robolectric tests of the launch screen as a user meets it: the chapter list, the back and
 * next-level dialogs with their ads, the banner, and the search box. start builds SearchActivity
 * from the package's launch intent, so every test also confirms it is the launcher screen. network
 * swaps the shadowed active NetworkInfo and returns the old one, so a test can go offline with
 * null and restore it afterwards. hiddenOfflineThenShown uses this to check that an ad container
 * is hidden offline and then shown with the ad text online. search types a query, clicks search
 * and renders each grid cell as a bracketed string.
 */
package com.example.mali.baidu.hanzitopinyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.mali.util.MyApplication;
import com.example.mali.util.UtilAd;
import com.ralsavik.mali.corporation.chengyu.diangu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start, the dialogs with their ads, and the search box, as a user meets them. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

	/** Starts the app the way the launcher does. */
	static SearchActivity start() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The assertion fails if the manifest launches another screen, and the tests rely on
		// SearchActivity.onCreate having loaded the data.
		assertEquals(SearchActivity.class.getName(), launch.getComponent().getClassName());
		// setup runs create, start and resume, so the static maps and guanZhuStringHandle are set
		// when this returns.
		return Robolectric.buildActivity(SearchActivity.class, launch).setup().get();
	}

	/** Sets the active network (null is offline) and returns the one before it. */
	static NetworkInfo network(NetworkInfo info) {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo before = manager.getActiveNetworkInfo();
		shadowOf(manager).setActiveNetworkInfo(info);
		return before;
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	@Test
	public void startShowsTheSixChapters() {
		SearchActivity activity = start();
		// Checks that the manifest names MyApplication, so its onCreate has stored the context
		// that getContext returns.
		assertSame(MyApplication.class, activity.getApplication().getClass());
		ListView zhang_jie = activity.findViewById(R.id.zhang_jie);
		// There are six chapter rows, though only rows 0 and 1 open a screen.
		assertEquals(6, zhang_jie.getAdapter().getCount());
		shadowOf(zhang_jie).populateItems();
		assertEquals("成语列表(817个)", text(zhang_jie.getChildAt(0), R.id.zhang_jie_name));
	}

	@Test
	public void backShowsTheExitDialogWithItsAd() {
		SearchActivity activity = start();
		activity.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("确定退出？", text(dialog.getWindow().getDecorView(), R.id.change_result_head));
		assertEquals("关  闭", text(dialog.getWindow().getDecorView(), R.id.about_us));
		LinearLayout container = dialog.findViewById(R.id.container);
		// The exit dialog's ad carries the big custom position id, while the next-level dialog
		// uses the small one.
		assertEquals("广告 YOUR_BIG_CUSTOM_POS_ID", ((TextView) container.getChildAt(0)).getText().toString());

		// about_us and close_image only close the dialog; the activity keeps running until
		// close_button is pressed.
		dialog.findViewById(R.id.about_us).performClick();
		assertFalse(dialog.isShowing());
		activity.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.close_image).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		Button close_button = (Button) ShadowDialog.getLatestDialog().findViewById(R.id.close_button);
		assertEquals("退  出", close_button.getText().toString());
		close_button.performClick();
		assertTrue(activity.isFinishing());

		// With no active network, the new exit dialog hides its container instead of showing an
		// ad.
		NetworkInfo online = network(null);
		start().onBackPressed();
		LinearLayout offline = (LinearLayout) ShadowDialog.getLatestDialog().findViewById(R.id.container);
		assertEquals(View.GONE, offline.getVisibility());
		network(online);
		// Back online, showCustomAd fills the same hidden container and makes it visible.
		UtilAd.showCustomAd(offline);
		assertEquals(View.VISIBLE, offline.getVisibility());
		assertEquals("广告 YOUR_BIG_CUSTOM_POS_ID", ((TextView) offline.getChildAt(0)).getText().toString());
	}

	@Test
	public void nextPageDialogContinuesWithItsSmallAd() {
		SearchActivity activity = start();
		UtilAd.showInScreenAd(activity);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("恭喜进入下一关？", text(dialog.getWindow().getDecorView(), R.id.change_result_head));
		LinearLayout container = dialog.findViewById(R.id.container);
		assertEquals("广告 YOUR_SMALL_CUSTOM_POS_ID", ((TextView) container.getChildAt(0)).getText().toString());
		Button close_button = dialog.findViewById(R.id.close_button);
		assertEquals("继  续", close_button.getText().toString());
		close_button.performClick();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		// The container is reused for the offline and online check after its dialog has closed.
		hiddenOfflineThenShown(container, () -> UtilAd.showSmallCustomAd(container), "广告 YOUR_SMALL_CUSTOM_POS_ID");
	}

	/** Shows an ad offline, then online again, into the same container. */
	static void hiddenOfflineThenShown(LinearLayout container, Runnable show, String ad) {
		NetworkInfo online = network(null);
		show.run();
		assertEquals(View.GONE, container.getVisibility());
		network(online);
		show.run();
		assertEquals(View.VISIBLE, container.getVisibility());
		assertEquals(ad, ((TextView) container.getChildAt(0)).getText().toString());
	}

	@Test
	public void bannerHidesOfflineAndShowsOnceOnlineAgain() {
		LinearLayout container = new LinearLayout(start());
		hiddenOfflineThenShown(container, () -> UtilAd.showXiaoMiBanner(container), "横幅广告 YOUR_BANNER_POS_ID");
	}

	/** Types the query, presses search and reads each cell of the grid. */
	static String search(SearchActivity activity, String query) {
		((EditText) activity.findViewById(R.id.edit_search)).setText(query);
		activity.findViewById(R.id.button_search).performClick();
		GridView gview = activity.findViewById(R.id.gview);
		StringBuilder cells = new StringBuilder();
		for (int i = 0; i < gview.getAdapter().getCount(); i++) {
			View cell = gview.getAdapter().getView(i, null, gview);
			cells.append("[");
			// Only the first five character and pinyin slots are read; an empty slot still adds
			// its space, so a four-character idiom ends each half with two spaces, as in "[本 末 倒 置
			// běn mò dào zhì  ]".
			for (int id : new int[] { R.id.hanzi00, R.id.hanzi01, R.id.hanzi02, R.id.hanzi03, R.id.hanzi04,
					R.id.pinyin00, R.id.pinyin01, R.id.pinyin02, R.id.pinyin03, R.id.pinyin04 }) {
				cells.append(text(cell, id)).append(" ");
			}
			cells.append("]");
		}
		return cells.toString();
	}

	@Test
	public void searchShowsEachMatchOverItsPinyin() {
		SearchActivity activity = start();
		// The exact idiom, star patterns, initials in either case, full-width letters or star, and
		// the two length words all find the one loaded idiom.
		for (String query : new String[] { "本末倒置", "本末*", "*倒置", "本*置", "bmdz", "BMDZ", "ＢＭＤＺ", "＊倒置", "全部成语", "四字成语" }) {
			assertEquals(query, "[本 末 倒 置  běn mò dào zhì  ]", search(activity, query));
		}
		for (String query : new String[] { "五字成语", "无此", "abc1" }) {
			// Searching a match first shows that a query with no results empties the grid rather
			// than leaving the old cells.
			search(activity, "本末倒置");
			assertEquals(query, "", search(activity, query));
		}
	}
}
