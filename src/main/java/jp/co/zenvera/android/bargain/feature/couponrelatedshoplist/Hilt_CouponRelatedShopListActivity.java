/*
 * Base class that wires CouponRelatedShopListActivity into Hilt before the activity's own code
 * runs. The constructor registers a context-available listener, so inject runs during creation and
 * fills fields through the activity component from componentManager. onCreate then gives the
 * saved-state holder default view-model extras when it needs them, onDestroy clears that holder,
 * and the default view-model factory is replaced by Hilt's.
 */
package jp.co.zenvera.android.bargain.feature.couponrelatedshoplist;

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

public abstract class Hilt_CouponRelatedShopListActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile together with componentManagerLock makes the lazy creation in componentManager a
   * double-checked lock, so every thread sees one fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the component fills the fields only once, even if inject is called again.
   */
  private boolean injected = false;

  Hilt_CouponRelatedShopListActivity() {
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

  private void initSavedStateHandleHolder() {
    // The holder is used only when the application hosts Hilt components. Extras are set only
    // while the holder reports itself invalid, which leaves an already valid holder untouched.
    if (getApplication() instanceof GeneratedComponentManager
        && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder stays null when the application is not a GeneratedComponentManager, so it is only
    // cleared when it was set.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
   super.onCreate(savedInstanceState);
   initSavedStateHandleHolder();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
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
   * The component can be cast to the entry-point interface because the activity component
   * implements it. unsafeCast is needed because the compiler sees this as the abstract base type.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      CouponRelatedShopListActivity_GeneratedInjector injector = (CouponRelatedShopListActivity_GeneratedInjector) generatedComponent();
      CouponRelatedShopListActivity activity = (CouponRelatedShopListActivity) UnsafeCasts.unsafeCast(this);
      injector.injectActivity(activity);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so view models that Hilt does not know about are still created
    // the default way.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
