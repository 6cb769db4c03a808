package jp.co.zenvera.android.bargain.worker;

public final class R {
}
