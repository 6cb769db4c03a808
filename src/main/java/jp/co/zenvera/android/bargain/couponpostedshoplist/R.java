package jp.co.zenvera.android.bargain.couponpostedshoplist;

public final class R {
}
