package jp.co.zenvera.android.bargain.mapsearch;

public final class R {
    public static final class dimen {
        public static int dimen_activity_horizontal_margin = 2131165279;
        public static int dimen_activity_vertical_margin = 2131165280;
        public static int dimen_fab_margin = 2131165281;
        public static int dimen_fab_size = 2131165399;
    }
    public static final class drawable {
        public static int drawable_bg_map_search_shop_sheet = 2131231038;
        public static int drawable_bg_map_search_shop_sheet_top = 2131231041;
        public static int drawable_bg_map_search_sheet_handle = 2131231044;
        public static int drawable_bg_map_search_sheet_handle_puller = 2131231045;
        public static int drawable_current_location_19dp = 2131231055;
        public static int drawable_current_location_fab_selector = 2131231076;
        public static int drawable_ic_map_search_group_19dp = 2131231096;
        public static int drawable_ic_map_search_search_19dp = 2131231152;
        public static int drawable_map_search_background_fab = 2131231153;
        public static int drawable_map_search_background_fab_focused = 2131231154;
        public static int drawable_map_search_background_fab_pressed = 2131231155;
    }
    public static final class id {
        public static int id_sheet_button = 2131361921;
        public static int id_sheet_recycler_view = 2131361959;
        public static int id_supporter_fragment_container_view = 2131361992;
        public static int id_title_layout = 2131361993;
        public static int id_current_location_fab = 2131362000;
        public static int id_map_fragment_container_view = 2131362286;
        public static int id_search_location_fab = 2131362532;
    }
    public static final class layout {
        public static int layout_activity_map_search = 2131558436;
        public static int layout_fragment_map_search = 2131558514;
        public static int layout_list_item_map_search_carousel = 2131558532;
        public static int layout_list_item_map_search_sheet = 2131558533;
        public static int layout_list_item_map_search_sheet_header = 2131558534;
        public static int layout_view_map_search_marker = 2131558673;
        public static int layout_view_map_search_marker_selected = 2131558674;
        public static int layout_view_map_search_marker_subscribed = 2131558675;
    }
    public static final class string {
        public static int string_button_map_search_search_location = 2131951840;
        public static int string_button_map_search_view_shop = 2131951841;
        public static int string_dialog_location_settings_text_go_to_settings = 2131951842;
        public static int string_dialog_location_settings_text_use_current_location = 2131951843;
        public static int string_dialog_location_settings_title_use_current_location = 2131951844;
        public static int string_dialog_location_settings_title_use_location_service = 2131951845;
        public static int string_dialog_message_map_search_location = 2131952013;
        public static int string_hint_location_service_description = 2131952014;
        public static int string_navigation_title_search = 2131952344;
        public static int string_navigation_title_search_shop = 2131952345;
        public static int string_notification_redeemed_remove_subscribed_shop = 2131952346;
        public static int string_toast_subscribe_shop = 2131952748;
        public static int string_toast_unsubscribe_shop = 2131952749;
        public static int string_title_map_search = 2131952835;
    }
    public static final class style {
    }
}
