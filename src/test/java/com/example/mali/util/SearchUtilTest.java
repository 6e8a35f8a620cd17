/*
 * Checks the branches of SearchUtil.search against three idioms the test enters itself, two of
 * four characters and one of six. put fills the same maps that loadChengYu does: number to idiom
 * in map_xing, the reverse in xint_to_number, 马-joined pinyin in ChengYuData.pin_yin and initials
 * in shou_zi_mu_map. found runs a search, lists cheng_yu_search in key order, and checks that the
 * grid data has one row per result.
 */
package com.example.mali.util;

import static org.junit.Assert.assertEquals;

import com.example.mali.baidu.hanzitopinyin.SearchActivity;
import com.example.mali.data.prepare.ChengYuData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** SearchUtil's branches over idioms that the test puts into the maps. */
@RunWith(RobolectricTestRunner.class)
public class SearchUtilTest {

	static void put(String cheng_yu, String pinyin, String zimu) {
		// The number is map_xing's size before the put, so both maps get the same key: 0, 1 and 2
		// for the three idioms.
		SearchActivity.xint_to_number.put(cheng_yu, "" + SearchActivity.map_xing.size());
		SearchActivity.map_xing.put("" + SearchActivity.map_xing.size(), cheng_yu);
		ChengYuData.pin_yin.put(cheng_yu, pinyin);
		SearchActivity.shou_zi_mu_map.put(cheng_yu, zimu);
	}

	@Before
	public void putIdioms() {
		// Clearing map_xing makes put number these three idioms from 0.
		SearchActivity.map_xing.clear();
		put("画龙点睛", "huà马lóng马diǎn马jīng", "hldj");
		put("五十步笑百步", "wǔ马shí马bù马xiào马bǎi马bù", "wsbxbb");
		put("青出于蓝", "qīng马chū马yú马lán", "qcyl");
	}

	static String found(String query) {
		SearchUtil.search(query);
		List<Object> found = new ArrayList<Object>();
		for (int i = 0; i < SearchUtil.cheng_yu_search.size(); i++) {
			found.add(SearchUtil.cheng_yu_search.get("" + i));
		}
		assertEquals(found.size(), SearchUtil.data_list_search.size());
		return found.toString();
	}

	@Test
	public void lengthBranchesKeepLongerOrExactLengths() {
		assertEquals("[五十步笑百步]", found("多字成语"));
		assertEquals("[画龙点睛, 青出于蓝]", found("四字成语"));
		assertEquals("[]", found("五字成语"));
		// 6字成语 keeps only the idiom with exactly six characters.
		assertEquals("[五十步笑百步]", found("6字成语"));
		// The last character takes the pinyin after the last separator.
		assertEquals("步 bù", SearchUtil.data_list_search.get(0).get("hanzi05") + " " + SearchUtil.data_list_search.get(0).get("pinyin05"));
	}

	@Test
	public void starFormsMatchEndStartAndBoth() {
		assertEquals("[青出于蓝]", found("出于"));
		assertEquals("[五十步笑百步]", found("*百步"));
		assertEquals("[画龙点睛]", found("画*"));
		assertEquals("[五十步笑百步]", found("五*步"));
		// Both ends must match: 画龙点睛 starts with 画 but does not end in 蓝.
		assertEquals("[]", found("画*蓝"));
	}

	@Test
	public void initialsMatchByPrefixAndOtherQueriesFindNothing() {
		assertEquals("[五十步笑百步]", found("wsb"));
		assertEquals("[画龙点睛]", found("HLDJ"));
		// Initials match only from the start: sb occurs inside wsbxbb but is not a prefix of it.
		assertEquals("[]", found("sb"));
		assertEquals("[]", found("画*龙*"));
		assertEquals("[]", found("abc1"));
	}
}
