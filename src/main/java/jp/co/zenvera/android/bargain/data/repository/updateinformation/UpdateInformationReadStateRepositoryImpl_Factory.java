/*
 * Builds UpdateInformationReadStateRepositoryImpl instances for Dagger from a provider of
 * UpdateInformationReadState. create() wraps the provider, and each get() resolves it and passes
 * the result to newInstance().
 */
package jp.co.zenvera.android.bargain.data.repository.updateinformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.preferences.UpdateInformationReadState;

/**
 * No scope is recorded and the factory keeps no built object, so each get() returns a new
 * repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateInformationReadStateRepositoryImpl_Factory implements Factory<UpdateInformationReadStateRepositoryImpl> {
  private final Provider<UpdateInformationReadState> stateProvider;

  private UpdateInformationReadStateRepositoryImpl_Factory(
      Provider<UpdateInformationReadState> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public UpdateInformationReadStateRepositoryImpl get() {
    // The provider is asked again on every call, and whether it returns the same state object
    // depends on how that type is bound.
    return newInstance(stateProvider.get());
  }

  public static UpdateInformationReadStateRepositoryImpl_Factory create(
      Provider<UpdateInformationReadState> stateProvider) {
    return new UpdateInformationReadStateRepositoryImpl_Factory(stateProvider);
  }

  public static UpdateInformationReadStateRepositoryImpl newInstance(
      UpdateInformationReadState state) {
    return new UpdateInformationReadStateRepositoryImpl(state);
  }
}
