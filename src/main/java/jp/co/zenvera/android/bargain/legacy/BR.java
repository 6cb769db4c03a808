/*
 * Holds the int id of each layout binding variable, which the data-binding library uses to look
 * variables up by number. _all is 0, ids 1 to 28 run in alphabetical order from
 * backgroundColorResId to viewModel, and ids 29 to 32 follow out of that order.
 */
package jp.co.zenvera.android.bargain.legacy;

/**
 * Binding variable ids of this module's layouts: the names of DataBinderMapperImpl's InnerBrLookup
 * at the same ids, then the variables its layouts declare beyond those.
 */
public class BR {
  /**
   * 0 is the id the data-binding library uses to mean that all properties have changed.
   */
  public static final int _all = 0;
  public static final int backgroundColorResId = 1;
  public static final int backgroundTintColor = 2;
  public static final int baseColor = 3;
  public static final int coupon = 4;
  public static final int hasCornerRadius = 5;
  public static final int hasOutline = 6;
  public static final int imageResId = 7;
  public static final int imageUrl = 8;
  public static final int isVisible = 9;
  public static final int message = 10;
  public static final int model = 11;
  public static final int onClick = 12;
  public static final int placeholderDrawable = 13;
  public static final int priceTextColor = 14;
  public static final int priceTextSize = 15;
  public static final int product = 16;
  public static final int shopLogo = 17;
  public static final int strokeColor = 18;
  public static final int subPriceTextSize = 19;
  public static final int summary = 20;
  public static final int textColor = 21;
  public static final int textResId = 22;
  public static final int tieupPublisherLogo = 23;
  public static final int title = 24;
  public static final int titleMaxLines = 25;
  public static final int typeface = 26;
  public static final int unsubscribedBackgroundTintColor = 27;
  public static final int viewModel = 28;
  /**
   * Ids from 29 onward sit after viewModel, so the ids 1 to 28 keep their values.
   */
  public static final int backgroundColor = 29;
  public static final int onClickListener = 30;
  public static final int state = 31;
  public static final int secondaryState = 32;
}
