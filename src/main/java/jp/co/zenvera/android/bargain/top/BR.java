package jp.co.zenvera.android.bargain.top;

public class BR {
    /**
     * Id 0 stands for all bindable properties at once.
     */
    public static final int ALL;
    public static final int viewModel;

    static {
        ALL = 0;
        viewModel = 28;
    }
}
