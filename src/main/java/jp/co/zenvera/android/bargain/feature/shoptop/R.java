package jp.co.zenvera.android.bargain.feature.shoptop;

public final class R {
  public static final class drawable {
    public static int drawableResource = 2131231071;
  }

  public static final class id {
    public static int idResource1 = 2131361956;

    public static int idResource2 = 2131362037;

    public static int idResource3 = 2131362039;

    public static int idResource4 = 2131362062;

    public static int idResource5 = 2131362249;

    public static int idResource6 = 2131362250;

    public static int idResource7 = 2131362270;

    public static int idResource8 = 2131362271;

    public static int idResource9 = 2131362374;

    public static int idResource10 = 2131362428;

    public static int idResource11 = 2131362629;
  }

  public static final class layout {
    public static int cardShopTopOfficialLinkLeafletLayout = 2131558472;

    public static int fragmentShopTopLayout = 2131558516;

    public static int listItemShopTopCommercialVideoLayout = 2131558535;

    public static int listItemShopTopCommercialVideoOtherLayout = 2131558536;

    public static int listItemShopTopCornerProductLayout = 2131558537;

    public static int listItemShopTopCornerProductOblongLayout = 2131558538;

    public static int listItemShopTopCornerProductsLayout = 2131558539;

    public static int listItemShopTopEparkPrescriptionReservationLayout = 2131558540;

    public static int listItemShopTopImageAnnounceLayout = 2131558541;

    public static int listItemShopTopProductCornerHeaderLayout = 2131558542;

    public static int listItemShopTopProductThemeCornerLayout = 2131558543;

    public static int listItemShopTopProductThemeCornerFooterLayout = 2131558544;

    public static int listItemShopTopReadMoreLayout = 2131558545;

    public static int listItemShopTopSectionFooterLayout = 2131558546;

    public static int listItemShopTopShopPromotionLayout = 2131558547;

    public static int listItemShopTopThemeCornerProductLayout = 2131558548;

    public static int listItemThemeProductLayout = 2131558549;

    public static int viewShopProductEmptyLayout = 2131558679;

    public static int viewShopProductEmptyBlackLayout = 2131558680;

    public static int viewShopTopCornerProductsChildLayout = 2131558682;

    public static int viewSplitImageAndTextLayout = 2131558684;

    public static int viewWhiteOverlayLayout = 2131558688;
  }

  public static final class string {
    public static int stringResource1 = 2131952895;

    public static int stringResource2 = 2131952896;

    public static int stringResource3 = 2131952910;
  }
}
