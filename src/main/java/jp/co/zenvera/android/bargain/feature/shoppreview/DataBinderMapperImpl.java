/*
 * Maps layout ids and view tags to data binding classes for this module. getDataBinder looks the
 * layout up in INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds
 * ActivityShopPreviewBindingImpl. Layouts this module does not know return null, so the mappers
 * listed by collectDependencies() can handle them instead. getLayoutId and convertBrIdToString are
 * plain lookups over the two inner tables.
 */
package jp.co.zenvera.android.bargain.feature.shoppreview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.zenvera.android.bargain.feature.shoppreview.databinding.ActivityShopPreviewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This local index starts at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout is not this module's.
   */
  private static final int LAYOUT_ACTIVITYSHOPPREVIEW = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.feature.shoppreview.R.layout.activity_shop_preview, LAYOUT_ACTIVITYSHOPPREVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.activity_shop_preview maps to 1 and passes this check. Any other
    // layout id reads as 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag names the layout and its variant; without a tag, the view cannot be matched to a
        // binding class.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSHOPPREVIEW: {
          // Only variant 0 of this layout is known. A view tagged with any other string throws
          // instead of receiving a mismatched binding.
          if ("layout/activity_shop_preview_0".equals(tag)) {
            return new ActivityShopPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_preview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The array form lists no case, so even a matched layout with a valid tag reaches return
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null or unknown tag yields 0. The tag "layout/activity_shop_preview_0" yields the
    // activity_shop_preview resource id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.co.zenvera.android.bargain.feature.shoptop.DataBinderMapperImpl());
    result.add(new jp.co.zenvera.android.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 through 21 map to variable names, for example 13 gives "product". Any other id returns
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "backgroundColorResId");
      sKeys.put(2, "baseColor");
      sKeys.put(3, "coupon");
      sKeys.put(4, "hasOutline");
      sKeys.put(5, "imageResId");
      sKeys.put(6, "imageUrl");
      sKeys.put(7, "isVisible");
      sKeys.put(8, "message");
      sKeys.put(9, "onClick");
      sKeys.put(10, "placeholderDrawable");
      sKeys.put(11, "priceTextColor");
      sKeys.put(12, "priceTextSize");
      sKeys.put(13, "product");
      sKeys.put(14, "subPriceTextSize");
      sKeys.put(15, "summary");
      sKeys.put(16, "textResId");
      sKeys.put(17, "title");
      sKeys.put(18, "titleMaxLines");
      sKeys.put(19, "typeface");
      sKeys.put(20, "unsubscribedBackgroundTintColor");
      sKeys.put(21, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_shop_preview_0", jp.co.zenvera.android.bargain.feature.shoppreview.R.layout.activity_shop_preview);
    }
  }
}
