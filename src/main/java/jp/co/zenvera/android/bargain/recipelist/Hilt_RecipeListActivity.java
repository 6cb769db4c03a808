/*
 * Base class for RecipeListActivity that injects it through Hilt. A listener added in the
 * constructor calls injectActivity once the activity has a context. injectActivity casts the
 * activity component to RecipeListActivity_GeneratedInjector and fills the subclass's fields. The
 * component manager is created lazily with double-checked locking and shared by injection and
 * generatedComponent. onCreate reads the SavedStateHandleHolder from that manager and onDestroy
 * clears it. getDefaultViewModelProviderFactory wraps the default factory so Hilt ViewModels can
 * be created.
 */
package jp.co.zenvera.android.bargain.recipelist;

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

public abstract class Hilt_RecipeListActivity extends BaseActivity implements GeneratedComponentManagerHolder {
   /**
    * Must be volatile for the double-checked locking in componentManager(). Without it, another
    * thread could see a reference to a partly built manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;
   private SavedStateHandleHolder savedStateHandleHolder;

   Hilt_RecipeListActivity() {
      // Registered in the constructor so injection happens as soon as a context is available,
      // ahead of code that reads the injected fields.
      this.registerContextAvailableListener();
   }

   private void registerContextAvailableListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_RecipeListActivity.this.injectActivity();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      // The holder is set only when the application holds a Hilt component. Otherwise it stays
      // null, which onDestroy allows for.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         // An invalid holder has no creation extras yet, so the activity's default ViewModel
         // creation extras are supplied to it.
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   protected void injectActivity() {
      if (!this.injected) {
         // The flag is set before inject runs, so a repeated or re-entrant call cannot inject the
         // fields a second time.
         this.injected = true;
         ((RecipeListActivity_GeneratedInjector)this.generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt builds the ViewModels registered in its map, and other ViewModels fall back to the
      // superclass factory passed in here.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs after super.onCreate, so the holder is read once the base activity has finished its
      // own setup.
      this.initSavedStateHandleHolder();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // Read into a local and null-checked because initSavedStateHandleHolder may have left the
      // field unset.
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }
}
