package jp.co.zenvera.android.bargain.legacy;

public final class BuildConfig {
}
