package jp.co.zenvera.android.bargain.common.ui;

public final class R {
  public static final class style {
    public static int res_7f140201 = 2132017665;
  }
}
