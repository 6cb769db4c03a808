/*
 * Base activity for MyAreaSettingsActivity that ties Hilt injection to the Android lifecycle. The
 * constructor registers a context-available listener that calls inject. inject fetches the
 * component from a lazily created ActivityComponentManager, casts it to
 * MyAreaSettingsActivity_GeneratedInjector and injects the activity once. onCreate links the
 * SavedStateHandleHolder to the activity's view model creation extras, and onDestroy clears that
 * holder. getDefaultViewModelProviderFactory sends view model creation through Hilt's activity
 * factory.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings;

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

public abstract class Hilt_MyAreaSettingsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile works with the lock in componentManager as double-checked lazy creation, so any
   * thread that reads a non-null value sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injection runs, so any later call to inject does nothing.
   */
  private boolean injected = false;

  Hilt_MyAreaSettingsActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  // Hands the default view model creation extras to a holder that is not yet valid.
  private void initSavedStateHandleHolder() {
    // A component is asked only when the application is a GeneratedComponentManager. Otherwise
    // savedStateHandleHolder stays null and onDestroy skips clear.
    if ((getApplication() instanceof GeneratedComponentManager)) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The second null check inside the lock stops two threads that both saw null from each
          // creating a manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyAreaSettingsActivity_GeneratedInjector) generatedComponent()).injectMyAreaSettingsActivity(UnsafeCasts.<MyAreaSettingsActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass's own factory into Hilt's activity factory, so the default factory
    // stays available to it.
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
    // Null when initSavedStateHandleHolder found no component to ask, or when onCreate never
    // reached it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
