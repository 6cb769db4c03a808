package jp.co.zenvera.android.bargain.feature.aiplanner;

public final class BuildConfig {
}
