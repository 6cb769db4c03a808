/*
 * Base receiver that injects the GeoInfoReceiver's fields on the first onReceive call, using the
 * singleton component reached from the receiving Context; the volatile flag and the lock make that
 * injection run once even when broadcasts arrive on several threads.
 */
package jp.co.zenvera.android.bargain.geoinfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_GeoInfoReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object lock = new Object();

  protected void injectIfNecessary(Context context) {
    // The unlocked read lets every call after the first skip the lock. The second check inside the
    // lock stops a thread that lost the race from injecting again.
    if (!injected) {
      synchronized (lock) {
        if (!injected) {
          ((GeoInfoReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).inject((GeoInfoReceiver) UnsafeCasts.unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    injectIfNecessary(context);
  }
}
