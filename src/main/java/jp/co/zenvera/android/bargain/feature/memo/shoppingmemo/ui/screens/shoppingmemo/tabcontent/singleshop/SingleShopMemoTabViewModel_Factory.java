/*
 * Builds SingleShopMemoTabViewModel instances for Dagger. It keeps one Provider for each
 * constructor dependency and asks all of them for values only when a view model is needed. create
 * wraps nine providers in a new factory. get asks each provider for a value and passes the nine
 * results to newInstance, which calls the view model constructor in a fixed parameter order. The
 * factory holds no state other than the providers, and newInstance always uses new, so each get
 * call yields a distinct view model built from whatever the providers return at that moment.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.singleshop;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.memo.GetAllCheckableMemosUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.leflet.UpdateLeafletMemoUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.product.DeleteProductMemoUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.product.UpdateProductMemoUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.text.DeleteTextMemoUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.text.GetTextMemoCandidatesUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.text.SaveTextMemoUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.text.UpdateTextMemoUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SingleShopMemoTabViewModel_Factory implements Factory<SingleShopMemoTabViewModel> {
  /**
   * Supplies the SavedStateHandle that becomes the view model's first constructor argument. It is
   * resolved again on every get, so the handle each view model receives depends entirely on how
   * this provider is bound.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SaveTextMemoUseCase> saveTextMemoUseCaseProvider;

  private final Provider<UpdateTextMemoUseCase> updateTextMemoUseCaseProvider;

  private final Provider<UpdateProductMemoUseCase> updateProductMemoUseCaseProvider;

  private final Provider<UpdateLeafletMemoUseCase> updateLeafletMemoUseCaseProvider;

  private final Provider<GetAllCheckableMemosUseCase> getAllCheckableMemosUseCaseProvider;

  private final Provider<DeleteTextMemoUseCase> deleteTextMemoUseCaseProvider;

  private final Provider<DeleteProductMemoUseCase> deleteProductMemoUseCaseProvider;

  private final Provider<GetTextMemoCandidatesUseCase> getTextMemoCandidatesUseCaseProvider;

  /**
   * Private, so factories are obtained only through create. The providers are stored exactly as
   * given, with no null checks, so a null provider shows up only as a NullPointerException at the
   * first get.
   */
  private SingleShopMemoTabViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SaveTextMemoUseCase> saveTextMemoUseCaseProvider,
      Provider<UpdateTextMemoUseCase> updateTextMemoUseCaseProvider,
      Provider<UpdateProductMemoUseCase> updateProductMemoUseCaseProvider,
      Provider<UpdateLeafletMemoUseCase> updateLeafletMemoUseCaseProvider,
      Provider<GetAllCheckableMemosUseCase> getAllCheckableMemosUseCaseProvider,
      Provider<DeleteTextMemoUseCase> deleteTextMemoUseCaseProvider,
      Provider<DeleteProductMemoUseCase> deleteProductMemoUseCaseProvider,
      Provider<GetTextMemoCandidatesUseCase> getTextMemoCandidatesUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.saveTextMemoUseCaseProvider = saveTextMemoUseCaseProvider;
    this.updateTextMemoUseCaseProvider = updateTextMemoUseCaseProvider;
    this.updateProductMemoUseCaseProvider = updateProductMemoUseCaseProvider;
    this.updateLeafletMemoUseCaseProvider = updateLeafletMemoUseCaseProvider;
    this.getAllCheckableMemosUseCaseProvider = getAllCheckableMemosUseCaseProvider;
    this.deleteTextMemoUseCaseProvider = deleteTextMemoUseCaseProvider;
    this.deleteProductMemoUseCaseProvider = deleteProductMemoUseCaseProvider;
    this.getTextMemoCandidatesUseCaseProvider = getTextMemoCandidatesUseCaseProvider;
  }

  @Override
  public SingleShopMemoTabViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor-parameter
    // order, starting with the SavedStateHandle and ending with the text-memo candidates use case.
    return newInstance(savedStateHandleProvider.get(), saveTextMemoUseCaseProvider.get(), updateTextMemoUseCaseProvider.get(), updateProductMemoUseCaseProvider.get(), updateLeafletMemoUseCaseProvider.get(), getAllCheckableMemosUseCaseProvider.get(), deleteTextMemoUseCaseProvider.get(), deleteProductMemoUseCaseProvider.get(), getTextMemoCandidatesUseCaseProvider.get());
  }

  /**
   * Only pairs the providers with a new factory. It calls none of them, so no dependency exists
   * until get runs.
   */
  public static SingleShopMemoTabViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SaveTextMemoUseCase> saveTextMemoUseCaseProvider,
      Provider<UpdateTextMemoUseCase> updateTextMemoUseCaseProvider,
      Provider<UpdateProductMemoUseCase> updateProductMemoUseCaseProvider,
      Provider<UpdateLeafletMemoUseCase> updateLeafletMemoUseCaseProvider,
      Provider<GetAllCheckableMemosUseCase> getAllCheckableMemosUseCaseProvider,
      Provider<DeleteTextMemoUseCase> deleteTextMemoUseCaseProvider,
      Provider<DeleteProductMemoUseCase> deleteProductMemoUseCaseProvider,
      Provider<GetTextMemoCandidatesUseCase> getTextMemoCandidatesUseCaseProvider) {
    return new SingleShopMemoTabViewModel_Factory(savedStateHandleProvider, saveTextMemoUseCaseProvider, updateTextMemoUseCaseProvider, updateProductMemoUseCaseProvider, updateLeafletMemoUseCaseProvider, getAllCheckableMemosUseCaseProvider, deleteTextMemoUseCaseProvider, deleteProductMemoUseCaseProvider, getTextMemoCandidatesUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready instances and bypasses the providers. The argument
   * order here must stay in step with the SingleShopMemoTabViewModel constructor.
   */
  public static SingleShopMemoTabViewModel newInstance(SavedStateHandle savedStateHandle,
      SaveTextMemoUseCase saveTextMemoUseCase, UpdateTextMemoUseCase updateTextMemoUseCase,
      UpdateProductMemoUseCase updateProductMemoUseCase,
      UpdateLeafletMemoUseCase updateLeafletMemoUseCase,
      GetAllCheckableMemosUseCase getAllCheckableMemosUseCase,
      DeleteTextMemoUseCase deleteTextMemoUseCase,
      DeleteProductMemoUseCase deleteProductMemoUseCase,
      GetTextMemoCandidatesUseCase getTextMemoCandidatesUseCase) {
    return new SingleShopMemoTabViewModel(savedStateHandle, saveTextMemoUseCase, updateTextMemoUseCase, updateProductMemoUseCase, updateLeafletMemoUseCase, getAllCheckableMemosUseCase, deleteTextMemoUseCase, deleteProductMemoUseCase, getTextMemoCandidatesUseCase);
  }
}
