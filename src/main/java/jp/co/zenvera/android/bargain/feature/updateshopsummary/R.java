package jp.co.zenvera.android.bargain.feature.updateshopsummary;

public final class R {

    public static final class string {
        public static int update_shop_summary_title = 2131953234;
        public static int update_shop_summary_message = 2131953235;

    }
}
