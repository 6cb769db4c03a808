/*
 * Provides the CoroutineDispatcher bound under the DefaultDispatcher qualifier, taken from
 * AppModule with a null check.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier separates this dispatcher from the IoDispatcher one in
 * AppModule_ProvidesIoDispatcherFactory; an injection point must name the same qualifier to
 * receive this one.
 */
@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.di.DefaultDispatcher")
@DaggerGenerated
public final class AppModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher();
  }

  public static AppModule_ProvidesDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesDefaultDispatcher() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesDefaultDispatcher());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidesDefaultDispatcherFactory INSTANCE = new AppModule_ProvidesDefaultDispatcherFactory();
  }
}
