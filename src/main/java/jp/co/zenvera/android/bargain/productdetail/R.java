package jp.co.zenvera.android.bargain.productdetail;

public final class R {

  public static final class string {

    public static int productDetailStringId1 = 2131952668;

    public static int productDetailStringId2 = 2131952669;

    public static int productDetailStringId3 = 2131952670;

    public static int productDetailStringId4 = 2131952671;
  }
}
