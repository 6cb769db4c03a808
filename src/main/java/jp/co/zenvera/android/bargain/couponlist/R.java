package jp.co.zenvera.android.bargain.couponlist;

public final class R {
  public static final class string {
    public static int couponListText = 2131951978;

    public static int couponListSubText = 2131951980;

    public static int couponListNote = 2131951981;

    public static int couponListCaption = 2131951982;
  }
}
