/*
 * Builds LeafletImageViewModel instances from five providers: a SavedStateHandle, a position, a
 * LeafletViewerUseCase and two memo use cases. create stores the providers. Each get call pulls
 * one value from every provider and passes them, in constructor order, to newInstance, so each
 * call yields a new view model. The providers are raw types, so a type mismatch surfaces only at
 * the casts in get.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.page;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.leafletviewer.LeafletViewerUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.leflet.GetLeafletMemoEnableUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.leflet.GetLeafletMemosForTheLeafletUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeafletImageViewModel_Factory implements Factory<LeafletImageViewModel>
{

  private final Provider savedStateHandleProvider;

  /**
   * Yields the position boxed as Integer; it is unboxed when passed to newInstance, so a null
   * value throws NullPointerException.
   */
  private final Provider positionProvider;

  private final Provider leafletViewerUseCaseProvider;

  private final Provider memosForLeafletUseCaseProvider;

  private final Provider memoEnableUseCaseProvider;

  private LeafletImageViewModel_Factory(Provider savedStateHandleProvider,
      Provider positionProvider, Provider leafletViewerUseCaseProvider,
      Provider memosForLeafletUseCaseProvider, Provider memoEnableUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.positionProvider = positionProvider;
    this.leafletViewerUseCaseProvider = leafletViewerUseCaseProvider;
    this.memosForLeafletUseCaseProvider = memosForLeafletUseCaseProvider;
    this.memoEnableUseCaseProvider = memoEnableUseCaseProvider;
  }

  /**
   * Argument order must match the LeafletImageViewModel constructor, with both memo use cases
   * after the viewer use case.
   */
  public static LeafletImageViewModel newInstance(SavedStateHandle savedStateHandle, int position,
    LeafletViewerUseCase leafletViewerUseCase,
    GetLeafletMemosForTheLeafletUseCase memosForLeafletUseCase,
    GetLeafletMemoEnableUseCase memoEnableUseCase)
  {
    return new LeafletImageViewModel(savedStateHandle, position, leafletViewerUseCase,
    memosForLeafletUseCase, memoEnableUseCase);
  }

  @Override
  public LeafletImageViewModel get()
  {
    // Each provider is called once per get, so whether instances are shared is decided by the
    // providers, not here.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (Integer) positionProvider.get(),
    (LeafletViewerUseCase) leafletViewerUseCaseProvider.get(),
    (GetLeafletMemosForTheLeafletUseCase) memosForLeafletUseCaseProvider.get(),
    (GetLeafletMemoEnableUseCase) memoEnableUseCaseProvider.get());
  }

  /**
   * Static entry point; the private constructor makes create the only way to obtain this factory.
   */
  public static LeafletImageViewModel_Factory create(Provider savedStateHandleProvider,
      Provider positionProvider, Provider leafletViewerUseCaseProvider,
      Provider memosForLeafletUseCaseProvider, Provider memoEnableUseCaseProvider) {
    return new LeafletImageViewModel_Factory(savedStateHandleProvider, positionProvider, leafletViewerUseCaseProvider, memosForLeafletUseCaseProvider, memoEnableUseCaseProvider);
  }
}
