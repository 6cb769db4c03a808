/*
 * Supplies the boxed true that KeyModule contributes to the view model key set. create always
 * returns the one shared instance held in InstanceHolder, which the JVM initializes on first
 * access. get delegates to the static provide, which calls KeyModule.provide.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BusinessCategoriesSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BusinessCategoriesSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BusinessCategoriesSelectViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BusinessCategoriesSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessCategoriesSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
