/*
 * Binds an empty-state panel to ShopTopEmptyViewModel. The view model's requested LiveData chooses
 * the message and whether the action button is enabled, and its header colour fills the background
 * view. A button click calls postRequest. Changes are tracked as bits in mDirtyFlags (0x1 LiveData
 * value, 0x2 view model, 0x4 full invalidation) and consumed by executeBindings. The LiveData is
 * observed through local field 0, so a new value re-runs the text and button updates without
 * touching the background.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.feature.shoptop.BR;
import jp.co.zenvera.android.bargain.ui.R;

public class ViewShopProductEmptyBindingImpl extends ViewShopProductEmptyBinding implements jp.co.zenvera.android.bargain.feature.shoptop.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    // all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    public ViewShopProductEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: the root at slot 0, the background view at 1, the text at 2 and
        // the button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewShopProductEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.textView.setTag(null);
        this.backgroundView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new jp.co.zenvera.android.bargain.feature.shoptop.generated.callback.OnClickListener(this, 1);
        // Sets 0x4 so the first pass applies everything, including the one-time button listener.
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
                mDirtyFlags = 0x4L;
            }
            requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the LiveData registered during executeBindings, and that
                // registration is what makes this cast hold.
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.zenvera.android.bargain.feature.shoptop.item.empty.ShopTopEmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelData, int fieldId) {
        // A change notification for the LiveData sets 0x1. That bit is inside the 0x7 mask, so the
        // text and button state are refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    // callback impls
    // callback impl viewModel.onActionClick()
    @Override
    public final void onItemClick(int cached, android.view.View callbackArg_0) {
        // this.viewModel
        final jp.co.zenvera.android.bargain.feature.shoptop.item.empty.ShopTopEmptyViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // With no view model set, the click does nothing.
            viewModel.postRequest();
        }
    }

    @Override
    public void setViewModel(jp.co.zenvera.android.bargain.feature.shoptop.item.empty.ShopTopEmptyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.viewModel);
            // Bit 0x2 falls in both the LiveData-driven mask 0x7 and the background mask 0x6, so a
            // new view model refreshes everything but the listener.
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
        boolean androidxDatabindingViewDataBindingDynamicUnboxViewModelData = false;
        boolean viewModelDataAndroidxDatabindingViewDataBindingSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelData = null;
        jp.co.zenvera.android.bargain.feature.shoptop.item.empty.ShopTopEmptyViewModel viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelDataTextViewGetResourcesGetString = null;


        // Re-runs when the LiveData value changed, the view model changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getRequested();
                }
                // Registering on each pass moves the observer to the current view model's
                // LiveData, or removes it when there is none.
                updateLiveDataRegistration(0, viewModelData);
                // read viewModel.data.getValue()
                androidxDatabindingViewDataBindingDynamicUnboxViewModelData = ViewDataBinding.safeUnbox(viewModelData != null ? viewModelData.getValue() : null);
                viewModelDataAndroidxDatabindingViewDataBindingSafeUnbox = androidxDatabindingViewDataBindingDynamicUnboxViewModelData;
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingDynamicUnboxViewModelData) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // the action button is enabled only while the data value is false
                viewModelDataAndroidxDatabindingViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(!viewModelDataAndroidxDatabindingViewDataBindingSafeUnbox);



                androidxDatabindingViewDataBindingSafeUnboxViewModelDataTextViewGetResourcesGetString = ((androidxDatabindingViewDataBindingDynamicUnboxViewModelData) ? (textView.getResources().getString(R.string.shop_product_empty_button_disabled_text)) : (textView.getResources().getString(R.string.shop_product_empty_text)));
        }
        // The background depends only on the view model, so a LiveData change alone (0x1) leaves
        // it untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backgroundColor
                    viewModelBackgroundColor = viewModel.getHeaderColor();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, androidxDatabindingViewDataBindingSafeUnboxViewModelDataTextViewGetResourcesGetString);
            this.actionButton.setEnabled(viewModelDataAndroidxDatabindingViewDataBindingSafeUnbox);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundView, viewModelBackgroundColor);
        }
        // The listener is attached only on full invalidation. It reads mViewModel at click time,
        // so replacing the view model needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(mCallback2);
        }
    }
}
