/*
 * Base class that connects VideoAutoPlaySettingsActivity to Hilt. The constructor registers a
 * context-available listener, so member injection runs once the activity has a context. Injection
 * uses the activity component from a lazily built ActivityComponentManager. In onCreate, if the
 * application is a generated component manager, the saved-state holder is taken from that manager,
 * and onDestroy clears it. View models come from Hilt's activity factory, which wraps the
 * superclass factory.
 */
package jp.co.zenvera.android.bargain.feature.videoautoplaysettings;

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

public abstract class Hilt_VideoAutoPlaySettingsActivity extends BaseActivity
    implements GeneratedComponentManagerHolder {

  /**
   * Volatile so that the double-checked lock in componentManager() publishes a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Used only to guard the first creation of componentManager.
   */
  private final Object lock = new Object();

  /**
   * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
   * checks for null.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set to true before injection runs, so a later context callback does not inject a second time.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  Hilt_VideoAutoPlaySettingsActivity() {
    super();
    initContextListener();
  }

  /**
   * Protected so a subclass can supply another manager; componentManager() calls it at most once,
   * under the lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private void initSavedStateHandle() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid; a valid holder is left as it
      // is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private void initContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectActivity();
          }
        });
  }

  // Runs the member injection only once per activity instance.
  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((VideoAutoPlaySettingsActivity_GeneratedInjector) generatedComponent())
          .inject(UnsafeCasts.<VideoAutoPlaySettingsActivity>unsafeCast(this));
    }
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked read avoids locking once the manager exists, and the
    // second check inside the lock stops two threads that both saw null from each building a
    // manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
