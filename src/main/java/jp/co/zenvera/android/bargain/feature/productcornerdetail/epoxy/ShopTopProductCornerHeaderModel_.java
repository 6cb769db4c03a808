/*
 * Epoxy list model for a product corner header. It extends ShopTopProductCornerHeaderModel with a
 * chainable view model setter, optional lifecycle listeners and value equality that also covers
 * the base class's placeholder value. The view model setter calls onMutation first. The bind hooks
 * check that the model's state has not changed since it was added to a controller, so an edit
 * after adding is reported. Epoxy's diffing relies on equals and hashCode going over the same
 * fields: base state, listener presence, view model and placeholder.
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

import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.ShopTopProductCornerHeaderViewModel;

public class ShopTopProductCornerHeaderModel_ extends ShopTopProductCornerHeaderModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ShopTopProductCornerHeaderModelBuilder {
    /**
     * Optional listeners; each is called only when set, and for equality only their presence
     * counts.
     */
    private OnModelBoundListener<ShopTopProductCornerHeaderModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    private OnModelUnboundListener<ShopTopProductCornerHeaderModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<ShopTopProductCornerHeaderModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<ShopTopProductCornerHeaderModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

    /**
     * The unbound listener runs after the base unbind has finished with the holder.
     */
    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener<ShopTopProductCornerHeaderModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener = this.unboundListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    /**
     * Calls the bound listener, if any, and then checks that binding did not modify the model at
     * position i.
     */
    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int i) {
        OnModelBoundListener<ShopTopProductCornerHeaderModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener = this.boundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Checks, before binding, that nothing changed the model after it was added.
     */
    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Returns true on identity and false for any other class. It then requires base equality, the
     * same listener presence, and null-safe equality of both the view model and getPlaceholder();
     * two nulls match in each case.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ShopTopProductCornerHeaderModel_)) {
            return false;
        }
        if (super.equals(obj)) {
            ShopTopProductCornerHeaderModel_ shopTopProductCornerHeaderModel_ = (ShopTopProductCornerHeaderModel_) obj;
            if ((this.boundListener == null) != (shopTopProductCornerHeaderModel_.boundListener == null)) {
                return false;
            }
            if ((this.unboundListener == null) != (shopTopProductCornerHeaderModel_.unboundListener == null)) {
                return false;
            }
            if ((this.visibilityStateListener == null) != (shopTopProductCornerHeaderModel_.visibilityStateListener == null)) {
                return false;
            }
            if ((this.visibilityListener == null) != (shopTopProductCornerHeaderModel_.visibilityListener == null)) {
                return false;
            }
            ShopTopProductCornerHeaderViewModel shopTopProductCornerHeaderViewModel = this.viewModel;
            if (shopTopProductCornerHeaderViewModel == null ? shopTopProductCornerHeaderModel_.viewModel != null : !shopTopProductCornerHeaderViewModel.equals(shopTopProductCornerHeaderModel_.viewModel)) {
                return false;
            }
            if (getPlaceholder() == null ? shopTopProductCornerHeaderModel_.getPlaceholder() != null : !getPlaceholder().equals(shopTopProductCornerHeaderModel_.getPlaceholder())) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration by the base class happens first, then addWithDebugValidation prepares the
     * checks run at bind time.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * Same 31-multiplier scheme as equals, with the placeholder hash added last and 0 for any
     * null. Example: base hash 1, no listeners and null view model and placeholder give 31^5 =
     * 28629151, which times 31 is 887503681.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        int hashCode = ((((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.visibilityStateListener != null ? 1 : 0)) * 31) + (this.visibilityListener != null ? 1 : 0)) * 31;
        ShopTopProductCornerHeaderViewModel shopTopProductCornerHeaderViewModel = this.viewModel;
        return ((hashCode + (shopTopProductCornerHeaderViewModel != null ? shopTopProductCornerHeaderViewModel.hashCode() : 0)) * 31) + (getPlaceholder() != null ? getPlaceholder().hashCode() : 0);
    }

    /**
     * Keeps the subclass type for chaining after the base class sets the id.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public ShopTopProductCornerHeaderModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * Prints the view model and the placeholder value, the latter under the label baseColor,
     * followed by the base string.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public String toString() {
        return "ShopTopProductCornerHeaderModel_{viewModel=" + this.viewModel + ", baseColor=" + getPlaceholder() + "}" + super.toString();
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public ShopTopProductCornerHeaderModel_ id(long j) {
        super.id(j);
        return this;
    }

    public ShopTopProductCornerHeaderModel_ viewModel(ShopTopProductCornerHeaderViewModel shopTopProductCornerHeaderViewModel) {
        // Must run before the field changes, so that editing an already-added model gets reported.
        onMutation();
        this.viewModel = shopTopProductCornerHeaderViewModel;
        return this;
    }

    /**
     * The listener sees the values first, unchanged; the base class then handles them.
     */
    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, DataBindingEpoxyModel.DataBindingHolder holder) {
        OnModelVisibilityChangedListener<ShopTopProductCornerHeaderModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener = this.visibilityListener;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, holder, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, holder);
    }

    /**
     * Listener first, then base handling, matching onVisibilityChanged.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityStateChanged(int i, DataBindingEpoxyModel.DataBindingHolder holder) {
        OnModelVisibilityStateChangedListener<ShopTopProductCornerHeaderModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener = this.visibilityStateListener;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, i);
        }
        super.onVisibilityStateChanged(i, holder);
    }
}
