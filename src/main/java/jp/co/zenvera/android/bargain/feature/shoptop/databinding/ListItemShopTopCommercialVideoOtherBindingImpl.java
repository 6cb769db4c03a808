/*
 * Binds a commercial-video view model to a card list item showing a caption, a subtitle and a
 * poster image, and routes taps on the card to the view model's click listener. setViewModel sets
 * dirty bit 1 and invalidateAll sets bit 2, and each of them requests a rebind. executeBindings
 * then takes and clears the flags under the object lock. When either bit is set, it reads every
 * value from the view model and pushes them all to the views in one pass.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.co.zenvera.android.bargain.feature.shoptop.BR;
import jp.co.zenvera.android.bargain.feature.shoptop.R;
import jp.co.zenvera.android.bargain.feature.shoptop.item.commercialvideo.ShopTopCommercialVideoOtherViewModel;
import jp.co.zenvera.android.bargain.ui.androidview.SymbolTextView;
import jp.co.zenvera.android.bargain.ui.androidview.bindingadapter.SimpleDraweeViewAdapterKt;
import jp.co.zenvera.android.bargain.ui.androidview.bindingadapter.ViewBindingAdapterKt;

public class ListItemShopTopCommercialVideoOtherBindingImpl extends ListItemShopTopCommercialVideoOtherBinding  {


    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 4 of the bindings array is found by view id rather than by tag, and the private
        // constructor passes that slot to the superclass as the SymbolTextView.
        sViewsWithIds.put(R.id.symbolTextView, 4);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll call then replaces the value
     * with 2.
     */
    private long mDirtyFlags = -1L;

    private final CardView rootCard;

    public ListItemShopTopCommercialVideoOtherBindingImpl(DataBindingComponent DataBindingComponent, View root) {
        // The five slots are 0 for the root card, 1 for the thumbnail, 2 for the subtitle, 3 for
        // the title and 4 for the symbol view.
        this(DataBindingComponent, root, mapBindings(DataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemShopTopCommercialVideoOtherBindingImpl(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
            super(DataBindingComponent, root, 0
            , (TextView) bindings[3]
            , (SymbolTextView) bindings[4]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[2]
            );
        // Views found by tag have their tags cleared once they have been mapped.
        this.title.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.thumbnail.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the views are bound with defaults even before any view model
        // is set.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs bit 2, and executeBindings treats bit 2 exactly like a view
            // model change because it tests the mask 0x3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is tracked and a field change never marks
        // the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is handled, and any other id returns false; a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ShopTopCommercialVideoOtherViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ShopTopCommercialVideoOtherViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The flags are updated under the same lock that executeBindings uses to read and clear
        // them.
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting in one locked step means that a change arriving during the
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPosterUrl = null;
        java.lang.String viewModelTitle = null;
        android.view.View.OnClickListener viewModelOnClickViewModel = null;
        boolean viewModelTitleVisibility = false;
        java.lang.String viewModelSubtitle = null;
        jp.co.zenvera.android.bargain.feature.shoptop.item.commercialvideo.ShopTopCommercialVideoOtherViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every value keeps its default: null text, a hidden title,
                // no click listener and a null image URL.
                if (viewModel != null) {
                    // read viewModel.posterUrl
                    viewModelPosterUrl = viewModel.getPosterUrl();
                    // read viewModel.clickListener
                    viewModelOnClickViewModel = viewModel.getClickListener();
                    // read viewModel.hasCaption()
                    viewModelTitleVisibility = viewModel.hasCaption();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.caption
                    viewModelTitle = viewModel.getCaption();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.title, viewModelTitle);
            ViewBindingAdapterKt.setVisible(this.title, viewModelTitleVisibility);
            this.rootCard.setOnClickListener(viewModelOnClickViewModel);
            // Only the poster URL varies here, and all the remaining arguments are fixed.
            SimpleDraweeViewAdapterKt.setImageUrl(this.thumbnail, viewModelPosterUrl, null, null, false, false, 0.0f, 0.0f);
            TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitle);
        }
    }
}
