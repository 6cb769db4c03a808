/*
 * Base activity that fills ProductCornerDetailActivity's injected fields through Hilt as soon as
 * its Context becomes available. It does this from a listener registered in the constructor. The
 * component manager is created lazily behind a double-checked lock and supplies both the activity
 * component and the SavedStateHandleHolder. onCreate prepares that holder and onDestroy clears it.
 * getDefaultViewModelProviderFactory wraps the superclass factory with Hilt's activity factory, so
 * view models requested from this activity can receive injected dependencies.
 */
package jp.co.zenvera.android.bargain.feature.productcornerdetail;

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

public abstract class Hilt_ProductCornerDetailActivity extends BaseActivity implements
    GeneratedComponentManagerHolder {
  /**
   * volatile, so a thread that sees a non-null value in the unlocked check also sees a fully built
   * manager.
   */
  private volatile ActivityComponentManager activityComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the activity is injected only once, even if inject runs more than once.
   */
  private boolean injected = false;

  /**
   * Stays null when the Application does not hold a component manager; onDestroy checks for that.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_ProductCornerDetailActivity() {
    super();

    // The listener is registered in the constructor, so it is in place before the activity's
    // Context is dispatched.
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

  /**
   * Initializes the SavedStateHandleHolder if necessary.
   */
  private void initSavedStateHandle() {
    // Without an Application that holds a component manager, there is no holder to set up, so the
    // method returns early.
    if (!(getApplication() instanceof GeneratedComponentManager)) {
      return;
    }
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Creation extras are supplied only when the holder reports itself invalid, so a holder that
    // is already valid keeps its current state.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked check avoids taking the lock once the manager exists,
    // and the second check inside the lock stops two threads from each creating one.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the behavior of this
   * activity's component.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects this Activity once.
   */
  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so if injection throws, later calls do not
      // retry it.
      injected = true;
      ((ProductCornerDetailActivity_GeneratedInjector) generatedComponent())
          .injectActivity(
              (ProductCornerDetailActivity)
                  UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed along, and Hilt's activity factory wraps it to build the
    // view models it manages.
    return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate returns and prepares the saved-state holder for this activity.
    initSavedStateHandle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if(savedStateHandleHolder != null){
      // Releases the holder when the activity is destroyed; it is skipped when
      // initSavedStateHandle returned early.
      savedStateHandleHolder.clear();
    }
  }
}
