/*
 * Filters the idiom list held in SearchActivity.map_xing by a query string and rebuilds two shared
 * static result collections that callers read after search returns. The query picks one branch: a
 * category label that keeps all entries or entries of one length, a run of Chinese characters
 * matched as a substring, a pattern with an asterisk matched as suffix, prefix or both, or letters
 * matched against each entry's initials in SearchActivity.shou_zi_mu_map. Each matching entry is
 * appended to cheng_yu_search under its running index and gets a per-character row in
 * data_list_search, with its pinyin from ChengYuData.pin_yin split into syllables at each 马
 * separator. Both collections are cleared first, so each call replaces the previous results.
 */
package com.example.mali.util;

import com.example.mali.baidu.hanzitopinyin.SearchActivity;
import com.example.mali.data.prepare.ChengYuData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Results live in static fields, so every caller shares them and each new search overwrites what
 * the last one left.
 */
public class SearchUtil {
    //保存模糊查询后的所成语，即key=数字(0,1,2...),value=成语结果
    public static Map<String,Object> cheng_yu_search = new HashMap<String, Object>();
    //保存查询后的成语  拼音结果
    public static List<Map<String, Object>> data_list_search = new ArrayList<Map<String, Object>>();
    /**
     * Requires map_xing to hold keys "0" up to size minus one with no gaps, because each loop
     * reads entries by decimal index. A query that fits no branch leaves both collections empty;
     * for example *秘* fails the suffix, prefix and middle tests because each remaining part still
     * holds an asterisk, and it is not letters either.
     */
    public static void search(String search_lei) {

        cheng_yu_search.clear();//清空map集合  保存模糊查询后的所成语，即key=数字(0,1,2...),value=成语结果
        data_list_search.clear();//清空List<Map<String, Object>>  保存查询后的成语  拼音结果
        //SearchActivity.map_xing.get("" + i)取到第I的成语
        if (search_lei.equals("全部成语") || search_lei.equals("所有成语")) {
            // Both category labels of this branch keep every entry, so the results follow map_xing
            // in index order.
            for (int i = 0; i < SearchActivity.map_xing.size(); i++) {
                Map<String, Object> map = new HashMap<String, Object>();
                String xing_current = SearchActivity.map_xing.get("" + i);//取到成语
                // The pinyin string holds one syllable per character with 马 between syllables, as
                // the split below reads it; an empty string skips the pinyin keys for this entry.
                String pinyin_current = ChengYuData.pin_yin.get(xing_current);
                // Start offset of the current syllable; it moves past each 马 separator as
                // characters are consumed.
                int start = 0;
                //相当于map集合的键值对key 数字  value 取到的成语
                cheng_yu_search.put(cheng_yu_search.size() + "",xing_current);
                for (int j = 0; j < xing_current.length(); j++) {
                    System.out.println("循环运行 = " + j);
                    // One character per key, indexed from 0 in the entry's order.
                    map.put("hanzi0" + j,xing_current.subSequence(j, j + 1));
                    if (!pinyin_current.equals("")) {
                        // The last character takes everything after the final separator, since no
                        // 马 follows it. Trace with pinyin a马b马c for a three-character entry: j=0
                        // gives substring(0,1)=a and start becomes 2, j=1 gives substring(2,3)=b
                        // and start becomes 4, j=2 takes substring(4)=c.
                        if (j == xing_current.length() - 1) {
                            map.put("pinyin0" + j ,pinyin_current.substring(start));
                        } else {
                            map.put("pinyin0" + j , pinyin_current.substring(start,	pinyin_current.indexOf("马", start)));//获得两个索引直接的内容
                        }
                        //当有符合条件时获取
                        start = pinyin_current.indexOf("马", start) + 1;
                    }

                }
                // Added after the inner loop and right after the put above, which keeps this row's
                // list index equal to the key just stored in cheng_yu_search.
                data_list_search.add(map);
            }

        } else if (search_lei.equals("多字成语")) {
            for (int i = 0; i < SearchActivity.map_xing.size(); i++) {
                // A row map is built for every entry but added only when the entry passes the
                // filter below.
                Map<String, Object> map = new HashMap<String, Object>();
                String xing_current = SearchActivity.map_xing.get("" + i);
                String pinyin_current = ChengYuData.pin_yin.get(xing_current);
                int start = 0;
                // Strictly greater than four: a five-character entry passes, a four-character one
                // does not.
                if (xing_current.length() > 4) {
                    // Size is read before the put, giving the next free index; the third match
                    // gets key "2".
                    cheng_yu_search.put(cheng_yu_search.size() + "",xing_current);
                    for (int j = 0; j < xing_current.length(); j++) {
                        System.out.println("循环运行 = " + j);
                        map.put("hanzi0" + j,xing_current.subSequence(j, j + 1));
                        if (!pinyin_current.equals("")) {
                            if (j == xing_current.length() - 1) {
                                map.put("pinyin0" + j ,pinyin_current.substring(start));
                            } else {
                                map.put("pinyin0" + j , pinyin_current.substring(start,pinyin_current.indexOf("马", start)));
                            }
                            // After the last character indexOf returns -1 and start becomes 0,
                            // which has no effect because the loop then ends.
                            start = pinyin_current.indexOf("马", start) + 1;
                        }

                    }
                    data_list_search.add(map);
                }
            }

        } else if (search_lei.equals("四字成语") ||search_lei.equals("4字成语")) {
            for (int i = 0; i < SearchActivity.map_xing.size(); i++) {
                Map<String, Object> map = new HashMap<String, Object>();
                String xing_current = SearchActivity.map_xing.get("" + i);
                String pinyin_current = ChengYuData.pin_yin.get(xing_current);
                int start = 0;
                // Exact length four; the exact-length branches that follow differ only in this
                // number and the labels that select them.
                if (xing_current.length() == 4) {
                    cheng_yu_search.put(cheng_yu_search.size() + "",xing_current);
                    for (int j = 0; j < xing_current.length(); j++) {
                        System.out.println("循环运行 = " + j);
                        map.put("hanzi0" + j, xing_current.subSequence(j, j + 1));
                        if (!pinyin_current.equals("")) {
                            if (j == xing_current.length() - 1) {
                                map.put("pinyin0" + j ,pinyin_current.substring(start));
                            } else {
                                map.put("pinyin0" + j ,
                                        pinyin_current.substring(start,
                                                pinyin_current.indexOf("马", start)));
                            }
                            start = pinyin_current.indexOf("马", start) + 1;
                        }
                    }
                    data_list_search.add(map);
                }
            }

        } else if (search_lei.equals("五字成语") || search_lei.equals("5字成语")) {
            for (int i = 0; i < SearchActivity.map_xing.size(); i++) {
                Map<String, Object> map = new HashMap<String, Object>();
                String xing_current = SearchActivity.map_xing.get("" + i);
                String pinyin_current = ChengYuData.pin_yin.get(xing_current);
                int start = 0;
                // Exact length five.
                if (xing_current.length() == 5) {
                    cheng_yu_search.put(cheng_yu_search.size() + "",xing_current);
                    for (int j = 0; j < xing_current.length(); j++) {
                        System.out.println("循环运行 = " + j);
                        map.put("hanzi0" + j,xing_current.subSequence(j, j + 1));
                        if (!pinyin_current.equals("")) {
                            if (j == xing_current.length() - 1) {
                                map.put("pinyin0" + j ,pinyin_current.substring(start));
                            } else {
                                map.put("pinyin0" + j ,pinyin_current.substring(start,
                                                pinyin_current.indexOf("马", start)));
                            }
                            start = pinyin_current.indexOf("马", start) + 1;
                        }
                    }
                    data_list_search.add(map);
                }
            }

        } else if (search_lei.equals("六字成语") || search_lei.equals("6字成语")) {
            for (int i = 0; i < SearchActivity.map_xing.size(); i++) {
                Map<String, Object> map = new HashMap<String, Object>();
                String xing_current = SearchActivity.map_xing.get("" + i);
                String pinyin_current = ChengYuData.pin_yin.get(xing_current);
                int start = 0;
                // Exact length six.
                if (xing_current.length() == 6) {
                    cheng_yu_search.put(cheng_yu_search.size() + "",xing_current);
                    for (int j = 0; j < xing_current.length(); j++) {
                        System.out.println("循环运行 = " + j);
                        map.put("hanzi0" + j,xing_current.subSequence(j, j + 1));
                        if (!pinyin_current.equals("")) {
                            if (j == xing_current.length() - 1) {
                                map.put("pinyin0" + j ,pinyin_current.substring(start));
                            } else {
                                map.put("pinyin0" + j ,pinyin_current.substring(start,
                                    pinyin_current.indexOf("马", start)));
                            }
                            start = pinyin_current.indexOf("马", start) + 1;
                        }
                    }
                    data_list_search.add(map);
                }
            }

        } else if (search_lei.equals("七字成语") || search_lei.equals("7字成语")) {
            for (int i = 0; i < SearchActivity.map_xing.size(); i++) {
                Map<String, Object> map = new HashMap<String, Object>();
                String xing_current = SearchActivity.map_xing.get("" + i);
                String pinyin_current = ChengYuData.pin_yin.get(xing_current);
                int start = 0;
                // Exact length seven.
                if (xing_current.length() == 7) {
                    cheng_yu_search.put(cheng_yu_search.size() + "",xing_current);
                    for (int j = 0; j < xing_current.length(); j++) {
                        System.out.println("循环运行 = " + j);
                        map.put("hanzi0" + j, xing_current.subSequence(j, j + 1));
                        if (!pinyin_current.equals("")) {
                            if (j == xing_current.length() - 1) {
                                map.put("pinyin0" + j ,pinyin_current.substring(start));
                            } else {
                                map.put("pinyin0" + j ,pinyin_current.substring(start,
                                        pinyin_current.indexOf("马", start)));
                            }
                            start = pinyin_current.indexOf("马", start) + 1;
                        }
                    }
                    data_list_search.add(map);
                }
            }

        } else if (search_lei.equals("八字成语") || search_lei.equals("8字成语")) {
            for (int i = 0; i < SearchActivity.map_xing.size(); i++) {
                Map<String, Object> map = new HashMap<String, Object>();
                String xing_current = SearchActivity.map_xing.get("" + i);
                String pinyin_current = ChengYuData.pin_yin.get(xing_current);
                int start = 0;
                // Exact length eight.
                if (xing_current.length() == 8) {
                    cheng_yu_search.put(cheng_yu_search.size() + "",xing_current);
                    for (int j = 0; j < xing_current.length(); j++) {
                        System.out.println("循环运行 = " + j);
                        map.put("hanzi0" + j,xing_current.subSequence(j, j + 1));
                        if (!pinyin_current.equals("")) {
                            if (j == xing_current.length() - 1) {
                                map.put("pinyin0" + j ,pinyin_current.substring(start));
                            } else {
                                map.put("pinyin0" + j ,pinyin_current.substring(start,pinyin_current.indexOf("马", start)));
                            }
                            start = pinyin_current.indexOf("马", start) + 1;
                        }

                    }
                    data_list_search.add(map);
                }
            }

        } else if (search_lei.equals("九字成语") || search_lei.equals("9字成语")) {
            for (int i = 0; i < SearchActivity.map_xing.size(); i++) {
                Map<String, Object> map = new HashMap<String, Object>();
                String xing_current = SearchActivity.map_xing.get("" + i);
                String pinyin_current = ChengYuData.pin_yin.get(xing_current);
                int start = 0;
                // Exact length nine.
                if (xing_current.length() == 9) {
                    cheng_yu_search.put(cheng_yu_search.size() + "",xing_current);
                    for (int j = 0; j < xing_current.length(); j++) {
                        System.out.println("循环运行 = " + j);
                        map.put("hanzi0" + j,xing_current.subSequence(j, j + 1));
                        if (!pinyin_current.equals("")) {
                            if (j == xing_current.length() - 1) {
                                map.put("pinyin0" + j, pinyin_current.substring(start));
                            } else {
                                map.put("pinyin0" + j,pinyin_current.substring(start,pinyin_current.indexOf("马", start)));
                            }
                            start = pinyin_current.indexOf("马", start) + 1;
                        }

                    }
                    data_list_search.add(map);
                }
            }

        } else if (search_lei.equals("十字成语") || search_lei.equals("10字成语")) {
            for (int i = 0; i < SearchActivity.map_xing.size(); i++) {
                Map<String, Object> map = new HashMap<String, Object>();
                String xing_current = SearchActivity.map_xing.get("" + i);
                String pinyin_current = ChengYuData.pin_yin.get(xing_current);
                int start = 0;
                // Exact length ten; j then runs 0 to 9, so the keys are hanzi00 to hanzi09 and
                // pinyin00 to pinyin09.
                if (xing_current.length() == 10) {
                    cheng_yu_search.put(cheng_yu_search.size() + "",xing_current);
                    for (int j = 0; j < xing_current.length(); j++) {
                        System.out.println("循环运行 = " + j);
                        map.put("hanzi0" + j,xing_current.subSequence(j, j + 1));
                        if (!pinyin_current.equals("")) {
                            if (j == xing_current.length() - 1) {
                                map.put("pinyin0" + j, pinyin_current.substring(start));
                            } else {
                                map.put("pinyin0" + j, pinyin_current.substring(start,pinyin_current.indexOf("马", start)));
                            }
                            start = pinyin_current.indexOf("马", start) + 1;
                        }

                    }
                    data_list_search.add(map);
                }
            }

        } else if (search_lei.matches("^[\u4e00-\u9fa5]{0,}$")) {//成语首字  中间字  尾字  任意字  模糊查询
            // Reached by a query of zero or more Chinese characters in the U+4E00 to U+9FA5 range
            // that is not a category label; the labels are tested first because several of them
            // would also fit this pattern and would otherwise be searched as plain substrings.
            for (int i = 0; i < SearchActivity.map_xing.size(); i++) {
                Map<String, Object> map = new HashMap<String, Object>();
                String xing_current = SearchActivity.map_xing.get("" + i);
                String pinyin_current = ChengYuData.pin_yin.get(xing_current);
                int start = 0;
                // Matches the query anywhere in the entry; an empty query is found at index 0 of
                // every entry, so it returns them all.
                if (xing_current.indexOf(search_lei) != -1) {
                    cheng_yu_search.put(cheng_yu_search.size() + "",xing_current);
                    for (int j = 0; j < xing_current.length(); j++) {
                        System.out.println("循环运行 = " + j);
                        map.put("hanzi0" + j, xing_current.subSequence(j, j + 1));
                        if (!pinyin_current.equals("")) {
                            if (j == xing_current.length() - 1) {
                                map.put("pinyin0" + j, pinyin_current.substring(start));
                            } else {
                                map.put("pinyin0" + j, pinyin_current.substring(start,pinyin_current.indexOf("马", start)));
                            }
                            start = pinyin_current.indexOf("马", start) + 1;
                        }

                    }
                    data_list_search.add(map);
                }
            }
        }
        //查询以固定字结尾的
        //例如      *秘寺          图中所有以‘秘寺’结尾的成语
        else if (search_lei.startsWith("*") && search_lei.substring(1).matches("^[\u4e00-\u9fa5]{0,}$")) {
            // Query of the form *X with X Chinese or empty, so a lone asterisk keeps every entry.
            // Asterisk queries never reach the substring branch above, since the asterisk lies
            // outside that character range.
            for (int i = 0; i < SearchActivity.map_xing.size(); i++) {
                Map<String, Object> map = new HashMap<String, Object>();
                String xing_current = SearchActivity.map_xing.get("" + i);
                String pinyin_current = ChengYuData.pin_yin.get(xing_current);
                int start = 0;
                // Compares the literal tail, so *秘寺 keeps any entry ending in those two characters
                // whatever its length.
                if (xing_current.endsWith(search_lei.substring(1))) {
                    cheng_yu_search.put(cheng_yu_search.size() + "",xing_current);
                    for (int j = 0; j < xing_current.length(); j++) {
                        System.out.println("循环运行 = " + j);
                        map.put("hanzi0" + j, xing_current.subSequence(j, j + 1));
                        if (!pinyin_current.equals("")) {
                            if (j == xing_current.length() - 1) {
                                map.put("pinyin0" + j, pinyin_current.substring(start));
                            } else {
                                map.put("pinyin0" + j, pinyin_current.substring(start,pinyin_current.indexOf("马", start)));
                            }
                            start = pinyin_current.indexOf("马", start) + 1;
                        }

                    }
                    data_list_search.add(map);
                }
            }
        }
        //查询以固定字开头的成语   秘*   图中所有以 秘 开头的成语
        else if (search_lei.endsWith("*") && search_lei.substring(0, search_lei.length() - 1).matches("^[\u4e00-\u9fa5]{0,}$")) {
            // Query of the form X* with X Chinese; a lone asterisk never gets here because the
            // suffix branch has already taken it.
            for (int i = 0; i < SearchActivity.map_xing.size(); i++) {
                Map<String, Object> map = new HashMap<String, Object>();
                String xing_current = SearchActivity.map_xing.get("" + i);
                String pinyin_current = ChengYuData.pin_yin.get(xing_current);
                int start = 0;
                // Prefix test with the trailing asterisk dropped; for 秘* the prefix is the single
                // character before it.
                if (xing_current.startsWith(search_lei.substring(0, search_lei.length() - 1))) {
                    cheng_yu_search.put(cheng_yu_search.size() + "",xing_current);
                    for (int j = 0; j < xing_current.length(); j++) {
                        System.out.println("循环运行 = " + j);
                        map.put("hanzi0" + j, xing_current.subSequence(j, j + 1));
                        if (!pinyin_current.equals("")) {
                            if (j == xing_current.length() - 1) {
                                map.put("pinyin0" + j, pinyin_current.substring(start));
                            } else {
                                map.put("pinyin0" + j, pinyin_current.substring(start,pinyin_current.indexOf("马", start)));
                            }
                            start = pinyin_current.indexOf("马", start) + 1;
                        }

                    }
                    data_list_search.add(map);
                }
            }
        }
        //以固定字中间的成语  五光*色
        else if (search_lei.contains("*") && search_lei.substring(0, search_lei.indexOf("*")).matches("^[\u4e00-\u9fa5]{0,}$") && search_lei.substring(search_lei.indexOf("*") + 1, search_lei.length()).matches("^[\u4e00-\u9fa5]{0,}$")) {
            System.out.println("马*功 运行了 0000000");
            // Reached by a query with an asterisk inside, split at its first asterisk; both sides
            // must be Chinese characters only, so any second asterisk, which always lands on the
            // right side, fails the test.
            for (int i = 0; i < SearchActivity.map_xing.size(); i++) {
                Map<String, Object> map = new HashMap<String, Object>();
                String xing_current = SearchActivity.map_xing.get("" + i);
                String pinyin_current = ChengYuData.pin_yin.get(xing_current);
                int start = 0;
                // Keeps entries that start with the part before the asterisk and end with the part
                // after; for 五光*色 that is prefix 五光 and suffix 色, with any characters, or none,
                // between them.
                if (xing_current.startsWith(search_lei.substring(0, search_lei.indexOf("*"))) && xing_current.endsWith(search_lei.substring(search_lei.indexOf("*") + 1, search_lei.length()))) {
                    cheng_yu_search.put(cheng_yu_search.size() + "",xing_current);
                    for (int j = 0; j < xing_current.length(); j++) {
                        System.out.println("循环运行 = " + j);
                        map.put("hanzi0" + j,xing_current.subSequence(j, j + 1));
                        if (!pinyin_current.equals("")) {
                            if (j == xing_current.length() - 1) {
                                map.put("pinyin0" + j, pinyin_current.substring(start));
                            } else {
                                map.put("pinyin0" + j, pinyin_current.substring(start,pinyin_current.indexOf("马", start)));
                            }
                            start = pinyin_current.indexOf("马", start) + 1;
                        }

                    }
                    data_list_search.add(map);
                }
            }

        }//字母查询成语    匹配首字母         BZST
        else if (search_lei.matches("^[A-Za-z]+$")) {
            // One or more ASCII letters only; a query mixing letters with Chinese characters or
            // other symbols matches no branch.
            for (int i = 0; i < SearchActivity.map_xing.size(); i++) {
                Map<String, Object> map = new HashMap<String, Object>();
                String xing_current = SearchActivity.map_xing.get("" + i);
                String pinyin_current = ChengYuData.pin_yin.get(xing_current);
                int start = 0;
                // Initials are looked up by the entry text itself; entries without initials, or
                // with empty ones, are skipped and never added.
                String zimu = SearchActivity.shou_zi_mu_map.get(xing_current);
                if (zimu != null && !zimu.equals("")) {
                    // Lowercased so BZST and bzst search alike; the stored initials are compared
                    // exactly as stored, which is case-sensitive.
                    String search = search_lei.toLowerCase();
                    // Prefix match on the initials, so a two-letter query keeps every entry whose
                    // initials begin with those two letters, whatever the entry's length.
                    if (zimu.startsWith(search)) {// 简写
                        cheng_yu_search.put(cheng_yu_search.size() + "",xing_current);
                        for (int j = 0; j < xing_current.length(); j++) {
                            System.out.println("循环运行 = " + j);
                            map.put("hanzi0" + j, xing_current.subSequence(j, j + 1));
                            if (!pinyin_current.equals("")) {
                                if (j == xing_current.length() - 1) {
                                    map.put("pinyin0" + j, pinyin_current.substring(start));
                                } else {
                                    map.put("pinyin0" + j, pinyin_current.substring(start,pinyin_current.indexOf("马", start)));
                                }
                                start = pinyin_current.indexOf("马", start) + 1;
                            }

                        }
                        // As in the other branches, the row is added only after the key is stored,
                        // so both collections stay the same length.
                        data_list_search.add(map);
                    }
                }
            }

        }
    }

}
