/*
 * Supplies HomeReloadRepositoryImpl, which needs no dependencies, so a single shared factory
 * serves every caller. Even so, each get runs the no-argument constructor and returns a fresh
 * object.
 */
package jp.co.zenvera.android.bargain.data.repository.homereload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeReloadRepositoryImpl_Factory implements Factory<HomeReloadRepositoryImpl> {
  @Override
  public HomeReloadRepositoryImpl get() {
    return newInstance();
  }

  public static HomeReloadRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeReloadRepositoryImpl newInstance() {
    return new HomeReloadRepositoryImpl();
  }

  /**
   * Java class initialization rules run the INSTANCE initializer only once, when create first
   * touches this holder.
   */
  private static final class InstanceHolder {
    private static final HomeReloadRepositoryImpl_Factory INSTANCE = new HomeReloadRepositoryImpl_Factory();
  }
}
