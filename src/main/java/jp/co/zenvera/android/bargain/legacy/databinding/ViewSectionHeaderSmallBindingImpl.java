/*
 * Binds the small section header. The header text shows the view model's title, or falls back to
 * the plain title string when that title is null. The action text takes its text, visibility and
 * click listener from the view model. Setters store a value, set a dirty bit and request a rebind.
 * executeBindings later takes the bits and updates only the views whose inputs changed.
 */
package jp.co.zenvera.android.bargain.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.zenvera.android.bargain.legacy.BR;
import jp.co.zenvera.android.bargain.legacy.common.viewmodel.sectionheader.SectionHeaderSmallViewModel;
import jp.co.zenvera.android.bargain.ui.androidview.bindingadapter.ViewBindingAdapterKt;

public class ViewSectionHeaderSmallBindingImpl extends ViewSectionHeaderSmallBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;

    /**
     * Bit set of pending changes: 0x1 is the title, 0x2 the view model and 0x4 a full refresh. It
     * starts with every bit set, and the constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1;

    public ViewSectionHeaderSmallBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        // mapBindings fills a three-slot array from the root view: slot 0 holds the root layout,
        // slot 1 the header text and slot 2 the action text, which the private constructor casts
        // in that order.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, sIncludes, sViewsWithIds));
    }

    private ViewSectionHeaderSmallBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.actionText.setTag(null);
        this.headerText.setTag(null);

        setRootTag(rootView);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId
            , Object object
            , int fieldId) {
        // No observable fields are registered, so only the setters ever mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes the two known variable ids to their setters and returns false for any other id,
        // so the caller can tell it was not consumed.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SectionHeaderSmallViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            // Only the title bit is set, so the next pass refreshes the header text and leaves the
            // action text untouched.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setViewModel(SectionHeaderSmallViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags in one locked step, so a setter that runs during binding
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelTitle3Empty = false;
        String viewModelTitle3 = null;
        String viewModelSubTitle3 = null;
        View.OnClickListener viewModelClickListener = null;
        String headerTextValue = null;
        String title = this.title;
        boolean viewModelVisible = false;
        SectionHeaderSmallViewModel viewModel = this.viewModel;

        // bit 0x1: title, bit 0x2: viewModel, bit 0x4: invalidate all
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.title3
                viewModelTitle3 = viewModel.title(getRoot().getContext());
            }

            // read viewModel.title3 == null
            viewModelTitle3Empty = (viewModelTitle3) == (null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelTitle3Empty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // The action text's inputs come only from the view model, so they are read when bit
            // 0x2 or 0x4 is set; a title change alone (0x1) skips them.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subTitle3
                    viewModelSubTitle3 = viewModel.subTitle(getRoot().getContext());
                    // read viewModel.visible
                    viewModelVisible = viewModel.getVisible();
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.getClickListener();
                }
            }
        }
        // Example: with title "Sale" and a view model whose title returns null, the header shows
        // "Sale". Once the view model returns "Today", the header shows "Today" and the title
        // field is ignored.
        if ((dirtyFlags & 0x7L) != 0) {

            // read viewModel.title3 == null ? title : viewModel.title3
            headerTextValue = ((viewModelTitle3Empty) ? (title) : (viewModelTitle3));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.actionText.setOnClickListener(viewModelClickListener);
            TextViewBindingAdapter.setText(this.actionText, viewModelSubTitle3);
            ViewBindingAdapterKt.setVisible(this.actionText, viewModelVisible);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.headerText, headerTextValue);
        }
    }
}
