package jp.co.zenvera.android.bargain.client;

public final class R {
  public static final class string {
  }
}
