/*
 * Binds the top screen's layout to a TopContract.ViewModel. setViewModel and changes in the two
 * observed LiveData set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits, re-reads only the affected LiveData, and pushes the results into the error
 * view and progress frame. The retry button gets a Function0 that routes back into
 * _internalCallbackOnInvoke, which calls onLoad.
 */
package jp.co.zenvera.android.bargain.top.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.top.BR;
import jp.co.zenvera.android.bargain.top.R;
import jp.co.zenvera.android.bargain.top.generated.callback.Function0;

public class FragmentTopBindingImpl extends FragmentTopBinding implements Function0.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 hold the root, progress frame and error view, as the private constructor
        // reads them.
        sViewsWithIds.put(R.id.compose_view, 3);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // callbacks
    private final kotlin.jvm.functions.Function0 callback;
    // dirty bits: 0x1 errorMessage, 0x2 loadingState, 0x4 viewModel, 0x8 initial bind
    private long mDirtyFlags = -1L;
    public FragmentTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four is the size of the bindings array, one slot per view, indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two is the count of observed local fields: the error-message and loading-state LiveData
        // at indexes 0 and 1.
        super(bindingComponent, root, 2
            , (jp.co.zenvera.android.bargain.ui.androidview.ErrorView) bindings[2]
            , (jp.co.zenvera.android.bargain.ui.androidview.ProgressFrameLayout) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            );
        this.errorView.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressFrame.setTag(null);
        setRootTag(root);
        // listeners
        callback = new jp.co.zenvera.android.bargain.top.generated.callback.Function0(this, 1);
        // Marks the full first bind as pending, so the first executeBindings attaches the retry
        // callback and reads both LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet it lies inside both masks 0xd and 0xe used in
                // executeBindings, so every branch runs: 0x8 & 0xd = 0x8.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.zenvera.android.bargain.top.TopContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(jp.co.zenvera.android.bargain.top.TopContract.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls within both masks 0xd and 0xe, so a new model re-reads and
            // re-registers both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Indexes match the updateLiveDataRegistration calls: 0 is the LiveData from
        // getErrorMessage(), 1 the one from getLoadingState(). A true return means a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingState((androidx.lifecycle.LiveData<java.lang.Throwable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelErrorMessage, int fieldId) {
        // Only a change to the whole value (BR._all) marks bit 0x1; other field ids report no
        // change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.LiveData<java.lang.Throwable> ViewModelLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a change arriving mid-bind sets fresh bits
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.zenvera.android.bargain.top.TopContract.ViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelErrorMessage = null;
        androidx.lifecycle.LiveData<java.lang.Throwable> viewModelLoadingState = null;
        java.lang.Boolean androidxLifecycleLiveDataValue = null;
        java.lang.Throwable viewModelLoadingStateGetValue = null;
        boolean viewModelLoadingStateGetValueNotNull = false;
        boolean androidxLifecycleLiveDataValueIsNullBooleanFalse = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers 0x1, 0x4 and 0x8, so a change in loading state alone (0x2) skips this
            // block.
            if ((dirtyFlags & 0xdL) != 0) {

                    // With no view model the LiveData stays null, the registration below drops any
                    // old observer, and safeUnbox turns the null value into false.
                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                updateLiveDataRegistration(0, viewModelErrorMessage);


                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.getValue()
                    androidxLifecycleLiveDataValue = viewModelErrorMessage.getValue();
                }


                // read safeUnbox(viewModel.errorMessage.getValue())
                androidxLifecycleLiveDataValueIsNullBooleanFalse = safeUnbox(androidxLifecycleLiveDataValue);
            }
            // 0xe covers 0x2, 0x4 and 0x8 and applies the same logic to the loading-state
            // LiveData.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    }
                updateLiveDataRegistration(1, viewModelLoadingState);


                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.getValue()
                    viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
                }


                // read viewModel.loadingState.getValue() != null
                viewModelLoadingStateGetValueNotNull = (viewModelLoadingStateGetValue) != (null);
            }
        }
        // The callback object never changes, so it is attached only on the full bind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.errorView.setOnClickRetryButton(callback);
        }
        // The error view gets whether a Throwable is present and the Throwable itself, null when
        // absent.
        if ((dirtyFlags & 0xeL) != 0) {

            jp.co.zenvera.android.bargain.ui.androidview.ErrorView.setErrorVisibility(this.errorView, viewModelLoadingStateGetValueNotNull, viewModelLoadingStateGetValue);
        }
        // The progress frame receives false for both a false and a null Boolean.
        if ((dirtyFlags & 0xdL) != 0) {

            jp.co.zenvera.android.bargain.ui.androidview.ProgressFrameLayoutKt.setProgressVisible(this.progressFrame, androidxLifecycleLiveDataValueIsNullBooleanFalse);
        }
    }

    @Override
    public final kotlin.Unit _internalCallbackOnInvoke(int sourceId) {
        // Only callback id 1 is built, so sourceId is not read. A null view model makes a retry
        // click do nothing, and the method returns null rather than Unit.
        jp.co.zenvera.android.bargain.top.TopContract.ViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onLoad();
        }
        return null;
    }
}
