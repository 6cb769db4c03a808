/*
 * Maps this module's two layouts to their data-binding classes. getDataBinder turns a layout
 * resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against the one expected tag string before building
 * ActivityLeafletViewerBindingImpl or FragmentLeafletViewBindingImpl. getLayoutId goes the other
 * way, from tag to resource id, and convertBrIdToString turns a binding-variable id into its name.
 * collectDependencies lists four other modules' mappers.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.zenvera.android.bargain.feature.leafletviewer.databinding.ActivityLeafletViewerBindingImpl;
import jp.co.zenvera.android.bargain.feature.leafletviewer.databinding.FragmentLeafletViewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYLEAFLETVIEWER = 1;

  private static final int LAYOUT_FRAGMENTLEAFLETVIEW = 2;

  /**
   * Keys are layout resource ids and values are the local constants 1 or 2. SparseIntArray.get
   * returns 0 for a missing key, which is why no constant is 0 and both getDataBinder methods test
   * for > 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activityLeafletViewer, LAYOUT_ACTIVITYLEAFLETVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmentLeafletView, LAYOUT_FRAGMENTLEAFLETVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id this module does not know maps to 0, skips the tag check and ends in return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged view cannot be matched to a layout, so this throws instead of returning
        // null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLEAFLETVIEWER: {
          // Only the exact tag string builds the binding. A matching layout id with any other tag
          // throws an IllegalArgumentException that includes the tag it received.
          if ("layout/activity_leaflet_viewer_0".equals(tag)) {
            return new ActivityLeafletViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leaflet_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEAFLETVIEW: {
          if ("layout/fragment_leaflet_view_0".equals(tag)) {
            return new FragmentLeafletViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leaflet_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout id with a tagged first view still ends in null.
      // Only a missing tag on that view throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag gives 0, the same result as a tag that is not in InnerLayoutIdLookup.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not in InnerBrLookup, such as 14 or higher.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below, and they are returned in the order
    // shown.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.co.zenvera.android.bargain.common.ui.ad.DataBinderMapperImpl());
    result.add(new jp.co.zenvera.android.bargain.ui.DataBinderMapperImpl());
    result.add(new jp.co.zenvera.android.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds 14 entries: id 0 is "_all", and ids 1 to 13 are variable names in alphabetical order,
     * from "coupon" to "viewModel".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "coupon");
      sKeys.put(2, "hasOutline");
      sKeys.put(3, "imageResId");
      sKeys.put(4, "imageUrl");
      sKeys.put(5, "message");
      sKeys.put(6, "priceTextColor");
      sKeys.put(7, "priceTextSize");
      sKeys.put(8, "product");
      sKeys.put(9, "subPriceTextSize");
      sKeys.put(10, "title");
      sKeys.put(11, "typeface");
      sKeys.put(12, "unsubscribedBackgroundTintColor");
      sKeys.put(13, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Works in the reverse direction from getDataBinder, from tag string to layout resource id.
     * Its keys are the same tag strings that getDataBinder compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_leaflet_viewer_0", jp.co.zenvera.android.bargain.feature.leafletviewer.R.layout.activityLeafletViewer);
      sKeys.put("layout/fragment_leaflet_view_0", jp.co.zenvera.android.bargain.feature.leafletviewer.R.layout.fragmentLeafletView);
    }
  }
}
