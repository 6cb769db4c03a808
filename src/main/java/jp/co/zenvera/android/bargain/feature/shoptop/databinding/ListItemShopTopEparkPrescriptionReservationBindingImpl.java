/*
 * Binds a row holding one MaterialButton to a ShopTopEparkPrescriptionReservationViewModel: the
 * button's click listener forwards to the view model's handleClick, and no view displays model
 * data. mDirtyFlags bit 0x1 marks a new view model and 0x2 a full invalidation; executeBindings
 * acts only on 0x2, attaching the listener.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.zenvera.android.bargain.feature.shoptop.BR;

public class ListItemShopTopEparkPrescriptionReservationBindingImpl extends ListItemShopTopEparkPrescriptionReservationBinding implements jp.co.zenvera.android.bargain.feature.shoptop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views; the root LinearLayout and the button are
        // found by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    // listeners
    private final View.OnClickListener mCallback3;

    public ListItemShopTopEparkPrescriptionReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 holds the root LinearLayout and slot 1 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemShopTopEparkPrescriptionReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new jp.co.zenvera.android.bargain.feature.shoptop.generated.callback.OnClickListener(this, 1);
        // binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.zenvera.android.bargain.feature.shoptop.item.prescription.ShopTopEparkPrescriptionReservationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.zenvera.android.bargain.feature.shoptop.item.prescription.ShopTopEparkPrescriptionReservationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model only records bit 0x1; because no view shows model data, the
            // resulting pass changes nothing, and the click handler reads the current model when
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is set only on full invalidation because it never changes; it reads
            // mViewModel at click time.
            this.mboundView1.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        jp.co.zenvera.android.bargain.feature.shoptop.item.prescription.ShopTopEparkPrescriptionReservationViewModel viewModel = mViewModel;

        boolean viewModelNotNull = false;


        viewModelNotNull = viewModel != null;
        // A click with no view model bound is ignored; the position and view arguments are not
        // used.
        if (viewModelNotNull) {


            viewModel.handleClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
