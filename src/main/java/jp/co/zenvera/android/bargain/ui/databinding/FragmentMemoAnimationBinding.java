/*
 * Gives typed access to the memo animation layout's container, icon and image views. It also holds
 * one bound value, memoText, which subclasses store through the abstract setMemoText. No inflate
 * helpers are declared here.
 */
package jp.co.zenvera.android.bargain.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FragmentMemoAnimationBinding extends ViewDataBinding {
    public final FrameLayout memoContainer;

    public final ImageView memoIcon;

    public final SimpleDraweeView memoImage;

    /**
     * Read by the subclass's executeBindings as the image URL; it stays null until setMemoText is
     * called.
     */
    protected String memoText;

    protected FragmentMemoAnimationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout memoContainer, ImageView memoIcon,
            SimpleDraweeView memoImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.memoContainer = memoContainer;
        this.memoIcon = memoIcon;
        this.memoImage = memoImage;
    }

    public abstract void setMemoText(String memoText);
}
