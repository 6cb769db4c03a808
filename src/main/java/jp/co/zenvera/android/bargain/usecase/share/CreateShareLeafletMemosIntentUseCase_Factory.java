/*
 * Builds CreateShareLeafletMemosIntentUseCase from an Android Context and a
 * GetAllCheckableMemosUseCase, both fetched from providers when get() runs. The qualifier metadata
 * records Hilt's ApplicationContext qualifier, the only qualifier here, and Context is the only
 * parameter it can mark, so the Context comes from the application-level binding.
 */
package jp.co.zenvera.android.bargain.usecase.share;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.memo.GetAllCheckableMemosUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateShareLeafletMemosIntentUseCase_Factory implements Factory<CreateShareLeafletMemosIntentUseCase> {
  // Holding a provider instead of a Context means the factory itself keeps no Context reference;
  // one is obtained only when get() is called.
  private final Provider<Context> contextProvider;

  private final Provider<GetAllCheckableMemosUseCase> getAllCheckableMemosUseCaseProvider;

  public CreateShareLeafletMemosIntentUseCase_Factory(Provider<Context> contextProvider,
      Provider<GetAllCheckableMemosUseCase> getAllCheckableMemosUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getAllCheckableMemosUseCaseProvider = getAllCheckableMemosUseCaseProvider;
  }

  @Override
  public CreateShareLeafletMemosIntentUseCase get() {
    // The Context is resolved first and the memos use case second, matching the constructor's
    // parameter order.
    return newInstance(contextProvider.get(), getAllCheckableMemosUseCaseProvider.get());
  }

  public static CreateShareLeafletMemosIntentUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<GetAllCheckableMemosUseCase> getAllCheckableMemosUseCaseProvider) {
    return new CreateShareLeafletMemosIntentUseCase_Factory(contextProvider, getAllCheckableMemosUseCaseProvider);
  }

  // Takes an already-resolved Context and memos use case and performs no provider lookups.
  public static CreateShareLeafletMemosIntentUseCase newInstance(Context context,
      GetAllCheckableMemosUseCase getAllCheckableMemosUseCase) {
    return new CreateShareLeafletMemosIntentUseCase(context, getAllCheckableMemosUseCase);
  }
}
