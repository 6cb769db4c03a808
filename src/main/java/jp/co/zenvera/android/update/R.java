package jp.co.zenvera.android.update;

public final class R {

    public static final class string {

        public static int updateString1 = 2131952174;
        public static int updateString2 = 2131952175;
    }
}
