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
 * Creates a CredentialManager from the injected Context on each get(). This factory keeps no
 * instance between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesCredentialManagerFactory implements Factory<CredentialManager> {
  private Provider<Context> contextProvider;

  @Override
  public CredentialManager get() {
    return provideCredentialManager(contextProvider.get());
  }

  /**
   * A null manager returned by the module throws NullPointerException here.
   */
  public static CredentialManager provideCredentialManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCredentialManager(context));
  }
}
