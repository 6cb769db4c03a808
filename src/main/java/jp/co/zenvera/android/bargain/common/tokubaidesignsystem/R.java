package jp.co.zenvera.android.bargain.common.tokubaidesignsystem;

public final class R {
  public static final class color {
    public static int res_7f06002f = 2131099695;
  }

  public static final class drawable {
    public static int res_7f08011f = 2131231007;

    public static int res_7f080155 = 2131231061;

    public static int res_7f08018d = 2131231117;

    public static int res_7f0801a3 = 2131231139;

    public static int res_7f0801a4 = 2131231140;

    public static int res_7f0801a6 = 2131231142;

    public static int res_7f0801aa = 2131231146;

    public static int res_7f0801ab = 2131231147;

    public static int res_7f0801b9 = 2131231161;
  }

  public static final class font {
    public static int res_7f090001 = 2131296257;
  }

  public static final class string {
    public static int res_7f130199 = 2131952025;

    public static int res_7f13019a = 2131952026;

    public static int res_7f13019b = 2131952027;

    public static int res_7f13019c = 2131952028;

    public static int res_7f13019d = 2131952029;

    public static int res_7f13019e = 2131952030;

    public static int res_7f13019f = 2131952031;

    public static int res_7f1301a0 = 2131952032;

    public static int res_7f1301a1 = 2131952033;

    public static int res_7f1301a2 = 2131952034;

    public static int res_7f1301a3 = 2131952035;

    public static int res_7f1301a4 = 2131952036;

    public static int res_7f1301a5 = 2131952037;

    public static int res_7f1301a6 = 2131952038;

    public static int res_7f1301a7 = 2131952039;

    public static int res_7f1301a8 = 2131952040;

    public static int res_7f1301a9 = 2131952041;

    public static int res_7f1301b1 = 2131952049;

    public static int res_7f1301b2 = 2131952050;

    public static int res_7f1301b3 = 2131952051;

    public static int res_7f1301b4 = 2131952052;

    public static int res_7f130412 = 2131952658;

    public static int res_7f13046e = 2131952750;
  }
}
