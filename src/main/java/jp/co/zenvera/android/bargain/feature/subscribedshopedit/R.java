package jp.co.zenvera.android.bargain.feature.subscribedshopedit;

public final class R {
  public static final class string {
    public static int subscribedShopEditText53f=0x7f13053f;

    public static int subscribedShopEditText540=0x7f130540;

    public static int subscribedShopEditText541=0x7f130541;

    public static int subscribedShopEditText542=0x7f130542;

    public static int subscribedShopEditText543=0x7f130543;

    public static int subscribedShopEditText544=0x7f130544;

    public static int subscribedShopEditText545=0x7f130545;

    public static int subscribedShopEditText546=0x7f130546;

    public static int subscribedShopEditText547=0x7f130547;

    public static int subscribedShopEditText548=0x7f130548;

    public static int subscribedShopEditText549=0x7f130549;

    public static int subscribedShopEditText54a=0x7f13054a;

    public static int subscribedShopEditText54b=0x7f13054b;

    public static int subscribedShopEditText54c=0x7f13054c;
  }
}
