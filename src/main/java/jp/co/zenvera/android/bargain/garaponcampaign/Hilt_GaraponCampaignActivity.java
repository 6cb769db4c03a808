/*
 * Base class for GaraponCampaignActivity that ties Hilt into the activity lifecycle. The
 * constructor registers a listener that runs inject() once a context is available. inject() lazily
 * obtains the activity component through componentManager() and fills the subclass's fields.
 * onCreate then sets up the saved-state holder with view model creation extras, and onDestroy
 * clears it. View model creation goes through Hilt's activity factory.
 */
package jp.co.zenvera.android.bargain.garaponcampaign;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import jp.co.zenvera.android.bargain.core.android.feature.base.BaseActivity;

public abstract class Hilt_GaraponCampaignActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile together with the lock below gives double-checked locking, so only one manager is
   * created even when threads race.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  Hilt_GaraponCampaignActivity() {
    super();
    // androidx dispatches context-available listeners before onCreate, so the injected fields are
    // set before the subclass's onCreate code runs.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void initSavedStateHandleHolder() {
    // A saved-state holder is set up only when the Application is a Hilt component holder;
    // otherwise it stays null and onDestroy skips it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder has no extras yet, so it receives the default creation extras; a valid
      // one keeps what it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check inside the lock stops a thread that waited on the lock from
        // replacing a manager created in the meantime.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Inject the Hilt generated members into {@link GaraponCampaignActivity}.
   */
  protected void inject() {
    // Guards against a second injection. The flag is set before injecting, so a re-entrant call
    // also returns early.
    if (!injected) {
      injected = true;
      ((GaraponCampaignActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<GaraponCampaignActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to Hilt as the fallback for view models it doesn't create
    // itself.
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
    // Null when initSavedStateHandleHolder skipped setup or onCreate never ran.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
