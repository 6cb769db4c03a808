package jp.dormelix.ssbp.sdk;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int fade_in = 0x7f01001c;
    public static int fade_out = 0x7f01001d;
  }

  public static final class array {
    private array() {}

    public static int sdk_com_google_android_gms_fonts_certs = 0x7f030011;
    public static int sdk_com_google_android_gms_fonts_certs_dev = 0x7f030012;
    public static int sdk_com_google_android_gms_fonts_certs_prod = 0x7f030013;
    public static int sdk_preloaded_fonts = 0x7f030014;
  }

  public static final class color {
    private color() {}

    public static int sdkColor334455 = 0x7f06039b;
    public static int sdkColorBlack = 0x7f06039c;
    public static int sdkColorBlue = 0x7f06039d;
    public static int sdkColorCyan = 0x7f06039e;
    public static int sdkColorDRKGRAY = 0x7f06039f;
    public static int sdkColorDetailsItemDescription = 0x7f0603a0;
    public static int sdkColorE6334455 = 0x7f0603a1;
    public static int sdkColorEbecee = 0x7f0603a2;
    public static int sdkColorFFA500 = 0x7f0603a3;
    public static int sdkColorFefefe = 0x7f0603a4;
    public static int sdkColorGray = 0x7f0603a5;
    public static int sdkColorGreen = 0x7f0603a6;
    public static int sdkColorLTGRAY = 0x7f0603a7;
    public static int sdkColorListItemTitle = 0x7f0603a8;
    public static int sdkColorMagenta = 0x7f0603a9;
    public static int sdkColorRed = 0x7f0603aa;
    public static int sdkColorTransparent = 0x7f0603ab;
    public static int sdkColorWhite = 0x7f0603ac;
    public static int sdkColorYellow = 0x7f0603ad;
  }

  public static final class dimen {
    private dimen() {}

    public static int sdk_micro_text = 0x7f0703a5;
    public static int sdk_small_text = 0x7f0703a6;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_img_border = 0x7f08008b;
    public static int divider = 0x7f0800c2;
    public static int ic_baseline_arrow_back_ios_24 = 0x7f080125;
    public static int ic_baseline_broken_image_24 = 0x7f080126;
    public static int ic_baseline_favorite_24 = 0x7f080127;
    public static int ic_baseline_favorite_border_24 = 0x7f080128;
    public static int ic_baseline_location_on_24 = 0x7f080129;
    public static int ic_baseline_new_releases_24 = 0x7f08012a;
    public static int ic_button_close = 0x7f080131;
    public static int ic_button_icon_back = 0x7f080132;
    public static int ic_button_icon_close = 0x7f080133;
    public static int ic_button_unused_close = 0x7f080134;
    public static int ic_button_use = 0x7f080135;
    public static int ic_button_use_close = 0x7f080136;
    public static int ic_button_used = 0x7f080137;
    public static int ic_icon_fav_off = 0x7f080150;
    public static int ic_icon_fav_on = 0x7f080151;
    public static int ic_icon_map = 0x7f080152;
    public static int ic_icon_new = 0x7f080153;
    public static int ic_icon_used = 0x7f080154;
    public static int loader = 0x7f0801cf;
    public static int loading_spinner = 0x7f0801d0;
    public static int sdk_bg_rectangle_black_round = 0x7f080258;
    public static int sdk_bg_rectangle_white_round = 0x7f080259;
    public static int sdk_bg_round = 0x7f08025a;
    public static int sdk_bg_white_round = 0x7f08025b;
    public static int sdk_btn_notification_black = 0x7f08025c;
    public static int sdk_btn_notification_blue = 0x7f08025d;
    public static int sdk_btn_notification_cyan = 0x7f08025e;
    public static int sdk_btn_notification_dkgray = 0x7f08025f;
    public static int sdk_btn_notification_gray = 0x7f080260;
    public static int sdk_btn_notification_green = 0x7f080261;
    public static int sdk_btn_notification_ltggray = 0x7f080262;
    public static int sdk_btn_notification_magenta = 0x7f080263;
    public static int sdk_btn_notification_red = 0x7f080264;
    public static int sdk_btn_notification_transparent = 0x7f080265;
    public static int sdk_btn_notification_white = 0x7f080266;
    public static int sdk_btn_notification_yellow = 0x7f080267;
    public static int sdk_btn_unused_close = 0x7f080268;
    public static int sdk_btn_use_button = 0x7f080269;
    public static int sdk_btn_use_close = 0x7f08026a;
    public static int sdk_btn_used_button = 0x7f08026b;
    public static int sdk_ic_cancel = 0x7f08026c;
    public static int sdk_ic_local_notifications = 0x7f08026d;
    public static int sdk_ic_play = 0x7f08026e;
  }

  public static final class font {
    private font() {}

    public static int sdk_noto_sans = 0x7f090004;
    public static int sdk_noto_sans_bold = 0x7f090005;
    public static int sdk_raleway_bold = 0x7f090006;
    public static int sdk_raleway_medium = 0x7f090007;
    public static int sdk_raleway_semibold = 0x7f090008;
  }

  public static final class id {
    private id() {}

    public static int brand_guideline_ver = 0x7f0a0086;
    public static int btnBack = 0x7f0a008d;
    public static int btnBarCodeUnusedAndCLose = 0x7f0a008e;
    public static int btnBarCodeUseAndCLose = 0x7f0a008f;
    public static int btnCouponCodeUnusedAndClose = 0x7f0a0090;
    public static int btnCouponCodeUseAndClose = 0x7f0a0091;
    public static int btnUseCoupon = 0x7f0a0092;
    public static int ct_coupon_code = 0x7f0a00dc;
    public static int favorite_guideline_ver = 0x7f0a015e;
    public static int guideline_end_ver = 0x7f0a0187;
    public static int guideline_start_ver = 0x7f0a0188;
    public static int imBarcode = 0x7f0a019e;
    public static int imBrandLogo = 0x7f0a019f;
    public static int imShopAddress = 0x7f0a01a0;
    public static int imvCoupon = 0x7f0a01ab;
    public static int itemCardView = 0x7f0a01b9;
    public static int itemFavorite = 0x7f0a01ba;
    public static int itemNesScroll = 0x7f0a01bb;
    public static int itemNew = 0x7f0a01bc;
    public static int itemUsed = 0x7f0a01bd;
    public static int item_bottom_guide = 0x7f0a01be;
    public static int item_brand_guide = 0x7f0a01bf;
    public static int item_button_close_barcode_guide = 0x7f0a01c0;
    public static int item_button_close_coupon_guide = 0x7f0a01c1;
    public static int item_favorite_guide = 0x7f0a01c2;
    public static int item_top_button_close_guide = 0x7f0a01c3;
    public static int item_top_guide = 0x7f0a01c4;
    public static int llItemContainer = 0x7f0a01e4;
    public static int llItemTarm = 0x7f0a01e5;
    public static int ll_barcode = 0x7f0a01e6;
    public static int ll_coupon_code = 0x7f0a01e8;
    public static int rlMain = 0x7f0a02ab;
    public static int sdk_brightcove_video_view = 0x7f0a02bc;
    public static int sdk_btn_action = 0x7f0a02bd;
    public static int sdk_btn_notification = 0x7f0a02be;
    public static int sdk_cl_main_view = 0x7f0a02bf;
    public static int sdk_iv_notification = 0x7f0a02c0;
    public static int sdk_ll_close = 0x7f0a02c1;
    public static int sdk_ll_close_barcode = 0x7f0a02c2;
    public static int sdk_ll_close_coupon_code = 0x7f0a02c3;
    public static int sdk_ll_play_video = 0x7f0a02c4;
    public static int sdk_rlt_main_view = 0x7f0a02c5;
    public static int sdk_tv_content = 0x7f0a02c6;
    public static int sdk_tv_title = 0x7f0a02c7;
    public static int sdk_webview = 0x7f0a02c8;
    public static int tvBrandName = 0x7f0a035e;
    public static int tvConditions = 0x7f0a035f;
    public static int tvConditionsTitle = 0x7f0a0360;
    public static int tvContactUrl = 0x7f0a0361;
    public static int tvCouponName = 0x7f0a0362;
    public static int tvExpiry = 0x7f0a0363;
    public static int tvShopAddress = 0x7f0a0364;
    public static int tvUseLimit = 0x7f0a0365;
    public static int tv_coupon_code = 0x7f0a036b;
    public static int viewCoupon = 0x7f0a037a;
    public static int view_youtube_player = 0x7f0a0385;
  }

  public static final class layout {
    private layout() {}

    public static int activity_coupon = 0x7f0d001e;
    public static int activity_coupon_detail = 0x7f0d001f;
    public static int item_coupon = 0x7f0d007c;
    public static int sdk_coupon_code_view = 0x7f0d00f0;
    public static int sdk_dialog_fragment_notification1 = 0x7f0d00f1;
    public static int sdk_dialog_fragment_notification2 = 0x7f0d00f2;
    public static int sdk_notification_collapsed = 0x7f0d00f3;
    public static int sdk_notification_coupon_conllapsed = 0x7f0d00f4;
    public static int sdk_notification_image_expanded = 0x7f0d00f5;
    public static int sdk_notification_video_expanded = 0x7f0d00f6;
    public static int sdk_offer_video_play_view = 0x7f0d00f7;
    public static int sdk_webview = 0x7f0d00f8;
  }

  public static final class string {
    private string() {}

    public static int sdk_banner_image = 0x7f130485;
    public static int sdk_beacon_coupon_list_title = 0x7f130486;
    public static int sdk_close_button = 0x7f130487;
    public static int sdk_coupon_button_unused_close = 0x7f130488;
    public static int sdk_coupon_button_use = 0x7f130489;
    public static int sdk_coupon_button_use_close = 0x7f13048a;
    public static int sdk_coupon_button_used = 0x7f13048b;
    public static int sdk_coupon_company_name_default = 0x7f13048c;
    public static int sdk_coupon_contact_title = 0x7f13048d;
    public static int sdk_coupon_lost_title = 0x7f13048e;
    public static int sdk_coupon_static_term_of_use = 0x7f13048f;
    public static int sdk_coupon_use_limit_forever = 0x7f130490;
    public static int sdk_coupon_use_limit_one_time = 0x7f130491;
    public static int sdk_disable_coupon_view = 0x7f130492;
    public static int sdk_favorite_coupon_list_title = 0x7f130493;
    public static int sdk_favorite_not_yet_coupon_title = 0x7f130494;
    public static int sdk_normal_coupon_list_title = 0x7f130495;
    public static int sdk_not_yet_coupon_title = 0x7f130496;
    public static int sdk_video_play_button = 0x7f130497;
    public static int txtCredits = 0x7f130646;
  }

  public static final class style {
    private style() {}

    public static int Theme_Sdk_InAppWeb = 0x7f140368;
    public static int Theme_Sdk_VideoDialog = 0x7f140369;
    public static int Theme_Transparent = 0x7f14036d;
  }

  public static final class xml {
    private xml() {}

    public static int network_security_config = 0x7f160005;
  }
}
