/*
 * Builds InAppUpdateManagerImpl for the Dagger graph from a provider of AppUpdateManager. create
 * wraps the provider. Each get call pulls an AppUpdateManager from it and passes it to
 * newInstance, which calls the constructor.
 */
package jp.co.zenvera.android.bargain.update;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class InAppUpdateManagerImpl_Factory implements Factory<InAppUpdateManagerImpl> {
    private final Provider<AppUpdateManager> managerProvider;

    private InAppUpdateManagerImpl_Factory(Provider<AppUpdateManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override // javax.inject.Provider
    public InAppUpdateManagerImpl get() {
        // The provider is asked on every call, so whether the manager is shared depends on how
        // that provider is bound.
        return newInstance(this.managerProvider.get());
    }

    public static InAppUpdateManagerImpl_Factory create(Provider<AppUpdateManager> managerProvider) {
        return new InAppUpdateManagerImpl_Factory(managerProvider);
    }

    public static InAppUpdateManagerImpl newInstance(AppUpdateManager appUpdateManager) {
        return new InAppUpdateManagerImpl(appUpdateManager);
    }
}
