/*
 * Abstract binding for a top tab layout made of an icon image and a text label, with static
 * inflate helpers that build it from R.layout.view_top_tab.
 */
package jp.co.zenvera.android.bargain.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.legacy.R;

public abstract class ViewTopTabBinding extends ViewDataBinding {

    public final AppCompatImageView icon;

    public final TextView label;

    protected ViewTopTabBinding(Object bindingComponent, View rootView, int localFieldCount, AppCompatImageView icon, TextView label) {
        super(bindingComponent, rootView, localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    public static ViewTopTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, using DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTopTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding; the cast holds because this
        // layout's binding is of this type.
        return (ViewTopTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_top_tab, root, attachToRoot, bindingComponent);
    }
}
