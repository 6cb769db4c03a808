package jp.co.zenvera.android.bargain.shopannouncement;

public final class R {
  public static final class string {
    
  }
}
