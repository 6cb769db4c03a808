/*
 * Creates an androidx CredentialManager from the Context that contextProvider yields, delegating
 * construction to AppModule.INSTANCE.
 */
package jp.co.zenvera.android.bargain.di;

import android.content.Context;

import androidx.credentials.CredentialManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded Hilt ApplicationContext qualifier names the Context binding that contextProvider is
 * expected to supply.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvidesCredentialManagerFactory implements Factory<CredentialManager> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvidesCredentialManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CredentialManager get() {
    // The Context is fetched and AppModule called on every get(); with no scope recorded, each
    // call can yield a new CredentialManager unless AppModule returns a shared one.
    return providesCredentialManager(contextProvider.get());
  }

  public static AppModule_ProvidesCredentialManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidesCredentialManagerFactory(contextProvider);
  }

  public static CredentialManager providesCredentialManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesCredentialManager(context));
  }
}
