/*
 * Abstract binding type with no variables or helpers; its constructor only forwards to
 * ViewDataBinding.
 */
package jp.co.zenvera.android.bargain.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewToolbarShadowBinding extends ViewDataBinding {
    protected ViewToolbarShadowBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
