/*
 * Holds the header and action text views of a small section header, together with the title string
 * and the view model that a subclass reads when it binds them.
 */
package jp.co.zenvera.android.bargain.legacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.legacy.common.viewmodel.sectionheader.SectionHeaderSmallViewModel;

public abstract class ViewSectionHeaderSmallBinding extends ViewDataBinding {

    public final TextView actionText;

    public final TextView headerText;

    protected String title;

    protected SectionHeaderSmallViewModel viewModel;

    protected ViewSectionHeaderSmallBinding(Object bindingComponent, View rootView, int localFieldCount, TextView actionText, TextView headerText) {
        super(bindingComponent, rootView, localFieldCount);
        this.actionText = actionText;
        this.headerText = headerText;
    }
}
