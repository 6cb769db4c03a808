/*
 * Builds FirebaseTopicSubscriber objects from an Application and a CdidProvider. create() only
 * stores the providers. get() asks each provider for a value and passes both to newInstance, which
 * calls the constructor. The scope metadata is empty, so each get() call yields a new subscriber.
 */
package jp.co.zenvera.android.bargain.legacy.push.topic;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.util.CdidProvider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class FirebaseTopicSubscriber_Factory implements Factory<FirebaseTopicSubscriber> {
    private final Provider<Application> applicationProvider;

    private final Provider<CdidProvider> cdidProviderProvider;

    private FirebaseTopicSubscriber_Factory(Provider<Application> applicationProvider,
            Provider<CdidProvider> cdidProviderProvider) {
        this.applicationProvider = applicationProvider;
        this.cdidProviderProvider = cdidProviderProvider;
    }

    @Override
    public FirebaseTopicSubscriber get() {
        // Providers are queried application first, then CdidProvider, matching the constructor's
        // parameter order.
        return newInstance(applicationProvider.get(), cdidProviderProvider.get());
    }

    public static FirebaseTopicSubscriber_Factory create(Provider<Application> applicationProvider,
            Provider<CdidProvider> cdidProviderProvider) {
        // The constructor is private, so create is the only way to obtain this factory.
        return new FirebaseTopicSubscriber_Factory(applicationProvider, cdidProviderProvider);
    }

    public static FirebaseTopicSubscriber newInstance(Application application,
            CdidProvider cdidProvider) {
        return new FirebaseTopicSubscriber(application, cdidProvider);
    }
}
