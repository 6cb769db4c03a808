/*
 * Base fragment that connects LeafletImageFragment to Hilt. On attach it wraps the fragment's
 * Context through FragmentComponentManager, then injects members once through the
 * LeafletImageFragment_GeneratedInjector entry point taken from the lazily created component
 * manager. getContext and onGetLayoutInflater hand out wrapped contexts so lookups resolve through
 * that component. The default ViewModel factory is routed through Hilt's fragment factory.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.page;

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

public abstract class Hilt_LeafletImageFragment extends BaseFragment implements GeneratedComponentManagerHolder
{

  /**
   * Set once by initContext and never cleared, so every later call reuses the first wrapper.
   */
  private ContextWrapper contextWrapper;
  private boolean contextFixEnabled;
  private volatile FragmentComponentManager cachedComponentManager;
  private final Object componentManagerLock =  new Object();
  /**
   * Guards injectFragment so members are injected at most once, even when both onAttach overloads
   * run.
   */
  private boolean injected = false;

  Hilt_LeafletImageFragment(int contentLayoutId)
  {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Context context)
  {
    // super.onAttach runs first so that super.getContext(), which initContext wraps, refers to the
    // new host.
    super.onAttach(context);
    initContext();
    injectFragment();
  }

  @Override
  public  void onAttach(Activity activity)
  {
    super.onAttach(activity);
    // Fails when the fragment is attached again to an activity other than the one the existing
    // wrapper belongs to; the first attach passes because contextWrapper is still null.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContext();
    injectFragment();
  }

  private void initContext()
  {
    // Only the first call builds the wrapper; later calls keep it even if super.getContext() has
    // changed.
    if (contextWrapper == null)
    {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

    }
  }

  // Lazily creates the component manager with double-checked locking
  public final FragmentComponentManager componentManager()
  {
    // The volatile read lets the common path skip the lock; the second null check inside the lock
    // stops two threads from both creating a manager.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  protected FragmentComponentManager createComponentManager()
  {
    return new FragmentComponentManager( this);
  }

  protected void injectFragment() {
    if (!injected) {
      // Set before injecting, so the flag is already true if injection throws, and no retry
      // happens.
      injected = true;
      (( LeafletImageFragment_GeneratedInjector) generatedComponent())
              .injectLeafletImageFragment(UnsafeCasts.< LeafletImageFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null when there is no host context and contextFixEnabled is false; otherwise it
    // ensures the wrapper exists and returns it.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    // Routes ViewModel creation through Hilt's fragment factory, with the fragment's default
    // factory passed in as a fallback.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Clones the inflater with a context wrapper tied to this fragment, so inflated views see the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
