/*
 * Integer ids for data-binding variables. DataBinderMapperImpl's brNameById maps the same numbers
 * back to names, for example 3 to "coupon" and 21 to "viewModel".
 */
package jp.co.zenvera.android.bargain.feature.productcornerdetail;

public class BR {
  public static final int _all = 0;

  public static final int coupon = 3;

  public static final int defaultBindingId = 28;

  public static final int viewModel = 21;
}
