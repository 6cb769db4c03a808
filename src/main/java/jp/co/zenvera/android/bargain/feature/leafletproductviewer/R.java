package jp.co.zenvera.android.bargain.feature.leafletproductviewer;

public final class R {
  public static final class id {
    public static int composeView=0x7f0a00ca;

    public static int imageView=0x7f0a01b0;
  }

  public static final class layout {
    public static int activityLeafletProductViewer=0x7f0d0021;
  }

  public static final class string {
    public static int text1=0x7f130255;

    public static int text2=0x7f130256;

    public static int text3=0x7f130257;

    public static int text4=0x7f130258;

    public static int text5=0x7f130259;

    public static int text6=0x7f13025a;

    public static int text7=0x7f13025b;

    public static int text8=0x7f13025c;

    public static int text9=0x7f13025d;
  }

  public static final class style {
  }
}
