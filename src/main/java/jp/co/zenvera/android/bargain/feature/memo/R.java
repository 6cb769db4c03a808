package jp.co.zenvera.android.bargain.feature.memo;

/** Resource ids of this module */
public final class R {
  public static final class string {
    public static int stringResource1 = 2131952408;

    public static int stringResource2 = 2131952409;

    public static int stringResource3 = 2131952410;

    public static int stringResource4 = 2131952411;

    public static int stringResource5 = 2131952412;

    public static int stringResource6 = 2131952413;

    public static int stringResource7 = 2131952414;

    public static int stringResource8 = 2131952415;

    public static int stringResource9 = 2131952423;

    public static int stringResource10 = 2131952370;

    public static int stringResource11 = 2131952373;

    public static int stringResource12 = 2131952374;

    public static int stringResource13 = 2131952376;

    public static int stringResource14 = 2131952377;

    public static int stringResource15 = 2131952382;

    public static int stringResource16 = 2131952386;

    public static int stringResource17 = 2131952387;

    public static int stringResource18 = 2131952389;

    public static int stringResource19 = 2131952390;

    public static int stringResource20 = 2131952391;

    public static int stringResource21 = 2131952392;

    public static int stringResource22 = 2131952393;

    public static int stringResource23 = 2131952394;

    public static int stringResource24 = 2131952395;

    public static int stringResource25 = 2131952396;

    public static int stringResource26 = 2131952397;

    public static int stringResource27 = 2131952399;

    public static int stringResource28 = 2131952400;

    public static int stringResource29 = 2131952401;

    public static int stringResource30 = 2131952402;

    public static int stringResource31 = 2131952403;

    public static int stringResource32 = 2131952404;

    public static int stringResource33 = 2131952405;

    public static int stringResource34 = 2131952406;

    public static int stringResource35 = 2131952407;
  }
}
