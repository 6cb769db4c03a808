/*
 * Adds Hilt injection to a fragment base class. When the fragment attaches, it wraps the host
 * context once and then injects the fragment's fields once through its fragment component. The
 * component manager is created lazily on first request using double-checked locking, and
 * generatedComponent returns its component for the injector cast. getContext and the layout
 * inflater both hand out the wrapped context, and the default view model factory is routed through
 * Hilt's fragment factory.
 */
package jp.co.zenvera.android.bargain.feature.shoptop;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import jp.co.zenvera.android.bargain.core.android.feature.base.BaseFragment;

public abstract class Hilt_BaseShopTopFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Set before inject is called, so a second onAttach on the same instance never injects twice.
   */
  private boolean injected = false;

  /**
   * volatile, so that the unsynchronised first null check in componentManager sees a fully built
   * manager published by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper contextWrapper;

  private boolean contextFixed;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectOnce();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching to a different activity is rejected. Reattaching to the same activity passes,
    // and the existing wrapper and injection are reused.
    Preconditions.checkState(contextWrapper == null ||
      FragmentComponentManager.findActivity(contextWrapper) ==
        activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectOnce();
  }

  Hilt_BaseShopTopFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with the wrapper. getContext uses it to decide whether to return null
      // while the fragment has no context of its own.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((BaseShopTopFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<BaseShopTopFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Until attached, only fall back to the wrapper when the context fix flag is set.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // cloneInContext keeps the inflater's settings but swaps in the wrapping context, so views
      // inflated by the fragment get that wrapper as their context.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
