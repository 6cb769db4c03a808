/*
 * Creates LeafletProductViewerViewModel objects from seven providers: a SavedStateHandle, the
 * Application and five use cases. A factory comes only from create(), which stores the providers
 * without calling them. Each get() asks every provider for a value, in constructor order, and
 * hands the results to newInstance, which calls the view-model constructor. newInstance can also
 * be called on its own with objects already in hand, which skips the providers entirely. The class
 * keeps no other state, so one factory can serve any number of get() calls.
 */
package jp.co.zenvera.android.bargain.feature.leafletproductviewer.ui;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.leafeltcompare.GetLeafletProductsForWatchItemUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.leflet.GetLeafletMemoEnableUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.leflet.SaveLeafletCaptureUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.leflet.SaveLeafletMemoUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.leflet.SaveLeafletProductAsLeafletMemoUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LeafletProductViewerViewModel_Factory implements Factory<LeafletProductViewerViewModel> {
  // Providers are kept instead of values so that each get() resolves its arguments at that moment.
  // Whether a provider returns the same object twice depends on how that type is bound, not on
  // this class.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<GetLeafletProductsForWatchItemUseCase> getLeafletProductsForWatchItemUseCaseProvider;

  private final Provider<SaveLeafletCaptureUseCase> saveLeafletCaptureUseCaseProvider;

  private final Provider<SaveLeafletMemoUseCase> saveLeafletMemoUseCaseProvider;

  private final Provider<SaveLeafletProductAsLeafletMemoUseCase> saveLeafletProductAsLeafletMemoUseCaseProvider;

  private final Provider<GetLeafletMemoEnableUseCase> getLeafletMemoEnableUseCaseProvider;

  // The constructor is private, so the only way to get a factory is create(). It stores the
  // providers and calls none of them, so building a factory resolves no dependency.
  private LeafletProductViewerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider,
      Provider<GetLeafletProductsForWatchItemUseCase> getLeafletProductsForWatchItemUseCaseProvider,
      Provider<SaveLeafletCaptureUseCase> saveLeafletCaptureUseCaseProvider,
      Provider<SaveLeafletMemoUseCase> saveLeafletMemoUseCaseProvider,
      Provider<SaveLeafletProductAsLeafletMemoUseCase> saveLeafletProductAsLeafletMemoUseCaseProvider,
      Provider<GetLeafletMemoEnableUseCase> getLeafletMemoEnableUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationProvider = applicationProvider;
    this.getLeafletProductsForWatchItemUseCaseProvider = getLeafletProductsForWatchItemUseCaseProvider;
    this.saveLeafletCaptureUseCaseProvider = saveLeafletCaptureUseCaseProvider;
    this.saveLeafletMemoUseCaseProvider = saveLeafletMemoUseCaseProvider;
    this.saveLeafletProductAsLeafletMemoUseCaseProvider = saveLeafletProductAsLeafletMemoUseCaseProvider;
    this.getLeafletMemoEnableUseCaseProvider = getLeafletMemoEnableUseCaseProvider;
  }

  @Override
  public LeafletProductViewerViewModel get() {
    // Each provider is called exactly once per get(), left to right, so one call yields one new
    // view model. If a later provider throws, the earlier ones have already run and nothing is
    // returned. All seven parameter types differ, so a reordered argument would fail to compile
    // rather than pass the wrong object.
    return newInstance(savedStateHandleProvider.get(), applicationProvider.get(), getLeafletProductsForWatchItemUseCaseProvider.get(), saveLeafletCaptureUseCaseProvider.get(), saveLeafletMemoUseCaseProvider.get(), saveLeafletProductAsLeafletMemoUseCaseProvider.get(), getLeafletMemoEnableUseCaseProvider.get());
  }

  // Returns a new factory on every call; unlike the key-module factories, nothing here is shared
  // or cached.
  public static LeafletProductViewerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider,
      Provider<GetLeafletProductsForWatchItemUseCase> getLeafletProductsForWatchItemUseCaseProvider,
      Provider<SaveLeafletCaptureUseCase> saveLeafletCaptureUseCaseProvider,
      Provider<SaveLeafletMemoUseCase> saveLeafletMemoUseCaseProvider,
      Provider<SaveLeafletProductAsLeafletMemoUseCase> saveLeafletProductAsLeafletMemoUseCaseProvider,
      Provider<GetLeafletMemoEnableUseCase> getLeafletMemoEnableUseCaseProvider) {
    return new LeafletProductViewerViewModel_Factory(savedStateHandleProvider, applicationProvider, getLeafletProductsForWatchItemUseCaseProvider, saveLeafletCaptureUseCaseProvider, saveLeafletMemoUseCaseProvider, saveLeafletProductAsLeafletMemoUseCaseProvider, getLeafletMemoEnableUseCaseProvider);
  }

  // Passes its arguments straight to the constructor with no checks, so a null argument reaches
  // the view model unchanged.
  public static LeafletProductViewerViewModel newInstance(SavedStateHandle savedStateHandle,
      Application application, GetLeafletProductsForWatchItemUseCase getLeafletProductsForWatchItemUseCase,
      SaveLeafletCaptureUseCase saveLeafletCaptureUseCase,
      SaveLeafletMemoUseCase saveLeafletMemoUseCase,
      SaveLeafletProductAsLeafletMemoUseCase saveLeafletProductAsLeafletMemoUseCase,
      GetLeafletMemoEnableUseCase getLeafletMemoEnableUseCase) {
    return new LeafletProductViewerViewModel(savedStateHandle, application, getLeafletProductsForWatchItemUseCase, saveLeafletCaptureUseCase, saveLeafletMemoUseCase, saveLeafletProductAsLeafletMemoUseCase, getLeafletMemoEnableUseCase);
  }
}
