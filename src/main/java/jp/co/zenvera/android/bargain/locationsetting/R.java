package jp.co.zenvera.android.bargain.locationsetting;

public final class R {
}
