/*
 * Links the product-corner-detail layout to its binding class for Android data binding, and lists
 * five mappers from other modules in collectDependencies. For a single view, getDataBinder maps
 * the layout resource id to an internal number through layoutIdByViewId. It then requires the root
 * view's tag to be exactly "layout/activity_product_corner_detail_0" before it builds
 * ActivityProductCornerDetailBindingImpl. Unknown layouts return null, leaving them to other
 * mappers. getLayoutId turns a tag back into a layout id, convertBrIdToString turns a
 * binding-variable id into its name, and both lookup tables are built lazily in nested holder
 * classes.
 */
package jp.co.zenvera.android.bargain.feature.productcornerdetail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.zenvera.android.bargain.feature.productcornerdetail.databinding.ActivityProductCornerDetailBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay above zero: SparseIntArray.get returns 0 for a missing key, and getDataBinder treats
   * 0 as "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYPRODUCTCORNERDETAIL = 1;

  /**
   * Keyed by layout resource id, despite the field name; the value is the internal number used by
   * the switch.
   */
  private static final SparseIntArray layoutIdByViewId = new SparseIntArray(1);

  static {
    layoutIdByViewId.put(jp.co.zenvera.android.bargain.feature.productcornerdetail.R.layout.activity_product_corner_detail, LAYOUT_ACTIVITYPRODUCTCORNERDETAIL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new jp.co.zenvera.android.bargain.feature.shoptop.DataBinderMapperImpl());
    result.add(new jp.co.zenvera.android.bargain.ui.DataBinderMapperImpl());
    result.add(new jp.co.zenvera.android.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 here, so the method skips everything and returns null.
    int localizedLayoutId = layoutIdByViewId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched to a variant, so the method
        // fails instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPRODUCTCORNERDETAIL: {
          // Only the exact tag string is accepted; a tag such as
          // "layout/activity_product_corner_detail_1" reaches the IllegalArgumentException below.
          if ("layout/activity_product_corner_detail_0".equals(tag)) {
            return new ActivityProductCornerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_corner_detail is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdByViewId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; even with a tag present, this method returns null
      // for every layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps straight to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIdByTag.get(tag);
    // The null check avoids unboxing a missing entry, which would throw NullPointerException;
    // unknown tags return 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, such as 22.
    return InnerBrLookup.brNameById.get(localId);
  }

  /**
   * As a nested class, this table is filled only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(1);

    static {
      layoutIdByTag.put("layout/activity_product_corner_detail_0", jp.co.zenvera.android.bargain.feature.productcornerdetail.R.layout.activity_product_corner_detail);
    }
  }

  private static class InnerBrLookup {
    /**
     * The capacity 22 covers ids 0 to 21; ids 3 and 21 agree with BR.coupon and BR.viewModel.
     */
    static final SparseArray<String> brNameById = new SparseArray<String>(22);

    static {
      brNameById.put(0, "_all");
      brNameById.put(1, "backgroundColorResId");
      brNameById.put(2, "baseColor");
      brNameById.put(3, "coupon");
      brNameById.put(4, "hasOutline");
      brNameById.put(5, "imageResId");
      brNameById.put(6, "imageUrl");
      brNameById.put(7, "isVisible");
      brNameById.put(8, "message");
      brNameById.put(9, "onClick");
      brNameById.put(10, "placeholderDrawable");
      brNameById.put(11, "priceTextColor");
      brNameById.put(12, "priceTextSize");
      brNameById.put(13, "product");
      brNameById.put(14, "subPriceTextSize");
      brNameById.put(15, "summary");
      brNameById.put(16, "textResId");
      brNameById.put(17, "title");
      brNameById.put(18, "titleMaxLines");
      brNameById.put(19, "typeface");
      brNameById.put(20, "unsubscribedBackgroundTintColor");
      brNameById.put(21, "viewModel");
    }
  }
}
