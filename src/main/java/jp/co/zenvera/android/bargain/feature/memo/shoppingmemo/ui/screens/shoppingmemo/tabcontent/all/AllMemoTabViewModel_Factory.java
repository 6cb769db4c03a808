/*
 * Builds AllMemoTabViewModel for Dagger from nine providers: a SavedStateHandle and eight use-case
 * types. The constructor only stores the providers. get() resolves every provider once per call
 * and passes the results to newInstance, which calls the view model constructor with the same nine
 * arguments in the same order. create() builds the factory from providers given in that order. The
 * factory keeps no view model, so each get() returns a new one. Any sharing of the handle or the
 * use cases comes from the scoping of the providers passed in.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.memo.GetAllMemosAssociatedByMemoShopsUseCase;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AllMemoTabViewModel_Factory implements Factory<AllMemoTabViewModel> {
  // There is one provider per view model constructor argument, and each one is queried again on
  // every get() call.
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<GetTextMemoCandidatesUseCase> textMemoCandidatesUseCaseProvider;

  private final Provider<GetAllMemosAssociatedByMemoShopsUseCase> allMemosUseCaseProvider;

  private final Provider<UpdateTextMemoUseCase> updateTextMemoUseCaseProvider;

  private final Provider<UpdateProductMemoUseCase> updateProductMemoUseCaseProvider;

  private final Provider<UpdateLeafletMemoUseCase> updateLeafletMemoUseCaseProvider;

  private final Provider<SaveTextMemoUseCase> saveTextMemoUseCaseProvider;

  private final Provider<DeleteTextMemoUseCase> deleteTextMemoUseCaseProvider;

  private final Provider<DeleteProductMemoUseCase> deleteProductMemoUseCaseProvider;

  // All nine parameter types differ, so passing providers in the wrong order fails to compile
  // instead of failing at run time.
  public AllMemoTabViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetTextMemoCandidatesUseCase> textMemoCandidatesUseCaseProvider,
      Provider<GetAllMemosAssociatedByMemoShopsUseCase> allMemosUseCaseProvider,
      Provider<UpdateTextMemoUseCase> updateTextMemoUseCaseProvider,
      Provider<UpdateProductMemoUseCase> updateProductMemoUseCaseProvider,
      Provider<UpdateLeafletMemoUseCase> updateLeafletMemoUseCaseProvider,
      Provider<SaveTextMemoUseCase> saveTextMemoUseCaseProvider,
      Provider<DeleteTextMemoUseCase> deleteTextMemoUseCaseProvider,
      Provider<DeleteProductMemoUseCase> deleteProductMemoUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.textMemoCandidatesUseCaseProvider = textMemoCandidatesUseCaseProvider;
    this.allMemosUseCaseProvider = allMemosUseCaseProvider;
    this.updateTextMemoUseCaseProvider = updateTextMemoUseCaseProvider;
    this.updateProductMemoUseCaseProvider = updateProductMemoUseCaseProvider;
    this.updateLeafletMemoUseCaseProvider = updateLeafletMemoUseCaseProvider;
    this.saveTextMemoUseCaseProvider = saveTextMemoUseCaseProvider;
    this.deleteTextMemoUseCaseProvider = deleteTextMemoUseCaseProvider;
    this.deleteProductMemoUseCaseProvider = deleteProductMemoUseCaseProvider;
  }

  @Override
  public AllMemoTabViewModel get() {
    // Providers are resolved left to right in constructor order. If any get() throws, the rest are
    // not asked, no view model is built, and the exception propagates.
    return newInstance(handleProvider.get(), textMemoCandidatesUseCaseProvider.get(), allMemosUseCaseProvider.get(), updateTextMemoUseCaseProvider.get(), updateProductMemoUseCaseProvider.get(), updateLeafletMemoUseCaseProvider.get(), saveTextMemoUseCaseProvider.get(), deleteTextMemoUseCaseProvider.get(), deleteProductMemoUseCaseProvider.get());
  }

  // Returns a new factory on every call, unlike the key-set factory, which always returns one
  // shared instance.
  public static AllMemoTabViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GetTextMemoCandidatesUseCase> textMemoCandidatesUseCaseProvider,
      Provider<GetAllMemosAssociatedByMemoShopsUseCase> allMemosUseCaseProvider,
      Provider<UpdateTextMemoUseCase> updateTextMemoUseCaseProvider,
      Provider<UpdateProductMemoUseCase> updateProductMemoUseCaseProvider,
      Provider<UpdateLeafletMemoUseCase> updateLeafletMemoUseCaseProvider,
      Provider<SaveTextMemoUseCase> saveTextMemoUseCaseProvider,
      Provider<DeleteTextMemoUseCase> deleteTextMemoUseCaseProvider,
      Provider<DeleteProductMemoUseCase> deleteProductMemoUseCaseProvider) {
    return new AllMemoTabViewModel_Factory(handleProvider, textMemoCandidatesUseCaseProvider, allMemosUseCaseProvider, updateTextMemoUseCaseProvider, updateProductMemoUseCaseProvider, updateLeafletMemoUseCaseProvider, saveTextMemoUseCaseProvider, deleteTextMemoUseCaseProvider, deleteProductMemoUseCaseProvider);
  }

  // Takes dependencies that are already resolved, so the view model can be built directly without
  // any provider.
  public static AllMemoTabViewModel newInstance(SavedStateHandle handle,
      GetTextMemoCandidatesUseCase textMemoCandidatesUseCase,
      GetAllMemosAssociatedByMemoShopsUseCase allMemosUseCase,
      UpdateTextMemoUseCase updateTextMemoUseCase,
      UpdateProductMemoUseCase updateProductMemoUseCase,
      UpdateLeafletMemoUseCase updateLeafletMemoUseCase,
      SaveTextMemoUseCase saveTextMemoUseCase, DeleteTextMemoUseCase deleteTextMemoUseCase,
      DeleteProductMemoUseCase deleteProductMemoUseCase) {
    return new AllMemoTabViewModel(handle, textMemoCandidatesUseCase, allMemosUseCase, updateTextMemoUseCase, updateProductMemoUseCase, updateLeafletMemoUseCase, saveTextMemoUseCase, deleteTextMemoUseCase, deleteProductMemoUseCase);
  }
}
