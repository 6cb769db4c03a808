/*
 * Declares the read-more button item binding: it exposes the button view and holds the click
 * listener and label resource id that a subclass applies to it.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ListItemShopTopReadMoreBinding extends ViewDataBinding {
  public final MaterialButton readMoreButton;

  protected View.OnClickListener mOnClickListener;

  protected int mTextResId;

  protected ListItemShopTopReadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton readMoreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readMoreButton = readMoreButton;
  }
}
