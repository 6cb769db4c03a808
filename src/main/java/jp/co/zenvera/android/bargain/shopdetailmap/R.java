package jp.co.zenvera.android.bargain.shopdetailmap;

public final class R {
  public static final class string {
    public static int shopDetailMapStringId = 0x7f1304eb;
  }
}
