/*
 * Builds LeafletImageLocalDataSource for Dagger from a File binding, in the same way as the local
 * image loader. get() resolves fileProvider at call time and passes the File to newInstance().
 * Nothing is cached, so each call yields a new data source.
 */
package jp.co.zenvera.android.bargain.data.source.leaflet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeafletImageLocalDataSource_Factory implements Factory<LeafletImageLocalDataSource> {
  private final Provider<File> fileProvider;

  public LeafletImageLocalDataSource_Factory(Provider<File> fileProvider) {
    this.fileProvider = fileProvider;
  }

  @Override
  public LeafletImageLocalDataSource get() {
    return newInstance(fileProvider.get());
  }

  public static LeafletImageLocalDataSource_Factory create(Provider<File> fileProvider) {
    return new LeafletImageLocalDataSource_Factory(fileProvider);
  }

  /**
   * Lets a caller that already holds a File build the source without a provider.
   */
  public static LeafletImageLocalDataSource newInstance(File file) {
    return new LeafletImageLocalDataSource(file);
  }
}
