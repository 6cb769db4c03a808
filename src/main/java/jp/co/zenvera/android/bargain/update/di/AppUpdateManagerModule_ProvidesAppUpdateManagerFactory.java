/*
 * Supplies AppUpdateManager to the Dagger graph by asking a provider for the Application and
 * passing it to the module's providesAppUpdateManager. create only wraps the provider; the work
 * happens when get is called.
 */
package jp.co.zenvera.android.bargain.update.di;

import android.app.Application;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class AppUpdateManagerModule_ProvidesAppUpdateManagerFactory implements Factory<AppUpdateManager> {
    private final Provider<Application> applicationProvider;

    private AppUpdateManagerModule_ProvidesAppUpdateManagerFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static AppUpdateManagerModule_ProvidesAppUpdateManagerFactory create(Provider<Application> applicationProvider) {
        return new AppUpdateManagerModule_ProvidesAppUpdateManagerFactory(applicationProvider);
    }

    public static AppUpdateManager providesAppUpdateManager(Application application) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so a null never enters the graph.
        return Preconditions.checkNotNullFromProvides(AppUpdateManagerModule.INSTANCE.providesAppUpdateManager(application));
    }

    @Override // javax.inject.Provider
    public AppUpdateManager get() {
        // Fetches the Application again on each call and delegates to the static method, which
        // callers can also use directly.
        return providesAppUpdateManager(applicationProvider.get());
    }
}
