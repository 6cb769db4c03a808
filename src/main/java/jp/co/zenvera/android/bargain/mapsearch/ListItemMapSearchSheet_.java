/*
 * Epoxy list model for a map-search sheet item, wrapping ListItemMapSearchSheet with listener
 * hooks, mutation guards and value equality. onBind and viewModel call onMutation, update state
 * and return this to satisfy ListItemMapSearchSheetBuilder. After addTo records the model's state,
 * the pre-bind and post-bind hooks validate that nothing changed. Equality and hashing combine the
 * base model, the view model and whether each listener is present, so Epoxy rebinds only when
 * these differ.
 */
package jp.co.zenvera.android.bargain.mapsearch;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import jp.co.zenvera.android.bargain.mapsearch.item.MapSearchListItemViewModel;

public class ListItemMapSearchSheet_ extends ListItemMapSearchSheet
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ListItemMapSearchSheetBuilder {

  /**
   * Presence of each listener, not its identity, feeds equals and hashCode, so replacing a set
   * listener with another one is not seen as a change.
   */
  private OnModelBoundListener onModelBoundListener;
  private OnModelUnboundListener onModelUnboundListener;
  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener onModelVisibilityChangedListener;

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The parent's unbind completes before the unbound listener is called.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Calling the listener ahead of validation lets the check catch any model change the listener
    // makes during bind.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Throws via Epoxy's validation if the model changed after it was added to the controller and
    // before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Only models of this exact generated type can be equal, and the base fields must already
    // match.
    if (!(o instanceof ListItemMapSearchSheet_)) return false;
    if (!super.equals(o)) return false;
    ListItemMapSearchSheet_ that = (ListItemMapSearchSheet_) o;
    // Each listener pair is equal when both are null or both are non-null.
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
    // Two null view models are equal; a null one against a non-null one is not; otherwise the view
    // model's own equals decides.
    if (getViewModel() != null ? !getViewModel().equals(that.getViewModel()) : that.getViewModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public ListItemMapSearchSheet_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ListItemMapSearchSheet_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Records the model's state right after registration, as the baseline for handlePreBind and
    // handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ListItemMapSearchSheet_ onBind(OnModelBoundListener listener) {
    // onMutation precedes the assignment so a model already fixed in a controller is stopped
    // before the listener changes.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener terms are 1 or 0. For example, from a base hash of 2 with no listeners and a null
    // view model: 2·31⁵ = 57258302.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getViewModel() != null ? getViewModel().hashCode() : 0);
    return result;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener gets the visibility values before the parent processes them.
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
          visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    // Listener first, then the parent, for each visibility-state change.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ListItemMapSearchSheet_ viewModel(MapSearchListItemViewModel viewModel) {
    // Guarded like onBind, with the value stored through the parent's setter.
    onMutation();
    super.setViewModel(viewModel);
    return this;
  }

  @Override
  public String toString() {
    // Shows the view model, then appends the parent's description.
    return "ListItemMapSearchSheet_{"
        + "viewModel=" + getViewModel()
        + "}"
        + super.toString();
  }
}
