package jp.co.zenvera.android.bargain.data;

public final class R {
  public static final class string {
    public static int res_0x7f130461 = 2131952737;

    public static int res_0x7f130462 = 2131952738;

    public static int res_0x7f130463 = 2131952739;

    public static int res_0x7f130464 = 2131952740;

    public static int res_0x7f130465 = 2131952741;

    public static int res_0x7f130466 = 2131952742;

    public static int res_0x7f130467 = 2131952743;

    public static int res_0x7f130468 = 2131952744;

    public static int res_0x7f130469 = 2131952745;

    public static int res_0x7f13046a = 2131952746;

    public static int res_0x7f13046b = 2131952747;
  }
}
