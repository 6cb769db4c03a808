/*
 * Creates SaveOnlineImageToCacheDirectoryUseCase from a Context supplied by a provider; Hilt's
 * ApplicationContext qualifier, the only qualifier recorded here, marks that sole Context
 * parameter, so the Context comes from the application-level binding.
 */
package jp.co.zenvera.android.bargain.usecase.share;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveOnlineImageToCacheDirectoryUseCase_Factory implements Factory<SaveOnlineImageToCacheDirectoryUseCase> {
  // Resolved on each get(), so the use case receives whichever Context instance that binding
  // yields.
  private final Provider<Context> contextProvider;

  public SaveOnlineImageToCacheDirectoryUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SaveOnlineImageToCacheDirectoryUseCase get() {
    // Returns a fresh use case on each call; the factory keeps no reference to it.
    return newInstance(contextProvider.get());
  }

  public static SaveOnlineImageToCacheDirectoryUseCase_Factory create(
      Provider<Context> contextProvider) {
    return new SaveOnlineImageToCacheDirectoryUseCase_Factory(contextProvider);
  }

  public static SaveOnlineImageToCacheDirectoryUseCase newInstance(Context context) {
    return new SaveOnlineImageToCacheDirectoryUseCase(context);
  }
}
