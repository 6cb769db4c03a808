/*
 * Supplies UpdateLastNotificationPermissionDialogShownUseCase objects to Dagger, wrapping the
 * LastNotificationPermissionDialogShown preference taken from a Provider at get() time. It has the
 * same single dependency as CheckNeedRequestNotificationPermissionUseCase_Factory. Whether the
 * updater and the checker work on one preference object depends on the Provider bindings each
 * factory receives.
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
public final class UpdateLastNotificationPermissionDialogShownUseCase_Factory implements Factory<UpdateLastNotificationPermissionDialogShownUseCase> {
  private final Provider<LastNotificationPermissionDialogShown> lastNotificationPermissionDialogShownProvider;

  public UpdateLastNotificationPermissionDialogShownUseCase_Factory(
      Provider<LastNotificationPermissionDialogShown> lastNotificationPermissionDialogShownProvider) {
    this.lastNotificationPermissionDialogShownProvider = lastNotificationPermissionDialogShownProvider;
  }

  @Override
  public UpdateLastNotificationPermissionDialogShownUseCase get() {
    // Resolves the preference again and builds a new use case on every call. Repeated get() calls
    // do not reuse an earlier use case.
    return newInstance(lastNotificationPermissionDialogShownProvider.get());
  }

  public static UpdateLastNotificationPermissionDialogShownUseCase_Factory create(
      Provider<LastNotificationPermissionDialogShown> lastNotificationPermissionDialogShownProvider) {
    return new UpdateLastNotificationPermissionDialogShownUseCase_Factory(lastNotificationPermissionDialogShownProvider);
  }

  public static UpdateLastNotificationPermissionDialogShownUseCase newInstance(
      LastNotificationPermissionDialogShown lastNotificationPermissionDialogShown) {
    // Takes the preference object directly, for callers that already hold one and do not need a
    // Provider.
    return new UpdateLastNotificationPermissionDialogShownUseCase(lastNotificationPermissionDialogShown);
  }
}
