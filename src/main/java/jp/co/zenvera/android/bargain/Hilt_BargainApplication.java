/*
 * Base application class that owns the Hilt singleton component and injects the subclass once at
 * start-up. The component manager holds a supplier that builds the component from a context module
 * wrapping this application. generatedComponent hands that component out, and inject casts it to
 * the generated injector and injects this object as a BargainApplication.
 */
package jp.co.zenvera.android.bargain;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BargainApplication extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public Object get() {
        return DaggerBargainApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(new ApplicationContextModule(Hilt_BargainApplication.this))
            .build();
      }
    });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  private boolean injected = false;

  protected void inject() {
    // The flag turns later calls into no-ops, so members are injected only once even if inject is
    // called again.
    if (!injected) {
      injected = true;
      ((BargainApplication_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<BargainApplication>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override  public void onCreate() {
    // Injection runs before the platform's onCreate, so members are set by the time super.onCreate
    // returns.
    inject();
    super.onCreate();
  }
}
