package jp.co.zenvera.android.bargain.preferences;

public final class BuildConfig {
}
