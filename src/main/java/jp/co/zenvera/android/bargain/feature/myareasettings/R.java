package jp.co.zenvera.android.bargain.feature.myareasettings;

public final class R {
    public static final class drawable {
        public static int icon = 2131231067;
    }

    public static final class string {
        public static int text1 = 2131952496;
        public static int text10 = 2131952505;
        public static int text11 = 2131952506;
        public static int text12 = 2131952507;
        public static int text13 = 2131952509;
        public static int text14 = 2131952510;
        public static int text15 = 2131952511;
        public static int text16 = 2131952512;
        public static int text17 = 2131952513;
        public static int text18 = 2131952514;
        public static int text19 = 2131952515;
        public static int text2 = 2131952497;
        public static int text20 = 2131952516;
        public static int text3 = 2131952498;
        public static int text4 = 2131952499;
        public static int text5 = 2131952500;
        public static int text6 = 2131952501;
        public static int text7 = 2131952502;
        public static int text8 = 2131952503;
        public static int text9 = 2131952504;
    }
}
