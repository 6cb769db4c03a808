package jp.co.zenvera.android.bargain.feature.recipestab;

public final class BuildConfig {
}
