/*
 * Binds the main screen layout to a MainContract.ViewModel, and the only view it drives is the
 * progress frame. The constructor locates the views once through mapBindings, then invalidateAll
 * schedules the first pass. A dirty-flag word, guarded by synchronizing on the binding, records
 * what changed: 0x1 when the observed LiveData changes, 0x2 when the view model is replaced, and
 * 0x4 for a full refresh. executeBindings takes and clears that word, re-registers the view
 * model's getBadgeCounts LiveData and passes its current value to the progress frame.
 */
package jp.co.zenvera.android.bargain.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.co.zenvera.android.bargain.legacy.BR;
import jp.co.zenvera.android.bargain.legacy.R;
import jp.co.zenvera.android.bargain.legacy.ui.main.MainContract;
import jp.co.zenvera.android.bargain.recommendlist.compose.RecommendListBottomSheet;
import jp.co.zenvera.android.bargain.ui.androidview.ProgressFrameLayout;
import jp.co.zenvera.android.bargain.ui.androidview.ProgressFrameLayoutKt;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 2 to 7 of the bindings array; slots 0 and 1, the drawer and
     * progress frame, are not listed and are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top_frame, 2);
        sViewsWithIds.put(R.id.bottom_frame, 3);
        sViewsWithIds.put(R.id.bottom_navigation, 4);
        sViewsWithIds.put(R.id.recommend_bottom_sheet, 5);
        sViewsWithIds.put(R.id.main_compose_view, 6);
        sViewsWithIds.put(R.id.content_frame, 7);
    }

    /**
     * Starts with every bit set so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (BottomNavigationView) bindings[4], (FrameLayout) bindings[7],
                (DrawerLayout) bindings[0], (FrameLayout) bindings[3], (FrameLayout) bindings[2],
                (ComposeView) bindings[6], (ProgressFrameLayout) bindings[1],
                (RecommendListBottomSheet) bindings[5]);
        // Clears the tags mapBindings used to find these two views.
        this.drawerLayout.setTag(null);
        this.progressFrame.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldEf) {
        switch (fieldId) {
        case 0 :
            return onLiveDataChanged((LiveData) object, fieldEf);
        }
        return false;
    }
    private boolean onLiveDataChanged(LiveData LiveData, int fieldId) {
        switch (fieldId) {
        // Only a whole-value change sets the LiveData bit; any other id is ignored.
        case BR._all:{
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }

        @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable other than viewModel is refused and reported as false.
        if (BR.viewModel == variableId) {
            setViewModel((MainContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MainContract.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a change arriving during this pass
            // sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        MainContract.ViewModel viewModel = mViewModel;
        boolean viewModelHomeCommonDataIsLoading = false;
        Boolean viewModelHomeCommonDataIsLoadingValue = null;
        LiveData integerSingleLiveEvent = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    integerSingleLiveEvent = viewModel.getBadgeCounts();
                }
                // Re-registers on every dirty pass, so a newly set view model's LiveData takes
                // over field 0; with no view model, null is registered.
                updateLiveDataRegistration(0, integerSingleLiveEvent);

                if (integerSingleLiveEvent != null) {
                    viewModelHomeCommonDataIsLoadingValue = (Boolean) integerSingleLiveEvent.getValue();
                }
                // safeUnbox turns a missing value, as when there is no view model or the LiveData
                // holds nothing, into false for setProgressVisible.
                viewModelHomeCommonDataIsLoading = ViewDataBinding.safeUnbox(viewModelHomeCommonDataIsLoadingValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            {
                ProgressFrameLayoutKt.setProgressVisible(this.progressFrame, viewModelHomeCommonDataIsLoading);
            }
        }
    }
}
