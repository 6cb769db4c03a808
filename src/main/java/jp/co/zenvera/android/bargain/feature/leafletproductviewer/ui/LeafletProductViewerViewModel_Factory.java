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

/**
 * Dagger factory for LeafletProductViewerViewModel. Each get() call builds a new view model and
 * asks every provider for its value once.
 */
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
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<Application> applicationProvider;

  private Provider<GetLeafletProductsForWatchItemUseCase> getLeafletProductsForWatchItemUseCaseProvider;

  private Provider<SaveLeafletCaptureUseCase> saveLeafletCaptureUseCaseProvider;

  private Provider<SaveLeafletMemoUseCase> saveLeafletMemoUseCaseProvider;

  private Provider<SaveLeafletProductAsLeafletMemoUseCase> saveLeafletProductAsLeafletMemoUseCaseProvider;

  private Provider<GetLeafletMemoEnableUseCase> getLeafletMemoEnableUseCaseProvider;

  @Override
  public LeafletProductViewerViewModel get() {
    // Providers are read in constructor-parameter order. If any provider throws, no view model is
    // built.
    return newInstance(savedStateHandleProvider.get(), applicationProvider.get(), getLeafletProductsForWatchItemUseCaseProvider.get(), saveLeafletCaptureUseCaseProvider.get(), saveLeafletMemoUseCaseProvider.get(), saveLeafletProductAsLeafletMemoUseCaseProvider.get(), getLeafletMemoEnableUseCaseProvider.get());
  }

  // Static entry point for callers that already hold the dependencies. The parameter order mirrors
  // the view model constructor and must change with it.
  public static LeafletProductViewerViewModel newInstance(SavedStateHandle savedStateHandle,
      Application application, GetLeafletProductsForWatchItemUseCase getLeafletProductsForWatchItemUseCase,
      SaveLeafletCaptureUseCase saveLeafletCaptureUseCase,
      SaveLeafletMemoUseCase saveLeafletMemoUseCase,
      SaveLeafletProductAsLeafletMemoUseCase saveLeafletProductAsLeafletMemoUseCase,
      GetLeafletMemoEnableUseCase getLeafletMemoEnableUseCase) {
    return new LeafletProductViewerViewModel(savedStateHandle, application, getLeafletProductsForWatchItemUseCase, saveLeafletCaptureUseCase, saveLeafletMemoUseCase, saveLeafletProductAsLeafletMemoUseCase, getLeafletMemoEnableUseCase);
  }
}
