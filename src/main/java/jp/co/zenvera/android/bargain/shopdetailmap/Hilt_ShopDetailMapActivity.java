/*
 * Connects the shop detail map screen to Hilt. A listener registered in the constructor injects
 * the activity's members when its context becomes available, which happens during super.onCreate
 * and before the saved-state holder is set up. One lazily built ActivityComponentManager is shared
 * by three paths: injection, saved-state setup and generatedComponent. onCreate links the
 * SavedStateHandleHolder to the default creation extras, and onDestroy clears it. The view model
 * factory is wrapped so that Hilt view models can be created.
 */
package jp.co.zenvera.android.bargain.shopdetailmap;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import jp.co.zenvera.android.bargain.core.android.feature.base.BaseActivity;

public abstract class Hilt_ShopDetailMapActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread passing the unlocked null check sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Not volatile: it is read and written only from the listener callback and injectIfNecessary.
     */
    private boolean injected = false;

    /**
     * Registering here, before any lifecycle callback, makes sure every instance gets injected.
     */
    Hilt_ShopDetailMapActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNecessary();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Subclasses may override this to supply another manager; it runs at most once per instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void injectIfNecessary() {
        if (!injected) {
            // The flag is set before the call. If injection throws, later calls will not retry,
            // and a repeated context callback does not inject twice.
            injected = true;
            // This works only because the activity component implements the injector interface
            // that is installed in ActivityComponent.
            ShopDetailMapActivity_GeneratedInjector generatedInjector = ((ShopDetailMapActivity_GeneratedInjector) generatedComponent());
            ShopDetailMapActivity injectableActivity = UnsafeCasts.<ShopDetailMapActivity>unsafeCast(this);
            generatedInjector.injectShopDetailMapActivity(injectableActivity);
        }
    }

    private SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHolder() {
        // When the application is not a Hilt component holder, the holder stays null, and
        // onDestroy then skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only on an invalid holder, so a holder that is still valid keeps its
            // earlier extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against the case where initSavedStateHolder never assigned the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models come from Hilt's factory, and any other class falls back to the
        // superclass factory passed here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
