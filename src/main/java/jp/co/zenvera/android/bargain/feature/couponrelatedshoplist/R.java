package jp.co.zenvera.android.bargain.feature.couponrelatedshoplist;

public final class R {
  public static final class string {
    public static int shopListTitle=2131951954;

    public static int shopListMessage=2131951956;
  }
}
