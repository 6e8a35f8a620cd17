package com.example.mali.data.prepare;

import java.util.ArrayList;
import java.util.List;

public class BaiJiaXingData {
	/** The idioms in their sorted order; a page's rank is the index here plus 1. */
	public static List<String> xingShiPaiXu=new ArrayList<String>();
}
