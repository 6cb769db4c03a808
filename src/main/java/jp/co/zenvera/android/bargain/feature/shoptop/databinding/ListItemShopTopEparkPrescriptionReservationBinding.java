/*
 * Declares the binding for a shop-top row whose only bound state is a
 * ShopTopEparkPrescriptionReservationViewModel; it exposes no view fields, and setViewModel is
 * left to the concrete subclass. The static inflate methods create the row from its layout and
 * return the binding.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemShopTopEparkPrescriptionReservationBinding extends ViewDataBinding {

    // variables
    protected jp.co.zenvera.android.bargain.feature.shoptop.item.prescription.ShopTopEparkPrescriptionReservationViewModel mViewModel;

    /**
     * Only the root and the field count are passed up; there are no view fields to store.
     */
    protected ListItemShopTopEparkPrescriptionReservationBinding(@Nullable Object bindingComponent, @NonNull View root,
          int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Null is accepted by the contract.
     */
    public abstract void setViewModel(@Nullable jp.co.zenvera.android.bargain.feature.shoptop.item.prescription.ShopTopEparkPrescriptionReservationViewModel ViewModel);

    public static ListItemShopTopEparkPrescriptionReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemShopTopEparkPrescriptionReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns its binding.
        return ViewDataBinding.<ListItemShopTopEparkPrescriptionReservationBinding>inflateInternal(inflater, jp.co.zenvera.android.bargain.feature.shoptop.R.layout.listItemShopTopEparkPrescriptionReservationLayout, root, attachToRoot, component);
    }
}
