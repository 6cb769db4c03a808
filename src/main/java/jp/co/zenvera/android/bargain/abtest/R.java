package jp.co.zenvera.android.bargain.abtest;

public final class R {
}
