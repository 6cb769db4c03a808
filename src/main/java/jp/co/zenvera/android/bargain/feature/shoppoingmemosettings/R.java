package jp.co.zenvera.android.bargain.feature.shoppoingmemosettings;

public final class R {
  public static final class string {
    public static int stringIdA = 2131951708;
    public static int stringIdB = 2131951709;
    public static int stringIdC = 2131951710;
    public static int stringIdD = 2131952923;
  }
}
