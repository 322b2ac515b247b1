package com.ralvimex.ralvimex;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.ralvimex.ralvimex";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.0.45";
    public static final int VERSION_CODE = 45;
}
