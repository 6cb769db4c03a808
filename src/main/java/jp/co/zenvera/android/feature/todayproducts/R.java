package jp.co.zenvera.android.feature.todayproducts;

public final class R {
}
