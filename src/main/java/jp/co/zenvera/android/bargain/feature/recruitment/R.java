package jp.co.zenvera.android.bargain.feature.recruitment;

public final class R {
  public static final class drawable {
    public static int recruitmentDrawable = 0x7f08023c;
  }

  public static final class string {
    public static int recruitmentString1 = 0x7f13045a;

    public static int recruitmentString2 = 0x7f13045b;

    public static int recruitmentString3 = 0x7f13045c;

    public static int recruitmentString4 = 0x7f13045d;

    public static int recruitmentString5 = 0x7f13045e;

    public static int recruitmentString6 = 0x7f13045f;
  }
}
