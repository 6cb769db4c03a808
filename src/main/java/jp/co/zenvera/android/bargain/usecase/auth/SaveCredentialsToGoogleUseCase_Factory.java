/*
 * Provides SaveCredentialsToGoogleUseCase by resolving one androidx CredentialManager provider on
 * each get() and passing the manager to the use case constructor through newInstance.
 */
package jp.co.zenvera.android.bargain.usecase.auth;

import androidx.credentials.CredentialManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SaveCredentialsToGoogleUseCase_Factory implements Factory<SaveCredentialsToGoogleUseCase> {
  /**
   * Assigned once in the private constructor; the lifetime of the manager depends on the
   * provider's binding, not on this factory.
   */
  private final Provider<CredentialManager> credentialManagerProvider;

  private SaveCredentialsToGoogleUseCase_Factory(
      Provider<CredentialManager> credentialManagerProvider) {
    this.credentialManagerProvider = credentialManagerProvider;
  }

  @Override
  public SaveCredentialsToGoogleUseCase get() {
    // Builds a new use case on every call, because nothing is cached here.
    return newInstance(credentialManagerProvider.get());
  }

  public static SaveCredentialsToGoogleUseCase_Factory create(
      Provider<CredentialManager> credentialManagerProvider) {
    return new SaveCredentialsToGoogleUseCase_Factory(credentialManagerProvider);
  }

  /**
   * Static, so it can be called with an already resolved CredentialManager and no factory.
   */
  public static SaveCredentialsToGoogleUseCase newInstance(CredentialManager credentialManager) {
    return new SaveCredentialsToGoogleUseCase(credentialManager);
  }
}
