package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AllMemoTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Delegates to KeyModule.provide, so this always returns true.
  public static boolean provide() {
    return AllMemoTabViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AllMemoTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllMemoTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
