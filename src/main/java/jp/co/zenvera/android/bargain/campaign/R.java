package jp.co.zenvera.android.bargain.campaign;

public final class R {
}
