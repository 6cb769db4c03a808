package jp.co.zenvera.android.bargain.feature.recipestab;

public final class R {

  public static final class drawable {
    public static int recipesTabDrawable = 2131231098;
  }

  public static final class string {
    public static int recipesTabString1 = 2131952713;

    public static int recipesTabString2 = 2131952714;

    public static int recipesTabString3 = 2131952715;
  }
}
