/*
 * Maps this module's single layout to its binding class. getDataBinder looks the layout id up in
 * layoutIds, checks the root view's tag and builds ActivityLeafletProductViewerBindingImpl.
 * getLayoutId does the reverse lookup from tag to layout id. collectDependencies lists the library
 * mappers to consult for other layouts.
 */
package jp.co.zenvera.android.bargain.feature.leafletproductviewer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.zenvera.android.bargain.feature.leafletproductviewer.databinding.ActivityLeafletProductViewerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    // The value 1 is the case number used in getDataBinder(). SparseIntArray.get returns 0 for an unknown key,
    // so 0 means the layout is not handled here.
    layoutIds.put(R.layout.activityLeafletProductViewer, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.co.zenvera.android.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout this class does not know, get returns 0, the check below fails and the method
    // returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view inflated for data binding here is expected to carry a layout tag; a missing tag
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only this exact tag string is accepted; any other tag on this layout throws below.
          if ("layout/activity_leaflet_product_viewer_0".equals(tag)) {
            return new ActivityLeafletProductViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leaflet_product_viewer is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for a null or empty array; for a known layout it checks only that the first
    // view has a tag and still returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, the same value layoutIds gives for an unknown layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, "_all", is registered, so any other id gives null from SparseArray.get.
    return InnerBrLookup.brKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> brKeys = new SparseArray<String>(1);

    static {
      brKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(1);

    static {
      // The key must stay identical to the tag compared in getDataBinder().
      layoutIdMap.put("layout/activity_leaflet_product_viewer_0", R.layout.activityLeafletProductViewer);
    }
  }
}
