package com.solvavex.solitaire;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.solvavex.solitairecup";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "googleplaySlive";
    public static final String FLAVOR_app_store = "googleplay";
    public static final String FLAVOR_game = "slive";
    public static final int VERSION_CODE = 6;
    public static final String VERSION_NAME = "";
    public static final String APP_STORE = "GooglePlay";
    public static final String game = "slive";

}
