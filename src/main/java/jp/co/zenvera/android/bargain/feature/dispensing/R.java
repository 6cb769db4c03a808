package jp.co.zenvera.android.bargain.feature.dispensing;

public final class R {
  public static final class string {
    public static int dispensingTitle = 2131952009;
  }
}
