/*
 * Provides GetSavedCredentialsFromGoogleUseCase by resolving one androidx CredentialManager
 * provider in each get() and passing the manager to the use case constructor through newInstance.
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
public final class GetSavedCredentialsFromGoogleUseCase_Factory implements Factory<GetSavedCredentialsFromGoogleUseCase> {
  /**
   * Set once in the private constructor; which CredentialManager instance it yields is up to the
   * provider, not this factory.
   */
  private final Provider<CredentialManager> credentialManagerProvider;

  private GetSavedCredentialsFromGoogleUseCase_Factory(
      Provider<CredentialManager> credentialManagerProvider) {
    this.credentialManagerProvider = credentialManagerProvider;
  }

  @Override
  public GetSavedCredentialsFromGoogleUseCase get() {
    // A new use case is created on every call, because the factory caches nothing.
    return newInstance(credentialManagerProvider.get());
  }

  public static GetSavedCredentialsFromGoogleUseCase_Factory create(
      Provider<CredentialManager> credentialManagerProvider) {
    return new GetSavedCredentialsFromGoogleUseCase_Factory(credentialManagerProvider);
  }

  public static GetSavedCredentialsFromGoogleUseCase newInstance(
      CredentialManager credentialManager) {
    // Passes the manager unchanged to the constructor.
    return new GetSavedCredentialsFromGoogleUseCase(credentialManager);
  }
}
