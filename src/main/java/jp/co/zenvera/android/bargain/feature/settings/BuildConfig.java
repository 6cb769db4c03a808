package jp.co.zenvera.android.bargain.feature.settings;

public final class BuildConfig {
}
