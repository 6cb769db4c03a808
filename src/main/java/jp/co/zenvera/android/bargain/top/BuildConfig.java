package jp.co.zenvera.android.bargain.top;

public final class BuildConfig {
}
