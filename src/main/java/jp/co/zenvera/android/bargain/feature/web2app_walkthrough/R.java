package jp.co.zenvera.android.bargain.feature.web2app_walkthrough;

public final class R {
    public static final class drawable {
    }

    public static final class string {
    }
}
