/*
 * Declares the view handles and the view model slot for the product corner detail screen's layout;
 * a concrete subclass fills them in and performs the binding.
 */
package jp.co.zenvera.android.bargain.feature.productcornerdetail.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import jp.co.zenvera.android.bargain.feature.productcornerdetail.ProductCornerDetailContract;
import jp.co.zenvera.android.bargain.ui.androidview.ErrorView;
import jp.co.zenvera.android.bargain.ui.androidview.ProgressFrameLayout;

public abstract class ActivityProductCornerDetailBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ErrorView errorView;
    public final ProgressFrameLayout progressFrame;
    public final EpoxyRecyclerView recyclerView;
    /**
     * Written by the subclass's setViewModel and read on each rebind; it stays null until one is
     * set.
     */
    protected ProductCornerDetailContract.ViewModel viewModel;
    public final Toolbar toolbar;

    public abstract void setViewModel(ProductCornerDetailContract.ViewModel viewModel);

    /**
     * Takes views the subclass has already looked up from the layout and keeps them in final
     * fields; localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected ActivityProductCornerDetailBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appBar, ErrorView errorView, ProgressFrameLayout progressFrame,
            EpoxyRecyclerView recyclerView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.errorView = errorView;
        this.progressFrame = progressFrame;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
