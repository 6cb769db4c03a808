/*
 * Base class that wires ShopAnnouncementActivity into Hilt. The constructor registers a listener
 * that injects the activity's fields once a context is available, which happens during
 * super.onCreate. A lazily built component manager is shared by injection, generatedComponent and
 * the saved-state holder. onCreate gives the holder view model creation extras and onDestroy
 * clears it, while getDefaultViewModelProviderFactory routes view model creation through Hilt.
 */
package jp.co.zenvera.android.bargain.shopannouncement;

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

public abstract class Hilt_ShopAnnouncementActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile, so the double-checked lock in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Lets inject run its body at most once, even if the context listener fires again.
   */
  private boolean injected = false;

  Hilt_ShopAnnouncementActivity() {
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

  /**
   * Assigned only in onCreate, and only when the application holds a Hilt component; otherwise it
   * stays null, which onDestroy checks for.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandle() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid, so a holder that is already
      // valid keeps its current state.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    // The second null check inside the lock stops two threads that both saw null from each
    // building a manager.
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
   * Overridable so a subclass can supply its own manager; componentManager calls it at most once
   * per activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The flag is set before the call, so a re-entrant inject does nothing. The component is cast to
   * the entry-point interface, which fills the subclass's fields.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ShopAnnouncementActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models known to Hilt are built by injection and all
    // others fall back to the default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context listener has already injected the
    // fields.
    initSavedStateHandle();
  }

  @Override
  protected void onDestroy() {
    // The null check covers applications without a Hilt component, where no holder was ever
    // assigned.
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
