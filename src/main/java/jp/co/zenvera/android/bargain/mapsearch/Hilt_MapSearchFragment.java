/*
 * Hilt base class for MapSearchFragment. It injects the fragment on attach and replaces the
 * fragment's context and layout inflater with wrappers built by FragmentComponentManager. The
 * context wrapper is created once, on first attach or first successful getContext, and reused
 * afterwards. inject runs at most once per instance, whichever onAttach overload fires. The
 * component manager is created lazily with double-checked locking and shared by generatedComponent
 * and inject.
 */
package jp.co.zenvera.android.bargain.mapsearch;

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

public abstract class Hilt_MapSearchFragment extends BaseFragment implements
    GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled; getContext consults
   * it when the base context is null.
   */
  private boolean contextFixApplied;

  /**
   * volatile so that the double-checked locking in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected;

  Hilt_MapSearchFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // If the fragment is attached again to a different activity than its existing wrapper belongs
    // to, this check throws with the message shown. On a first attach the wrapper is null and the
    // check passes.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper is created before inject, so it already exists when injection runs.
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      // Built from the base context only once; later attaches keep the first wrapper.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the base context is null and contextFixApplied is false, returns null. Otherwise
    // returns the wrapper, creating it first if needed.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context, so views inflated through it receive that
    // wrapper instead of the plain context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models requested through it go through Hilt's
    // fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // Both onAttach overloads call inject, so the flag turns the second call into a no-op. The
    // cast requires the component to implement MapSearchFragment_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((MapSearchFragment_GeneratedInjector) generatedComponent()).injectMapSearchFragment(
        UnsafeCasts.unsafeCast(this));
    }
  }
}
