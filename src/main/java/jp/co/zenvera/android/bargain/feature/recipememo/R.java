package jp.co.zenvera.android.bargain.feature.recipememo;

public final class R {

  public static final class string {
    public static int recipeMemoString1 = 2131952695;

    public static int recipeMemoString2 = 2131952697;

    public static int recipeMemoString3 = 2131952700;

    public static int recipeMemoString4 = 2131952703;

    public static int recipeMemoString5 = 2131952704;

    public static int recipeMemoString6 = 2131952705;
  }
}
