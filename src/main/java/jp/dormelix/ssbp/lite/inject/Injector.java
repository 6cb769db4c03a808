/*
 * Static locator that keeps a weak reference to the application context and hands out the shared
 * database and repository singletons. initialized must be called before anything else. Every
 * repository getter goes through getSSBPDatabase, which checks the context with awareException
 * before the database is obtained.
 */
package jp.dormelix.ssbp.lite.inject;

import android.content.Context;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import jp.dormelix.ssbp.lite.db.SSBPDatabase;
import jp.dormelix.ssbp.lite.db.repo.SSBPBeaconCouponRepository;
import jp.dormelix.ssbp.lite.db.repo.SSBPBeaconCouponRepositoryImpl;
import jp.dormelix.ssbp.lite.db.repo.SSBPCouponRepository;
import jp.dormelix.ssbp.lite.db.repo.SSBPCouponRepositoryImpl;
import jp.dormelix.ssbp.lite.db.repo.SSBPOfferRepository;
import jp.dormelix.ssbp.lite.db.repo.SSBPOfferRepositoryImpl;

public class Injector {


    public static WeakReference<Context> sContext;

    public static void initialized(final Context appContext) {
        // Keeps the application context rather than the context passed in, so a passed Activity is
        // not the one retained.
        sContext = new WeakReference<>(appContext.getApplicationContext());
    }

    @Nullable
    public static Context getApplicationContext() {
        // Throws NullPointerException if initialized was never called, and returns null once the
        // weak reference has been cleared.
        return sContext.get();
    }


    public static SSBPOfferRepository getSSBPOfferRepository() {

        return SSBPOfferRepositoryImpl.getInstance(getSSBPDatabase());
    }

    public static SSBPCouponRepository getSSBPCouponRepository() {

        return SSBPCouponRepositoryImpl.getInstance(getSSBPDatabase());
    }

    public static SSBPBeaconCouponRepository getSSBPBeaconCouponRepository() {

        return SSBPBeaconCouponRepositoryImpl.getInstance(getSSBPDatabase());
    }

    public static SSBPDatabase getSSBPDatabase() {
        awareException();
        return SSBPDatabase.getInstance(sContext.get());
    }

    /**
     * Separates the two failure cases: ExceptionInInitializerError if the locator was never
     * initialized, NullPointerException if the context has already been collected.
     */
    public static void awareException() {

        if (sContext == null) {
            throw new ExceptionInInitializerError("Injector do not initialized");
        }

        if (sContext.get() == null) {
            throw new NullPointerException("Context was null");
        }

    }

}
