/*
 * Applies four bindable values to a single MaterialButton root: background tint, text color,
 * stroke color and click listener. Each setter stores its value, sets its own dirty bit (0x1
 * background, 0x2 listener, 0x4 text, 0x8 stroke), notifies listeners and requests a rebind;
 * invalidateAll sets 0x10, which every mask below includes. executeBindings copies and clears the
 * flags under the lock, then updates only the properties whose own bit or the full-refresh bit is
 * set. A background or text color of 0 is replaced by a color resource, while the stroke color is
 * used as given.
 */
package jp.co.zenvera.android.bargain.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.google.android.material.button.MaterialButton;

import jp.co.zenvera.android.bargain.legacy.BR;
import jp.co.zenvera.android.bargain.ui.R;
import jp.co.zenvera.android.bargain.ui.androidview.bindingadapter.ViewBindingAdapterKt;

public class ViewLeafletViewerLinkButtonBindingImpl extends ViewLeafletViewerLinkButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits set at start, so a pass is pending before invalidateAll narrows it to 0x10.
     */
    private long dirtyFlags = -1L;

    public ViewLeafletViewerLinkButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, the button itself, found by its tag since there is no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewLeafletViewerLinkButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[0]);
        button.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit, distinct from the four setter bits.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldEf) {
        return false;
    }

        @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.backgroundColor == variableId) {
            // Unboxes the object, so a null or non-Integer value for a color variable fails here.
            setBackgroundColor((int) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.textColor == variableId) {
            setTextColor((int) variable);
        }
        else if (BR.strokeColor == variableId) {
            setStrokeColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.backgroundColor);
        super.requestRebind();
    }
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.strokeColor);
        super.requestRebind();
    }
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Snapshots the fields once so every check below works on the same values even if a setter
        // runs during the pass.
        int backgroundColor = this.backgroundColor;
        android.view.View.OnClickListener viewBindingViewLeafletViewerLinkButtonOnClickListener = this.onClickListener;
        int textColor = this.textColor;
        int strokeColor = this.strokeColor;
        boolean viewBindingViewLeafletViewerLinkButtonBackgroundColorNull = false;
        boolean viewBindingViewLeafletViewerLinkButtonTextColorInt0 = false;
        int viewBindingViewLeafletViewerLinkButtonBackgroundColorInt0 = 0;
        int viewBindingViewLeafletViewerLinkButtonTextColor = 0;

        // Mask 0x11 means the background changed or a full refresh is due.
        if ((dirtyFlags & 0x11L) != 0) {
                // a background color of 0 means none was set
                viewBindingViewLeafletViewerLinkButtonBackgroundColorNull = (backgroundColor) == (0);
                if ((dirtyFlags & 0x11L) != 0) {
                    if (viewBindingViewLeafletViewerLinkButtonBackgroundColorNull) {
                            // Bits 0x20 and 0x40 record which background branch was taken; 0x80
                            // and 0x100 below do the same for text.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // a text color of 0 means none was set
                viewBindingViewLeafletViewerLinkButtonTextColorInt0 = (textColor) == (0);
                if ((dirtyFlags & 0x14L) != 0) {
                    if (viewBindingViewLeafletViewerLinkButtonTextColorInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        {
            if ((dirtyFlags & 0x11L) != 0) {
                // Example: setBackgroundColor(0) sets 0x1, the mask matches, and the button gets
                // the transparent color resource; any nonzero value is used as given.
                viewBindingViewLeafletViewerLinkButtonBackgroundColorInt0 = ((viewBindingViewLeafletViewerLinkButtonBackgroundColorNull) ? (ViewDataBinding.getColorFromResource(this.button, R.color.transparent)) : (backgroundColor));
            }
            if ((dirtyFlags & 0x14L) != 0) {
                // Example: after invalidateAll with textColor never set, the field is 0, so the
                // default text color resource is applied.
                viewBindingViewLeafletViewerLinkButtonTextColor = ((viewBindingViewLeafletViewerLinkButtonTextColorInt0) ? (ViewDataBinding.getColorFromResource(this.button, R.color.default_text)) : (textColor));
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs on 0x12, so a null listener given to setOnClickListener is passed on to the
            // button as well.
            this.button.setOnClickListener(viewBindingViewLeafletViewerLinkButtonOnClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.button.setTextColor(viewBindingViewLeafletViewerLinkButtonTextColor);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindingAdapterKt.setBackgroundTint(this.button, viewBindingViewLeafletViewerLinkButtonBackgroundColorInt0);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The stroke gets no substitution for 0; whatever int is stored is converted to a
            // color state list as is.
            this.button.setStrokeColor(Converters.convertColorToColorStateList(strokeColor));
        }
    }
}
