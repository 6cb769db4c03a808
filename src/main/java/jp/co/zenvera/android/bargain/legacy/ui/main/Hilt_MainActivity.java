/*
 * Base for MainActivity that connects it to its dependency component. The constructor registers a
 * listener so the fields are injected once, when the activity first gets a context, and
 * componentManager() builds the manager lazily under a lock. After super.onCreate, the activity
 * fetches the saved-state holder from the manager if the application is itself a component
 * manager, and onDestroy clears that holder. The view model factory is wrapped so that Hilt view
 * models can be created.
 */
package jp.co.zenvera.android.bargain.legacy.ui.main;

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

public abstract class Hilt_MainActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  Hilt_MainActivity() {
    super();
    // Registering here, in the constructor, ensures the listener is in place before the
    // context-available callback can fire.
    registerContextListener();
  }

  // Injects as soon as a context becomes available.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
          injectIfNecessary();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // When the holder reports itself invalid, it is given this activity's default ViewModel
      // creation extras.
      if (savedStateHandleHolder.isInvalid()) {
          savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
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

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set before injecting, so neither a repeated callback nor a failed injection
      // triggers a second attempt.
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectActivity((MainActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in so the wrapper can fall back to it for view models it
    // does not create itself.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
      initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder stays null when the application is not a GeneratedComponentManager, and this
    // check avoids a NullPointerException in that case.
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
  }
}
