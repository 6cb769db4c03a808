/*
 * Declares the typed view handles of the main screen layout and a slot for a
 * MainContract.ViewModel, which a concrete subclass fills and binds. The constructor only forwards
 * the binding component, root and observable-field count to ViewDataBinding, then stores each view
 * once in a final field. setViewModel is abstract, so the subclass decides how assigning a view
 * model leads to a rebind.
 */
package jp.co.zenvera.android.bargain.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.co.zenvera.android.bargain.legacy.ui.main.MainContract;
import jp.co.zenvera.android.bargain.recommendlist.compose.RecommendListBottomSheet;
import jp.co.zenvera.android.bargain.ui.androidview.ProgressFrameLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;
    public final FrameLayout bottomFrame;
    public final FrameLayout contentFrame;
    public final DrawerLayout drawerLayout;
    public final FrameLayout topFrame;
    public final ComposeView composeView;
    public final ProgressFrameLayout progressFrame;
    public final RecommendListBottomSheet recommendBottomSheet;
    protected MainContract.ViewModel mViewModel;
    /**
     * Subclasses must pass the views in this parameter order, where contentFrame comes before
     * bottomFrame, unlike the field order above.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BottomNavigationView bottomNavigation, FrameLayout contentFrame, DrawerLayout drawerLayout,
        FrameLayout bottomFrame, FrameLayout topFrame, ComposeView composeView,
        ProgressFrameLayout progressFrame, RecommendListBottomSheet recommendBottomSheet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.contentFrame = contentFrame;
        this.drawerLayout = drawerLayout;
        this.bottomFrame = bottomFrame;
        this.topFrame = topFrame;
        this.composeView = composeView;
        this.progressFrame = progressFrame;
        this.recommendBottomSheet = recommendBottomSheet;
    }

    public abstract void setViewModel(MainContract.ViewModel viewModel);

}
