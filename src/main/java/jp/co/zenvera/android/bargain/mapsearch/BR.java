package jp.co.zenvera.android.bargain.mapsearch;

public class BR {
  /**
   * _all is 0, and the named variables use their own nonzero ids.
   */
  public static final int _all = 0;
  /**
   * The unique id of the Data Binding variable.
   */
  public static final int imageUrl = 5;
  /**
   * The unique id of the Data Binding variable.
   */
  public static final int viewModel = 28;
  /**
   * The unique id of the Data Binding variable.
   */
  public static final int selected = 29;
}
