/*
 * Declares the error view layout's binding. It exposes the retry button and holds three bound
 * values: an icon resource id, a message and a title. Each value has a getter here and an abstract
 * setter that the subclass implements to store it and request a rebind. Both inflate overloads
 * load R.layout.view_error, and the shorter one uses the default binding component.
 */
package jp.co.zenvera.android.bargain.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.co.zenvera.android.bargain.ui.R;

public abstract class ViewErrorBinding extends ViewDataBinding {
    public final MaterialButton retryButton;

    /**
     * Boxed, so it is null until set; the subclass unboxes null to 0 before use.
     */
    protected Integer iconResId;

    protected String message;

    protected String title;

    protected ViewErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton retryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
    }

    public static ViewErrorBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewErrorBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_error, root, attachToRoot, component);
    }

    /**
     * The getters return the last value set, or null if the setter was never called.
     */
    public Integer getIconResId() {
        return iconResId;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public abstract void setIconResId(Integer IconResId);

    public abstract void setMessage(String Message);

    public abstract void setTitle(String Title);
}
