/*
 * Base class for NotificationNeverAskAgainDialog that performs Hilt field injection and supplies
 * Hilt-aware contexts. Either onAttach overload first builds a wrapped context once, then injects
 * through the fragment component, which componentManager creates lazily and keeps. getContext and
 * the layout inflater expose that wrapped context, so code in the dialog reaches the component
 * rather than the bare activity. The injected flag keeps injection to one run, even though both
 * attach paths call it.
 */
package jp.co.zenvera.android.bargain.notification.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationNeverAskAgainDialog extends DialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean injected = false;

  private boolean contextRetained;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_NotificationNeverAskAgainDialog() {
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectDialog();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Rejects a second attach to a different activity, because the wrapper built on the first
    // attach would still point at the old one.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectDialog();
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the context-fix flag is disabled, in which case the
    // retained wrapper is returned.
    if (super.getContext() == null && !contextRetained) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      // Built only on first use and kept across later attaches. The flag read here decides what
      // getContext returns while detached.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * @return The component managing injections inside this Dagger component holder class.
   * Subclasses should not override this method.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // A second check under the lock stops two threads that both saw null from each creating a
        // manager. The field is volatile, so readers see the finished object.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to return a different component
   * manager if needed.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectDialog() {
    if (!injected) {
      injected = true;
      ((NotificationNeverAskAgainDialog_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<NotificationNeverAskAgainDialog>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
