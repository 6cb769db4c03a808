package jp.co.zenvera.android.bargain.garaponcampaign;

public final class R {
    public static final class string {
        public static int text1=0x7f130214;

        public static int text2=0x7f130215;

        public static int text3=0x7f130216;

        public static int text4=0x7f130217;

        public static int text5=0x7f130218;
    }
}
