/*
 * Maps this module's layout resources to their data binding classes, and back again. A layout
 * resource id is first turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. That
 * index picks a switch case, which checks the root view's tag string before building the binding;
 * ids outside the table give null. getLayoutId runs the other way, from tag string to resource id,
 * and convertBrIdToString turns a numeric binding variable id into its name. The layout list and
 * tag strings appear in three places that must stay in step: the lookup table, the switch cases
 * and InnerLayoutIdLookup.
 */
package jp.co.zenvera.android.bargain.feature.shoptop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.zenvera.android.bargain.feature.shoptop.databinding.CardShopTopOfficialLinkLeafletBindingImpl;
import jp.co.zenvera.android.bargain.feature.shoptop.databinding.FragmentShopTopBindingImpl;
import jp.co.zenvera.android.bargain.feature.shoptop.databinding.ListItemShopTopCommercialVideoBindingImpl;
import jp.co.zenvera.android.bargain.feature.shoptop.databinding.ListItemShopTopCommercialVideoOtherBindingImpl;
import jp.co.zenvera.android.bargain.feature.shoptop.databinding.ListItemShopTopCornerProductBindingImpl;
import jp.co.zenvera.android.bargain.feature.shoptop.databinding.ListItemShopTopCornerProductOblongBindingImpl;
import jp.co.zenvera.android.bargain.feature.shoptop.databinding.ListItemShopTopCornerProductsBindingImpl;
import jp.co.zenvera.android.bargain.feature.shoptop.databinding.ListItemShopTopEparkPrescriptionReservationBindingImpl;
import jp.co.zenvera.android.bargain.feature.shoptop.databinding.ListItemShopTopImageAnnounceBindingImpl;
import jp.co.zenvera.android.bargain.feature.shoptop.databinding.ListItemShopTopProductCornerHeaderBindingImpl;
import jp.co.zenvera.android.bargain.feature.shoptop.databinding.ListItemShopTopProductThemeCornerBindingImpl;
import jp.co.zenvera.android.bargain.feature.shoptop.databinding.ListItemShopTopProductThemeCornerFooterBindingImpl;
import jp.co.zenvera.android.bargain.feature.shoptop.databinding.ListItemShopTopReadMoreBindingImpl;
import jp.co.zenvera.android.bargain.feature.shoptop.databinding.ListItemShopTopSectionFooterBindingImpl;
import jp.co.zenvera.android.bargain.feature.shoptop.databinding.ListItemShopTopShopPromotionBindingImpl;
import jp.co.zenvera.android.bargain.feature.shoptop.databinding.ListItemShopTopThemeCornerProductBindingImpl;
import jp.co.zenvera.android.bargain.feature.shoptop.databinding.ListItemThemeProductBindingImpl;
import jp.co.zenvera.android.bargain.feature.shoptop.databinding.ViewShopProductEmptyBindingImpl;
import jp.co.zenvera.android.bargain.feature.shoptop.databinding.ViewShopProductEmptyBlackBindingImpl;
import jp.co.zenvera.android.bargain.feature.shoptop.databinding.ViewShopTopCornerProductsChildBindingImpl;
import jp.co.zenvera.android.bargain.feature.shoptop.databinding.ViewSplitImageAndTextBindingImpl;
import jp.co.zenvera.android.bargain.feature.shoptop.databinding.ViewWhiteOverlayBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 22 with no gaps. 0 is left unused because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as a layout that is not in this module.
   * A new layout needs the next free index, a lookup entry, a switch case and a tag entry.
   */
  private static final int LAYOUT_CARDSHOPTOPOFFICIALLINKLEAFLETLAYOUT = 1;

  private static final int LAYOUT_FRAGMENTSHOPTOPLAYOUT = 2;

  private static final int LAYOUT_LISTITEMSHOPTOPCOMMERCIALVIDEOLAYOUT = 3;

  private static final int LAYOUT_LISTITEMSHOPTOPCOMMERCIALVIDEOOTHERLAYOUT = 4;

  private static final int LAYOUT_LISTITEMSHOPTOPCORNERPRODUCTLAYOUT = 5;

  private static final int LAYOUT_LISTITEMSHOPTOPCORNERPRODUCTOBLONGLAYOUT = 6;

  private static final int LAYOUT_LISTITEMSHOPTOPCORNERPRODUCTSLAYOUT = 7;

  private static final int LAYOUT_LISTITEMSHOPTOPEPARKPRESCRIPTIONRESERVATIONLAYOUT = 8;

  private static final int LAYOUT_LISTITEMSHOPTOPIMAGEANNOUNCELAYOUT = 9;

  private static final int LAYOUT_LISTITEMSHOPTOPPRODUCTCORNERHEADERLAYOUT = 10;

  private static final int LAYOUT_LISTITEMSHOPTOPPRODUCTTHEMECORNERLAYOUT = 11;

  private static final int LAYOUT_LISTITEMSHOPTOPPRODUCTTHEMECORNERFOOTERLAYOUT = 12;

  private static final int LAYOUT_LISTITEMSHOPTOPREADMORELAYOUT = 13;

  private static final int LAYOUT_LISTITEMSHOPTOPSECTIONFOOTERLAYOUT = 14;

  private static final int LAYOUT_LISTITEMSHOPTOPSHOPPROMOTIONLAYOUT = 15;

  private static final int LAYOUT_LISTITEMSHOPTOPTHEMECORNERPRODUCTLAYOUT = 16;

  private static final int LAYOUT_LISTITEMTHEMEPRODUCTLAYOUT = 17;

  private static final int LAYOUT_VIEWSHOPPRODUCTEMPTYLAYOUT = 18;

  private static final int LAYOUT_VIEWSHOPPRODUCTEMPTYBLACKLAYOUT = 19;

  private static final int LAYOUT_VIEWSHOPTOPCORNERPRODUCTSCHILDLAYOUT = 20;

  private static final int LAYOUT_VIEWSPLITIMAGEANDTEXTLAYOUT = 21;

  /**
   * Highest index. The lookup table and both nested maps are presized to this count of 22, and
   * they still grow if more entries are added.
   */
  private static final int LAYOUT_VIEWWHITEOVERLAYLAYOUT = 22;

  /**
   * Key is the R.layout resource id and value is the local index above; only the two getDataBinder
   * overloads read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Filled once when the class is initialised, with one put per layout, so each of the 22
    // resource ids maps to exactly one index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.feature.shoptop.R.layout.cardShopTopOfficialLinkLeafletLayout, LAYOUT_CARDSHOPTOPOFFICIALLINKLEAFLETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.feature.shoptop.R.layout.fragmentShopTopLayout, LAYOUT_FRAGMENTSHOPTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.feature.shoptop.R.layout.listItemShopTopCommercialVideoLayout, LAYOUT_LISTITEMSHOPTOPCOMMERCIALVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.feature.shoptop.R.layout.listItemShopTopCommercialVideoOtherLayout, LAYOUT_LISTITEMSHOPTOPCOMMERCIALVIDEOOTHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.feature.shoptop.R.layout.listItemShopTopCornerProductLayout, LAYOUT_LISTITEMSHOPTOPCORNERPRODUCTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.feature.shoptop.R.layout.listItemShopTopCornerProductOblongLayout, LAYOUT_LISTITEMSHOPTOPCORNERPRODUCTOBLONGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.feature.shoptop.R.layout.listItemShopTopCornerProductsLayout, LAYOUT_LISTITEMSHOPTOPCORNERPRODUCTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.feature.shoptop.R.layout.listItemShopTopEparkPrescriptionReservationLayout, LAYOUT_LISTITEMSHOPTOPEPARKPRESCRIPTIONRESERVATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.feature.shoptop.R.layout.listItemShopTopImageAnnounceLayout, LAYOUT_LISTITEMSHOPTOPIMAGEANNOUNCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.feature.shoptop.R.layout.listItemShopTopProductCornerHeaderLayout, LAYOUT_LISTITEMSHOPTOPPRODUCTCORNERHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.feature.shoptop.R.layout.listItemShopTopProductThemeCornerLayout, LAYOUT_LISTITEMSHOPTOPPRODUCTTHEMECORNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.feature.shoptop.R.layout.listItemShopTopProductThemeCornerFooterLayout, LAYOUT_LISTITEMSHOPTOPPRODUCTTHEMECORNERFOOTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.feature.shoptop.R.layout.listItemShopTopReadMoreLayout, LAYOUT_LISTITEMSHOPTOPREADMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.feature.shoptop.R.layout.listItemShopTopSectionFooterLayout, LAYOUT_LISTITEMSHOPTOPSECTIONFOOTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.feature.shoptop.R.layout.listItemShopTopShopPromotionLayout, LAYOUT_LISTITEMSHOPTOPSHOPPROMOTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.feature.shoptop.R.layout.listItemShopTopThemeCornerProductLayout, LAYOUT_LISTITEMSHOPTOPTHEMECORNERPRODUCTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.feature.shoptop.R.layout.listItemThemeProductLayout, LAYOUT_LISTITEMTHEMEPRODUCTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.feature.shoptop.R.layout.viewShopProductEmptyLayout, LAYOUT_VIEWSHOPPRODUCTEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.feature.shoptop.R.layout.viewShopProductEmptyBlackLayout, LAYOUT_VIEWSHOPPRODUCTEMPTYBLACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.feature.shoptop.R.layout.viewShopTopCornerProductsChildLayout, LAYOUT_VIEWSHOPTOPCORNERPRODUCTSCHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.feature.shoptop.R.layout.viewSplitImageAndTextLayout, LAYOUT_VIEWSPLITIMAGEANDTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.zenvera.android.bargain.feature.shoptop.R.layout.viewWhiteOverlayLayout, LAYOUT_VIEWWHITEOVERLAYLAYOUT);
  }

  /**
   * Returns the mappers of four other packages, the data binding library's base adapters among
   * them, as a new list of new instances on every call; this mapper itself resolves only its own
   * 22 layouts.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.co.zenvera.android.bargain.common.ui.ad.DataBinderMapperImpl());
    result.add(new jp.co.zenvera.android.bargain.ui.DataBinderMapperImpl());
    result.add(new jp.co.zenvera.android.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding for a single root view. An unknown layout id returns null without the tag
   * being read, while a known id needs a tag that matches exactly.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that is not in the table, SparseIntArray.get returns 0, which fails the check
    // below; a layout from another module therefore falls straight through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id matches, so a view with no tag whose layout belongs to
      // another module causes no error here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with no tag cannot be checked, so the call fails at once rather than
        // binding a view it has not checked.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the layout's name in layout/<name>_0 form. A mismatch
      // throws an IllegalArgumentException that carries the received tag, instead of returning
      // null.
      switch(localizedLayoutId) {
        case  LAYOUT_CARDSHOPTOPOFFICIALLINKLEAFLETLAYOUT: {
          // equals is called on the literal, so a tag of any object type is accepted, and only a
          // String with identical text passes.
          if ("layout/card_shop_top_official_link_leaflet_0".equals(tag)) {
            return new CardShopTopOfficialLinkLeafletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_shop_top_official_link_leaflet is invalid. Received: " + tag);
        }
        // The fragment's own root layout goes through the same tag check as the list item layouts.
        case  LAYOUT_FRAGMENTSHOPTOPLAYOUT: {
          if ("layout/fragment_shop_top_0".equals(tag)) {
            return new FragmentShopTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_top is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSHOPTOPCOMMERCIALVIDEOLAYOUT: {
          // The comparison is exact, so a view tagged
          // layout/list_item_shop_top_commercial_video_other_0 fails here even though it begins
          // with the same text, and it belongs to case 4 instead.
          if ("layout/list_item_shop_top_commercial_video_0".equals(tag)) {
            return new ListItemShopTopCommercialVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_shop_top_commercial_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSHOPTOPCOMMERCIALVIDEOOTHERLAYOUT: {
          if ("layout/list_item_shop_top_commercial_video_other_0".equals(tag)) {
            return new ListItemShopTopCommercialVideoOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_shop_top_commercial_video_other is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSHOPTOPCORNERPRODUCTLAYOUT: {
          // The exact match keeps this case apart from the _oblong and corner_products tags, which
          // share its leading text.
          if ("layout/list_item_shop_top_corner_product_0".equals(tag)) {
            return new ListItemShopTopCornerProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_shop_top_corner_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSHOPTOPCORNERPRODUCTOBLONGLAYOUT: {
          if ("layout/list_item_shop_top_corner_product_oblong_0".equals(tag)) {
            return new ListItemShopTopCornerProductOblongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_shop_top_corner_product_oblong is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSHOPTOPCORNERPRODUCTSLAYOUT: {
          if ("layout/list_item_shop_top_corner_products_0".equals(tag)) {
            return new ListItemShopTopCornerProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_shop_top_corner_products is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSHOPTOPEPARKPRESCRIPTIONRESERVATIONLAYOUT: {
          if ("layout/list_item_shop_top_epark_prescription_reservation_0".equals(tag)) {
            return new ListItemShopTopEparkPrescriptionReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_shop_top_epark_prescription_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSHOPTOPIMAGEANNOUNCELAYOUT: {
          if ("layout/list_item_shop_top_image_announce_0".equals(tag)) {
            return new ListItemShopTopImageAnnounceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_shop_top_image_announce is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSHOPTOPPRODUCTCORNERHEADERLAYOUT: {
          if ("layout/list_item_shop_top_product_corner_header_0".equals(tag)) {
            return new ListItemShopTopProductCornerHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_shop_top_product_corner_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSHOPTOPPRODUCTTHEMECORNERLAYOUT: {
          // The footer layout's tag has a longer name with this one as its prefix; equals rejects
          // it here, and case 12 handles it.
          if ("layout/list_item_shop_top_product_theme_corner_0".equals(tag)) {
            return new ListItemShopTopProductThemeCornerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_shop_top_product_theme_corner is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSHOPTOPPRODUCTTHEMECORNERFOOTERLAYOUT: {
          if ("layout/list_item_shop_top_product_theme_corner_footer_0".equals(tag)) {
            return new ListItemShopTopProductThemeCornerFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_shop_top_product_theme_corner_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSHOPTOPREADMORELAYOUT: {
          if ("layout/list_item_shop_top_read_more_0".equals(tag)) {
            return new ListItemShopTopReadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_shop_top_read_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSHOPTOPSECTIONFOOTERLAYOUT: {
          if ("layout/list_item_shop_top_section_footer_0".equals(tag)) {
            return new ListItemShopTopSectionFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_shop_top_section_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSHOPTOPSHOPPROMOTIONLAYOUT: {
          if ("layout/list_item_shop_top_shop_promotion_0".equals(tag)) {
            return new ListItemShopTopShopPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_shop_top_shop_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSHOPTOPTHEMECORNERPRODUCTLAYOUT: {
          // Not the same layout as list_item_theme_product at index 17; the two tags differ in
          // their prefix, not only in a suffix.
          if ("layout/list_item_shop_top_theme_corner_product_0".equals(tag)) {
            return new ListItemShopTopThemeCornerProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_shop_top_theme_corner_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTHEMEPRODUCTLAYOUT: {
          if ("layout/list_item_theme_product_0".equals(tag)) {
            return new ListItemThemeProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_theme_product is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHOPPRODUCTEMPTYLAYOUT: {
          // The _black layout's tag extends this one and is rejected here; index 19 handles it.
          if ("layout/view_shop_product_empty_0".equals(tag)) {
            return new ViewShopProductEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shop_product_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHOPPRODUCTEMPTYBLACKLAYOUT: {
          if ("layout/view_shop_product_empty_black_0".equals(tag)) {
            return new ViewShopProductEmptyBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shop_product_empty_black is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHOPTOPCORNERPRODUCTSCHILDLAYOUT: {
          if ("layout/view_shop_top_corner_products_child_0".equals(tag)) {
            return new ViewShopTopCornerProductsChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shop_top_corner_products_child is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSPLITIMAGEANDTEXTLAYOUT: {
          if ("layout/view_split_image_and_text_0".equals(tag)) {
            return new ViewSplitImageAndTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_split_image_and_text is invalid. Received: " + tag);
        }
        // Unlike every other case, this binding is built from an array of root views. The single
        // view is wrapped in a one-element array, so this path and the array overload below reach
        // the same constructor.
        case  LAYOUT_VIEWWHITEOVERLAYLAYOUT: {
          if ("layout/view_white_overlay_0".equals(tag)) {
            return new ViewWhiteOverlayBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_white_overlay is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside the table, because all 22 indices have a case and each case
    // either returns a binding or throws.
    return null;
  }

  /**
   * Resolves a binding spread over several root views. Only the white overlay layout is handled
   * this way, so any other known id falls out of the switch and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags on the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // For example, with an array of three views whose first tag is
        // layout/view_white_overlay_0, all three views are passed to the binding.
        case  LAYOUT_VIEWWHITEOVERLAYLAYOUT: {
          if ("layout/view_white_overlay_0".equals(tag)) {
            return new ViewWhiteOverlayBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_white_overlay is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown ids and for known ids other than the white overlay layout.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. A null tag and an unrecognised tag both
   * give 0, which callers must read as no layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the first use of InnerLayoutIdLookup, so it triggers the initialisation of its map,
    // since a nested class is initialised on first use. The Integer is unboxed only after the null
    // check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding variable id, or null for any id outside 0 to 21,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Binding variable names keyed by their numeric ids. Keeping them in a separate nested class
   * means the table is built only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 is registered as _all, and the other names follow in alphabetical order with
      // consecutive ids, up to 21 for viewModel.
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

  /**
   * Maps a tag string to an R.layout id, the reverse of the switch in getDataBinder; every key
   * here is a string that some case there compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // For example, layout/fragment_shop_top_0 maps back to R.layout.fragmentShopTopLayout, whose
      // local index in INTERNAL_LAYOUT_ID_LOOKUP is 2, and case 2 accepts that same tag.
      sKeys.put("layout/card_shop_top_official_link_leaflet_0", jp.co.zenvera.android.bargain.feature.shoptop.R.layout.cardShopTopOfficialLinkLeafletLayout);
      sKeys.put("layout/fragment_shop_top_0", jp.co.zenvera.android.bargain.feature.shoptop.R.layout.fragmentShopTopLayout);
      sKeys.put("layout/list_item_shop_top_commercial_video_0", jp.co.zenvera.android.bargain.feature.shoptop.R.layout.listItemShopTopCommercialVideoLayout);
      sKeys.put("layout/list_item_shop_top_commercial_video_other_0", jp.co.zenvera.android.bargain.feature.shoptop.R.layout.listItemShopTopCommercialVideoOtherLayout);
      sKeys.put("layout/list_item_shop_top_corner_product_0", jp.co.zenvera.android.bargain.feature.shoptop.R.layout.listItemShopTopCornerProductLayout);
      sKeys.put("layout/list_item_shop_top_corner_product_oblong_0", jp.co.zenvera.android.bargain.feature.shoptop.R.layout.listItemShopTopCornerProductOblongLayout);
      sKeys.put("layout/list_item_shop_top_corner_products_0", jp.co.zenvera.android.bargain.feature.shoptop.R.layout.listItemShopTopCornerProductsLayout);
      sKeys.put("layout/list_item_shop_top_epark_prescription_reservation_0", jp.co.zenvera.android.bargain.feature.shoptop.R.layout.listItemShopTopEparkPrescriptionReservationLayout);
      sKeys.put("layout/list_item_shop_top_image_announce_0", jp.co.zenvera.android.bargain.feature.shoptop.R.layout.listItemShopTopImageAnnounceLayout);
      sKeys.put("layout/list_item_shop_top_product_corner_header_0", jp.co.zenvera.android.bargain.feature.shoptop.R.layout.listItemShopTopProductCornerHeaderLayout);
      sKeys.put("layout/list_item_shop_top_product_theme_corner_0", jp.co.zenvera.android.bargain.feature.shoptop.R.layout.listItemShopTopProductThemeCornerLayout);
      sKeys.put("layout/list_item_shop_top_product_theme_corner_footer_0", jp.co.zenvera.android.bargain.feature.shoptop.R.layout.listItemShopTopProductThemeCornerFooterLayout);
      sKeys.put("layout/list_item_shop_top_read_more_0", jp.co.zenvera.android.bargain.feature.shoptop.R.layout.listItemShopTopReadMoreLayout);
      sKeys.put("layout/list_item_shop_top_section_footer_0", jp.co.zenvera.android.bargain.feature.shoptop.R.layout.listItemShopTopSectionFooterLayout);
      sKeys.put("layout/list_item_shop_top_shop_promotion_0", jp.co.zenvera.android.bargain.feature.shoptop.R.layout.listItemShopTopShopPromotionLayout);
      sKeys.put("layout/list_item_shop_top_theme_corner_product_0", jp.co.zenvera.android.bargain.feature.shoptop.R.layout.listItemShopTopThemeCornerProductLayout);
      sKeys.put("layout/list_item_theme_product_0", jp.co.zenvera.android.bargain.feature.shoptop.R.layout.listItemThemeProductLayout);
      sKeys.put("layout/view_shop_product_empty_0", jp.co.zenvera.android.bargain.feature.shoptop.R.layout.viewShopProductEmptyLayout);
      sKeys.put("layout/view_shop_product_empty_black_0", jp.co.zenvera.android.bargain.feature.shoptop.R.layout.viewShopProductEmptyBlackLayout);
      sKeys.put("layout/view_shop_top_corner_products_child_0", jp.co.zenvera.android.bargain.feature.shoptop.R.layout.viewShopTopCornerProductsChildLayout);
      sKeys.put("layout/view_split_image_and_text_0", jp.co.zenvera.android.bargain.feature.shoptop.R.layout.viewSplitImageAndTextLayout);
      // Each of the 22 layouts in the lookup table has exactly one tag entry here.
      sKeys.put("layout/view_white_overlay_0", jp.co.zenvera.android.bargain.feature.shoptop.R.layout.viewWhiteOverlayLayout);
    }
  }
}
