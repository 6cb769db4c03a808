package jp.co.zenvera.android.bargain.adjust;

public final class R {
}
