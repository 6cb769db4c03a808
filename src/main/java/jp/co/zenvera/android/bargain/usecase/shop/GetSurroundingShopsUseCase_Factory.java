/*
 * Supplies GetSurroundingShopsUseCase instances; the single SurroundShopsRepository provider kept
 * by create() is resolved on each get() and passed to the constructor through newInstance.
 */
package jp.co.zenvera.android.bargain.usecase.shop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.surroundshops.SurroundShopsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSurroundingShopsUseCase_Factory implements Factory<GetSurroundingShopsUseCase> {
  private final Provider<SurroundShopsRepository> surroundShopsRepositoryProvider;

  private GetSurroundingShopsUseCase_Factory(
      Provider<SurroundShopsRepository> surroundShopsRepositoryProvider) {
    this.surroundShopsRepositoryProvider = surroundShopsRepositoryProvider;
  }

  @Override
  public GetSurroundingShopsUseCase get() {
    // Resolution waits until this call, so a failing repository binding shows up only when a use
    // case is requested, and its exception propagates to the caller.
    return newInstance(surroundShopsRepositoryProvider.get());
  }

  public static GetSurroundingShopsUseCase_Factory create(
      Provider<SurroundShopsRepository> surroundShopsRepositoryProvider) {
    return new GetSurroundingShopsUseCase_Factory(surroundShopsRepositoryProvider);
  }

  /**
   * Proxies {@link GetSurroundingShopsUseCase#GetSurroundingShopsUseCase(SurroundShopsRepository)}.
   */
  public static GetSurroundingShopsUseCase newInstance(
      SurroundShopsRepository surroundShopsRepository) {
    // Builds a new use case per call; no instance is cached here.
    return new GetSurroundingShopsUseCase(surroundShopsRepository);
  }
}
