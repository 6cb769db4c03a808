package jp.co.zenvera.android.bargain.feature.shopfront;

public final class R {
  public static final class string {
    public static int stringResourceIdA = 2131952857;

    public static int stringResourceIdB = 2131952862;

    public static int stringResourceIdC = 2131952867;

    public static int stringResourceIdD = 2131952868;

    public static int stringResourceIdE = 2131952871;

    public static int stringResourceIdF = 2131952872;
  }
}
