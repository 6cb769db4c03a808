package jp.co.zenvera.android.bargain.common.ui.ad;

public final class R {
  public static final class attr {
  }

  public static final class id {
  }

  public static final class layout {
    public static int viewAd = 2131558665;

    public static int viewAdPrLogo = 2131558666;
  }

  public static final class styleable {
    public static int[] attrs_7f040493 = { 2130969747, 2130969748, 2130969749 };

    public static int index_7f040493 = 0;

    public static int index_7f040494 = 1;

    public static int index_7f040495 = 2;
  }
}
