/*
 * Creates MyAreaRepositoryImpl objects for Dagger. On every get call it reads a MyAreaDataSource
 * from the stored provider and passes it to the constructor through newInstance.
 */
package jp.co.zenvera.android.bargain.data.repository.myarea;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.myarea.MyAreaDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAreaRepositoryImpl_Factory implements Factory<MyAreaRepositoryImpl> {
  // Set once at construction. The constructor is private, so create is the only way to build the
  // factory.
  private final Provider<MyAreaDataSource> sourceProvider;

  private MyAreaRepositoryImpl_Factory(Provider<MyAreaDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public MyAreaRepositoryImpl get() {
    // The source is fetched here, when a repository is requested, not when the factory is created.
    return newInstance(sourceProvider.get());
  }

  public static MyAreaRepositoryImpl_Factory create(Provider<MyAreaDataSource> sourceProvider) {
    return new MyAreaRepositoryImpl_Factory(sourceProvider);
  }

  public static MyAreaRepositoryImpl newInstance(MyAreaDataSource source) {
    return new MyAreaRepositoryImpl(source);
  }
}
