/*
 * Binds the home fragment layout without any data-driven view updates. The constructor locates ten
 * slots, the root CoordinatorLayout by tag and nine views by id, clears the root tag and calls
 * invalidateAll. A view model can be assigned through setVariable or setViewModel, but
 * executeBindings reads no variables and only clears the dirty flag, so each pass leaves the views
 * as the layout and other code set them.
 */
package jp.co.zenvera.android.bargain.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import jp.co.zenvera.android.bargain.legacy.BR;
import jp.co.zenvera.android.bargain.legacy.R;
import jp.co.zenvera.android.bargain.legacy.ui.main.home.HomeContract;
import jp.co.zenvera.android.bargain.ui.androidview.ErrorView;
import jp.co.zenvera.android.bargain.ui.androidview.ProgressFrameLayout;
import jp.co.zenvera.android.bargain.ui.designsystem.components.navigationbar.ZenveraTopBar;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 through 9; slot 0, the root, is absent here and is found by its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.progress_frame, 3);
        sViewsWithIds.put(R.id.linear_layout, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.error_view, 7);
        sViewsWithIds.put(R.id.frame_layout, 8);
        sViewsWithIds.put(R.id.home_compose_view, 9);
    }

    private final CoordinatorLayout mboundView0;
    /**
     * Starts with every bit set so hasPendingBindings is true until the first pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order the parent constructor expects, not in slot order; for
        // example slot 9, the compose view, goes second.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ComposeView) bindings[9],
                (LinearLayout) bindings[4], (ErrorView) bindings[7], (FrameLayout) bindings[8],
                (ProgressFrameLayout) bindings[3], (TabLayout) bindings[5], (ZenveraTopBar) bindings[2],
                (ViewPager2) bindings[6]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Bit 0x2 is the full-refresh flag.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldEf) {
        return false;
    }

        @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id leaves the binding unchanged and reports false.
        if (BR.viewModel == variableId) {
            setViewModel((HomeContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(HomeContract.ViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
