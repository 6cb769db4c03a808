package jp.co.zenvera.android.bargain.feature.shopnowsetting;

public final class R {

    public static final class drawable {
        public static int icon = 2131231084;
        public static int badge = 2131231085;
    }

    public static final class string {
        public static int label1 = 2131952885;
        public static int label2 = 2131952886;
        public static int label3 = 2131952887;
        public static int label4 = 2131952888;
        public static int label5 = 2131952889;
        public static int label6 = 2131952890;
        public static int label7 = 2131952891;
    }

}
