/*
 * Supplies AppLaunchState by calling provideAppLaunchState on an AppLaunchStateModule instance
 * given to create, rather than on a shared static instance as the AppModule factories do.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.preferences.AppLaunchState;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppLaunchStateModule_ProvideAppLaunchStateFactory implements Factory<AppLaunchState> {
  /**
   * The module object is kept for the factory's lifetime; each get() calls it again, and a null
   * module fails with NullPointerException only at that call.
   */
  private final AppLaunchStateModule module;

  private AppLaunchStateModule_ProvideAppLaunchStateFactory(AppLaunchStateModule module) {
    this.module = module;
  }

  @Override
  public AppLaunchState get() {
    return provideAppLaunchState(module);
  }

  public static AppLaunchStateModule_ProvideAppLaunchStateFactory create(AppLaunchStateModule module) {
    return new AppLaunchStateModule_ProvideAppLaunchStateFactory(module);
  }

  public static AppLaunchState provideAppLaunchState(AppLaunchStateModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppLaunchState());
  }
}
