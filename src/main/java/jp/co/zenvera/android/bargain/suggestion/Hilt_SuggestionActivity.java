/*
 * Connects the suggestion screen to Hilt. A context-available listener set in the constructor
 * injects members during super.onCreate. That injection uses the component from a lazily created
 * ActivityComponentManager. The same manager later supplies the SavedStateHandleHolder that
 * onCreate fills with default creation extras and onDestroy clears. View model creation goes
 * through a factory that puts Hilt's lookup ahead of the superclass default.
 */
package jp.co.zenvera.android.bargain.suggestion;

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

public abstract class Hilt_SuggestionActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked read in componentManager never returns a partly built object.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Stops a second injection if the context callback fires again.
     */
    private boolean injected = false;

    /**
     * Package-private, and it registers the listener before any lifecycle event can occur.
     */
    Hilt_SuggestionActivity() {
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
        // The first check avoids locking after setup. The second check, under the lock, keeps
        // concurrent first callers from creating two managers.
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
     * An override point. Whatever it returns is cached for the life of the instance.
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
            // Set before the inject call, so an injection that throws is not retried later.
            injected = true;
            // This relies on the activity component implementing
            // SuggestionActivity_GeneratedInjector, which is installed in ActivityComponent.
            SuggestionActivity_GeneratedInjector generatedInjector = ((SuggestionActivity_GeneratedInjector) generatedComponent());
            SuggestionActivity injectableActivity = UnsafeCasts.<SuggestionActivity>unsafeCast(this);
            generatedInjector.injectSuggestionActivity(injectableActivity);
        }
    }

    private SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHolder() {
        // When the application is not a Hilt component holder, no holder is stored and onDestroy
        // has nothing to clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are supplied only when the holder is invalid, so a holder that is still valid
            // is left untouched.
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
        // Null when initSavedStateHolder skipped the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Classes registered as Hilt view models use Hilt's factory. Other classes go to the
        // superclass factory passed in here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
