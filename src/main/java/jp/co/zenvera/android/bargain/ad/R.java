package jp.co.zenvera.android.bargain.ad;

public final class R {
  public static final class string {
    public static int adString1=0x7f13006c;

    public static int adString2=0x7f13006d;

    public static int adString3=0x7f13006e;

    public static int adString4=0x7f13006f;

    public static int adString5=0x7f130070;

    public static int adString6=0x7f130071;

    public static int adString7=0x7f130072;

    public static int adString8=0x7f130073;

    public static int adString9=0x7f130074;

    public static int adString10=0x7f1301fb;

    public static int adString11=0x7f130205;

    public static int adString12=0x7f130206;

    public static int adString13=0x7f130207;

    public static int adString14=0x7f130208;

    public static int adString15=0x7f130209;

    public static int adString16=0x7f13020a;

    public static int adString17=0x7f13020b;

    public static int adString18=0x7f13020c;

    public static int adString19=0x7f13020d;

    public static int adString20=0x7f13020e;

    public static int adString21=0x7f13020f;

    public static int adString22=0x7f130210;

    public static int adString23=0x7f130211;

    public static int adString24=0x7f130212;

    public static int adString25=0x7f130213;

    public static int adString26=0x7f1303f6;
  }
}
