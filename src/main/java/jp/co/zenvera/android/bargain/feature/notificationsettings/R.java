package jp.co.zenvera.android.bargain.feature.notificationsettings;

public final class R {
  public static final class string {
    public static int notificationSettingsStringId1 = 2131952547;

    public static int notificationSettingsStringId2 = 2131952548;

    public static int notificationSettingsStringId3 = 2131952549;

    public static int notificationSettingsStringId4 = 2131952550;

    public static int notificationSettingsStringId5 = 2131952551;

    public static int notificationSettingsStringId6 = 2131952552;

    public static int notificationSettingsStringId7 = 2131952553;

    public static int notificationSettingsStringId8 = 2131952554;

    public static int notificationSettingsStringId9 = 2131952555;

    public static int notificationSettingsStringId10 = 2131952556;

    public static int notificationSettingsStringId11 = 2131952557;

    public static int notificationSettingsStringId12 = 2131952558;

    public static int notificationSettingsStringId13 = 2131952559;

    public static int notificationSettingsStringId14 = 2131952560;

    public static int notificationSettingsStringId15 = 2131952561;

    public static int notificationSettingsStringId16 = 2131952562;

    public static int notificationSettingsStringId17 = 2131952563;

    public static int notificationSettingsStringId18 = 2131952564;

    public static int notificationSettingsStringId19 = 2131952565;

    public static int notificationSettingsStringId20 = 2131952566;

    public static int notificationSettingsStringId21 = 2131952567;

    public static int notificationSettingsStringId22 = 2131952568;

    public static int notificationSettingsStringId23 = 2131952569;
  }
}
