/*
 * Binds memoText to the memo image. setMemoText stores the string, marks bit 0x1 dirty and
 * requests a rebind. executeBindings later passes the stored text to setImageUrl on the drawee
 * view. Bit 0x2 marks a full invalidation, so the first pass, started from the constructor, sets
 * the image even before any text arrives. setVariable is the generic entry that routes BR.memoText
 * to setMemoText.
 */
package jp.co.zenvera.android.bargain.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.co.zenvera.android.bargain.ui.BR;
import jp.co.zenvera.android.bargain.ui.R;
import jp.co.zenvera.android.bargain.ui.androidview.bindingadapter.SimpleDraweeViewAdapterKt;

public class FragmentMemoAnimationBindingImpl extends FragmentMemoAnimationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the icon is listed by id. mapBindings places the container at index 0 and the image
        // at index 1, and the icon takes slot 2.
        sViewsWithIds.put(R.id.memo_icon, 2);
    }

    // Bit mask of bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public FragmentMemoAnimationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
             mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentMemoAnimationBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The superclass takes the icon before the image, so the icon comes from slot 2 and the
        // image from slot 1.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (ImageView) bindings[2]
                , (SimpleDraweeView) bindings[1]
        );
        this.memoContainer.setTag(null);
        this.memoImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies above the memoText bit, so a full invalidation is told apart from a
                // text change. The 0x3 mask in executeBindings covers both bits.
                mDirtyFlags = 0x2L;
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
        if (BR.memoText == variableId) {
            setMemoText((String) variable);
        }
        else {
            // Any id other than BR.memoText is reported as not set, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMemoText(String MemoText) {
        // The field is written before the dirty bit is raised, so the rebind that follows reads
        // the new text.
        this.memoText = MemoText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.memoText are notified before the rebind is requested.
        notifyPropertyChanged(BR.memoText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the same lock means a setter running meanwhile
        // raises a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memoText = this.memoText;
        // After setMemoText on an already bound view the mask is 0x1, and 0x1 & 0x3 is nonzero, so
        // the URL is applied again. After invalidateAll the mask is 0x2, which also matches.
        if ((dirtyFlags & 0x3L) != 0) {
            // memoText is passed as is, including null; the remaining arguments are the same on
            // every call.
            SimpleDraweeViewAdapterKt.setImageUrl(this.memoImage, memoText, null, null, false, false, 0.0f, 0.0f);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): memoText
