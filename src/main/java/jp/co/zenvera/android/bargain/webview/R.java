package jp.co.zenvera.android.bargain.webview;

public final class R {
  public static final class string {
    public static int string1 = 2131951921;

    public static int string2 = 2131951922;

    public static int string3 = 2131951925;
  }
}
