package jp.co.zenvera.android.bargain.feature.walkthrough;

public final class BuildConfig {
}
