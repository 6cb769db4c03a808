/*
 * Builds LeafletMemoSettingDataSourceImpl for Dagger around a LeafletMemoSettingState from the
 * preferences package. The factory stores only a provider, and get() resolves the state when
 * called before passing it to newInstance(). The state object is therefore not needed until a data
 * source is first requested.
 */
package jp.co.zenvera.android.bargain.data.source.leaflet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.preferences.LeafletMemoSettingState;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeafletMemoSettingDataSourceImpl_Factory implements Factory<LeafletMemoSettingDataSourceImpl> {
  private final Provider<LeafletMemoSettingState> stateProvider;

  public LeafletMemoSettingDataSourceImpl_Factory(
      Provider<LeafletMemoSettingState> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public LeafletMemoSettingDataSourceImpl get() {
    // A new data source is built on every call; whether they share one LeafletMemoSettingState
    // depends on that binding's scope.
    return newInstance(stateProvider.get());
  }

  public static LeafletMemoSettingDataSourceImpl_Factory create(
      Provider<LeafletMemoSettingState> stateProvider) {
    return new LeafletMemoSettingDataSourceImpl_Factory(stateProvider);
  }

  public static LeafletMemoSettingDataSourceImpl newInstance(
      LeafletMemoSettingState state) {
    return new LeafletMemoSettingDataSourceImpl(state);
  }
}
