/*
 * Binds a product-corner header row from two independent inputs: a color drawable that styles and
 * shows the divider, and a view model that supplies the title, header image URL and link label.
 * Each setter sets its own dirty bit and schedules a rebind. executeBindings refreshes only the
 * views fed by inputs whose bits are set, and the full-rebind bit from invalidateAll covers both
 * groups. Null inputs hide the matching views rather than leaving old content.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.co.zenvera.android.bargain.feature.shoptop.BR;
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.ShopTopProductCornerHeaderViewModel;
import jp.co.zenvera.android.bargain.ui.androidview.bindingadapter.SimpleDraweeViewAdapterKt;

public class ListItemShopTopProductCornerHeaderBindingImpl extends ListItemShopTopProductCornerHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // No includes and no id lookups, so all five views are located through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemShopTopProductCornerHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemShopTopProductCornerHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes imageView and slot 2 becomes cornerImageView, crossing the order of the
        // base fields; slot 0 is the root constraint layout.
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[3]
            , (SimpleDraweeView) bindings[2]
            , (View) bindings[1]
            , (TextView) bindings[4]
            );
        this.imageView.setTag(null);
        this.cornerImageView.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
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
                // 0x4 marks a full rebind, 0x1 a changed drawable, 0x2 a changed view model
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variable ids are accepted, each routed to its setter; anything else returns false.
        if (BR.c == variableId) {
            setDrawable((ColorDrawable) variable);
        }
        else if (BR.m == variableId) {
            setViewModel((ShopTopProductCornerHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Changing only the drawable reruns just the divider group (mask 0x5), not the images and
     * title.
     */
    public void setDrawable(@Nullable ColorDrawable Drawable) {
        this.drawable = Drawable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.c);
        super.requestRebind();
    }

    /**
     * Changing only the view model reruns just the image, corner icon and title group (mask 0x6).
     */
    public void setViewModel(@Nullable ShopTopProductCornerHeaderViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so bits set by a concurrent setter survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorDrawable drawable = this.drawable;
        ShopTopProductCornerHeaderViewModel viewModel = this.viewModel;
        boolean viewModelImageUrlJavaLangObjectNull = true;
        int viewModelImageUrlVisibility = 0;
        int drawableJavaLangObjectNullDrawableHasBackgroundInt8;
        // 0x5 matches a drawable change or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean drawableJavaLangObjectNull = (drawable) == (null);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= drawableJavaLangObjectNull ? 0x10L : 0x8L;
            }
            // The divider is GONE (8) when no drawable is set and VISIBLE (0) otherwise.
            drawableJavaLangObjectNullDrawableHasBackgroundInt8 = ((drawableJavaLangObjectNull) ? (8) : (0));
        } else {
            drawableJavaLangObjectNullDrawableHasBackgroundInt8 = 0;
        }
        java.lang.String viewModelLinkLabel = null;
        int viewModelLinkLabelJavaLangObjectNullInt15728640;
        java.lang.String viewModelImageUrl;
        java.lang.String viewModelTitle;
        // 0x6 matches a view-model change or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelLinkLabel = viewModel.getLinkLabel();
                viewModelTitle = viewModel.getTitle();
                viewModelImageUrl = viewModel.getHeaderImage();
            } else {
                viewModelImageUrl = null;
                viewModelTitle = null;
            }
            // With a null view model the link label stays at its null initializer, so the corner
            // image is hidden too.
            boolean viewModelLinkLabelJavaLangObjectNull = (viewModelLinkLabel) == (null);
            if (viewModelImageUrl != null) {
                viewModelImageUrlJavaLangObjectNull = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= viewModelLinkLabelJavaLangObjectNull ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= viewModelImageUrlJavaLangObjectNull ? 0x40L : 0x20L;
            }
            // The corner icon is shown only when a link label exists; only its presence matters
            // here, its text is not displayed.
            viewModelLinkLabelJavaLangObjectNullInt15728640 = ((viewModelLinkLabelJavaLangObjectNull) ? (8) : (0));
            // The header image is GONE when its URL is null; for example, a model with a title but
            // no header image shows only the title.
            viewModelImageUrlVisibility = ((viewModelImageUrlJavaLangObjectNull) ? (8) : (0));
        } else {
            viewModelLinkLabelJavaLangObjectNullInt15728640 = 0;
            viewModelTitle = null;
            viewModelImageUrl = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.imageView.setVisibility(viewModelImageUrlVisibility);
            // The load runs even when the URL is null and the view is hidden; the remaining
            // arguments are constants.
            SimpleDraweeViewAdapterKt.loadImage(this.imageView, viewModelImageUrl, null, null, false, false, 0.0f, 0.0f);
            this.cornerImageView.setVisibility(viewModelLinkLabelJavaLangObjectNullInt15728640);
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null drawable the divider gets a null background and is hidden on the next
            // line.
            ViewBindingAdapter.setBackground(this.divider, drawable);
            this.divider.setVisibility(drawableJavaLangObjectNullDrawableHasBackgroundInt8);
        }
    }
}
