/*
 * Supplies KeyModule.provide's value, always true, as the key-set entry for RecruitmentViewModel.
 * create returns one shared instance, built the first time the InstanceHolder class is loaded,
 * because the factory holds no state.
 */
package jp.co.zenvera.android.bargain.feature.recruitment.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RecruitmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed on each call.
    return provide();
  }

  public static RecruitmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecruitmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RecruitmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecruitmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
