/*
 * Answers data-binding lookups for this package and lists the twelve other mappers, one per
 * library or feature package plus the base adapters, through collectDependencies. Its own
 * tag-count and layout-id tables are empty, so both getDataBinder methods return null and
 * getLayoutId returns 0 for every tag. convertBrIdToString answers from a fixed table of 29
 * binding-variable names.
 */
package jp.co.zenvera.android.bargain;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to the number of tags its root must carry. It is created empty and nothing in
   * this class fills it, so get returns SparseIntArray's default of 0 for every id.
   */
  private static final SparseIntArray layoutTagCounts = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An untagged root is rejected only when the layout needs tags. With the empty table this test
    // is never true, so the method returns null.
    if (layoutTagCounts.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // A null or empty array returns null before view[0] is read, which would otherwise throw.
    if(view == null || view.length == 0) {
      return null;
    }
    // Only the first root view's tag is checked, however many views the array holds.
    int requiredTagCount = layoutTagCounts.get(layoutId);
    if(requiredTagCount > 0 && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0. Because layoutIds is empty, every tag does.
    if (tag == null) {
      return 0;
    }
    // The null check guards the auto-unboxing of the Integer, which would throw on a missing key.
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside the table. For example, 11 gives "model" but
    // 29 gives null.
    return InnerBrLookup.brIds.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 12 matches the twelve mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.co.zenvera.android.bargain.feature.leafletproductviewer.DataBinderMapperImpl());
    result.add(new jp.co.zenvera.android.bargain.feature.leafletviewer.DataBinderMapperImpl());
    result.add(new jp.co.zenvera.android.bargain.feature.productcornerdetail.DataBinderMapperImpl());
    result.add(new jp.co.zenvera.android.bargain.feature.shoppreview.DataBinderMapperImpl());
    result.add(new jp.co.zenvera.android.bargain.feature.shoptop.DataBinderMapperImpl());
    result.add(new jp.co.zenvera.android.bargain.legacy.DataBinderMapperImpl());
    result.add(new jp.co.zenvera.android.bargain.mapsearch.DataBinderMapperImpl());
    result.add(new jp.co.zenvera.android.bargain.top.DataBinderMapperImpl());
    result.add(new jp.co.zenvera.android.bargain.ui.DataBinderMapperImpl());
    result.add(new jp.co.zenvera.android.common.DataBinderMapperImpl());
    result.add(new jp.co.zenvera.android.feature.todayproducts.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder class. Java runs its static block only on the first use of brIds, which is the
   * first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 28 with no gaps, so capacity 29 holds every entry.
     */
    static final SparseArray<String> brIds = new SparseArray<String>(29);

    static {
      brIds.put(0, "_all");
      brIds.put(1, "backgroundColorResId");
      brIds.put(2, "backgroundTintColor");
      brIds.put(3, "baseColor");
      brIds.put(4, "coupon");
      brIds.put(5, "hasCornerRadius");
      brIds.put(6, "hasOutline");
      brIds.put(7, "imageResId");
      brIds.put(8, "imageUrl");
      brIds.put(9, "isVisible");
      brIds.put(10, "message");
      brIds.put(11, "model");
      brIds.put(12, "onClick");
      brIds.put(13, "placeholderDrawable");
      brIds.put(14, "priceTextColor");
      brIds.put(15, "priceTextSize");
      brIds.put(16, "product");
      brIds.put(17, "shopLogo");
      brIds.put(18, "strokeColor");
      brIds.put(19, "subPriceTextSize");
      brIds.put(20, "summary");
      brIds.put(21, "textColor");
      brIds.put(22, "textResId");
      brIds.put(23, "tieupPublisherLogo");
      brIds.put(24, "title");
      brIds.put(25, "titleMaxLines");
      brIds.put(26, "typeface");
      brIds.put(27, "unsubscribedBackgroundTintColor");
      brIds.put(28, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Tag-to-layout-id table. It starts empty and nothing here adds to it.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
