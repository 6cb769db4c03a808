/*
 * Produces FirebaseUserRepositoryImpl instances from a provider of the user data source. get
 * resolves the source at call time and forwards it to newInstance, which runs the constructor.
 * Because no result is stored, two get calls yield two distinct repositories, each built with
 * whatever source the provider returned.
 */
package jp.co.zenvera.android.bargain.data.repository.firebase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.firebase.FirebaseUserDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseUserRepositoryImpl_Factory implements Factory<FirebaseUserRepositoryImpl> {
  private final Provider<FirebaseUserDataSource> sourceProvider;

  /**
   * The constructor is private, so create is the only way to build this factory.
   */
  private FirebaseUserRepositoryImpl_Factory(Provider<FirebaseUserDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public FirebaseUserRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static FirebaseUserRepositoryImpl_Factory create(
      Provider<FirebaseUserDataSource> sourceProvider) {
    return new FirebaseUserRepositoryImpl_Factory(sourceProvider);
  }

  public static FirebaseUserRepositoryImpl newInstance(FirebaseUserDataSource source) {
    return new FirebaseUserRepositoryImpl(source);
  }
}
