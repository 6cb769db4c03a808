/*
 * Supplies GetBusinessCategoriesListForWalkthroughUseCase objects to Dagger with no dependencies.
 * create() always returns the single factory held in InstanceHolder, while every get() makes a new
 * use case through newInstance.
 */
package jp.co.zenvera.android.bargain.usecase.walkthrough;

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
public final class GetBusinessCategoriesListForWalkthroughUseCase_Factory implements Factory<GetBusinessCategoriesListForWalkthroughUseCase> {
  @Override
  public GetBusinessCategoriesListForWalkthroughUseCase get() {
    return newInstance();
  }

  public static GetBusinessCategoriesListForWalkthroughUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetBusinessCategoriesListForWalkthroughUseCase newInstance() {
    return new GetBusinessCategoriesListForWalkthroughUseCase();
  }

  // The nested holder is initialized only when INSTANCE is first read, so the factory object is
  // made lazily and exactly once through JVM class initialization.
  private static final class InstanceHolder {
    private static final GetBusinessCategoriesListForWalkthroughUseCase_Factory INSTANCE = new GetBusinessCategoriesListForWalkthroughUseCase_Factory();
  }
}
