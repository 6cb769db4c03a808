package jp.co.zenvera.android.bargain.log;

public final class R {
}
