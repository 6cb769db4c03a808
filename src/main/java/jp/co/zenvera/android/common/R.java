package jp.co.zenvera.android.common;

public final class R {
  public static final class string {
  }
}
