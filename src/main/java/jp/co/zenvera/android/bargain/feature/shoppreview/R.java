package jp.co.zenvera.android.bargain.feature.shoppreview;

public final class R {
  public static final class drawable {
    public static int drawableIdA = 2131231066;

    public static int drawableIdB = 2131231095;
  }

  public static final class id {
    public static int viewIdA = 2131361920;

    public static int viewIdB = 2131362166;

    public static int viewIdC = 2131362168;

    public static int viewIdD = 2131362185;

    public static int viewIdE = 2131362410;
  }

  public static final class layout {
    public static int activity_shop_preview = 2131558438;
  }

  public static final class string {
    public static int stringIdA = 2131952159;

    public static int stringIdB = 2131952874;
  }
}
