package jp.co.zenvera.android.feature.bglocationpermissionrequester;

public final class R {
  public static final class drawable {
    public static int drawable1 = 2131231136;
  }

  public static final class string {
    public static int string1 = 2131951763;

    public static int string2 = 2131951764;

    public static int string3 = 2131951765;

    public static int string4 = 2131951766;

    public static int string5 = 2131951767;

    public static int string6 = 2131951768;

    public static int string7 = 2131951769;

    public static int string8 = 2131951770;

    public static int string9 = 2131951771;

    public static int string10 = 2131951772;

    public static int string11 = 2131951773;

    public static int string12 = 2131951774;

    public static int string13 = 2131951775;

    public static int string14 = 2131951776;

    public static int string15 = 2131951777;
  }
}
