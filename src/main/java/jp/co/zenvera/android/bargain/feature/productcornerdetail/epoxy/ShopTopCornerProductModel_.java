/*
 * Epoxy list model for one corner product item. It extends ShopTopCornerProductModel with
 * chainable setters, lifecycle listener hooks and value equality. Each setter calls onMutation
 * before changing state, and the pre-bind and post-bind hooks check that the model still matches
 * the state it had when it was added to a controller. equals and hashCode cover the same fields,
 * so two models with equal view models, equal base state and the same listener presence compare as
 * unchanged.
 */
package jp.co.zenvera.android.bargain.feature.productcornerdetail.epoxy;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.product.ShopTop2ColCornerProductViewModel;

public class ShopTopCornerProductModel_ extends ShopTopCornerProductModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ShopTopCornerProductModelBuilder {
    /**
     * Optional listeners; each is called only when non-null, and equality looks only at whether
     * each one is set, not at which instance it is.
     */
    private OnModelBoundListener<ShopTopCornerProductModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    private OnModelUnboundListener<ShopTopCornerProductModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<ShopTopCornerProductModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<ShopTopCornerProductModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

    /**
     * Base unbind runs first, then the unbound listener gets the holder.
     */
    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener<ShopTopCornerProductModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener = this.unboundListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    /**
     * After binding, the bound listener runs first, then the check that binding did not change the
     * model.
     */
    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int i) {
        OnModelBoundListener<ShopTopCornerProductModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener = this.boundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Before binding, only the state check runs; it reports a model that was modified after addTo.
     */
    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Returns true on identity; any object that is not a ShopTopCornerProductModel_ is unequal.
     * Otherwise base equality, listener presence and null-safe view model equality must all hold,
     * and two null view models count as equal.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ShopTopCornerProductModel_)) {
            return false;
        }
        if (super.equals(obj)) {
            ShopTopCornerProductModel_ shopTopCornerProductModel_ = (ShopTopCornerProductModel_) obj;
            if ((this.boundListener == null) != (shopTopCornerProductModel_.boundListener == null)) {
                return false;
            }
            if ((this.unboundListener == null) != (shopTopCornerProductModel_.unboundListener == null)) {
                return false;
            }
            if ((this.visibilityStateListener == null) != (shopTopCornerProductModel_.visibilityStateListener == null)) {
                return false;
            }
            if ((this.visibilityListener == null) != (shopTopCornerProductModel_.visibilityListener == null)) {
                return false;
            }
            ShopTop2ColCornerProductViewModel shopTop2ColCornerProductViewModel = this.viewModel;
            ShopTop2ColCornerProductViewModel shopTop2ColCornerProductViewModel2 = shopTopCornerProductModel_.viewModel;
            return shopTop2ColCornerProductViewModel == null ? shopTop2ColCornerProductViewModel2 == null : shopTop2ColCornerProductViewModel.equals(shopTop2ColCornerProductViewModel2);
        }
        return false;
    }

    /**
     * Base addTo registers the model first; addWithDebugValidation then sets up the state checks
     * used in handlePreBind and handlePostBind.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * Folds in the base hash, a 1 or 0 for each listener and the view model's hash, with
     * multiplier 31, covering the same fields as equals; int overflow wraps. Example: base hash 1,
     * no listeners and a null view model give 31^5 = 28629151.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        int hashCode = ((((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.visibilityStateListener != null ? 1 : 0)) * 31) + (this.visibilityListener != null ? 1 : 0)) * 31;
        ShopTop2ColCornerProductViewModel shopTop2ColCornerProductViewModel = this.viewModel;
        return hashCode + (shopTop2ColCornerProductViewModel != null ? shopTop2ColCornerProductViewModel.hashCode() : 0);
    }

    /**
     * Returns this typed as the subclass, so chained calls keep the builder methods.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public ShopTopCornerProductModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public ShopTopCornerProductModel_ viewModel(ShopTop2ColCornerProductViewModel shopTop2ColCornerProductViewModel) {
        // onMutation comes before the write, so changing a model that is already added gets
        // reported.
        onMutation();
        this.viewModel = shopTop2ColCornerProductViewModel;
        return this;
    }

    public ShopTopCornerProductModel_ enabled(boolean enabled) {
        // Same order as viewModel; the flag itself is stored by the base class's setEnabled.
        onMutation();
        super.setEnabled(enabled);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public String toString() {
        return "ShopTopCornerProductModel_{viewModel=" + this.viewModel + "}" + super.toString();
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public ShopTopCornerProductModel_ id(long j) {
        super.id(j);
        return this;
    }

    /**
     * Passes the four values to the listener unchanged, then runs the base handling.
     */
    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, DataBindingEpoxyModel.DataBindingHolder holder) {
        OnModelVisibilityChangedListener<ShopTopCornerProductModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener = this.visibilityListener;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, holder, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, holder);
    }

    /**
     * Same order for state changes: the listener first, then the base class.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityStateChanged(int i, DataBindingEpoxyModel.DataBindingHolder holder) {
        OnModelVisibilityStateChangedListener<ShopTopCornerProductModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener = this.visibilityStateListener;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, i);
        }
        super.onVisibilityStateChanged(i, holder);
    }
}
