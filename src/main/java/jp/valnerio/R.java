package jp.valnerio;

public final class R {

    public static final class id {
        public static int baloon_view;
        public static int btn_agree;
        public static int btn_close;
        public static int btn_notAgree;
        public static int btn_reload;
        public static int text;
        public static int tv_bb_terms_title;
        public static int wb_bb_rich_push;
        public static int wb_bb_terms;
    }

    public static final class layout {
        public static int activity_bb_rich_push;
        public static int activity_bb_terms;
        public static int view_bb_terms_balloon;
    }

    public static final class string {
        public static int bb_dialog_message_ssl_error;
    }
}
