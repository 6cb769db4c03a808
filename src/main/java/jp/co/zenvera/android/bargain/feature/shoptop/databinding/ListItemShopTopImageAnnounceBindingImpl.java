/*
 * Binds a shop-top image announcement card to its view model: a label text view plus an included
 * split image-and-text layout, with the whole card clickable. Setting the view model marks a dirty
 * bit and schedules a rebind. executeBindings then reads the title, description, image URL,
 * primary color and a context-dependent label from the model and pushes them into the label view
 * and the included binding, flushing that binding's own work last. A full invalidation also
 * installs the click listener and the two-line limit, and clicks come back through onItemClick to
 * the model.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import jp.co.zenvera.android.bargain.feature.shoptop.BR;
import jp.co.zenvera.android.bargain.feature.shoptop.R;
import jp.co.zenvera.android.bargain.feature.shoptop.generated.callback.OnClickListener;
import jp.co.zenvera.android.bargain.feature.shoptop.item.imageannounce.ImageAnnounceListItemViewModel;
import jp.co.zenvera.android.bargain.feature.shoptop.item.imageannounce.ShopTopImageAnnounceViewModel;
import jp.co.zenvera.android.bargain.ui.androidview.bindingadapter.ViewBindingAdapterKt;
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.LabelViewState;

public class ListItemShopTopImageAnnounceBindingImpl extends ListItemShopTopImageAnnounceBinding implements OnClickListener.Listener {

    /**
     * Slot 1, the constraint layout, hosts the split image-and-text layout, whose binding lands in
     * slot 3 of the five-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the space view's id to slot 4 so mapBindings can find it by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Binding of the included layout; invalidation, the lifecycle owner and the pending-binding
     * check are all forwarded to it.
     */
    @NonNull
    private final ViewSplitImageAndTextBinding mboundView3;
    /**
     * Single click callback created once in the constructor and attached to the root card on full
     * rebinds; it calls onItemClick with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with the
     * full-rebind bit before any binding runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[] {"view_split_image_and_text"}, new int[] {3}, new int[] {R.layout.viewSplitImageAndTextLayout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 4);
    }

    public ListItemShopTopImageAnnounceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots from the root view: card 0, constraint layout 1, text view
        // 2, included binding 3, space 4; the private constructor then casts each slot to its
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemShopTopImageAnnounceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (Space) bindings[4]
            );
        // Clears each bound view's tag once mapBindings has located it; setRootTag below stores
        // this binding on the root view instead.
        this.announceTextView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ViewSplitImageAndTextBinding) bindings[3];
        // Registers the included binding as contained by this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // listeners
        this.mCallback2 = new OnClickListener(this, 1);
        // Ensures the first executeBindings pass runs both the data branch and the full-rebind
        // branch.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock the setters use; a pending child binding also counts, so the
        // row is not treated as settled while the included layout still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, 0x1 a changed view model
                mDirtyFlags = 2L;
        }
        // Invalidates the child as well, so all its values are reapplied when this binding next
        // executes.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only one variable id is accepted; any other id returns false so the caller knows this
        // layout does not declare it.
        if (BR.m == variableId) {
            setViewModel((ShopTopImageAnnounceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Returning false means no observable field ever triggers a rebind here; only the setters
        // and invalidateAll do.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as the card.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        ImageAnnounceListItemViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // A click before any view model is set, or after it is set to null, does nothing; sourceId
        // is not consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClick();
        }
    }

    @Override
    public void setViewModel(@Nullable ShopTopImageAnnounceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any pending full-rebind bit, so a setter call right after construction
            // still gets the full pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.m);
        // Schedules the pass instead of binding at once, so several setter calls before it runs
        // end in one executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during this pass sets
        // fresh bits that cause another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopTopImageAnnounceViewModel viewModel = mViewModel;
        String labelText = null;
        String viewModelLabelText;
        Drawable placeholder;
        int labelVisibility;
        boolean viewModelLabelTextNull;
        String viewModelTitle;
        String viewModelDescription;
        String viewModelImageUrl;
        int viewModelLabelColor;
        // 0x3 matches a changed view model or a full rebind; either one refreshes every
        // data-driven value.
        if ((dirtyFlags & 0x3L) != 0) {
            Integer viewModelLabelColorBoxed;
            LabelViewState viewModelLabel;
            if (viewModel != null) {
                viewModelLabelColorBoxed = viewModel.getPrimaryColor();
                viewModelImageUrl = viewModel.getImageUrl();
                viewModelDescription = viewModel.getDescription();
                viewModelTitle = viewModel.getTitle();
                // The label is computed from the root view's context on each pass, not cached.
                viewModelLabel = viewModel.labelFor(getRoot().getContext());
            } else {
                viewModelLabel = null;
                viewModelLabelColorBoxed = null;
                viewModelImageUrl = null;
                viewModelDescription = null;
                viewModelTitle = null;
            }
            // safeUnbox turns a null color into 0, so a missing primary color or a null view model
            // tints with 0.
            viewModelLabelColor = ViewDataBinding.safeUnbox(viewModelLabelColorBoxed);
            boolean viewModelImageUrlNull = viewModelImageUrl == null;
            boolean viewModelLabelNull = viewModelLabel == null;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelImageUrlNull ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelLabelNull ? 0x80L : 0x40L;
            }
            if (viewModelLabel != null) {
                viewModelLabelText = viewModelLabel.getLabelText();
            } else {
                viewModelLabelText = null;
            }
            // The choice rests only on whether the URL is null: null gets the no-image drawable,
            // and any non-null URL, even an empty one, gets the regular image placeholder.
            placeholder = AppCompatResources.getDrawable(getRoot().getContext(),
                    viewModelImageUrlNull ? jp.co.zenvera.android.bargain.ui.R.drawable.placeholder_no_image
                    : jp.co.zenvera.android.bargain.ui.R.drawable.placeholder_image);
            // 8 is View.GONE and 0 is View.VISIBLE: the label view is hidden only when labelFor
            // returned null, and a non-null label with null text stays visible with empty text.
            labelVisibility = viewModelLabelNull ? 8 : 0;
            viewModelLabelTextNull = viewModelLabelText == null;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelLabelTextNull ? 0x20L : 0x10L;
            }
        } else {
            viewModelLabelText = null;
            placeholder = null;
            viewModelImageUrl = null;
            viewModelDescription = null;
            viewModelTitle = null;
            viewModelLabelTextNull = false;
            labelVisibility = 0;
            viewModelLabelColor = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Null label text becomes "", so setText receives a non-null string whenever this
            // branch runs.
            labelText = viewModelLabelTextNull ? "" : viewModelLabelText;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.announceTextView, labelText);
            this.announceTextView.setVisibility(labelVisibility);
            ViewBindingAdapterKt.setBackgroundTint(this.announceTextView, viewModelLabelColor);
            this.mboundView3.setImageUrl(viewModelImageUrl);
            this.mboundView3.setPlaceholder(placeholder);
            this.mboundView3.setText(viewModelDescription);
            this.mboundView3.setLabel(viewModelTitle);
        }
        // Only a full rebind from invalidateAll reaches here; setting a new view model leaves the
        // listener and the line limit as they were.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
            // Fixes the included layout's line limit at 2 whatever the model holds.
            this.mboundView3.setMaxLines(2);
        }
        // Runs after all the child setters above, so the child binds the new values in this same
        // pass instead of waiting for its own scheduled one.
        ViewDataBinding.executeBindingsOn(mboundView3);
    }
}
