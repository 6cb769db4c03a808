package jp.co.zenvera.android.bargain.customwebviewtab;

public final class R {
    public static final class id {
        public static int viewIdRes;
        
        static {
            viewIdRes = 2131361994;
        }
    }
    
    public static final class layout {
        public static int layoutRes;
        
        static {
            layoutRes = 2131558510;
        }
    }
}
