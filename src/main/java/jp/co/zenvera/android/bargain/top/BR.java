/*
 * Holds the integer ids of this module's data binding variables, with _all fixed at 0.
 */
package jp.co.zenvera.android.bargain.top;

public class BR {
    public static final int _all;
    public static final int viewModel;

    static {
        _all = 0;
        viewModel = 28;
    }
}
