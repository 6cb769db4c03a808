package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shopedit;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MemoShopEditViewModel.class
)
public final class MemoShopEditViewModel_HiltModules {
  /**
   * The only member is a constant true. It flags MemoShopEditViewModel by type and carries no
   * per-instance data.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
