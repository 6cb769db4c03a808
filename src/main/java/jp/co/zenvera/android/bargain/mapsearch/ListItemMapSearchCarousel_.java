/*
 * Epoxy list model for the map-search carousel item, layering listener hooks, mutation checks and
 * value equality over ListItemMapSearchCarousel. Setters call onMutation before changing state and
 * return this, so calls chain through ListItemMapSearchCarouselBuilder. addTo registers the model
 * with a controller and records its state. handlePreBind and handlePostBind then check against
 * that record, so a change after adding fails validation. equals and hashCode cover the view model
 * and whether each listener is set, which is what Epoxy's diffing compares when deciding whether
 * to rebind.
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

public class ListItemMapSearchCarousel_ extends ListItemMapSearchCarousel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ListItemMapSearchCarouselBuilder {

  /**
   * Listener slots. Only their presence, not their identity, enters equals and hashCode, so
   * swapping one non-null listener for another does not count as a model change.
   */
  private OnModelBoundListener onModelBoundListener;
  private OnModelUnboundListener onModelUnboundListener;
  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener onModelVisibilityChangedListener;

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The parent's unbind runs first, so the listener is notified only after the base unbinding
    // has happened.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The listener runs before the check, so a listener that mutates the model while it is being
    // bound is caught by the validation on the next line.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Fails when the model's state no longer matches what was recorded when it was added to the
    // controller, meaning it was changed in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Other model types are rejected outright, and super.equals compares the base fields before
    // the checks below run.
    if (!(o instanceof ListItemMapSearchCarousel_)) return false;
    if (!super.equals(o)) return false;
    ListItemMapSearchCarousel_ that = (ListItemMapSearchCarousel_) o;
    // Compares only whether each listener is set, mirroring the 1-or-0 terms in hashCode.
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
    // Null-safe view-model comparison: two null view models count as equal, while a null one
    // against a non-null one does not.
    if (getViewModel() != null ? !getViewModel().equals(that.getViewModel()) : that.getViewModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public ListItemMapSearchCarousel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ListItemMapSearchCarousel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Records the model's state once it is added, and the pre-bind and post-bind checks compare
    // against this record.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ListItemMapSearchCarousel_ setOnModelBoundListener(OnModelBoundListener listener) {
    // onMutation runs before the assignment, so a model that may no longer change is stopped
    // before its listener is replaced.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set, else 0. For example, with a base hash of 7, only the bound
    // listener set and a null view model: 7·31+1=218, then 6758, 209498, 6494438, and finally
    // 201327578.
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
    // The external listener hears the visibility values first, then the parent handles the same
    // values.
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
          visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ListItemMapSearchCarousel_ viewModel(MapSearchListItemViewModel viewModel) {
    // Same mutation guard as the listener setter; the view model itself is stored through the
    // parent's setter.
    onMutation();
    super.setViewModel(viewModel);
    return this;
  }

  @Override
  public String toString() {
    // Prints the view model inside the braces, then appends the parent's own description.
    return "ListItemMapSearchCarousel_{"
        + "viewModel=" + getViewModel()
        + "}"
        + super.toString();
  }
}
