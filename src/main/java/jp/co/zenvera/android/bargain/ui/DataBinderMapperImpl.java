/*
 * Maps this package's six data-bound layouts to their binding classes. getDataBinder turns a
 * layout id into a small index through layoutIndexes, checks the root view's tag against the
 * expected string, and builds the matching binding. getLayoutId runs the other way, from tag to
 * layout id, and convertBrIdToString names BR ids. collectDependencies lists further mappers from
 * outside this package.
 */
package jp.co.zenvera.android.bargain.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.zenvera.android.bargain.ui.databinding.FragmentLeafletCaptureAnimationBindingImpl;
import jp.co.zenvera.android.bargain.ui.databinding.FragmentMemoAnimationBindingImpl;
import jp.co.zenvera.android.bargain.ui.databinding.ViewErrorBindingImpl;
import jp.co.zenvera.android.bargain.ui.databinding.ViewProductPriceBindingImpl;
import jp.co.zenvera.android.bargain.ui.databinding.ViewShopSubscribeButtonBindingImpl;
import jp.co.zenvera.android.bargain.ui.databinding.ViewToolbarShadowBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indexes start at 1: SparseIntArray.get answers 0 for a missing key, and getDataBinder treats
   * anything not above 0 as unknown.
   */
  private static final SparseIntArray layoutIndexes = new SparseIntArray(6);

  static {
    // layout resource id -> index used by getDataBinder
    layoutIndexes.put(R.layout.fragment_leaflet_capture_animation, 1);
    layoutIndexes.put(R.layout.fragment_memo_animation, 2);
    layoutIndexes.put(R.layout.view_error, 3);
    layoutIndexes.put(R.layout.view_product_price, 4);
    layoutIndexes.put(R.layout.view_shop_subscribe_button, 5);
    layoutIndexes.put(R.layout.view_toolbar_shadow, 6);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These are the base adapter mapper from the data binding library and the one from the common
    // package.
    List<DataBinderMapper> dBMs = new ArrayList<DataBinderMapper>(2);
    dBMs.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dBMs.add(new jp.co.zenvera.android.common.DataBinderMapperImpl());
    return dBMs;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, view_error maps to 3. A layout id missing from the table yields 0 and goes
    // straight to the null return.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag is an error, not a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case demands the exact tag for its layout, such as layout/view_error_0 for index 3.
      // Any other tag throws, with the received tag in the message.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/fragment_leaflet_capture_animation_0".equals(tag)) {
            return new FragmentLeafletCaptureAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leaflet_capture_animation is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/fragment_memo_animation_0".equals(tag)) {
            return new FragmentMemoAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memo_animation is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/view_error_0".equals(tag)) {
            return new ViewErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_error is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/view_product_price_0".equals(tag)) {
            return new ViewProductPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_price is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/view_shop_subscribe_button_0".equals(tag)) {
            return new ViewShopSubscribeButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shop_subscribe_button is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/view_toolbar_shadow_0".equals(tag)) {
            return new ViewToolbarShadowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toolbar_shadow is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // The switch has no cases, so a known layout still ends at null, but only after the first
    // view's tag is checked for null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags and tags absent from the map both give 0.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids outside 0 to 13.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Built on first use of getLayoutId. Its keys match the tags getDataBinder accepts, each mapped
   * to its layout resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);
    static {
      sKeys.put("layout/fragment_leaflet_capture_animation_0", R.layout.fragment_leaflet_capture_animation);
      sKeys.put("layout/fragment_memo_animation_0", R.layout.fragment_memo_animation);
      sKeys.put("layout/view_error_0", R.layout.view_error);
      sKeys.put("layout/view_product_price_0", R.layout.view_product_price);
      sKeys.put("layout/view_shop_subscribe_button_0", R.layout.view_shop_subscribe_button);
      sKeys.put("layout/view_toolbar_shadow_0", R.layout.view_toolbar_shadow);
    }
  }

  /**
   * Names for BR ids 0 to 13, where 0 is _all.
   */
  private static class InnerBrLookup {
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
}
