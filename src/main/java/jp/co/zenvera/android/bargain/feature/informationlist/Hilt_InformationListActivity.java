/*
 * Wires Hilt injection into its subclass InformationListActivity. The constructor registers a
 * context-available listener that calls inject. inject casts the activity component to
 * InformationListActivity_GeneratedInjector and has it fill the subclass's fields once.
 * generatedComponent relies on a component manager that is built lazily under a lock. After the
 * base onCreate runs, the activity fetches the SavedStateHandleHolder and gives it view-model
 * creation extras if the holder is invalid, and onDestroy clears it. View-model lookup goes
 * through Hilt's activity factory, which receives the base default factory.
 */
package jp.co.zenvera.android.bargain.feature.informationlist;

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

public abstract class Hilt_InformationListActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked read in componentManager sees a fully built manager from
   * any thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a repeated call to inject does nothing.
   */
  private boolean injected = false;

  Hilt_InformationListActivity() {
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Skipped when the application is not a GeneratedComponentManager, which leaves
   * savedStateHandleHolder null.
   */
  private void injectIfNecessary() {
    if (getApplication() instanceof GeneratedComponentManager) {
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
          // createComponentManager is protected and overridable, so a subclass can supply its own
          // manager here.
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
      // generatedComponent goes through componentManager, so the first injection also creates the
      // manager.
      InformationListActivity_GeneratedInjector informationListActivity_generatedInjector = ((InformationListActivity_GeneratedInjector) generatedComponent());
      InformationListActivity informationListActivity = UnsafeCasts.unsafeCast(this);
      informationListActivity_generatedInjector.injectActivity(informationListActivity);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNecessary();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when injectIfNecessary skipped the lookup or onCreate never reached it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
