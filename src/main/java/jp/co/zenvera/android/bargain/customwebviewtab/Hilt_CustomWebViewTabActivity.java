/*
 * Base class that connects CustomWebViewTabActivity to Hilt. The constructor registers a listener
 * that runs inject as soon as the activity has a context, so the injected fields are set before
 * the subclass's own onCreate code runs. componentManager creates a single
 * ActivityComponentManager on first use, and generatedComponent reads the component through it.
 * onCreate links the SavedStateHandleHolder to the default creation extras, and onDestroy clears
 * it.
 */
package jp.co.zenvera.android.bargain.customwebviewtab;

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

public abstract class Hilt_CustomWebViewTabActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * The field is volatile so that the double-checked locking in componentManager never hands
   * another thread a manager that is only partly built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject run only once, even if the context listener fires again.
   */
  private boolean injected = false;

  Hilt_CustomWebViewTabActivity() {
    // The listener fires during super.onCreate. The subclass calls super.onCreate first, so
    // injection has already finished when its own onCreate code runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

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
   * The method is protected so that a subclass can supply a different component manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initSavedStateHandle() {
    // This setup runs only when the Application hosts a Hilt component. Otherwise the holder stays
    // null and onDestroy skips the clear call.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder gets the activity's default creation extras, which are what a
      // SavedStateHandle for Hilt ViewModels is built from.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt-registered ViewModels such as
    // CustomWebViewTabViewModel get their injected arguments, while other ViewModels fall back to
    // the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a nested call to inject cannot inject again.
      injected = true;
      ((CustomWebViewTabActivity_GeneratedInjector) generatedComponent()).inject((CustomWebViewTabActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This must run after super.onCreate, because the component that componentManager serves is
    // only available once injection has happened.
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
