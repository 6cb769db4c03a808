/*
 * Binds a theme-corner row from its view model: up to three product images with spacers between
 * them, a frame shown only when the model reports images, and a bottom spacer whose margin depends
 * on the footer text. Setting the view model marks a dirty bit and schedules a rebind.
 * executeBindings then derives every visibility and the margin from the model in one pass.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.co.zenvera.android.bargain.feature.shoptop.BR;
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.theme.ShopTopProductThemeCornerViewModel;
import jp.co.zenvera.android.bargain.ui.androidview.bindingadapter.SimpleDraweeViewAdapterKt;
import jp.co.zenvera.android.bargain.ui.androidview.bindingadapter.ViewBindingAdapterKt;

public class ListItemShopTopProductThemeCornerBindingImpl extends ListItemShopTopProductThemeCornerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView2;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to the full-rebind
     * bit.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemShopTopProductThemeCornerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root linear layout 0, bottom spacer 1, frame 2, then image 3, top spacer 4,
        // second image 5, middle spacer 6, third image 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ListItemShopTopProductThemeCornerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[3]
            , (SimpleDraweeView) bindings[5]
            , (SimpleDraweeView) bindings[7]
            , (Space) bindings[4]
            , (Space) bindings[6]
            , (Space) bindings[1]
            );
        this.imageView.setTag(null);
        this.secondImageView.setTag(null);
        this.thirdImageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.topSpace.setTag(null);
        this.middleSpace.setTag(null);
        this.bottomSpace.setTag(null);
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
                // 0x4 marks a full rebind, 0x2 a changed view model
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted; anything else returns false so the caller knows the layout lacks
        // that variable.
        if (BR.c == variableId) {
            setDrawable((ColorDrawable) variable);
        }
        else if (BR.m == variableId) {
            setViewModel((ShopTopProductThemeCornerViewModel) variable);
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

    // The drawable is stored only; no view in this layout is bound to it.
    @Override
    public void setDrawable(@Nullable ColorDrawable Drawable) {
        this.drawable = Drawable;
    }

    @Override
    public void setViewModel(@Nullable ShopTopProductThemeCornerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any pending full-rebind bit set by invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a setter running during this pass schedules another
            // pass instead of losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopTopProductThemeCornerViewModel viewModel = this.viewModel;
        int viewModelFirstImageUrlJavaLangObjectNullViewModelHasImagesInt16 = 0;
        int viewModelHasImagesInt2;
        java.lang.String viewModelFirstImageUrl;
        int viewModelThirdImageUrlJavaLangObjectNullViewModelHasImagesInt89;
        java.lang.String viewModelThirdImageUrl;
        java.lang.String viewModelSecondImageUrl;
        int viewModelFooterTextStringViewModelFooterTextStringBottomSpace;
        int viewModelSecondImageUrlJavaLangObjectNullViewModelHasImagesInt4;
        // 0x6 matches a view-model change or a full rebind; the view model is the only input that
        // reaches the views.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean viewModelHasImages;
            java.lang.String viewModelFooterText;
            if (viewModel != null) {
                viewModelHasImages = viewModel.getHasImages();
                viewModelThirdImageUrl = viewModel.getThirdImageUrl();
                viewModelSecondImageUrl = viewModel.getSecondImageUrl();
                viewModelFirstImageUrl = viewModel.getFirstImageUrl();
                viewModelFooterText = viewModel.getFooterText();
            } else {
                viewModelFooterText = null;
                viewModelThirdImageUrl = null;
                viewModelSecondImageUrl = null;
                viewModelFirstImageUrl = null;
                // A null view model reads as no images and no URLs, which hides all three images
                // and the frame.
                viewModelHasImages = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= viewModelHasImages ? 0x400L : 0x200L;
            }
            // Opposite sense from the URL checks: the frame is VISIBLE (0) when the model has
            // images and GONE (8) otherwise.
            viewModelHasImagesInt2 = ((viewModelHasImages) ? (0) : (8));
            boolean viewModelFirstImageUrlJavaLangObjectNull = true;
            boolean viewModelThirdImageUrlJavaLangObjectNull = (viewModelThirdImageUrl) == (null);
            boolean viewModelSecondImageUrlJavaLangObjectNull = (viewModelSecondImageUrl) == (null);
            if (viewModelFirstImageUrl != null) {
                viewModelFirstImageUrlJavaLangObjectNull = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= viewModelThirdImageUrlJavaLangObjectNull ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= viewModelSecondImageUrlJavaLangObjectNull ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= viewModelFirstImageUrlJavaLangObjectNull ? 0x40L : 0x20L;
            }
            boolean viewModelFooterTextJavaLangObjectEmpty;
            if (viewModelFooterText != null) {
                // Only "" counts as empty; a null footer is treated like a non-empty one.
                viewModelFooterTextJavaLangObjectEmpty = viewModelFooterText.isEmpty();
            } else {
                viewModelFooterTextJavaLangObjectEmpty = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= viewModelFooterTextJavaLangObjectEmpty ? 0x100L : 0x80L;
            }
            // The second and third images are each hidden on their own null URL, and the spacer
            // before each one takes the same value, so a missing image removes its gap too.
            viewModelThirdImageUrlJavaLangObjectNullViewModelHasImagesInt89 = ((viewModelThirdImageUrlJavaLangObjectNull) ? (8) : (0));
            viewModelSecondImageUrlJavaLangObjectNullViewModelHasImagesInt4 = ((viewModelSecondImageUrlJavaLangObjectNull) ? (8) : (0));
            if (viewModelFirstImageUrlJavaLangObjectNull) {
                // The first image's visibility starts as VISIBLE from its initializer and changes
                // to GONE only for a null URL.
                viewModelFirstImageUrlJavaLangObjectNullViewModelHasImagesInt16 = 8;
            }
            // The margin is 16 when the footer text is "" and 12 otherwise, including null; for
            // example, the footer "More" gives 12.
            viewModelFooterTextStringViewModelFooterTextStringBottomSpace = ((viewModelFooterTextJavaLangObjectEmpty) ? (16) : (12));
        } else {
            // Without the 0x6 bit these defaults never reach the views, because the view block
            // below checks the same mask.
            viewModelThirdImageUrl = null;
            viewModelSecondImageUrl = null;
            viewModelFirstImageUrl = null;
            viewModelSecondImageUrlJavaLangObjectNullViewModelHasImagesInt4 = 0;
            viewModelThirdImageUrlJavaLangObjectNullViewModelHasImagesInt89 = 0;
            viewModelHasImagesInt2 = 0;
            viewModelFooterTextStringViewModelFooterTextStringBottomSpace = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Visibility is set before each load, and a null URL is still passed to loadImage for
            // a hidden view.
            this.imageView.setVisibility(viewModelFirstImageUrlJavaLangObjectNullViewModelHasImagesInt16);
            SimpleDraweeViewAdapterKt.loadImage(this.imageView, viewModelFirstImageUrl, null, null, false, false, 0.0f, 0.0f);
            this.secondImageView.setVisibility(viewModelSecondImageUrlJavaLangObjectNullViewModelHasImagesInt4);
            SimpleDraweeViewAdapterKt.loadImage(this.secondImageView, viewModelSecondImageUrl, null, null, false, false, 0.0f, 0.0f);
            this.thirdImageView.setVisibility(viewModelThirdImageUrlJavaLangObjectNullViewModelHasImagesInt89);
            SimpleDraweeViewAdapterKt.loadImage(this.thirdImageView, viewModelThirdImageUrl, null, null, false, false, 0.0f, 0.0f);
            // The frame depends only on getHasImages, not on the URLs, so it can be visible with
            // all three images hidden, or hidden while URLs exist.
            this.mboundView2.setVisibility(viewModelHasImagesInt2);
            // topSpace pairs with the second image and middleSpace with the third; for example,
            // URLs (a, null, c) hide the second image and the top spacer but keep the third image
            // and the middle spacer.
            this.topSpace.setVisibility(viewModelSecondImageUrlJavaLangObjectNullViewModelHasImagesInt4);
            this.middleSpace.setVisibility(viewModelThirdImageUrlJavaLangObjectNullViewModelHasImagesInt89);
            // One margin argument carries the 16-or-12 value; the other three are passed as null.
            ViewBindingAdapterKt.setMargins(this.bottomSpace, null, null, viewModelFooterTextStringViewModelFooterTextStringBottomSpace, null);
        }
    }
}
