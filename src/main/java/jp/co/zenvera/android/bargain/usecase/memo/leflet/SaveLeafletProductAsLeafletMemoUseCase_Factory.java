/*
 * Supplies SaveLeafletProductAsLeafletMemoUseCase instances, combining the Android Application
 * with two other use cases from this package, SaveLeafletCaptureUseCase and
 * SaveLeafletMemoUseCase. Each get() call asks all three providers for instances, in the order
 * Application, capture use case, memo use case, and newInstance() passes them to the constructor
 * in that same order.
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
public final class SaveLeafletProductAsLeafletMemoUseCase_Factory implements Factory<SaveLeafletProductAsLeafletMemoUseCase> {
  private final Provider<Application> applicationProvider;

  // Held as a provider, so the capture use case is resolved at each get() call rather than once
  // when the factory is built.
  private final Provider<SaveLeafletCaptureUseCase> saveLeafletCaptureUseCaseProvider;

  private final Provider<SaveLeafletMemoUseCase> saveLeafletMemoUseCaseProvider;

  public SaveLeafletProductAsLeafletMemoUseCase_Factory(Provider<Application> applicationProvider,
      Provider<SaveLeafletCaptureUseCase> saveLeafletCaptureUseCaseProvider,
      Provider<SaveLeafletMemoUseCase> saveLeafletMemoUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.saveLeafletCaptureUseCaseProvider = saveLeafletCaptureUseCaseProvider;
    this.saveLeafletMemoUseCaseProvider = saveLeafletMemoUseCaseProvider;
  }

  @Override
  public SaveLeafletProductAsLeafletMemoUseCase get() {
    // If resolving the memo use case throws, the Application and capture use case already fetched
    // are dropped and nothing is returned.
    return newInstance(applicationProvider.get(), saveLeafletCaptureUseCaseProvider.get(), saveLeafletMemoUseCaseProvider.get());
  }

  public static SaveLeafletProductAsLeafletMemoUseCase_Factory create(
      Provider<Application> applicationProvider,
      Provider<SaveLeafletCaptureUseCase> saveLeafletCaptureUseCaseProvider,
      Provider<SaveLeafletMemoUseCase> saveLeafletMemoUseCaseProvider) {
    return new SaveLeafletProductAsLeafletMemoUseCase_Factory(applicationProvider, saveLeafletCaptureUseCaseProvider, saveLeafletMemoUseCaseProvider);
  }

  public static SaveLeafletProductAsLeafletMemoUseCase newInstance(Application application,
      SaveLeafletCaptureUseCase saveLeafletCaptureUseCase,
      SaveLeafletMemoUseCase saveLeafletMemoUseCase) {
    return new SaveLeafletProductAsLeafletMemoUseCase(application, saveLeafletCaptureUseCase, saveLeafletMemoUseCase);
  }
}
