package jp.co.zenvera.android.bargain.usecase;

public final class R {
    public static final class drawable {
        public static int drawableFirst = 2131231092;
        public static int drawableFourth = 2131231169;
        public static int drawableSecond = 2131231093;
        public static int drawableThird = 2131231094;
    }

    public static final class string {
        public static int stringFirst = 2131952131;
        public static int stringSecond = 2131953023;
    }
}
