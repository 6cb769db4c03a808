/*
 * Implements the image, label and text layout. Each of the five setters stores its value, sets its
 * own bit in mDirtyFlags and requests a rebind. executeBindings applies only the views tied to the
 * set bits. The image URL and placeholder reach the image view through separate adapter calls, the
 * label also decides its own visibility, and the text view takes the text and the line limit.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.zenvera.android.bargain.feature.shoptop.BR;

public class ViewSplitImageAndTextBindingImpl extends ViewSplitImageAndTextBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null here: the layout has no included layouts and no views bound by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits are 0x1 image URL, 0x2 placeholder, 0x4 text, 0x8 label, 0x10 max lines and 0x20 full
     * rebind; 0x40 and 0x80 only record which label branch ran.
     */
    private long mDirtyFlags = -1L;
    public ViewSplitImageAndTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewSplitImageAndTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the image, slot 3 the label and slot 2 the text; no fields are observed.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings, so all views update on the
                // first pass. Fields never set are applied with their defaults: null, or 0 for max
                // lines.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else if (BR.placeholder == variableId) {
            setPlaceholder((Drawable) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else if (BR.label == variableId) {
            setLabel((String) variable);
        }
        else if (BR.maxLines == variableId) {
            // The cast unboxes the value, so a null max lines throws here.
            setMaxLines((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setPlaceholder(Drawable Placeholder) {
        this.placeholder = Placeholder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.placeholder);
        super.requestRebind();
    }
    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setMaxLines(int MaxLines) {
        this.maxLines = MaxLines;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.maxLines);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, only the setters and invalidateAll trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so values set during the pass mark the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ImageUrl = imageUrl;
        Drawable Placeholder = placeholder;
        String Text = text;
        String Label = label;
        int MaxLines = maxLines;
        boolean LabelIsEmpty = false;
        int LabelIsEmptyAndroidViewGONEAndroidViewVISIBLE = 0;
        if ((dirtyFlags & 0x28L) != 0) {
            // A null label counts as not empty, so the label stays VISIBLE with no text; only an
            // empty string hides it. Example: "" gives GONE (8), "Sale" gives VISIBLE (0).
            if (Label != null) {
                // read label.isEmpty()
                LabelIsEmpty = Label.isEmpty();
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(LabelIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read label.isEmpty() ? View.GONE : View.VISIBLE
            LabelIsEmptyAndroidViewGONEAndroidViewVISIBLE = ((LabelIsEmpty) ? ((int)8) : ((int)0));
        }
        // Mask 0x21 reloads the URL only when it changed or on a full rebind. A placeholder-only
        // change, mask 0x22 below, leaves the URL alone.
        if ((dirtyFlags & 0x21L) != 0) {
            jp.co.zenvera.android.bargain.ui.androidview.bindingadapter.SimpleDraweeViewAdapterKt.setImageUrl(this.imageView, ImageUrl, null, null, false, false, (float) 0, (float) 0);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            jp.co.zenvera.android.bargain.ui.androidview.bindingadapter.SimpleDraweeViewAdapterKt.setPlaceholderDrawable(this.imageView, Placeholder, null);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, Label);
            this.labelView.setVisibility(LabelIsEmptyAndroidViewGONEAndroidViewVISIBLE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.textView, Text);
        }
        // Mask 0x30 applies the line limit when it changed or on a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {
            this.textView.setMaxLines(MaxLines);
        }
    }
}
