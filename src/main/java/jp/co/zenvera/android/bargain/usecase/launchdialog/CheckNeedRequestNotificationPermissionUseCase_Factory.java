/*
 * Supplies CheckNeedRequestNotificationPermissionUseCase objects to Dagger, each holding the
 * LastNotificationPermissionDialogShown preference obtained from a Provider. The preference object
 * is resolved only inside get(), and every get() builds a new use case around it.
 * UpdateLastNotificationPermissionDialogShownUseCase_Factory takes the same preference type. The
 * two use cases share one preference object only if their Providers return the same instance.
 */
package jp.co.zenvera.android.bargain.usecase.launchdialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.preferences.LastNotificationPermissionDialogShown;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckNeedRequestNotificationPermissionUseCase_Factory implements Factory<CheckNeedRequestNotificationPermissionUseCase> {
  private final Provider<LastNotificationPermissionDialogShown> lastNotificationPermissionDialogShownProvider;

  public CheckNeedRequestNotificationPermissionUseCase_Factory(
      Provider<LastNotificationPermissionDialogShown> lastNotificationPermissionDialogShownProvider) {
    this.lastNotificationPermissionDialogShownProvider = lastNotificationPermissionDialogShownProvider;
  }

  @Override
  public CheckNeedRequestNotificationPermissionUseCase get() {
    // Calls the Provider again on each call, so the preference instance seen by each new use case
    // follows the Provider's binding.
    return newInstance(lastNotificationPermissionDialogShownProvider.get());
  }

  public static CheckNeedRequestNotificationPermissionUseCase_Factory create(
      Provider<LastNotificationPermissionDialogShown> lastNotificationPermissionDialogShownProvider) {
    return new CheckNeedRequestNotificationPermissionUseCase_Factory(lastNotificationPermissionDialogShownProvider);
  }

  public static CheckNeedRequestNotificationPermissionUseCase newInstance(
      LastNotificationPermissionDialogShown lastNotificationPermissionDialogShown) {
    return new CheckNeedRequestNotificationPermissionUseCase(lastNotificationPermissionDialogShown);
  }
}
