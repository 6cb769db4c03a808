package jp.co.zenvera.android.bargain.feature.productcornerdetail;

public final class R {

    public static final class id {

        public static int app_bar = 2131361885;

        public static int toolbar = 2131362637;
    }

    public static final class layout {

        public static int activity_product_corner_detail = 2131558437;
    }
}
