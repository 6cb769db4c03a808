package jp.co.zenvera.android.bargain.usecase;

public final class BuildConfig {
}
