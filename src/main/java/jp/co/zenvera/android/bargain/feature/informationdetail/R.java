package jp.co.zenvera.android.bargain.feature.informationdetail;

public final class R {
  public static final class string {
    public static int detailTextOne = 2131952178;

    public static int detailTextTwo = 2131952179;

    public static int detailTextThree = 2131952180;
  }
}
