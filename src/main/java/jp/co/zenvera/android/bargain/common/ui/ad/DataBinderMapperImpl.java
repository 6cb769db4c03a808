/*
 * Maps this module's two ad layouts to their binding classes for the data binding runtime. A
 * layout resource id is first turned into a small local index through layoutIds, then the view's
 * tag string is checked against the expected layout tag before the matching binding is built.
 * getLayoutId does the reverse lookup from tag to resource id, and collectDependencies lists the
 * mappers consulted for other layouts.
 */
package jp.co.zenvera.android.bargain.common.ui.ad;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.zenvera.android.bargain.common.ui.ad.databinding.ViewAdBindingImpl;
import jp.co.zenvera.android.bargain.common.ui.ad.databinding.ViewAdPrLogoBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for an unknown key, so real entries start at 1 and a 0 result
   * means the layout is not handled here.
   */
  private static final android.util.SparseIntArray layoutIds = new android.util.SparseIntArray(2);

  static  {
    layoutIds.put(R.layout.viewAd, 1);
    layoutIds.put(R.layout.viewAdPrLogo, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.co.zenvera.android.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match this layout's tag exactly; a view with a different tag throws
          // instead of returning null.
          if("layout/view_ad_0".equals(tag)) {
            return new ViewAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ad is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/view_ad_pr_logo_0".equals(tag)) {
            return new ViewAdPrLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ad_pr_logo is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout has a multi-view case, so this returns null for any id, though a known id whose
    // first view has no tag still throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // Unknown tags and null both map to 0, the same value used for an unmapped layout id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/view_ad_0", R.layout.viewAd);
      sKeys.put("layout/view_ad_pr_logo_0", R.layout.viewAdPrLogo);
    }
  }
}
