/*
 * Base class that connects LeafletViewerActivity to Hilt. The constructor registers a
 * context-available listener that calls inject(). inject() casts the activity's component, which
 * componentManager() creates lazily, to LeafletViewerActivity_GeneratedInjector and injects the
 * activity's fields once. onCreate prepares the SavedStateHandleHolder when the application is a
 * GeneratedComponentManager, and onDestroy clears it. getDefaultViewModelProviderFactory wraps the
 * default factory through DefaultViewModelFactories.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer;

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

public abstract class Hilt_LeafletViewerActivity extends BaseActivity
    implements GeneratedComponentManagerHolder {
  /**
   * volatile is required for the double-checked locking in componentManager(). Without it,
   * another thread could see a partly built manager.
   */
  private volatile ActivityComponentManager componentManager;
  /**
   * A private lock object, so no code outside this class can hold it while the manager is being
   * created.
   */
  private final Object componentManagerLock = new Object();
  /**
   * Set before injecting, so only the first inject() call does any work, whether the call comes
   * from the listener or from a subclass.
   */
  private boolean injected = false;
  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /*
   * Override to provide a custom {@link ActivityComponentManager}.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The first check skips locking once the manager exists. The second check, inside the lock,
   * makes sure that two threads racing here create only one manager.
   */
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

  Hilt_LeafletViewerActivity() {
    super();
    // Registering in the constructor means fields are injected when ComponentActivity reports the
    // context as available during onCreate, before subclass code that runs after super.onCreate.
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((LeafletViewerActivity_GeneratedInjector) generatedComponent()).injectActivity((LeafletViewerActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate. It does nothing when the application is not a
    // GeneratedComponentManager, and savedStateHandleHolder then stays null.
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid, so a holder that already has
      // extras keeps them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is null when initSavedStateHandleHolder skipped its setup, so clear() is skipped
    // in that case as well.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
