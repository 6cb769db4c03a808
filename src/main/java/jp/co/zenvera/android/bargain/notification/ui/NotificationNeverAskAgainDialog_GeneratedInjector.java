/*
 * Entry point installed in the fragment component. The dialog's base class casts the component to
 * this type and calls inject to fill the dialog's fields.
 */
package jp.co.zenvera.android.bargain.notification.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationNeverAskAgainDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationNeverAskAgainDialog_GeneratedInjector {
  void inject(NotificationNeverAskAgainDialog notificationNeverAskAgainDialog);
}
