/*
 * Base receiver that injects its LocalPushGeofencingReceiver subclass through Hilt on the first
 * onReceive. inject uses double-checked locking on the volatile flag, so concurrent broadcasts
 * inject at most once.
 */
package jp.co.zenvera.android.bargain.legacy.push.localpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_LocalPushGeofencingReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;
  private final Object componentLock = new Object();

  protected void inject(final Context context) {
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          ((LocalPushGeofencingReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).inject(UnsafeCasts.<LocalPushGeofencingReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
