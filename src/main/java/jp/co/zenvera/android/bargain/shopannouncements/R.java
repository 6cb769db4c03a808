package jp.co.zenvera.android.bargain.shopannouncements;

public final class R {
    public static final class string {
        public static int stringResourceId = 2131952841;
    }
}
