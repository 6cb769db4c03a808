/*
 * Maps this module's fragment_top layout to its generated binding class for Android data binding.
 * getDataBinder checks the view's tag against the one tag this layout uses and builds
 * FragmentTopBindingImpl. getLayoutId turns that tag back into the layout id, and
 * convertBrIdToString gives names for binding variable ids. collectDependencies lists the mappers
 * of four other modules. The static tables are filled once, when their classes load.
 */
package jp.co.zenvera.android.bargain.top;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.zenvera.android.bargain.top.databinding.FragmentTopBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a local index: fragment_top gets index 1. Any id that is not
     * present reads as 0 from SparseIntArray.get.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.fragment_top, 1);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Returns a new list on each call, sized for the four mappers added below.
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new jp.co.zenvera.android.bargain.common.ui.ad.DataBinderMapperImpl());
        arrayList.add(new jp.co.zenvera.android.bargain.ui.DataBinderMapperImpl());
        arrayList.add(new jp.co.zenvera.android.common.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // An unknown layout id gives 0, which skips the whole block and returns null.
        int i2 = layoutIds.get(i);
        if (i2 > 0) {
            Object tag = view.getTag();
            // A view without a tag cannot be matched to a layout version, so this throws instead
            // of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (i2 == 1) {
                // The tag must equal this exact string. Any other tag, such as one from a
                // different layout, throws IllegalArgumentException naming the tag received.
                if (!"layout/fragment_top_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_top is invalid. Received: " + tag);
                }
                return new FragmentTopBindingImpl(dataBindingComponent, view);
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Returns null for a null or empty array, an unknown layout, or a tagged first view. Only
        // an untagged first view of a known layout reaches the throw, so this overload never
        // returns a binding.
        if (viewArr == null || viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        Integer num;
        // Null and unknown tags both give 0; "layout/fragment_top_0" gives R.layout.fragment_top.
        if (str == null || (num = (Integer) InnerLayoutIdLookup.layoutIdsByTag.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id with no entry, such as 14.
        return InnerBrLookup.brNames.get(localId);
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(1);

        static {
            layoutIdsByTag.put("layout/fragment_top_0", R.layout.fragment_top);
        }
    }

    private static class InnerBrLookup {
        /**
         * Fourteen names for ids 0 to 13, in order.
         */
        static final SparseArray<String> brNames = new SparseArray<>(14);

        static {
            brNames.put(0, "_all");
            brNames.put(1, "coupon");
            brNames.put(2, "hasOutline");
            brNames.put(3, "imageResId");
            brNames.put(4, "imageUrl");
            brNames.put(5, "message");
            brNames.put(6, "priceTextColor");
            brNames.put(7, "priceTextSize");
            brNames.put(8, "product");
            brNames.put(9, "subPriceTextSize");
            brNames.put(10, "title");
            brNames.put(11, "typeface");
            brNames.put(12, "unsubscribedBackgroundTintColor");
            brNames.put(13, "viewModel");
        }
    }

}
