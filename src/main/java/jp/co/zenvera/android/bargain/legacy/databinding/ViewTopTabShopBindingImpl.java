/*
 * Concrete binding for the shop tab. setState stores a ShopLogoViewState, sets bit 0x1 and
 * requests a rebind, and executeBindings then passes the current state to bindShopLogo for the
 * logo view. The label is only located and never bound, so nothing here changes its text.
 */
package jp.co.zenvera.android.bargain.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.legacy.BR;
import jp.co.zenvera.android.bargain.ui.androidview.ShopLogoView;
import jp.co.zenvera.android.bargain.ui.androidview.ShopLogoViewKt;
import jp.co.zenvera.android.bargain.ui.state.ShopLogoViewState;

public class ViewTopTabShopBindingImpl extends ViewTopTabShopBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the label is looked up by id, in slot 2. The logo is found through its tag in slot
        // 1, which is why its tag is cleared in the constructor.
        sViewsWithIds.put(android.R.id.text1, 2);
    }

    private final LinearLayoutCompat rootLayout;

    private long dirtyFlags = -1;

    public ViewTopTabShopBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, sIncludes, sViewsWithIds));
    }

    private ViewTopTabShopBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0
                , (ShopLogoView) bindings[1]
                , (TextView) bindings[2]
        );
        this.shopLogo.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(rootView);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces a logo refresh even when no state was set, so the first pass calls
            // bindShopLogo with a null state.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId
            , Object object
            , int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only the state variable; any other id returns false and is left unset.
        if (BR.state == variableId) {
            setState((ShopLogoViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(ShopLogoViewState state) {
        this.state = state;
        synchronized(this) {
            // Setting the same state again still marks it dirty, so bindShopLogo runs again on the
            // next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed under the lock, so a setState that runs during binding
            // triggers a new pass instead of being cleared.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShopLogoViewState state = this.state;
        // bit 0x1: state, bit 0x2: invalidate all
        if ((dirtyFlags & 0x3L) != 0) {

            ShopLogoViewKt.bindShopLogo(this.shopLogo, state, null);
        }
    }
}
