package jp.co.zenvera.android.bargain.feature.commercialvideodetail;

public final class R {
  public static final class string {
    // aapt resource value: 0x7f130117
    public static int firstStringResId = 2131951895;

    // aapt resource value: 0x7f130118
    public static int secondStringResId = 2131951896;

    // aapt resource value: 0x7f130119
    public static int thirdStringResId = 2131951897;
  }
}
