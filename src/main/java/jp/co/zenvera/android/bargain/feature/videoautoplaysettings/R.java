package jp.co.zenvera.android.bargain.feature.videoautoplaysettings;

public final class R {
  public static final class string {

    public static int first = 2131953245;

    public static int second = 2131953246;

    public static int third = 2131953247;
  }
}
