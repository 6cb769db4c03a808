package jp.co.zenvera.android.bargain.feature.leafletcompareregister;

public final class R {
  public static final class string {
    public static int registerString1 = 2131952193;
    public static int registerString10 = 2131952202;
    public static int registerString11 = 2131952203;
    public static int registerString12 = 2131952204;
    public static int registerString13 = 2131952205;
    public static int registerString14 = 2131952206;
    public static int registerString15 = 2131952207;
    public static int registerString16 = 2131952208;
    public static int registerString2 = 2131952194;
    public static int registerString3 = 2131952195;
    public static int registerString4 = 2131952196;
    public static int registerString5 = 2131952197;
    public static int registerString6 = 2131952198;
    public static int registerString7 = 2131952199;
    public static int registerString8 = 2131952200;
    public static int registerString9 = 2131952201;
  }
}
