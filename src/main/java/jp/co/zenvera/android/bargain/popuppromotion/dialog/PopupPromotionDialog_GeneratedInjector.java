/*
 * Entry point installed in the fragment component; inject() casts the component to this interface
 * to fill the dialog's fields.
 */
package jp.co.zenvera.android.bargain.popuppromotion.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PopupPromotionDialog.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface PopupPromotionDialog_GeneratedInjector {
  void inject(PopupPromotionDialog popupPromotionDialog);
}
