/*
 * Dagger factory that builds a ViewModelFactory from a map it takes from its provider each time
 * get() is called.
 */
package jp.co.zenvera.android.bargain.legacy.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  /**
   * Raw Provider type, so the map's key and value types are not checked here.
   */
  private final Provider mapProvider;

  private ViewModelFactory_Factory(Provider mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Unchecked cast: a provider that returns something other than a Map fails here with a
    // ClassCastException.
    return newInstance((Map) mapProvider.get());
  }

  public static ViewModelFactory_Factory create(Provider mapProvider) {
    return new ViewModelFactory_Factory(mapProvider);
  }

  public static ViewModelFactory newInstance(Map map) {
    return new ViewModelFactory(map);
  }
}
