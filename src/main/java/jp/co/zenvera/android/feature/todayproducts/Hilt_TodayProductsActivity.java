/*
 * Base activity layer that injects the today-products activity's fields through Hilt and routes
 * its view models through an activity-scoped component. Construction registers a context listener
 * that runs injection a single time, and the component manager is built lazily on first request.
 * That manager is then shared by injection, the view-model factory and saved-state setup. onCreate
 * sets up the saved-state holder after the superclass runs, and onDestroy clears it after the
 * superclass runs.
 */
package jp.co.zenvera.android.feature.todayproducts;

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

public abstract class Hilt_TodayProductsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager() publishes a fully constructed
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  Hilt_TodayProductsActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Runs only when the application is a Hilt component manager; otherwise the holder stays null
   * and onDestroy skips clearing. Extras are applied only while the holder reports invalid.
   */
  private void initSavedStateHandle() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock keeps two racing threads from each creating a
      // manager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private boolean injected = false;

  protected void injectOnce() {
    // Guards against injecting twice if the context listener fires again.
    if (!injected) {
      injected = true;
      ((TodayProductsActivity_GeneratedInjector) this.generatedComponent())
          .inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
