/*
 * Base activity that wires UpdateShopSummaryActivity into Hilt. The constructor registers a
 * context listener that triggers member injection through the generated component, which
 * componentManager creates lazily. onCreate fetches the component's SavedStateHandleHolder and
 * fills it with the default creation extras when it is invalid; onDestroy clears it. The view
 * model factory getter wraps the superclass factory so Hilt view models can be created.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary;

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

public abstract class Hilt_UpdateShopSummaryActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile so a thread that sees a non-null value also sees a fully built manager,
   * as double-checked locking requires.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the activity's members are written only once, even if inject is called again.
   */
  private boolean injected = false;

  Hilt_UpdateShopSummaryActivity() {
    super();
    registerInjectionListener();
  }

  // Register an OnContextAvailableListener that will inject the Activity
  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // Set up in onCreate and released in onDestroy.
  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // This runs only when the Application holds a generated component. Otherwise the holder stays
    // null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      // An invalid holder receives the current default creation extras so a SavedStateHandle can
      // be built from them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  // Lazily creates the component manager, guarded by double-checked locking.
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

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Injects the activity's members only once.
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a reentrant or repeated inject does nothing
      // even if this call fails.
      injected = true;
      ((UpdateShopSummaryActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<UpdateShopSummaryActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The superclass onCreate runs first, and the holder is set up only after it returns.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
