package jp.co.zenvera.android.bargain.feature.shopdetail;

public final class R {
  public static final class string {
    public static int stringResourceIdA = 2131951643;

    public static int stringResourceIdB = 2131951664;

    public static int stringResourceIdC = 2131951983;

    public static int stringResourceIdD = 2131951992;

    public static int stringResourceIdE = 2131952024;

    public static int stringResourceIdF = 2131952053;

    public static int stringResourceIdG = 2131952111;

    public static int stringResourceIdH = 2131952631;

    public static int stringResourceIdI = 2131952653;

    public static int stringResourceIdJ = 2131952844;

    public static int stringResourceIdK = 2131952845;

    public static int stringResourceIdL = 2131952881;

    public static int stringResourceIdM = 2131952955;

    public static int stringResourceIdN = 2131953003;

    public static int stringResourceIdO = 2131953221;

    public static int stringResourceIdP = 2131953238;

    public static int stringResourceIdQ = 2131953239;
  }
}
