/*
 * Declares typed handles for the views of the home fragment layout plus a slot for a
 * HomeContract.ViewModel. The constructor forwards the binding component, root and
 * observable-field count to ViewDataBinding and stores each view exactly once in a final field.
 * setViewModel is abstract, so whether assigning a view model refreshes any view depends on the
 * subclass.
 */
package jp.co.zenvera.android.bargain.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import jp.co.zenvera.android.bargain.legacy.ui.main.home.HomeContract;
import jp.co.zenvera.android.bargain.ui.androidview.ErrorView;
import jp.co.zenvera.android.bargain.ui.androidview.ProgressFrameLayout;
import jp.co.zenvera.android.bargain.ui.designsystem.components.navigationbar.ZenveraTopBar;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final ComposeView composeView;
    public final LinearLayout linearLayout;
    public final ErrorView errorView;
    public final FrameLayout frameLayout;
    public final ProgressFrameLayout progressFrame;
    public final TabLayout tabLayout;
    public final ZenveraTopBar topBar;
    public final ViewPager2 viewPager;
    /**
     * Protected so the subclass's setViewModel can store into it.
     */
    protected HomeContract.ViewModel mViewModel;
    /**
     * A subclass must pass the nine views in exactly this order, which matches the field order.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, ComposeView composeView, LinearLayout linearLayout,
        ErrorView errorView, FrameLayout frameLayout, ProgressFrameLayout progressFrame,
        TabLayout tabLayout, ZenveraTopBar topBar, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.composeView = composeView;
        this.linearLayout = linearLayout;
        this.errorView = errorView;
        this.frameLayout = frameLayout;
        this.progressFrame = progressFrame;
        this.tabLayout = tabLayout;
        this.topBar = topBar;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(HomeContract.ViewModel viewModel);

}
