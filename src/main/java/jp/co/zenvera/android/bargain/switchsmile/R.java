package jp.co.zenvera.android.bargain.switchsmile;

public final class R {
}
