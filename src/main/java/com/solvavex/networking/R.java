package com.solvavex.networking;

public final class R {
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f0900d2;
        public static final int activity_vertical_margin=0x7f0900da;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f0202ac;
    }
    public static final class layout {
        public static final int activity_main=0x7f030018;
    }
    public static final class string {
        public static final int action_settings=0x7f070103;
        public static final int app_name=0x7f070104;
        public static final int hello_world=0x7f070117;
    }
    public static final class style {
        public static final int AppTheme=0x7f0a0010;
    }
}
