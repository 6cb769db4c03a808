package jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist;

public final class R {
  public static final class string {
    public static int watchingItemListString1 = 2131952209;
    public static int watchingItemListString2 = 2131952210;
    public static int watchingItemListString3 = 2131952211;
  }
}
