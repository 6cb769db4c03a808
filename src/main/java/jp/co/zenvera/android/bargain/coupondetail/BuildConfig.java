package jp.co.zenvera.android.bargain.coupondetail;

public final class BuildConfig {
}
