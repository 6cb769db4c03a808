package jp.co.zenvera.android.bargain.feature.shoppreview.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Views from activity_shop_preview: the top bar, the shop page container, the footer and the
 * loading/error overlay. The layout has no variables.
 */
public abstract class ActivityShopPreviewBinding extends ViewDataBinding {
    public final ComposeView bottomCompose;
    public final FragmentContainerView fragmentContainer;
    public final ComposeView headerView;
    public final ComposeView topCompose;

    protected ActivityShopPreviewBinding(Object bindingComponent, View root, int localFieldCount,
            ComposeView bottomCompose, FragmentContainerView fragmentContainer, ComposeView headerView,
            ComposeView topCompose) {
        super(bindingComponent, root, localFieldCount);
        this.bottomCompose = bottomCompose;
        this.fragmentContainer = fragmentContainer;
        this.headerView = headerView;
        this.topCompose = topCompose;
    }
}
