/*
 * Data Binding mapper for the map-search module. It turns a layout resource id plus an inflated
 * root view into the matching binding implementation, and maps binding variable ids and root view
 * tags back to names and layout ids. getDataBinder first converts an R.layout id to a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, then switches on that constant and checks the view's
 * tag before constructing a binding. getLayoutId runs the reverse direction, from tag string to
 * R.layout id, through InnerLayoutIdLookup. collectDependencies lists the mappers of the base
 * adapters, the Epoxy data binding library and two app modules, which the Data Binding runtime can
 * consult for layouts this mapper does not know.
 */
package jp.co.zenvera.android.bargain.mapsearch;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.zenvera.android.bargain.mapsearch.databinding.ActivityMapSearchBindingImpl;
import jp.co.zenvera.android.bargain.mapsearch.databinding.FragmentMapSearchBindingImpl;
import jp.co.zenvera.android.bargain.mapsearch.databinding.ListItemMapSearchCarouselBindingImpl;
import jp.co.zenvera.android.bargain.mapsearch.databinding.ListItemMapSearchSheetBindingImpl;
import jp.co.zenvera.android.bargain.mapsearch.databinding.ListItemMapSearchSheetHeaderBindingImpl;
import jp.co.zenvera.android.bargain.mapsearch.databinding.ViewMapSearchShopInfoBindingImpl;
import jp.co.zenvera.android.bargain.mapsearch.databinding.ViewMapSearchShopProductBindingImpl;
import jp.co.zenvera.android.bargain.mapsearch.databinding.ViewMapSearchShopProductsBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYMAPSEARCH = 1;

  private static final int LAYOUT_FRAGMENTMAPSEARCH = 2;

  private static final int LAYOUT_LISTITEMMAPSEARCHCAROUSEL = 3;

  private static final int LAYOUT_LISTITEMMAPSEARCHSHEET = 4;

  private static final int LAYOUT_LISTITEMMAPSEARCHSHEETHEADER = 5;

  private static final int LAYOUT_VIEWMAPSEARCHSHOPINFO = 6;

  private static final int LAYOUT_VIEWMAPSEARCHSHOPPRODUCT = 7;

  private static final int LAYOUT_VIEWMAPSEARCHSHOPPRODUCTS = 8;

  /**
   * Capacity 8 matches the eight layouts registered in the static block below. Each R.layout id
   * maps to exactly one local constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Registration order has no effect on lookups. Adding a layout requires a new constant, an
    // entry here, a switch case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.mapsearch.R.layout.activity_map_search, LAYOUT_ACTIVITYMAPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.mapsearch.R.layout.fragment_map_search, LAYOUT_FRAGMENTMAPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.mapsearch.R.layout.list_item_map_search_carousel, LAYOUT_LISTITEMMAPSEARCHCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.mapsearch.R.layout.list_item_map_search_sheet, LAYOUT_LISTITEMMAPSEARCHSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.mapsearch.R.layout.list_item_map_search_sheet_header, LAYOUT_LISTITEMMAPSEARCHSHEETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.mapsearch.R.layout.view_map_search_shop_info, LAYOUT_VIEWMAPSEARCHSHOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.mapsearch.R.layout.view_map_search_shop_product, LAYOUT_VIEWMAPSEARCHSHOPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.mapsearch.R.layout.view_map_search_shop_products, LAYOUT_VIEWMAPSEARCHSHOPPRODUCTS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 for the four mappers added below; they are returned in the order listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new jp.co.zenvera.android.bargain.ui.DataBinderMapperImpl());
    result.add(new jp.co.zenvera.android.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module the lookup yields 0, the check fails and the method
    // returns null, leaving the layout to other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view identifies which layout variant was inflated. A view without a
      // tag cannot be matched, so this is treated as an error and throws instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case accepts only the "_0" variant tag. For example, layoutId fragment_map_search
      // with tag "layout/fragment_map_search_0" yields FragmentMapSearchBindingImpl. Any other tag
      // throws IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAPSEARCH: {
          // equals is called on the literal, so a tag of a non-String type simply fails the
          // comparison instead of throwing ClassCastException.
          if ("layout/activity_map_search_0".equals(tag)) {
            return new ActivityMapSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPSEARCH: {
          if ("layout/fragment_map_search_0".equals(tag)) {
            return new FragmentMapSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMAPSEARCHCAROUSEL: {
          if ("layout/list_item_map_search_carousel_0".equals(tag)) {
            return new ListItemMapSearchCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_map_search_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMAPSEARCHSHEET: {
          if ("layout/list_item_map_search_sheet_0".equals(tag)) {
            return new ListItemMapSearchSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_map_search_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMAPSEARCHSHEETHEADER: {
          if ("layout/list_item_map_search_sheet_header_0".equals(tag)) {
            return new ListItemMapSearchSheetHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_map_search_sheet_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAPSEARCHSHOPINFO: {
          if ("layout/view_map_search_shop_info_0".equals(tag)) {
            return new ViewMapSearchShopInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_map_search_shop_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAPSEARCHSHOPPRODUCT: {
          if ("layout/view_map_search_shop_product_0".equals(tag)) {
            return new ViewMapSearchShopProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_map_search_shop_product is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAPSEARCHSHOPPRODUCTS: {
          if ("layout/view_map_search_shop_products_0".equals(tag)) {
            return new ViewMapSearchShopProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_map_search_shop_products is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of this module's eight layouts, because every matched
    // case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is never out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A missing tag throws, but otherwise every path
      // returns null, since no layout in this module has a case for a view array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id not in InnerBrLookup, because SparseArray.get gives null for a
    // missing key; for example, 3 gives "hasOutline" and 15 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Guards the unboxing: a missing key gives null from the map, which becomes 0 instead of
    // causing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are root view tags of the form "layout/<name>_0" and values are R.layout ids. These are
     * the same tag strings that getDataBinder requires.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_map_search_0", jp.co.zenvera.android.bargain.mapsearch.R.layout.activity_map_search);
      sKeys.put("layout/fragment_map_search_0", jp.co.zenvera.android.bargain.mapsearch.R.layout.fragment_map_search);
      sKeys.put("layout/list_item_map_search_carousel_0", jp.co.zenvera.android.bargain.mapsearch.R.layout.list_item_map_search_carousel);
      sKeys.put("layout/list_item_map_search_sheet_0", jp.co.zenvera.android.bargain.mapsearch.R.layout.list_item_map_search_sheet);
      sKeys.put("layout/list_item_map_search_sheet_header_0", jp.co.zenvera.android.bargain.mapsearch.R.layout.list_item_map_search_sheet_header);
      sKeys.put("layout/view_map_search_shop_info_0", jp.co.zenvera.android.bargain.mapsearch.R.layout.view_map_search_shop_info);
      sKeys.put("layout/view_map_search_shop_product_0", jp.co.zenvera.android.bargain.mapsearch.R.layout.view_map_search_shop_product);
      sKeys.put("layout/view_map_search_shop_products_0", jp.co.zenvera.android.bargain.mapsearch.R.layout.view_map_search_shop_products);
    }
  }

  private static class InnerBrLookup {
    /**
     * Maps binding variable ids 0 through 14 to their names; capacity 15 matches the number of
     * entries. Used only by convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "coupon");
      sKeys.put(2, "hasCornerRadius");
      sKeys.put(3, "hasOutline");
      sKeys.put(4, "imageResId");
      sKeys.put(5, "imageUrl");
      sKeys.put(6, "message");
      sKeys.put(7, "priceTextColor");
      sKeys.put(8, "priceTextSize");
      sKeys.put(9, "product");
      sKeys.put(10, "subPriceTextSize");
      sKeys.put(11, "title");
      sKeys.put(12, "typeface");
      sKeys.put(13, "unsubscribedBackgroundTintColor");
      sKeys.put(14, "viewModel");
    }
  }
}
