/*
 * Base activity for RecipeMemoActivity that injects its fields through Hilt and prepares the
 * saved-state holder that view models use. The constructor registers a context-available listener,
 * and that listener calls inject() once before any onCreate code in subclasses. onCreate then
 * fills the holder with view model creation extras, and onDestroy clears it. Injection, the holder
 * lookup and generatedComponent() all share one component manager, which is created lazily under a
 * lock.
 */
package jp.co.zenvera.android.bargain.feature.recipememo;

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

public abstract class Hilt_RecipeMemoActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * The field is volatile so that the unlocked first read in componentManager() sees a fully
     * built manager.
     */
    private volatile ActivityComponentManager activityComponentManager;

    private final Object componentManagerLock = new Object();

    /**
     * inject() sets this flag before injecting, so any later call to inject() does nothing.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * The listener is registered here so that it is in place before the activity's context becomes
   * available.
   */
  Hilt_RecipeMemoActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandle() {

    // A holder is fetched only when the application holds a Hilt component. Otherwise the field
    // stays null, and onDestroy checks for that.
    if (getApplication() instanceof GeneratedComponentManager) {

      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only while the holder reports itself invalid.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Provides locking for the creation and retrieval of the
   * {@link ActivityComponentManager}.
   * <p/>
   * If you want to override this, you must provide the same locking mechanism for generating the
   * ActivityComponentManager. If not, you risk having two different instances of your
   * ActivityComponentManager and two different instances of your singletons.
   * <p/>
   * As an alternative, you can override createActivityComponentManager() instead.
   */
  public final ActivityComponentManager componentManager() {
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        // This second check inside the lock stops two threads that both saw null from building two
        // managers, and so two sets of activity-scoped objects.
        if (activityComponentManager == null) {
          activityComponentManager = createActivityComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  /**
   * @return A new {@link ActivityComponentManager}
   */
  protected ActivityComponentManager createActivityComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Because the flag is set before the call, a re-entrant inject() during injection is
      // skipped.
      injected = true;
      ((RecipeMemoActivity_GeneratedInjector) generatedComponent()).injectActivity((RecipeMemoActivity) UnsafeCasts.unsafeCast(this));
}
  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt view models can be built, while other view models still
    // go to the delegate.
    return DefaultViewModelFactories.getActivityFactory(
      this, super.getDefaultViewModelProviderFactory());
      }@Override
  public final Object generatedComponent() {return componentManager().generatedComponent();
      }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
    // By this point, inject() has already run through the context listener.
    initSavedStateHandle();
  }

  @Override
  protected void onDestroy() {
      super.onDestroy();
    // The holder is null when the application was not a component manager or initSavedStateHandle
    // never ran.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
