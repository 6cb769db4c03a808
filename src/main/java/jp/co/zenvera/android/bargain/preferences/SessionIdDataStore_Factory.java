/*
 * Builds SessionIdDataStore objects for Dagger from the application Context, which get() fetches
 * from the stored provider and passes to the constructor through newInstance.
 */
package jp.co.zenvera.android.bargain.preferences;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SessionIdDataStore_Factory implements Factory<SessionIdDataStore> {
  private final Provider<Context> contextProvider;

  public SessionIdDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionIdDataStore get() {
    // With no scope recorded and no cache here, each call returns a different store instance.
    return newInstance(contextProvider.get());
  }

  public static SessionIdDataStore_Factory create(Provider<Context> contextProvider) {
    return new SessionIdDataStore_Factory(contextProvider);
  }

  public static SessionIdDataStore newInstance(Context context) {
    return new SessionIdDataStore(context);
  }
}
