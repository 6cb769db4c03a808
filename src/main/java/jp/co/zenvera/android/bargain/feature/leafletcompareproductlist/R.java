package jp.co.zenvera.android.bargain.feature.leafletcompareproductlist;

public final class R {
    public static final class string {
        public static int leafletCompareStringOne=2131952191;
        public static int leafletCompareStringTwo=2131952192;
    }

}
