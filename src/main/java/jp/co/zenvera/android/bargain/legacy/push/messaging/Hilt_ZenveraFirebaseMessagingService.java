/*
 * Base for the messaging service: it builds its dependency component lazily and fills the
 * service's fields once, at the start of onCreate. componentManager() creates the manager once
 * under a lock, generatedComponent() asks it for the component, and injectIfNecessary casts that
 * component to the service's injector interface.
 */
package jp.co.zenvera.android.bargain.legacy.push.messaging;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ZenveraFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread that skips the lock still sees a fully built manager.
   */
  private volatile ServiceComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so the fields are set before the superclass setup and
    // any later callback can use them.
    injectIfNecessary();

    super.onCreate();
  }

  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  /** Injects the service's members the first time it is called. */
  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((ZenveraFirebaseMessagingService_GeneratedInjector) generatedComponent())
          .injectService(UnsafeCasts.<ZenveraFirebaseMessagingService>unsafeCast(this));
    }
  }
}
