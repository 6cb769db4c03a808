package jp.co.zenvera.android.bargain.legacy;

public final class R {
  public static final class color {
  }
  public static final class drawable {
  }
  public static final class id {
    public static int view_7f0a004d=2131361869;
    public static int view_7f0a005e=2131361886;
    public static int view_7f0a0070=2131361904;
    public static int view_7f0a007a=2131361914;
    public static int view_7f0a007b=2131361915;
    public static int view_7f0a007c=2131361916;
    public static int view_7f0a007d=2131361917;
    public static int view_7f0a007e=2131361918;
    public static int view_7f0a007f=2131361919;
    public static int view_7f0a00d0=2131362000;
    public static int view_7f0a0109=2131362057;
    public static int view_7f0a010a=2131362058;
    public static int view_7f0a0125=2131362085;
    public static int view_7f0a016e=2131362158;
    public static int view_7f0a0178=2131362168;
    public static int view_7f0a01ea=2131362282;
    public static int view_7f0a01ed=2131362285;
    public static int view_7f0a026a=2131362410;
    public static int view_7f0a0297=2131362455;
    public static int view_7f0a029c=2131362460;
    public static int view_7f0a031b=2131362587;
    public static int view_7f0a034c=2131362636;
    public static int view_7f0a037b=2131362683;
  }
  public static final class layout {
    public static int activityMain=2131558435;
    public static int cardShopTopAd=2131558471;
    public static int fragmentHome=2131558511;
    public static int listItemIncludeRecyclerView=2131558531;
    public static int viewLeafletViewerLinkButton=2131558671;
    public static int viewLeafletViewerLogo=2131558672;
    public static int viewSectionHeaderSmall=2131558677;
    public static int viewTopTab=2131558686;
    public static int viewTopTabShop=2131558687;
  }
  public static final class menu {
  }
  public static final class string {
    public static int adjust_app_token=2131951839;
    public static int branch_app_id=2131952425;
    public static int land_date=2131952856;
    public static int share_with_shop_tv_for_twitter_message=2131952858;
    public static int share_with_shop_tv_for_twitter_share_button_label=2131952863;
  }
  public static final class xml {
  }
}
