package jp.co.zenvera.android.bargain.core.android;

public final class BuildConfig {
}
