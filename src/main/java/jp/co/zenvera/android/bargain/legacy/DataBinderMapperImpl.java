/*
 * Maps this module's layout resource ids to their binding classes for Android data binding.
 * getDataBinder first translates a layout id through INTERNAL_LAYOUT_ID_LOOKUP to a small local
 * code, then checks the root view's tag against the exact tag string expected for that layout and
 * constructs the matching binding. getLayoutId works the other way, from tag string to resource
 * id, and convertBrIdToString turns a binding-variable index into its name. collectDependencies
 * lists the base adapters' mapper and the mappers of six further modules, none of whose layouts
 * appear in this class's tables.
 */
package jp.co.zenvera.android.bargain.legacy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.zenvera.android.bargain.legacy.databinding.ActivityMainBindingImpl;
import jp.co.zenvera.android.bargain.legacy.databinding.CardShopTopAdBindingImpl;
import jp.co.zenvera.android.bargain.legacy.databinding.FragmentHomeBindingImpl;
import jp.co.zenvera.android.bargain.legacy.databinding.ListItemIncludeRecyclerViewBindingImpl;
import jp.co.zenvera.android.bargain.legacy.databinding.ViewLeafletViewerLinkButtonBindingImpl;
import jp.co.zenvera.android.bargain.legacy.databinding.ViewLeafletViewerLogoBindingImpl;
import jp.co.zenvera.android.bargain.legacy.databinding.ViewSectionHeaderSmallBindingImpl;
import jp.co.zenvera.android.bargain.legacy.databinding.ViewTopTabBindingImpl;
import jp.co.zenvera.android.bargain.legacy.databinding.ViewTopTabShopBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes 1 to 9 serve only as switch labels. They start at 1 because SparseIntArray.get
   * returns 0 for an absent key, so 0 has to mean that a layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_CARDSHOPTOPAD = 2;

  private static final int LAYOUT_FRAGMENTHOME = 3;

  private static final int LAYOUT_LISTITEMINCLUDERECYCLERVIEW = 4;

  private static final int LAYOUT_VIEWLEAFLETVIEWERLINKBUTTON = 5;

  private static final int LAYOUT_VIEWLEAFLETVIEWERLOGO = 6;

  private static final int LAYOUT_VIEWSECTIONHEADERSMALL = 7;

  private static final int LAYOUT_VIEWTOPTAB = 8;

  private static final int LAYOUT_VIEWTOPTABSHOP = 9;

  /**
   * Sized for the nine entries put into it by the static block, filled once when the class loads,
   * and only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Each layout resource gets its own local code here. A resource id that is not put into this
    // table falls through to null in both getDataBinder overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.legacy.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.legacy.R.layout.card_shop_top_ad, LAYOUT_CARDSHOPTOPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.legacy.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.legacy.R.layout.list_item_include_recycler_view, LAYOUT_LISTITEMINCLUDERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.legacy.R.layout.view_leaflet_viewer_link_button, LAYOUT_VIEWLEAFLETVIEWERLINKBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.legacy.R.layout.view_leaflet_viewer_logo, LAYOUT_VIEWLEAFLETVIEWERLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.legacy.R.layout.view_section_header_small, LAYOUT_VIEWSECTIONHEADERSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.legacy.R.layout.view_top_tab, LAYOUT_VIEWTOPTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.legacy.R.layout.view_top_tab_shop, LAYOUT_VIEWTOPTABSHOP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layoutId equal to the fragment_home resource yields 3 and reaches the
    // LAYOUT_FRAGMENTHOME case. Any other unknown id yields 0 and goes straight to the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module, so views of other
      // modules' layouts never need to carry a tag for this method.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout, a view without a tag cannot be matched to its expected tag, so this
        // is reported as an error rather than returned as null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Only the exact tag string is accepted. Calling equals on the literal means a tag that
          // is not a String simply fails to match. A mismatch throws with the received tag in the
          // message instead of returning null, which is the opposite of how an unknown layout id
          // is handled.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSHOPTOPAD: {
          if ("layout/card_shop_top_ad_0".equals(tag)) {
            return new CardShopTopAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_shop_top_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMINCLUDERECYCLERVIEW: {
          if ("layout/list_item_include_recycler_view_0".equals(tag)) {
            return new ListItemIncludeRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_include_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLEAFLETVIEWERLINKBUTTON: {
          if ("layout/view_leaflet_viewer_link_button_0".equals(tag)) {
            return new ViewLeafletViewerLinkButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_leaflet_viewer_link_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLEAFLETVIEWERLOGO: {
          if ("layout/view_leaflet_viewer_logo_0".equals(tag)) {
            return new ViewLeafletViewerLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_leaflet_viewer_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSECTIONHEADERSMALL: {
          if ("layout/view_section_header_small_0".equals(tag)) {
            return new ViewSectionHeaderSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_section_header_small is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOPTAB: {
          if ("layout/view_top_tab_0".equals(tag)) {
            return new ViewTopTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_top_tab is invalid. Received: " + tag);
        }
        // The last case follows the same accept-or-throw pattern as every case above. Adding a
        // layout therefore needs a local constant, a lookup entry, a case here and an
        // InnerLayoutIdLookup key, all kept in step.
        case  LAYOUT_VIEWTOPTABSHOP: {
          if ("layout/view_top_tab_shop_0".equals(tag)) {
            return new ViewTopTabShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_top_tab_shop is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP, since every local code
    // from 1 to 9 has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload identifies a layout by the tag of the first view in the array. A null or empty
    // array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout whose first view has no tag throws.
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
    // A null tag gives the same 0 result as a tag with no entry, so a caller cannot tell the two
    // cases apart.
    if (tag == null) {
      return 0;
    }
    // Example: the tag layout/view_top_tab_0 returns the view_top_tab resource id. The Integer is
    // unboxed only when it is non-null, so an unknown tag cannot cause a NullPointerException
    // here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any index outside 0 to 28, so an unknown id comes back as
    // null rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below. A new list holding new mapper
    // instances is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.co.zenvera.android.bargain.common.ui.ad.DataBinderMapperImpl());
    result.add(new jp.co.zenvera.android.bargain.feature.shoptop.DataBinderMapperImpl());
    result.add(new jp.co.zenvera.android.bargain.mapsearch.DataBinderMapperImpl());
    result.add(new jp.co.zenvera.android.bargain.top.DataBinderMapperImpl());
    result.add(new jp.co.zenvera.android.bargain.ui.DataBinderMapperImpl());
    result.add(new jp.co.zenvera.android.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * The names sit in a nested class so that the 29 strings are built only when convertBrIdToString
   * first touches sKeys, because Java initialises a nested class on its first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Index 0 is _all, and indices 1 to 28 follow the variable names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "backgroundColorResId");
      sKeys.put(2, "backgroundTintColor");
      sKeys.put(3, "baseColor");
      sKeys.put(4, "coupon");
      sKeys.put(5, "hasCornerRadius");
      sKeys.put(6, "hasOutline");
      sKeys.put(7, "imageResId");
      sKeys.put(8, "imageUrl");
      sKeys.put(9, "isVisible");
      sKeys.put(10, "message");
      sKeys.put(11, "model");
      sKeys.put(12, "onClick");
      sKeys.put(13, "placeholderDrawable");
      sKeys.put(14, "priceTextColor");
      sKeys.put(15, "priceTextSize");
      sKeys.put(16, "product");
      sKeys.put(17, "shopLogo");
      sKeys.put(18, "strokeColor");
      sKeys.put(19, "subPriceTextSize");
      sKeys.put(20, "summary");
      sKeys.put(21, "textColor");
      sKeys.put(22, "textResId");
      sKeys.put(23, "tieupPublisherLogo");
      sKeys.put(24, "title");
      sKeys.put(25, "titleMaxLines");
      sKeys.put(26, "typeface");
      sKeys.put(27, "unsubscribedBackgroundTintColor");
      sKeys.put(28, "viewModel");
    }
  }

  /**
   * Maps each tag accepted by getDataBinder back to its layout resource id, and is loaded lazily
   * on first use by getLayoutId. The nine keys must stay identical to the tag strings checked in
   * the switch, or getLayoutId and getDataBinder will disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_main_0", jp.co.zenvera.android.bargain.legacy.R.layout.activity_main);
      sKeys.put("layout/card_shop_top_ad_0", jp.co.zenvera.android.bargain.legacy.R.layout.card_shop_top_ad);
      sKeys.put("layout/fragment_home_0", jp.co.zenvera.android.bargain.legacy.R.layout.fragment_home);
      sKeys.put("layout/list_item_include_recycler_view_0", jp.co.zenvera.android.bargain.legacy.R.layout.list_item_include_recycler_view);
      sKeys.put("layout/view_leaflet_viewer_link_button_0", jp.co.zenvera.android.bargain.legacy.R.layout.view_leaflet_viewer_link_button);
      sKeys.put("layout/view_leaflet_viewer_logo_0", jp.co.zenvera.android.bargain.legacy.R.layout.view_leaflet_viewer_logo);
      sKeys.put("layout/view_section_header_small_0", jp.co.zenvera.android.bargain.legacy.R.layout.view_section_header_small);
      sKeys.put("layout/view_top_tab_0", jp.co.zenvera.android.bargain.legacy.R.layout.view_top_tab);
      sKeys.put("layout/view_top_tab_shop_0", jp.co.zenvera.android.bargain.legacy.R.layout.view_top_tab_shop);
    }
  }
}
