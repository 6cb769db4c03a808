/*
 * Binds a single read-more button: its click listener and its label. The label is a string
 * resource id, or the default read-more string when that id is 0. Each setter stores its value,
 * sets its own bit (text 0x1, listener 0x2) and requests a rebind. executeBindings applies a part
 * only when its bit or the full-rebind bit 0x4 is set, so the masks are 0x5 for the text and 0x6
 * for the listener.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.feature.shoptop.BR;
import jp.co.zenvera.android.bargain.ui.R;

public class ListItemShopTopReadMoreBindingImpl extends ListItemShopTopReadMoreBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemShopTopReadMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There is one bound view: the button at index 0, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemShopTopReadMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[0]
            );
        this.readMoreButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.textResId == variableId) {
            // The value must be a non-null Integer, because the cast unboxes it.
            setTextResId((int) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Ids other than the two bound variables return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    public void setTextResId(int TextResId) {
        this.mTextResId = TextResId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textResId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and reset under the lock, so that setters running during this pass mark the
            // next one.
            mDirtyFlags = 0;
        }
        int textResId = mTextResId;
        android.view.View.OnClickListener OnClickListener = mOnClickListener;
        boolean textResIdZero = false;
        java.lang.String textResIdString = null;
        java.lang.String buttonText = null;

        // Example: setTextResId(0) marks 0x1. textResIdZero is true, so 0x10 is set and 0x8 is
        // not, and the label becomes the default read-more string.
        if ((dirtyFlags & 0x5L) != 0) {
                // a zero resource id means the default label is shown
                textResIdZero = (textResId) == (0);
                if((dirtyFlags & 0x5L) != 0) {
                    if(textResIdZero) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // This runs only for a non-zero id, so getString is never asked for resource 0.
        if ((dirtyFlags & 0x8L) != 0) {
                textResIdString = getRoot().getContext().getString(textResId);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                buttonText = ((textResIdZero) ? (readMoreButton.getResources().getString(R.string.read_more)) : (textResIdString));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener is applied as well, which removes any earlier click listener from
            // the button.
            this.readMoreButton.setOnClickListener(OnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText leaves the button alone when the new text equals the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readMoreButton, buttonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
