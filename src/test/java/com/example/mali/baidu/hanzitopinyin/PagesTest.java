/*
 * Robolectric tests that drive the idiom pages through the real screens: a search result's dialog,
 * the chapter list screens and the follow button. resultPage and chapter reach a page the way a
 * user does, by searching and tapping or by a chapter row and the started intent. art reads which
 * drawable the follow button's background came from, pressed or unpressed. Follow state lives in
 * SharedPreferences, so a second start within one test sees the earlier follow. The last test
 * fills the shared static maps by hand to check how neighbours wrap around and that
 * cancelAttention removes only exact entries.
 */
package com.example.mali.baidu.hanzitopinyin;

import static com.example.mali.baidu.hanzitopinyin.SearchActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.example.mali.data.prepare.GetBaiJiaXingShowData;
import com.ralsavik.mali.corporation.chengyu.diangu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An idiom's page from a result, the idiom list and the followed list, and following. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

	static int art(View page) {
		// Compares resource ids rather than drawables, since the id the background was created
		// from is what tells pressed from unpressed.
		return shadowOf(page.findViewById(R.id.guan_zhu_button).getBackground()).getCreatedFromResId();
	}

	/** Searches 本末倒置 and taps its cell: the page in the dialog. */
	static View resultPage(SearchActivity activity) {
		SearchActivityTest.search(activity, "本末倒置");
		GridView gview = activity.findViewById(R.id.gview);
		// populateItems asks the adapter for its views, so performItemClick has an item 0 to
		// click.
		shadowOf(gview).populateItems();
		shadowOf(gview).performItemClick(0);
		// The latest dialog is the one the grid tap in SearchActivity just showed.
		return ShadowDialog.getLatestDialog().getWindow().getDecorView();
	}

	/** Opens chapter row and returns the screen's list of pages. */
	static ListView chapter(SearchActivity activity, int row) {
		ListView zhang_jie = activity.findViewById(R.id.zhang_jie);
		shadowOf(zhang_jie).performItemClick(row);
		// The click only records the intent; the screen is then built from that intent with
		// Robolectric.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		Class<? extends Activity> screen = row == 0 ? AllChengYu.class : GuanZhuGuShi.class;
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		Activity shown = Robolectric.buildActivity(screen, intent).setup().get();
		// AllChengYu sets a bare ListView as its content, so that list is the first child of
		// android.R.id.content.
		ListView pages = (ListView) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
		shadowOf(pages).populateItems();
		return pages;
	}

	@Test
	public void resultOpensItsPage() {
		View page = resultPage(SearchActivityTest.start());
		assertEquals("本末倒置", text(page, R.id.xing_current));
		// Reads as page number over count: one idiom is loaded, as the list test's count of 1 also
		// shows.
		assertEquals("姓氏:   本末倒置      1/1", text(page, R.id.xing_shi_pai_xu_show));
		assertEquals(R.drawable.guanzhu_unpressed, art(page));
	}

	@Test
	public void followIsStoredAndSurvivesARestart() {
		View page = resultPage(SearchActivityTest.start());
		page.findViewById(R.id.guan_zhu_button).performClick();
		assertEquals("您添加了姓氏:  本末倒置  的关注", text(ShadowToast.getLatestToast().getView(), R.id.button_str_show));
		assertEquals(R.drawable.guanzhu_pressed, art(page));
		// The followed list is stored with "0" before each idiom.
		assertEquals("0本末倒置", SearchActivity.guanZhuStringHandle.getGuanZhuXingString());

		// A new start reads the same preferences, so the button already shows followed.
		View again = resultPage(SearchActivityTest.start());
		assertEquals(R.drawable.guanzhu_pressed, art(again));
		again.findViewById(R.id.guan_zhu_button).performClick();
		assertEquals("您取消了姓氏:  本末倒置  的关注", text(ShadowToast.getLatestToast().getView(), R.id.button_str_show));
		assertEquals(R.drawable.guanzhu_unpressed, art(again));
		// Unfollowing the only entry leaves the empty string, not "0".
		assertEquals("", SearchActivity.guanZhuStringHandle.getGuanZhuXingString());
	}

	@Test
	public void idiomListFollowsTheSameIdiomAsTheSearchPage() {
		SearchActivityTest.start();
		// A second start loads the data again without duplicates.
		SearchActivity activity = SearchActivityTest.start();
		ListView pages = chapter(activity, 0);
		// fillPages reads xingShiPaiXu, so a duplicated load would show two pages here.
		assertEquals(1, pages.getAdapter().getCount());
		View page = pages.getChildAt(0);
		assertEquals("姓氏: 本末倒置     排序: 1", text(page, R.id.xing_shi_pai_xu_show));
		page.findViewById(R.id.guan_zhu_button).performClick();
		// Both pages keep the flag under the same idiom number, so the search page shows it
		// pressed.
		assertEquals(R.drawable.guanzhu_pressed, art(resultPage(activity)));
	}

	@Test
	public void followedListShowsAPageForEachFollowedIdiom() {
		SearchActivity activity = SearchActivityTest.start();
		// Nothing is followed yet, so the stored string is empty and splitting it gives no
		// entries.
		assertEquals(0, chapter(activity, 1).getAdapter().getCount());
		// Written straight to the preferences; the next screen rebuilds its map from this string.
		SearchActivity.guanZhuStringHandle.saveGuanZhuXingString("0本末倒置0五光十色");
		ListView pages = chapter(activity, 1);
		assertEquals(2, pages.getAdapter().getCount());
		assertEquals("关注姓氏:     本末倒置", text(pages.getChildAt(0), R.id.xing_shi_pai_xu_show));
		assertEquals("关注姓氏:     五光十色", text(pages.getChildAt(1), R.id.xing_shi_pai_xu_show));
	}

	/** Neighbours (left, current, right) of each page, for the given number of followed idioms. */
	static String followedNeighbours(Activity activity, String... followed) {
		// Fills the map that getGuanZhuSinglePager reads directly, without going through
		// GuanZhuGuShi.fillPages.
		GuanZhuGuShi.map_xing_guan_zhu.clear();
		for (String xing : followed) {
			GuanZhuGuShi.map_xing_guan_zhu.put("" + GuanZhuGuShi.map_xing_guan_zhu.size(), xing);
		}
		StringBuilder pages = new StringBuilder();
		for (int i = 0; i < followed.length; i++) {
			View page = LayoutInflater.from(activity).inflate(R.layout.baijiaxing_single_xing_jieshi, null);
			GetBaiJiaXingShowData.getGuanZhuSinglePager(page, i, activity);
			pages.append(text(page, R.id.xing_left)).append("<").append(text(page, R.id.xing_current)).append(">")
					.append(text(page, R.id.xing_right)).append(" ");
		}
		return pages.toString();
	}

	@Test
	public void neighboursWrapAroundAndCancelRemovesOneEntry() {
		SearchActivity activity = SearchActivityTest.start();
		SearchActivity.map_xing.put("1", "五光十色");
		SearchActivity.map_xing.put("2", "画龙点睛");
		View page = LayoutInflater.from(activity).inflate(R.layout.baijiaxing_single_xing_jieshi, null);
		GetBaiJiaXingShowData.getSinglePager(page, 0, activity);
		// From page 0 the left neighbour wraps to the last key, "2", and the right is "1"; split("
		// +")[2] picks the "1/3" part of a header like "姓氏:   本末倒置      1/3".
		assertEquals("画龙点睛 五光十色 1/3", text(page, R.id.xing_left) + " " + text(page, R.id.xing_right)
				+ " " + text(page, R.id.xing_shi_pai_xu_show).split(" +")[2]);
		GetBaiJiaXingShowData.getSinglePager(page, 2, activity);
		// Page 2 wraps the other way, so its right neighbour is key "0".
		assertEquals("五光十色 本末倒置", text(page, R.id.xing_left) + " " + text(page, R.id.xing_right));

		AllChengYu.map_xing_pai_xu.put("0", "本末倒置");
		AllChengYu.map_xing_pai_xu.put("1", "画龙点睛");
		SearchActivity.xint_to_number.put("画龙点睛", "2");
		GetBaiJiaXingShowData.getPaiXuSinglePager(page, 1, activity);
		// Position 1 of a two-entry sorted list has the same idiom on both sides, because the
		// right side wraps back to 0.
		assertEquals("本末倒置 本末倒置", text(page, R.id.xing_left) + " " + text(page, R.id.xing_right));

		assertEquals("<甲> ", followedNeighbours(activity, "甲"));
		// With one followed idiom there are no neighbours, with two each page shows the other on
		// one side only, and with three the pages wrap both ways.
		assertEquals("乙<甲> <乙>甲 ", followedNeighbours(activity, "甲", "乙"));
		assertEquals("丙<甲>乙 甲<乙>丙 乙<丙>甲 ", followedNeighbours(activity, "甲", "乙", "丙"));

		assertEquals("0五光十色0画龙点睛",
				SearchActivity.guanZhuStringHandle.cancelAttention("0五光十色0本末倒置0画龙点睛", "本末倒置"));
		// Only whole entries are removed: 本末 is not an entry of "0本末倒置", so the string is
		// unchanged.
		assertEquals("0本末倒置", SearchActivity.guanZhuStringHandle.cancelAttention("0本末倒置", "本末"));
	}
}
