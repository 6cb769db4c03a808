/*
 * Base class that wires the foreground location request dialog into Hilt. Both onAttach overloads
 * build a wrapped component context once and then inject fields, and the injected flag keeps
 * injection to one run per instance. The component manager is created lazily under a lock and
 * reached through generatedComponent. getContext and the layout inflater hand out Hilt's wrapped
 * context instead of the raw one, and the view model factory is wrapped so Hilt view models can be
 * created for this fragment.
 */
package jp.co.zenvera.android.bargain.feature.foregroundlocationrequest;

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

public abstract class Hilt_ForegroundLocationRequestDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Captured when the context wrapper is first built; when true, getContext keeps returning the
   * wrapper even after the fragment loses its host context.
   */
  private boolean baseContextFixed;

  /**
   * Volatile plus the lock gives double-checked lazy creation of one manager per fragment.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects a reattach to a different activity than the one the stored wrapper was built from,
    // because that wrapper and the component behind it are never rebuilt.
    Preconditions.checkState(componentContext == null ||FragmentComponentManager.findActivity(componentContext) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  Hilt_ForegroundLocationRequestDialogFragment() {
    super();
  }

  private void initComponentContext() {
    if (componentContext == null) {
      // Built only once; later attaches reuse this wrapper, which is why onAttach(Activity)
      // compares activities first.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      baseContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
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

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ForegroundLocationRequestDialogFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  // Returns the wrapped component context, or null while detached unless the fix flag is set.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !baseContextFixed) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a Hilt context wrapper so views inflated by this fragment see the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
