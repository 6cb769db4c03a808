/*
 * Binds a product corner detail view model to its screen, which holds an error view with a retry
 * button, a progress frame and a list. The header-state, loading and errors LiveData are observed.
 * A change to any of them, a new view model or a full invalidation sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings takes and clears those bits under the lock, re-reads only the
 * LiveData that the set bits need, and updates only the views those bits affect. Retry taps reach
 * the view model's reload.
 */
package jp.co.zenvera.android.bargain.feature.productcornerdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import jp.co.zenvera.android.bargain.feature.productcornerdetail.BR;
import jp.co.zenvera.android.bargain.feature.productcornerdetail.ProductCornerDetailContract;
import jp.co.zenvera.android.bargain.feature.productcornerdetail.R;
import jp.co.zenvera.android.bargain.feature.productcornerdetail.generated.callback.Function0;
import jp.co.zenvera.android.bargain.ui.androidview.ErrorView;
import jp.co.zenvera.android.bargain.ui.androidview.ProgressFrameLayout;
import jp.co.zenvera.android.bargain.ui.androidview.ProgressFrameLayoutKt;

import kotlin.Unit;

public class ActivityProductCornerDetailBindingImpl extends ActivityProductCornerDetailBinding implements Function0.Listener {
    /**
     * Given to the error view as its retry action; its invocations arrive in onIndexSelected.
     */
    private final kotlin.jvm.functions.Function0 mCallback9;
    /**
     * Dirty bits: 0x1 header state, 0x2 loading, 0x4 errors, 0x8 view model, 0x10 full rebind;
     * during a pass, executeBindings adds 0x80 or 0x100 for the header branch. Read and written
     * only inside synchronized blocks.
     */
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout mboundView0;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The app bar and the toolbar are found by id, and this maps those ids to slots 4 and 5 of the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    /**
     * Routes a LiveData change by its local field index: 0 is header state, 1 is loading and 2 is
     * errors, matching the updateLiveDataRegistration calls. Any other index returns false.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeViewModelHeaderState((LiveData) obj, i2);
        }
        if (i == 1) {
            return onChangeViewModelLoading((LiveData) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeViewModelErrors((LiveData) obj, i2);
    }

    /**
     * Only a whole-value change (BR._all) marks bit 0x4; any other property id returns false, so
     * no rebind is asked for.
     */
    private boolean onChangeViewModelErrors(LiveData<Throwable> liveData, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 0x1 feeds the error view and the list visibility.
     */
    private boolean onChangeViewModelHeaderState(LiveData<Boolean> liveData, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 0x2 feeds the progress frame and the list visibility.
     */
    private boolean onChangeViewModelLoading(LiveData<Boolean> liveData, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Accepts only the viewModel variable id and returns false for others. The cast throws if obj
     * is not a ProductCornerDetailContract.ViewModel.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (BR.viewModel != i) {
            return false;
        }
        setViewModel((ProductCornerDetailContract.ViewModel) obj);
        return true;
    }

    public ActivityProductCornerDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's views into six slots: 0 root, 1 progress frame, 2
        // list, 3 error view, 4 app bar, 5 toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityProductCornerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of tracked LiveData fields, matching indices 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3, (AppBarLayout) bindings[4], (ErrorView) bindings[3],
                (ProgressFrameLayout) bindings[1], (EpoxyRecyclerView) bindings[2], (Toolbar) bindings[5]);
        this.errorView.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressFrame.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        this.mCallback9 = new Function0(this, 1);
        // Replaces the starting -1 with 0x10 and schedules the first pass. Every mask in
        // executeBindings includes 0x10, so all views get set.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        // Because the flags are taken and cleared under the lock, a change that arrives during
        // this pass sets fresh bits for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductCornerDetailContract.ViewModel viewModel = this.viewModel;
        boolean hideList = true;
        boolean headerState;
        Boolean loadingValue;
        LiveData loading;
        Throwable error;
        boolean isLoading;
        // 0x1f matches any of the five input bits; with none of them set, the defaults in the else
        // branch apply.
        if ((0x1fL & j) != 0L) {
            LiveData headerStateData;
            if (viewModel != null) {
                headerStateData = viewModel.getHeaderState();
            } else {
                headerStateData = null;
            }
            // Keeps the header LiveData observed under index 0, including after the view model is
            // swapped; a null source drops the observation.
            updateLiveDataRegistration(0, headerStateData);
            // safeUnbox turns a missing LiveData or a null value into false.
            headerState = ViewDataBinding.safeUnbox(headerStateData != null ? (Boolean) headerStateData.getValue() : null);
            // 0x1b holds the list's inputs. A false header state adds 0x80, so loading is read for
            // the list below.
            if ((j & 0x1bL) != 0L) {
                if (headerState) {
                    j |= 0x100L;
                } else {
                    j |= 0x80L;
                }
            }
            // 0x1a holds the progress frame's inputs: loading, view model or full rebind.
            if ((j & 0x1aL) != 0L) {
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(1, loading);
                if (loading != null) {
                    loadingValue = (Boolean) loading.getValue();
                } else {
                    loadingValue = null;
                }
                isLoading = ViewDataBinding.safeUnbox(loadingValue);
            } else {
                loading = null;
                loadingValue = null;
                isLoading = false;
            }
            // 0x1d holds the error view's inputs: header state, errors, view model or full rebind.
            if ((j & 0x1dL) != 0L) {
                LiveData errors;
                if (viewModel != null) {
                    errors = viewModel.getErrors();
                } else {
                    errors = null;
                }
                updateLiveDataRegistration(2, errors);
                if (errors != null) {
                    error = (Throwable) errors.getValue();
                } else {
                    error = null;
                }
            } else {
                error = null;
            }
        } else {
            headerState = false;
            error = null;
            loading = null;
            loadingValue = null;
            isLoading = false;
        }
        // The loading state is only needed for the list visibility when the header state is false
        if ((j & 0x80L) != 0L) {
            if (viewModel != null) {
                loading = viewModel.getLoading();
            }
            updateLiveDataRegistration(1, loading);
            // Uses the value read above when no LiveData is available; with neither, the result is
            // false.
            isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : loadingValue);
        }
        // The list is hidden (8, GONE) whenever the header state is true, and otherwise only while
        // loading. For example, header false with loading true gives 8, and header false with
        // loading false gives 0 (VISIBLE).
        long listFlags = j & 0x1bL;
        int listVisibility;
        if (listFlags != 0L) {
            if (!headerState) {
                hideList = isLoading;
            }
            if (listFlags != 0L) {
                j |= hideList ? 64L : 32L;
            }
            listVisibility = hideList ? 8 : 0;
        } else {
            listVisibility = 0;
        }
        // Only a full rebind carries 0x10, so the retry action is attached per invalidation, not
        // on every change.
        if ((0x10L & j) != 0L) {
            this.errorView.setOnClickRetryButton(this.mCallback9);
        }
        if ((0x1dL & j) != 0L) {
            ErrorView.setErrorVisibility(this.errorView, headerState, error);
        }
        if ((0x1aL & j) != 0L) {
            ProgressFrameLayoutKt.setProgressVisible(this.progressFrame, isLoading);
        }
        if ((j & 0x1bL) != 0L) {
            this.recyclerView.setVisibility(listVisibility);
        }
    }

    /**
     * The field is written outside the lock. Bit 0x8 then makes the next pass re-read all three
     * LiveData from the new model, and requestRebind schedules that pass.
     */
    @Override
    public void setViewModel(ProductCornerDetailContract.ViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Calls reload only when a view model is set. The int argument is not read, and null is
     * returned in both cases.
     */
    @Override // jp.co.zenvera.android.bargain.feature.productcornerdetail.generated.callback.Function0.Listener
    public final Unit onIndexSelected(int i) {
        ProductCornerDetailContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.reload();
            return null;
        }
        return null;
    }

    /**
     * True from the moment any change is marked until executeBindings clears the flags.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Assigns 0x10 rather than ORing it in; since every mask includes 0x10, one bit is enough to
     * refresh all views.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }
}
