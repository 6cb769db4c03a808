/*
 * Supplies SaveLeafletCaptureUseCase instances whose single dependency is the Android Application
 * rather than a repository. get() takes the Application from its provider and passes it to
 * newInstance(), which constructs the use case, so each call yields a new object holding the
 * application.
 */
package jp.co.zenvera.android.bargain.usecase.memo.leflet;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveLeafletCaptureUseCase_Factory implements Factory<SaveLeafletCaptureUseCase> {
  private final Provider<Application> applicationProvider;

  public SaveLeafletCaptureUseCase_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SaveLeafletCaptureUseCase get() {
    // The Application is requested from the provider on every call rather than cached in the
    // factory.
    return newInstance(applicationProvider.get());
  }

  public static SaveLeafletCaptureUseCase_Factory create(
      Provider<Application> applicationProvider) {
    return new SaveLeafletCaptureUseCase_Factory(applicationProvider);
  }

  public static SaveLeafletCaptureUseCase newInstance(Application application) {
    return new SaveLeafletCaptureUseCase(application);
  }
}
