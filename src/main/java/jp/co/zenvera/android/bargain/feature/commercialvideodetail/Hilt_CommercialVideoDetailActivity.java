/*
 * Base class that connects CommercialVideoDetailActivity to Hilt. The constructor registers a
 * context listener that performs field injection once, using the activity component from a lazily
 * created ActivityComponentManager. onCreate then attaches a SavedStateHandleHolder, and onDestroy
 * clears it. getDefaultViewModelProviderFactory wraps the parent's factory so that Hilt view
 * models can be created.
 */
package jp.co.zenvera.android.bargain.feature.commercialvideodetail;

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
 * Base class that sets up the Hilt component manager and injects the activity once a context is
 * available.
 */
public abstract class Hilt_CommercialVideoDetailActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so that the double-checked read in componentManager sees a fully built manager
   * from any thread.
   */
  private volatile ActivityComponentManager activityComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that a repeated context-available event or a direct call does not inject the
   * fields twice.
   */
  private boolean injected = false;

  /**
   * Stays null when the application holds no generated component, which is why onDestroy checks
   * it.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_CommercialVideoDetailActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so the listener exists before creation begins.
    // ComponentActivity fires it during onCreate, so fields are injected before subclass onCreate
    // code reads them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Only an application that holds a Hilt component can supply the holder; otherwise this step
    // is skipped.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // An invalid holder is given the activity's default creation extras so that a
        // SavedStateHandle can be built from them.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    if (activityComponentManager == null) {
      // The lock is taken only while the field is still null. The second check inside stops two
      // threads that both passed the first check from each creating a manager, so
      // createComponentManager runs once per activity.
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  /**
   * Creates a new component manager each time it's called.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so re-entry during injection cannot start a second injection.
      injected = true;
      ((CommercialVideoDetailActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.<CommercialVideoDetailActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // Hilt's factory handles the classes in its key set and falls back to the parent factory for
    // all others.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the listener has already injected the fields.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Needed because initSavedStateHandleHolder leaves the field null when the application has no
    // generated component.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
