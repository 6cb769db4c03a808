/*
 * Exposes the RecyclerView of a list-item layout as a final handle, assigned once after the base
 * class receives the binding component, root and field count.
 */
package jp.co.zenvera.android.bargain.legacy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemIncludeRecyclerViewBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    protected ListItemIncludeRecyclerViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
