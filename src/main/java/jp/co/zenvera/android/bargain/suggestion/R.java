package jp.co.zenvera.android.bargain.suggestion;

public final class R {
  public static final class string {
    public static int suggestionStringId01 = 0x7f130552;

    public static int suggestionStringId02 = 0x7f130553;

    public static int suggestionStringId03 = 0x7f130554;

    public static int suggestionStringId04 = 0x7f130555;

    public static int suggestionStringId05 = 0x7f130556;

    public static int suggestionStringId06 = 0x7f130557;

    public static int suggestionStringId07 = 0x7f130558;

    public static int suggestionStringId08 = 0x7f130559;

    public static int suggestionStringId09 = 0x7f13055a;

    public static int suggestionStringId10 = 0x7f13055b;

    public static int suggestionStringId11 = 0x7f13055c;

    public static int suggestionStringId12 = 0x7f13055d;

    public static int suggestionStringId13 = 0x7f13055e;

    public static int suggestionStringId14 = 0x7f13055f;

    public static int suggestionStringId15 = 0x7f130560;

    public static int suggestionStringId16 = 0x7f130561;

    public static int suggestionStringId17 = 0x7f130562;

    public static int suggestionStringId18 = 0x7f130563;

    public static int suggestionStringId19 = 0x7f130564;

    public static int suggestionStringId20 = 0x7f130565;

    public static int suggestionStringId21 = 0x7f130566;

    public static int suggestionStringId22 = 0x7f130567;
  }
}
