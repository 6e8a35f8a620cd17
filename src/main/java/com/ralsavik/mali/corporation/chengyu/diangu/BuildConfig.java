package com.ralsavik.mali.corporation.chengyu.diangu;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
