/*
 * Gives each binding variable name an int id, which layouts and bindings pass to setVariable and
 * notifyPropertyChanged. Ids 1 to 21 are sorted by name, and 22 to 32 start a second sorted run.
 * An id's value therefore says nothing about name order across the whole class, so callers must
 * use the constants.
 */
package jp.co.zenvera.android.bargain.feature.shoptop;

/**
 * Binding variable ids of this module's layouts: the names of DataBinderMapperImpl's InnerBrLookup
 * at the same ids, then the variables its layouts declare beyond those.
 */
public class BR {
  /**
   * The id that stands for every property at once. Notifying it refreshes all bindings.
   */
  public static final int _all = 0;
  public static final int backgroundColorResId = 1;
  public static final int baseColor = 2;
  public static final int coupon = 3;
  public static final int hasOutline = 4;
  public static final int imageResId = 5;
  public static final int imageUrl = 6;
  public static final int isVisible = 7;
  public static final int message = 8;
  public static final int onClick = 9;
  public static final int placeholderDrawable = 10;
  public static final int priceTextColor = 11;
  public static final int priceTextSize = 12;
  public static final int product = 13;
  public static final int subPriceTextSize = 14;
  public static final int summary = 15;
  public static final int textResId = 16;
  public static final int title = 17;
  public static final int titleMaxLines = 18;
  public static final int typeface = 19;
  public static final int unsubscribedBackgroundTintColor = 20;
  public static final int viewModel = 21;
  /**
   * This is where the second name-sorted run begins.
   */
  public static final int backgroundColor = 22;
  public static final int c = 23;
  public static final int childViewModel = 24;
  public static final int item = 25;
  public static final int label = 26;
  public static final int m = 27;
  public static final int maxLines = 28;
  public static final int onClickListener = 29;
  public static final int overlayVisible = 30;
  public static final int placeholder = 31;
  public static final int text = 32;
}
