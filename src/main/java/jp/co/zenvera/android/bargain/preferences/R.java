package jp.co.zenvera.android.bargain.preferences;

public final class R {

    public static final class string {

    }
}
