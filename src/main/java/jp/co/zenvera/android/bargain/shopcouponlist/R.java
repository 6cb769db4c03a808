package jp.co.zenvera.android.bargain.shopcouponlist;

public final class R {
    public static final class id {
        public static int idResourceId = 2131361991;
    }

    public static final class layout {
        public static int layoutResourceId = 2131558652;
    }
}
