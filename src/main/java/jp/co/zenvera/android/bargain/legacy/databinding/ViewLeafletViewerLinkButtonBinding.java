/*
 * Holds the link button handle and its four bindable values, three int colors and a click
 * listener, kept protected so the subclass's setters can store them before a binding pass.
 */
package jp.co.zenvera.android.bargain.legacy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ViewLeafletViewerLinkButtonBinding extends ViewDataBinding {
    public final MaterialButton button;
    protected int textColor;
    protected int backgroundColor;
    protected View.OnClickListener onClickListener;
    protected int strokeColor;
    protected ViewLeafletViewerLinkButtonBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
}
