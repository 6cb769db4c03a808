package jp.co.zenvera.android.bargain.core.trace;

public final class R {
}
