package jp.co.zenvera.android.bargain.popuppromotion;

public final class R {
  public static final class string {
    public static int popupString1 = 2131952725;

    public static int popupString2 = 2131952726;

    public static int popupString3 = 2131952727;

    public static int popupString4 = 2131952728;

    public static int popupString5 = 2131952729;
  }
}
