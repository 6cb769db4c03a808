package jp.co.zenvera.android.bargain.geoinfo;

public final class R {
  public static final class string {
  }
}
