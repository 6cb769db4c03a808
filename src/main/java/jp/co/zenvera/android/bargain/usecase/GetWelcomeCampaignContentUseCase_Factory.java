/*
 * Creates GetWelcomeCampaignContentUseCase from a provider of WelcomeCampaignConfig. create wraps
 * the provider. get reads the config from it and passes it to newInstance, which calls the
 * constructor.
 */
package jp.co.zenvera.android.bargain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.remoteconfig.WelcomeCampaignConfig;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class GetWelcomeCampaignContentUseCase_Factory implements Factory<GetWelcomeCampaignContentUseCase> {
    private final Provider<WelcomeCampaignConfig> configProvider;

    private GetWelcomeCampaignContentUseCase_Factory(Provider<WelcomeCampaignConfig> configProvider) {
        this.configProvider = configProvider;
    }

    @Override // javax.inject.Provider
    public GetWelcomeCampaignContentUseCase get() {
        // The config is fetched on every call, so each new use case gets the value the provider
        // returns at that time.
        return newInstance(this.configProvider.get());
    }

    public static GetWelcomeCampaignContentUseCase_Factory create(
            Provider<WelcomeCampaignConfig> configProvider) {
        return new GetWelcomeCampaignContentUseCase_Factory(configProvider);
    }

    /**
     * Lets callers that already have a config build the use case without a provider.
     */
    public static GetWelcomeCampaignContentUseCase newInstance(WelcomeCampaignConfig welcomeCampaignConfig) {
        return new GetWelcomeCampaignContentUseCase(welcomeCampaignConfig);
    }
}
