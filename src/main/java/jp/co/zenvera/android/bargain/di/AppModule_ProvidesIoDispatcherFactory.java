/*
 * Provides the CoroutineDispatcher bound under the IoDispatcher qualifier, taken from AppModule.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Consumers must carry the same IoDispatcher qualifier; the DefaultDispatcher binding uses the
 * same type and differs only by qualifier.
 */
@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.di.IoDispatcher")
@DaggerGenerated
public final class AppModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }

  public static AppModule_ProvidesIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null dispatcher from AppModule throws NullPointerException here.
   */
  public static CoroutineDispatcher providesIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesIoDispatcher());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidesIoDispatcherFactory INSTANCE = new AppModule_ProvidesIoDispatcherFactory();
  }
}
