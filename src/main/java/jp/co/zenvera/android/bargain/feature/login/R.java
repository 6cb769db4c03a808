package jp.co.zenvera.android.bargain.feature.login;

/** Resource ids of this module */
public final class R {
  public static final class drawable {
    public static int drawableResource1 = 2131231156;
  }

  public static final class string {
    public static int stringResource1 = 2131952237;

    public static int stringResource2 = 2131952238;

    public static int stringResource3 = 2131952239;

    public static int stringResource4 = 2131952245;

    public static int stringResource5 = 2131952248;

    public static int stringResource6 = 2131952249;

    public static int stringResource7 = 2131952250;

    public static int stringResource8 = 2131952251;

    public static int stringResource9 = 2131952252;

    public static int stringResource10 = 2131952253;

    public static int stringResource11 = 2131952254;

    public static int stringResource12 = 2131952259;
  }
}
