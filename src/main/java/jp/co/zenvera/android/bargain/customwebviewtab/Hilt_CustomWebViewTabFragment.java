/*
 * Base class that connects CustomWebViewTabFragment to Hilt. onAttach builds a context wrapper
 * around the host context and then injects once. getContext and onGetLayoutInflater return
 * wrappers bound to this fragment, so anything that resolves dependencies through those contexts
 * reaches the fragment's component. componentManager creates a single FragmentComponentManager on
 * first use, using double-checked locking.
 */
package jp.co.zenvera.android.bargain.customwebviewtab;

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

public abstract class Hilt_CustomWebViewTabFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * The wrapper is created on the first attach and is never reset, so every later attach must come
   * from the same activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * The flag is read once, together with the first context, and decides what getContext returns
   * while the fragment is detached.
   */
  private boolean contextFixEnabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * The layout id is passed straight to BaseFragment.
   */
  Hilt_CustomWebViewTabFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Like super.getContext(), but sets up the context wrapper eagerly.
    if (super.getContext() == null && !contextFixEnabled) {
      // While the fragment is detached and contextFixEnabled is false, the method returns null.
      // When contextFixEnabled is true, it returns the wrapper kept from an earlier attach.
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must exist before injection, and the same wrapper is reused on every later
    // attach.
    initContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check passes on the first attach, when there is no wrapper yet, or when the wrapper
    // still points at this same activity. A fragment that was kept across a new host activity
    // fails the checkState.
    final boolean hasSameActivityForContext = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.checkState(hasSameActivityForContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Works like the activity version: Hilt ViewModels requested in this fragment's scope get
    // their injected arguments, and all others fall back to the wrapped default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injection call, so attach callbacks that happen more than once
      // inject only once.
      injected = true;
      ((CustomWebViewTabFragment_GeneratedInjector) generatedComponent()).inject((CustomWebViewTabFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a fragment-bound wrapper gives inflated views a context tied to
    // this fragment rather than to the bare activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
