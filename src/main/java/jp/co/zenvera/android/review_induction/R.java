package jp.co.zenvera.android.review_induction;

public final class R {

    public static final class drawable {

        public static int reviewDrawable1 = 2131231314;
        public static int reviewDrawable2 = 2131231315;
        public static int reviewDrawable3 = 2131231316;
        public static int reviewDrawable4 = 2131231317;
    }

    public static final class string {

        public static int reviewString1 = 2131952753;
        public static int reviewString2 = 2131952754;
        public static int reviewString3 = 2131952755;
        public static int reviewString4 = 2131952756;
        public static int reviewString5 = 2131952757;
        public static int reviewString6 = 2131952758;
        public static int reviewString7 = 2131952759;
        public static int reviewString8 = 2131952760;
        public static int reviewString9 = 2131952761;
        public static int reviewString10 = 2131952762;
        public static int reviewString11 = 2131952763;
    }
}
