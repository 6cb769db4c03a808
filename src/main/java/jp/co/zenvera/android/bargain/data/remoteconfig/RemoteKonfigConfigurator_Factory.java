/*
 * Builds RemoteKonfigConfigurator from six dependencies: the fetched-listener collection and five
 * config objects. Each dependency sits behind its own Provider, and get() resolves all of them
 * before calling the constructor, so a configurator only exists once every dependency is
 * available. No scope is recorded, so each get() yields a new configurator.
 */
package jp.co.zenvera.android.bargain.data.remoteconfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.remoteconfig.listener.RemoteKonfigFetchedListeners;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteKonfigConfigurator_Factory implements Factory<RemoteKonfigConfigurator> {
  private final Provider<RemoteKonfigFetchedListeners> listenersProvider;

  private final Provider<ABTestConfig> configProvider;

  private final Provider<LocalNotificationConfig> localNotificationConfigProvider;

  private final Provider<DisableVideoAdConfig> disableVideoAdConfigProvider;

  private final Provider<WelcomeCampaignConfig> welcomeCampaignConfigProvider;

  private final Provider<SuggestedRecipeMinVersionConfig> suggestedRecipeMinVersionConfigProvider;

  // The constructor is private, so create() is the only way to wire the providers. Its parameter
  // order matches the order in which get() passes resolved values to newInstance.
  private RemoteKonfigConfigurator_Factory(Provider<RemoteKonfigFetchedListeners> listenersProvider,
      Provider<ABTestConfig> configProvider,
      Provider<LocalNotificationConfig> localNotificationConfigProvider,
      Provider<DisableVideoAdConfig> disableVideoAdConfigProvider,
      Provider<WelcomeCampaignConfig> welcomeCampaignConfigProvider,
      Provider<SuggestedRecipeMinVersionConfig> suggestedRecipeMinVersionConfigProvider) {
    this.listenersProvider = listenersProvider;
    this.configProvider = configProvider;
    this.localNotificationConfigProvider = localNotificationConfigProvider;
    this.disableVideoAdConfigProvider = disableVideoAdConfigProvider;
    this.welcomeCampaignConfigProvider = welcomeCampaignConfigProvider;
    this.suggestedRecipeMinVersionConfigProvider = suggestedRecipeMinVersionConfigProvider;
  }

  @Override
  public RemoteKonfigConfigurator get() {
    // Java evaluates these arguments left to right, so the listeners are resolved first and the
    // suggested-recipe config last. If a provider throws, the ones after it are never resolved and
    // no configurator is built.
    return newInstance(listenersProvider.get(), configProvider.get(), localNotificationConfigProvider.get(), disableVideoAdConfigProvider.get(), welcomeCampaignConfigProvider.get(), suggestedRecipeMinVersionConfigProvider.get());
  }

  public static RemoteKonfigConfigurator_Factory create(
      Provider<RemoteKonfigFetchedListeners> listenersProvider,
      Provider<ABTestConfig> configProvider,
      Provider<LocalNotificationConfig> localNotificationConfigProvider,
      Provider<DisableVideoAdConfig> disableVideoAdConfigProvider,
      Provider<WelcomeCampaignConfig> welcomeCampaignConfigProvider,
      Provider<SuggestedRecipeMinVersionConfig> suggestedRecipeMinVersionConfigProvider) {
    return new RemoteKonfigConfigurator_Factory(listenersProvider, configProvider, localNotificationConfigProvider, disableVideoAdConfigProvider, welcomeCampaignConfigProvider, suggestedRecipeMinVersionConfigProvider);
  }

  // Takes objects that are already resolved, so no provider is consulted, and get() relies on this
  // method to keep both construction paths identical.
  public static RemoteKonfigConfigurator newInstance(RemoteKonfigFetchedListeners listeners,
      ABTestConfig config, LocalNotificationConfig localNotificationConfig,
      DisableVideoAdConfig disableVideoAdConfig, WelcomeCampaignConfig welcomeCampaignConfig,
      SuggestedRecipeMinVersionConfig suggestedRecipeMinVersionConfig) {
    // The six arguments have distinct types, so the compiler rejects a swap between any two of
    // them.
    return new RemoteKonfigConfigurator(listeners, config, localNotificationConfig, disableVideoAdConfig, welcomeCampaignConfig, suggestedRecipeMinVersionConfig);
  }
}
