/*
 * Declares the overlay binding's single variable, a nullable Boolean visibility flag, leaving its
 * setter and view update to a subclass.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewWhiteOverlayBinding extends ViewDataBinding {

   protected Boolean overlayVisible;

   protected ViewWhiteOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
      super(_bindingComponent, _root, _localFieldCount
      );

   }


   public abstract void setOverlayVisible(Boolean overlayVisible);


}
