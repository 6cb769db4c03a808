package jp.co.zenvera.android.bargain;

public final class BuildConfig {
}
