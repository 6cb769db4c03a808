package jp.co.zenvera.android.bargain.feature.accountsettings;

public final class R {
  public static final class string {
    public static int accountSettingsString_7f130427 = 2131952679;

    public static int accountSettingsString_7f13001e = 2131951646;

    public static int accountSettingsString_7f130525 = 2131952933;

    public static int accountSettingsString_7f13001f = 2131951647;

    public static int accountSettingsString_7f1306c3 = 2131953347;

    public static int accountSettingsString_7f130022 = 2131951650;

    public static int accountSettingsString_7f1306c4 = 2131953348;

    public static int accountSettingsString_7f130023 = 2131951651;

    public static int accountSettingsString_7f130024 = 2131951652;

    public static int accountSettingsString_7f130025 = 2131951653;

    public static int accountSettingsString_7f130026 = 2131951654;

    public static int accountSettingsString_7f130027 = 2131951655;

    public static int accountSettingsString_7f130029 = 2131951657;

    public static int accountSettingsString_7f13002b = 2131951659;

    public static int accountSettingsString_7f13002c = 2131951660;

    public static int accountSettingsString_7f1306c5 = 2131953349;

    public static int accountSettingsString_7f13002d = 2131951661;

    public static int accountSettingsString_7f1302ce = 2131952334;

    public static int accountSettingsString_7f1302cf = 2131952335;

    public static int accountSettingsString_7f1302d0 = 2131952336;

    public static int accountSettingsString_7f1303f8 = 2131952632;

    public static int accountSettingsString_7f1303f9 = 2131952633;

    public static int accountSettingsString_7f1303fa = 2131952634;

    public static int accountSettingsString_7f1303fb = 2131952635;

    public static int accountSettingsString_7f1303fc = 2131952636;

    public static int accountSettingsString_7f1303fd = 2131952637;

    public static int accountSettingsString_7f130422 = 2131952674;

    public static int accountSettingsString_7f130423 = 2131952675;

    public static int accountSettingsString_7f130424 = 2131952676;

    public static int accountSettingsString_7f130425 = 2131952677;

    public static int accountSettingsString_7f130426 = 2131952678;
  }
}
