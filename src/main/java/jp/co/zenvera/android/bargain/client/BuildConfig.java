package jp.co.zenvera.android.bargain.client;

public final class BuildConfig {
}
