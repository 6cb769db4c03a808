package jp.co.zenvera.android.bargain.valnerio;

public final class R {
}
