/*
 * Binds the black empty-state panel to ShopTopEmptyBlackViewModel: isToday picks one of two
 * message strings, and the header colour fills the background view. Nothing here is observed, so
 * the views change only when setViewModel or invalidateAll marks mDirtyFlags (0x1 view model, 0x2
 * full invalidation) and executeBindings runs. Later changes inside the view model stay unseen
 * until one of those is called again.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.feature.shoptop.BR;
import jp.co.zenvera.android.bargain.ui.R;

public class ViewShopProductEmptyBlackBindingImpl extends ViewShopProductEmptyBlackBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;
    // all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    public ViewShopProductEmptyBlackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: the root at slot 0, the background view at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewShopProductEmptyBlackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable values are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.textView.setTag(null);
        this.backgroundView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
                }
                return false;
            }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both 0x2 and 0x1 fall inside the 0x3 mask, so a full invalidation and a new view
                // model trigger the same work.
                mDirtyFlags = 0x2L;
            }
            requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.zenvera.android.bargain.feature.shoptop.item.empty.ShopTopEmptyBlackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(jp.co.zenvera.android.bargain.feature.shoptop.item.empty.ShopTopEmptyBlackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.ColorDrawable viewModelBackgroundColor = null;
        boolean viewModelIsExpected = false;
        jp.co.zenvera.android.bargain.feature.shoptop.item.empty.ShopTopEmptyBlackViewModel viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelIsExpectedTextViewGetResourcesGetString = null;


        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, the text falls back to the regular string and the
                // background receives a null drawable.
                if (viewModel != null) {
                    // read viewModel.isExpected
                    viewModelIsExpected = viewModel.isToday();
                    // read viewModel.backgroundColor
                    viewModelBackgroundColor = viewModel.getHeaderColor();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsExpected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // Example: isToday true selects the expected text, while false or a missing
                    // view model selects the regular black-panel text.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsExpectedTextViewGetResourcesGetString = ((viewModelIsExpected) ? (textView.getResources().getString(R.string.shop_product_empty_black_expected_text)) : (textView.getResources().getString(R.string.shop_product_empty_black_text)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsExpectedTextViewGetResourcesGetString);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundView, viewModelBackgroundColor);
        }
    }
}
