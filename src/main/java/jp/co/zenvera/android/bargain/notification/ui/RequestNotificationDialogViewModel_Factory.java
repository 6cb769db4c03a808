/*
 * Dagger factory for RequestNotificationDialogViewModel, whose constructor takes
 * UpdateLastNotificationPermissionDialogShownUseCase. get resolves the use case provider and
 * passes the result to newInstance, which calls the constructor. create only wraps the provider.
 */
package jp.co.zenvera.android.bargain.notification.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.launchdialog.UpdateLastNotificationPermissionDialogShownUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestNotificationDialogViewModel_Factory implements Factory<RequestNotificationDialogViewModel> {
  private final Provider<UpdateLastNotificationPermissionDialogShownUseCase> useCaseProvider;

  public RequestNotificationDialogViewModel_Factory(
      Provider<UpdateLastNotificationPermissionDialogShownUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RequestNotificationDialogViewModel get() {
    // Each call builds a new view model. Reuse across configuration changes comes from the
    // ViewModel store, not from this factory.
    return newInstance(useCaseProvider.get());
  }

  public static RequestNotificationDialogViewModel_Factory create(
      Provider<UpdateLastNotificationPermissionDialogShownUseCase> useCaseProvider) {
    return new RequestNotificationDialogViewModel_Factory(useCaseProvider);
  }

  public static RequestNotificationDialogViewModel newInstance(
      UpdateLastNotificationPermissionDialogShownUseCase useCase) {
    return new RequestNotificationDialogViewModel(useCase);
  }
}
