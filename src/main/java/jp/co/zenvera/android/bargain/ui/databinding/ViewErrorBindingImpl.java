/*
 * Binds the title, message and icon id onto the error layout's two text views and image view. Each
 * setter stores its value, raises its own dirty bit and requests a rebind. Bit 0x8, set by
 * invalidateAll, stands for refreshing everything. executeBindings takes and clears the mask under
 * the lock, then updates only the views whose own bit, or 0x8, is set. The retry button is only
 * exposed through the superclass and is never bound here.
 */
package jp.co.zenvera.android.bargain.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import jp.co.zenvera.android.bargain.ui.BR;
import jp.co.zenvera.android.bargain.ui.R;

public class ViewErrorBindingImpl extends ViewErrorBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the retry button is listed by id, at slot 4. The root layout, icon, title and
        // message views fill slots 0 to 3.
        sViewsWithIds.put(R.id.retry_button, 4);
    }

    private final LinearLayout rootLayout;

    private final ImageView iconView;

    private final TextView titleView;

    private final TextView messageView;

    // Bit mask of bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public ViewErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
             mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[4]
        );
        // Each bound view is cast from its slot and has its tag cleared before setRootTag links
        // this binding to root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.messageView = (TextView) bindings[3];
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the three setter bits, and every mask tested in executeBindings
                // includes it. As a result, the constructor's first pass refreshes all three
                // views.
                mDirtyFlags = 0x8L;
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
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.iconResId == variableId) {
            setIconResId((Integer) variable);
        }
        else if (BR.message == variableId) {
            setMessage((String) variable);
        }
        else {
            // An id not declared by this layout returns false, and no field changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconResId(Integer IconResId) {
        this.iconResId = IconResId;
        synchronized(this) {
            // Raising the bit inside the lock keeps it from being lost if executeBindings clears
            // the mask at the same moment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.iconResId);
        super.requestRebind();
    }

    @Override
    public void setMessage(String Message) {
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setter during the pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.Integer iconResId = this.iconResId;
        java.lang.String message = this.message;
        // These defaults stay in place when a value's bit is unset, but each view is written only
        // under the same mask test, so the defaults never reach a view.
        java.lang.String messageJavaLangObjectNull = null;
        int iconResIdR0 = 0;
        java.lang.String titleJavaLangObjectNull = null;

        // 0xb is title 0x1, icon 0x2 and 0x8. After setIconResId alone the mask is 0x2, so the
        // title is copied here, but 0x2 & 0x9 is zero, so titleView is not written.
        if ((dirtyFlags & 0xbL) != 0) {
            titleJavaLangObjectNull = title;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            messageJavaLangObjectNull = message;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null iconResId into 0.
            iconResIdR0 = safeUnbox(iconResId);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.iconView.setImageResource(iconResIdR0);
        }
        // Only a title change (0x1) or a full invalidation (0x8) rewrites the title text.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleJavaLangObjectNull);
        }
        // The message is copied and written under the same 0xc test, so it changes only on 0x4 or
        // 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.messageView, messageJavaLangObjectNull);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): title
//   flag 1 (0x2L): iconResId
//   flag 2 (0x4L): message
