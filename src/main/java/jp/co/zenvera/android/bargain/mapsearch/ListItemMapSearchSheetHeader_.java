/*
 * Epoxy list model for the map-search sheet header, adding listener hooks, mutation checks and
 * equality over ListItemMapSearchSheetHeader. Unlike the carousel and sheet models, it carries no
 * view model, and its builder exposes only an id. addTo registers the model and records its state,
 * and the pre-bind and post-bind hooks compare against that record. equals and hashCode rest on
 * the base model plus whether each listener is set.
 */
package jp.co.zenvera.android.bargain.mapsearch;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ListItemMapSearchSheetHeader_ extends ListItemMapSearchSheetHeader
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ListItemMapSearchSheetHeaderBuilder {

  /**
   * Listener slots. Equality and hashing see only whether each one is null, not which listener it
   * is.
   */
  private OnModelBoundListener onModelBoundListener;
  private OnModelUnboundListener onModelUnboundListener;
  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener onModelVisibilityChangedListener;

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // Base unbinding happens first, and the unbound listener is told afterwards.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Notifying the listener before validating means a listener that changes the model during bind
    // trips the check below.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Guards the window between being added to a controller and being bound: any state change
    // since addTo fails here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ListItemMapSearchSheetHeader_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ListItemMapSearchSheetHeader_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  /**
   * Sets no variables on the binding. A full bind of the header therefore leaves the layout's
   * bound values as they are.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // When the view was last bound to a different model type, nothing can be reused, so a full
    // bind is done via the one-argument method. For a previous header, the method returns with
    // nothing to update.
    if (!(previousModel instanceof ListItemMapSearchSheetHeader_)) {
      // Perform a full bind
      setDataBindingVariables(binding);
      return;
    }

  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Other model types are never equal, and the parent's fields must match before the listener
    // checks run.
    if (!(o instanceof ListItemMapSearchSheetHeader_)) return false;
    if (!super.equals(o)) return false;
    ListItemMapSearchSheetHeader_ that = (ListItemMapSearchSheetHeader_) o;
    // Each check compares only whether both models have the listener set, in line with hashCode.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    // The external listener is notified first, then the parent receives the same visibility
    // figures.
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
          visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    // Listener first, then the parent's handling of the new visibility state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // After joining the controller, the model's state is recorded so later bind-time validation
    // has a baseline.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Adds 1 per set listener, else 0. With a base hash of 7 and no listeners, the result is 7·31⁴
    // = 6464647.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces stay empty because this model adds no printable fields; the parent's string
    // follows.
    return "ListItemMapSearchSheetHeader_{"
        + "}"
        + super.toString();
  }
}
