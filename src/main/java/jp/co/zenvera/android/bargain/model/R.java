package jp.co.zenvera.android.bargain.model;

public final class R {
    public static final class string {
        public static int bargainTitleStringId = 2131952532;
        public static int bargainMessageStringId = 2131952533;
        public static int bargainLabelStringId = 2131952534;
        public static int bargainActionStringId = 2131952535;
    }

    public static final class drawable {
        public static int bargainIconDrawableId = 2131231170;
        public static int bargainBannerDrawableId = 2131231173;
        public static int bargainBadgeDrawableId = 2131231174;
        public static int bargainPlaceholderDrawableId = 2131231175;
        public static int bargainEmptyStateDrawableId = 2131231176;
        public static int bargainErrorDrawableId = 2131231177;
    }
}
