/*
 * Supplies FilterByTextMatchUseCase objects to Dagger. The use case needs no dependencies, so
 * create() returns one shared factory from InstanceHolder, and each get() builds a fresh use case
 * via newInstance.
 */
package jp.co.zenvera.android.bargain.usecase.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterByTextMatchUseCase_Factory implements Factory<FilterByTextMatchUseCase> {
  @Override
  public FilterByTextMatchUseCase get() {
    return newInstance();
  }

  public static FilterByTextMatchUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterByTextMatchUseCase newInstance() {
    return new FilterByTextMatchUseCase();
  }

  // The holder is loaded on first use of INSTANCE, which yields a single, lazily made factory
  // without explicit locking.
  private static final class InstanceHolder {
    private static final FilterByTextMatchUseCase_Factory INSTANCE = new FilterByTextMatchUseCase_Factory();
  }
}
