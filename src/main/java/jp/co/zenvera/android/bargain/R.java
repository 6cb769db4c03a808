package jp.co.zenvera.android.bargain;

public final class R {
  public static final class color {
  }

  public static final class drawable {
  }

  public static final class mipmap {
    public static int appIcon=0x7f100000;
  }

  public static final class raw {
  }

  public static final class string {
  }

  public static final class xml {
  }
}
