/*
 * Integer ids, one per name: _all is 0, and the thirteen named entries take the distinct values 1
 * to 13 in alphabetical order of name.
 */
package jp.co.zenvera.android.bargain.ui;

public class BR {
  /**
   * _all is 0, and the named variables use their own nonzero ids.
   */
  public static final int _all = 0;
  /**
   * No two ids repeat, so an id alone tells which named variable it refers to.
   */
  public static final int couponPrice = 1;
  public static final int couponTextSize = 2;
  public static final int hasDiscount = 3;
  public static final int iconResId = 4;
  public static final int memoText = 5;
  public static final int message = 6;
  public static final int priceColor = 7;
  public static final int productPrice = 8;
  public static final int productTextSize = 9;
  public static final int tint = 10;
  public static final int title = 11;
  public static final int typeface = 12;
  public static final int viewModel = 13;
}
