/*
 * Connects ShopCouponListActivity to Hilt. The constructor registers a context listener that
 * injects members once, guarded by the injected flag. componentManager lazily creates one
 * ActivityComponentManager, which supplies the component and the SavedStateHandleHolder. onCreate
 * stores the holder after super.onCreate, and onDestroy clears it. The default view-model factory
 * is wrapped so Hilt can resolve view models.
 */
package jp.co.zenvera.android.bargain.shopcouponlist;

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

public abstract class Hilt_ShopCouponListActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager activityComponentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Prevents a repeated context-available callback from injecting the activity a second time.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Registering the listener at construction ensures it is in place when ComponentActivity makes
     * its context available inside onCreate. The fields are therefore injected before any subclass
     * code that follows super.onCreate.
     */
    Hilt_ShopCouponListActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        // Injection runs once the activity's context becomes available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_ShopCouponListActivity.this.injectActivity();
            }
        });
    }

    /**
     * Acts only when the application is a Hilt component manager; otherwise the holder field stays
     * null. A holder reported as invalid receives this activity's default view-model creation
     * extras.
     */
    private void injectIfNeeded() {
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        // Created lazily with double-checked locking.
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createActivityComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    /**
     * This is an overridable hook. componentManager calls it at most once, while holding
     * componentManagerLock.
     */
    protected ActivityComponentManager createActivityComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * The flag is set before the entry point is called, so a failed attempt is not retried by a
     * later callback.
     */
    protected void injectActivity() {
        if (!this.injected) {
            this.injected = true;
            ((ShopCouponListActivity_GeneratedInjector) generatedComponent()).injectShopCouponListActivity((ShopCouponListActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt builds the view models it knows about and falls back to the wrapped superclass
        // factory for any others.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only once super.onCreate has finished, by which point injection
        // has already run.
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reads the field once into a local; it is still null when injectIfNeeded skipped the
        // non-Hilt application case.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
