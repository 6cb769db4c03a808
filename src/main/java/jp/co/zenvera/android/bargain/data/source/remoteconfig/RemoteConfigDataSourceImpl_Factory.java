/*
 * Assembles RemoteConfigDataSourceImpl from a RemoteKonfigFetchedFlow and six remote-config
 * objects: ABTestConfig, SuggestedRecipeMinVersionConfig, NetPromoterScoreConfig,
 * SupportAnnouncementConfig, BrowseProductsWatchItemGroupsConfig and BlsAutofillTargetsConfig. The
 * factory holds one javax.inject Provider per dependency and resolves none of them until get()
 * runs. get() then draws one value from each provider and forwards them to newInstance, which
 * calls the constructor with the same seven arguments in the same order. No state is kept between
 * calls, so each get() produces a separate data source.
 */
package jp.co.zenvera.android.bargain.data.source.remoteconfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.remoteconfig.ABTestConfig;
import jp.co.zenvera.android.bargain.data.remoteconfig.BlsAutofillTargetsConfig;
import jp.co.zenvera.android.bargain.data.remoteconfig.BrowseProductsWatchItemGroupsConfig;
import jp.co.zenvera.android.bargain.data.remoteconfig.NetPromoterScoreConfig;
import jp.co.zenvera.android.bargain.data.remoteconfig.SuggestedRecipeMinVersionConfig;
import jp.co.zenvera.android.bargain.data.remoteconfig.SupportAnnouncementConfig;
import jp.co.zenvera.android.bargain.data.remoteconfig.listener.impl.RemoteKonfigFetchedFlow;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteConfigDataSourceImpl_Factory implements Factory<RemoteConfigDataSourceImpl> {
  // All seven fields are final and set once in the constructor, so the factory never swaps a
  // provider afterwards.
  private final Provider<RemoteKonfigFetchedFlow> flowProvider;

  private final Provider<ABTestConfig> abTestConfigProvider;

  private final Provider<SuggestedRecipeMinVersionConfig> suggestedRecipeMinVersionConfigProvider;

  private final Provider<NetPromoterScoreConfig> netPromoterScoreConfigProvider;

  private final Provider<SupportAnnouncementConfig> supportAnnouncementConfigProvider;

  private final Provider<BrowseProductsWatchItemGroupsConfig> browseProductsWatchItemGroupsConfigProvider;

  private final Provider<BlsAutofillTargetsConfig> blsAutofillTargetsConfigProvider;

  public RemoteConfigDataSourceImpl_Factory(Provider<RemoteKonfigFetchedFlow> flowProvider,
      Provider<ABTestConfig> abTestConfigProvider,
      Provider<SuggestedRecipeMinVersionConfig> suggestedRecipeMinVersionConfigProvider,
      Provider<NetPromoterScoreConfig> netPromoterScoreConfigProvider,
      Provider<SupportAnnouncementConfig> supportAnnouncementConfigProvider,
      Provider<BrowseProductsWatchItemGroupsConfig> browseProductsWatchItemGroupsConfigProvider,
      Provider<BlsAutofillTargetsConfig> blsAutofillTargetsConfigProvider) {
    // Each provider is stored as given, without null checks, so a missing binding shows up as a
    // NullPointerException from get() rather than here.
    this.flowProvider = flowProvider;
    this.abTestConfigProvider = abTestConfigProvider;
    this.suggestedRecipeMinVersionConfigProvider = suggestedRecipeMinVersionConfigProvider;
    this.netPromoterScoreConfigProvider = netPromoterScoreConfigProvider;
    this.supportAnnouncementConfigProvider = supportAnnouncementConfigProvider;
    this.browseProductsWatchItemGroupsConfigProvider = browseProductsWatchItemGroupsConfigProvider;
    this.blsAutofillTargetsConfigProvider = blsAutofillTargetsConfigProvider;
  }

  @Override
  public RemoteConfigDataSourceImpl get() {
    // Arguments are evaluated left to right. For one get() call the flow provider is queried
    // first, then the config providers in field order, ending with
    // blsAutofillTargetsConfigProvider: seven provider calls in total.
    return newInstance(flowProvider.get(), abTestConfigProvider.get(), suggestedRecipeMinVersionConfigProvider.get(), netPromoterScoreConfigProvider.get(), supportAnnouncementConfigProvider.get(), browseProductsWatchItemGroupsConfigProvider.get(), blsAutofillTargetsConfigProvider.get());
  }

  public static RemoteConfigDataSourceImpl_Factory create(
      Provider<RemoteKonfigFetchedFlow> flowProvider, Provider<ABTestConfig> abTestConfigProvider,
      Provider<SuggestedRecipeMinVersionConfig> suggestedRecipeMinVersionConfigProvider,
      Provider<NetPromoterScoreConfig> netPromoterScoreConfigProvider,
      Provider<SupportAnnouncementConfig> supportAnnouncementConfigProvider,
      Provider<BrowseProductsWatchItemGroupsConfig> browseProductsWatchItemGroupsConfigProvider,
      Provider<BlsAutofillTargetsConfig> blsAutofillTargetsConfigProvider) {
    // Equivalent to calling the public constructor; it adds no caching or validation.
    return new RemoteConfigDataSourceImpl_Factory(flowProvider, abTestConfigProvider, suggestedRecipeMinVersionConfigProvider, netPromoterScoreConfigProvider, supportAnnouncementConfigProvider, browseProductsWatchItemGroupsConfigProvider, blsAutofillTargetsConfigProvider);
  }

  public static RemoteConfigDataSourceImpl newInstance(RemoteKonfigFetchedFlow flow,
      ABTestConfig abTestConfig,
      SuggestedRecipeMinVersionConfig suggestedRecipeMinVersionConfig,
      NetPromoterScoreConfig netPromoterScoreConfig,
      SupportAnnouncementConfig supportAnnouncementConfig,
      BrowseProductsWatchItemGroupsConfig browseProductsWatchItemGroupsConfig,
      BlsAutofillTargetsConfig blsAutofillTargetsConfig) {
    // The seven arguments are passed by position in the order the constructor declares them.
    // Adding or reordering a dependency therefore means changing this call, get(), create() and
    // the factory constructor together.
    return new RemoteConfigDataSourceImpl(flow, abTestConfig, suggestedRecipeMinVersionConfig, netPromoterScoreConfig, supportAnnouncementConfig, browseProductsWatchItemGroupsConfig, blsAutofillTargetsConfig);
  }
}
