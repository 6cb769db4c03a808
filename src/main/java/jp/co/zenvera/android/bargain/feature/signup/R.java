package jp.co.zenvera.android.bargain.feature.signup;

public final class R {
  public static final class string {
    public static int signUpText520=0x7f130520;

    public static int signUpText522=0x7f130522;

    public static int signUpText523=0x7f130523;

    public static int signUpText526=0x7f130526;

    public static int signUpText527=0x7f130527;

    public static int signUpText528=0x7f130528;

    public static int signUpText529=0x7f130529;

    public static int signUpText52a=0x7f13052a;

    public static int signUpText52b=0x7f13052b;

    public static int signUpText52c=0x7f13052c;

    public static int signUpText531=0x7f130531;

    public static int signUpText533=0x7f130533;

    public static int signUpText534=0x7f130534;

    public static int signUpText538=0x7f130538;

    public static int signUpText539=0x7f130539;
  }

  public static final class style {
    public static int signUpStyle27b=0x7f14027b;
  }
}
