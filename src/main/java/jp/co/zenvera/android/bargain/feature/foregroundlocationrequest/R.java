package jp.co.zenvera.android.bargain.feature.foregroundlocationrequest;

public final class R {
  public static final class drawable {
    public static int locationRequestBackground = 2131231148;

    public static int locationRequestIcon = 2131231360;
  }

  public static final class string {
    public static int locationRequestMessage = 2131952129;

    public static int locationRequestTitle = 2131952130;
  }
}
