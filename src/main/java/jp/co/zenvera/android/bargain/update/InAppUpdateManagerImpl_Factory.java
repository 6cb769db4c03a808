package jp.co.zenvera.android.bargain.update;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class InAppUpdateManagerImpl_Factory implements Factory<InAppUpdateManagerImpl> {
    private Provider<AppUpdateManager> managerProvider;

    /**
     * Each call reads the provider again and builds a new InAppUpdateManagerImpl. Nothing is
     * cached here.
     */
    @Override // javax.inject.Provider
    public InAppUpdateManagerImpl get() {
        return newInstance(this.managerProvider.get());
    }

    /**
     * This lets callers construct the instance directly when they already hold an
     * AppUpdateManager.
     */
    public static InAppUpdateManagerImpl newInstance(AppUpdateManager appUpdateManager) {
        return new InAppUpdateManagerImpl(appUpdateManager);
    }
}
