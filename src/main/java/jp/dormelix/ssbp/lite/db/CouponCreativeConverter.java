/*
 * Converts SSBPCouponCreative objects to JSON text and back with Gson, so Room can store a
 * creative as a single TEXT column.
 */
package jp.dormelix.ssbp.lite.db;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import jp.dormelix.ssbp.core.model.SSBPCouponCreative;

public class CouponCreativeConverter {

  @TypeConverter
  public String fromSSBPCouponCreative(SSBPCouponCreative couponCreative) {
    // A new Gson is built on each call, and a null coupon becomes the string "null".
    Gson gson = new Gson();
    String creative = gson.toJson(couponCreative);

    return creative;
  }

  @TypeConverter
  public SSBPCouponCreative toSSBPCouponCreative(String creativeString) {
    // Gson returns null for a null or empty string, and it throws JsonSyntaxException on malformed
    // JSON.
    Gson gson = new Gson();
    SSBPCouponCreative couponCreative = gson.fromJson(creativeString, SSBPCouponCreative.class);

    return couponCreative;
  }
}
