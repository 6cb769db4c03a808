/*
 * Wires NotificationSettingsActivity into Hilt. A context-available listener registered in the
 * constructor triggers a single member injection through an activity component that is built
 * lazily and then cached. After super.onCreate, when the application holds a generated component,
 * it fetches the SavedStateHandleHolder from that component manager and seeds it with the default
 * creation extras if it is invalid. onDestroy clears that holder. The default ViewModel factory is
 * wrapped so that view models registered with Hilt can be created.
 */
package jp.co.zenvera.android.bargain.notificationsettings;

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

/**
 * A special {@link BaseActivity} that injects its members once a context is available.
 */
public abstract class Hilt_NotificationSettingsActivity extends BaseActivity
        implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager() hands other threads a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Lets inject() run only once, even if the context-available callback fires more than once.
   */
  private boolean injected = false;

  Hilt_NotificationSettingsActivity() {
    // Registering here, before any lifecycle callback, means injection happens as soon as the
    // activity's context becomes available.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void initSavedStateHandle() {
    // If the application holds no generated component, the holder stays null, and onDestroy's null
    // check covers that case.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only on an invalid holder, so a valid holder keeps the extras it already
      // has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /** Returns the cached component manager or creates one via {@link #createComponentManager()}. */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Subclasses can override this method to return a different manager
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a reentrant inject() does nothing.
      injected = true;
      ((NotificationSettingsActivity_GeneratedInjector) generatedComponent())
          .inject((NotificationSettingsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Classes not registered with Hilt fall back to the factory from super.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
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
