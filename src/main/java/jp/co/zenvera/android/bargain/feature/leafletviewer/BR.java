package jp.co.zenvera.android.bargain.feature.leafletviewer;

/**
 * A utility class to keep the mapping between the field names in the layout files and their
 * generated ids. For data binding library internal use only.
 */
public class BR {
  /**
   * Binding variable id used by this module's layouts for the "viewModel" variable.
   */
  public static final int viewModel;

  static {
    // Assigned in a static block, so it is not a compile-time constant and is not inlined into
    // callers.
    viewModel = 28;
  }
}
