package jp.co.zenvera.android.bargain.top;

public final class R {

    public static final class dimen {
        public static int a = 2131166180;
        public static int b = 2131166181;
        public static int c = 2131166183;
        public static int d = 2131166184;
    }

    public static final class drawable {
        public static int a = 2131231149;
        public static int b = 2131231157;
        public static int c = 2131231168;
    }

    public static final class id {
        public static int a = 2131362641;
    }

    public static final class layout {
        public static int fragment_top = 2131558517;
    }

    public static final class string {
        public static int A = 2131953065;
        public static int B = 2131953067;
        public static int C = 2131953069;
        public static int D = 2131953070;
        public static int E = 2131953071;
        public static int F = 2131953072;
        public static int G = 2131953074;
        public static int H = 2131953075;
        public static int I = 2131953076;
        public static int J = 2131953078;
        public static int K = 2131953081;
        public static int L = 2131953082;
        public static int M = 2131953083;
        public static int N = 2131953084;
        public static int O = 2131953087;
        public static int P = 2131953090;
        public static int Q = 2131953091;
        public static int R = 2131953092;
        public static int S = 2131953094;
        public static int a = 2131952869;
        public static int b = 2131952870;
        public static int c = 2131953035;
        public static int d = 2131953037;
        public static int e = 2131953040;
        public static int f = 2131953041;
        public static int g = 2131953042;
        public static int h = 2131953043;
        public static int i = 2131953044;
        public static int j = 2131953045;
        public static int k = 2131953047;
        public static int l = 2131953048;
        public static int m = 2131953049;
        public static int n = 2131953050;
        public static int o = 2131953052;
        public static int p = 2131953053;
        public static int q = 2131953054;
        public static int r = 2131953055;
        public static int s = 2131953056;
        public static int t = 2131953057;
        public static int u = 2131953058;
        public static int v = 2131953059;
        public static int w = 2131953060;
        public static int x = 2131953062;
        public static int y = 2131953063;
        public static int z = 2131953064;
    }
}
