/*
 * Hilt base class for MapSearchActivity. It injects the activity's dependencies once a context is
 * available and keeps a saved-state handle holder in step with the activity lifecycle. The
 * component manager is created lazily on first use and shared by inject, generatedComponent and
 * initSavedStateHandle. Injection runs from the context-available listener registered in the
 * constructor, which AndroidX dispatches during super.onCreate, so injected fields are set before
 * a subclass's onCreate body continues.
 */
package jp.co.zenvera.android.bargain.mapsearch;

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

public abstract class Hilt_MapSearchActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the double-checked locking in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards against a second injection if inject is called again.
   */
  private boolean injected;

  Hilt_MapSearchActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    }
    );
  }

  private void initSavedStateHandle() {
    // The holder is set up only when the application implements GeneratedComponentManager.
    // Otherwise it stays null, and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the activity's default view-model creation extras before use.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked read avoids synchronizing on every call, and the second
    // check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models requested through it are resolved via Hilt's
    // activity factory.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // Idempotent through the injected flag. The cast requires the component to implement
    // MapSearchActivity_GeneratedInjector, otherwise it throws ClassCastException.
    if (!injected) {
      injected = true;
      ((MapSearchActivity_GeneratedInjector) generatedComponent()).injectMapSearchActivity(
        UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context listener has already triggered
    // injection.
    initSavedStateHandle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentManager, so the null check is required.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
