package jp.co.zenvera.android.bargain.data;

public final class BuildConfig {
}
