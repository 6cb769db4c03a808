package jp.co.zenvera.android.bargain.feature.informationlist;

public final class R {
  public static final class string {
    public static int listTextOne = 2131952181;

    public static int listTextTwo = 2131952183;
  }
}
