/*
 * Holds the process-wide Room database file ssbp_db, which has the offer, beacon coupon and coupon
 * entities at schema version 4. getInstance builds it once, and one DAO per entity is reached
 * through it.
 */
package jp.dormelix.ssbp.lite.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import jp.dormelix.ssbp.core.model.SSBPBeaconCoupon;
import jp.dormelix.ssbp.core.model.SSBPCoupon;
import jp.dormelix.ssbp.core.model.SSBPOffer;
import jp.dormelix.ssbp.lite.db.dao.SSBPBeaconCouponDao;
import jp.dormelix.ssbp.lite.db.dao.SSBPCouponDao;
import jp.dormelix.ssbp.lite.db.dao.SSBPOfferDao;

@Database(entities = {SSBPOffer.class, SSBPBeaconCoupon.class, SSBPCoupon.class}, exportSchema = false, version = 4)
@TypeConverters({})
public abstract class SSBPDatabase extends RoomDatabase {

  private static final String DATABASE_NAME = "ssbp_db";

  private static volatile SSBPDatabase instance;

  // No migrations are added, so fallbackToDestructiveMigration makes a version change drop and
  // recreate every table, which discards all stored rows.
  private static SSBPDatabase buildDatabase(final Context context) {
    return Room.databaseBuilder(context, SSBPDatabase.class, DATABASE_NAME)
        .fallbackToDestructiveMigration()
        .build();
  }

  // Double-checked locking on the volatile field builds the database only once. The context from
  // the first caller is the one used, and contexts passed by later callers are ignored.
  public static SSBPDatabase getInstance(final Context context) {
    if (instance == null) {
      synchronized (SSBPDatabase.class) {
        if (instance == null) {
          instance = buildDatabase(context);
        }
      }
    }

    return instance;
  }

  public abstract SSBPOfferDao ssbpOfferDao();

  public abstract SSBPBeaconCouponDao ssbpBeaconCouponDao();

  public abstract SSBPCouponDao ssbpCouponDao();

}
