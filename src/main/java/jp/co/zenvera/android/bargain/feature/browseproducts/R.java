package jp.co.zenvera.android.bargain.feature.browseproducts;

public final class R {
  public static final class drawable {
    public static int drawable_7f080147 = 2131231047;

    public static int drawable_7f080148 = 2131231048;

    public static int drawable_7f080149 = 2131231049;

    public static int drawable_7f08014a = 2131231050;
  }

  public static final class string {
    public static int string_7f1300c8 = 2131951816;

    public static int string_7f1300c9 = 2131951817;

    public static int string_7f1300ca = 2131951818;

    public static int string_7f1300cb = 2131951819;

    public static int string_7f1300cc = 2131951820;

    public static int string_7f1300cd = 2131951821;

    public static int string_7f1300ce = 2131951822;

    public static int string_7f1300cf = 2131951823;

    public static int string_7f1300d0 = 2131951824;

    public static int string_7f1300d1 = 2131951825;

    public static int string_7f1300d2 = 2131951826;

    public static int string_7f1300d3 = 2131951827;

    public static int string_7f1300d4 = 2131951828;

    public static int string_7f1300d5 = 2131951829;

    public static int string_7f1300d6 = 2131951830;

    public static int string_7f1300d7 = 2131951831;

    public static int string_7f1300d8 = 2131951832;

    public static int string_7f1300d9 = 2131951833;

    public static int string_7f1300da = 2131951834;

    public static int string_7f1300db = 2131951835;

    public static int string_7f1300dc = 2131951836;

    public static int string_7f1300dd = 2131951837;

    public static int string_7f1300de = 2131951838;
  }
}
