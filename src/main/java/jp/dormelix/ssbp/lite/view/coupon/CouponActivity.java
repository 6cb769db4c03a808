/*
 * Shows the coupon screen: the constructor hands the activity_coupon layout to the superclass,
 * onCreate finds the CouponView in it and has it load coupons once, and pause and resume are
 * passed on to that view.
 */
package jp.dormelix.ssbp.lite.view.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import jp.dormelix.ssbp.sdk.R;

public class CouponActivity extends AppCompatActivity {
    public CouponView couponView;

    public CouponActivity() {
        super(R.layout.activity_coupon);
    }

    public static Intent newIntent(Context packageContext) {
        return new Intent(packageContext, CouponActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is only inflated inside super.onCreate, so this lookup has to come after that
        // call.
        this.couponView = findViewById(R.id.viewCoupon);
        couponView.loadCoupon(this);
    }

    @Override
    public void onPause() {
        couponView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        couponView.onResume(this);
        super.onResume();
    }
}
