/*
 * Connects AiPlannerActivity to dependency injection. The constructor registers a
 * context-available listener; when the context arrives, the listener gets the component from a
 * lazily built ActivityComponentManager and injects the activity once. onCreate takes the
 * SavedStateHandleHolder from the same manager when the application hosts a component, and
 * onDestroy clears it. The default ViewModel factory is wrapped so that injected ViewModels can be
 * built.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner;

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

public abstract class Hilt_AiPlannerActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager sees a fully built manager that
   * another thread published.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_AiPlannerActivity() {
    super();
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNecessary();
      }
    });
  }

  // Lazily created with double-checked locking.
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

  /**
   * Protected so subclasses can supply another manager; the double-checked lock means it runs at
   * most once per activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Injects the activity's members only once.
  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set before the inject call, so a repeated context callback never injects a
      // second time.
      injected = true;
      ((AiPlannerActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<AiPlannerActivity>unsafeCast(this));
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // The holder is fetched only when the application itself holds a component; otherwise the
    // field stays null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A holder that reports itself invalid is given the activity's default ViewModel creation
      // extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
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
    // The superclass factory is passed in as the delegate that the returned factory is built
    // around.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
