package jp.co.zenvera.android.bargain.ad;

public final class BuildConfig {
}
