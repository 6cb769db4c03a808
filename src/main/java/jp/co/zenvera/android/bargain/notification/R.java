package jp.co.zenvera.android.bargain.notification;

public final class R {
    public static final class string {
        public static int notificationTitleStringId = 2131952119;
        public static int notificationMessageStringId = 2131952537;
        public static int notificationLabelStringId = 2131952538;
        public static int notificationActionStringId = 2131952539;
        public static int notificationPermissionTitleStringId = 2131952650;
        public static int notificationPermissionMessageStringId = 2131952651;
    }

    public static final class drawable {
        public static int notificationIconDrawableId = 2131231253;
        public static int notificationBannerDrawableId = 2131231255;
    }
}
