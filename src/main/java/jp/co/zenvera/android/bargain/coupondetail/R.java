package jp.co.zenvera.android.bargain.coupondetail;

public final class R {
  public static final class drawable {
    public static int a;
    static {
      a = 2131230902;
    }
  }

  public static final class id {
    public static int a;
    static {
      a = 2131361991;
    }
  }

  public static final class layout {
    public static int a;
    static {
      a = 2131558475;
    }
  }

  public static final class string {
    public static int a;

    public static int b;

    public static int c;

    public static int d;

    public static int e;

    public static int f;

    public static int g;

    public static int h;

    public static int i;

    public static int j;

    public static int k;

    public static int l;

    public static int m;

    public static int n;

    public static int o;

    public static int p;
    static {
      a = 2131951958;
      b = 2131951959;
      c = 2131951961;
      d = 2131951962;
      e = 2131951963;
      f = 2131951964;
      g = 2131951965;
      h = 2131951966;
      i = 2131951967;
      j = 2131951968;
      k = 2131951970;
      l = 2131951971;
      m = 2131951972;
      n = 2131951973;
      o = 2131951974;
      p = 2131951975;
    }
  }
}
