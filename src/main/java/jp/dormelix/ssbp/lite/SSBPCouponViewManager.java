/*
 * Holds app-wide colour settings for coupon views and the vendor company name in one lazily
 * created instance. Each colour slot is a dark/light pair of ARGB ints parsed from hex strings,
 * starting from fixed defaults; its setters overwrite a side only when given a non-empty string.
 * The no-argument getInstance returns null until the Context overload has run once, and the
 * Context passed on that first call is the one kept.
 */
package jp.dormelix.ssbp.lite;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import jp.dormelix.ssbp.sdk.R;

public class SSBPCouponViewManager {
    public static final String TAG = SSBPCouponViewManager.class.getSimpleName() + " - ";

    /**
     * volatile so the double-checked locking in getInstance(Context) publishes a fully constructed
     * instance to other threads.
     */
    private static volatile SSBPCouponViewManager instance = null;

    public class SSBPColorCouponView {
        private int dark;
        private int light;

        public SSBPColorCouponView(int dark, int light) {
            this.dark = dark;
            this.light = light;
        }

        public int getDark() {
            return dark;
        }

        public int getLight() {
            return light;
        }

        /**
         * A null or empty string leaves that side unchanged, e.g. setColor(null, "#FFFFFF")
         * changes only light; a string Color.parseColor cannot read throws
         * IllegalArgumentException.
         */
        public void setColor(String dark, String light) {
            if(dark != null && !dark.isEmpty()){
                this.dark = Color.parseColor(dark);
            }

            if(light != null && !light.isEmpty()){
                this.light = Color.parseColor(light);
            }
        }

        public void setDark(String dark) {
            if(dark != null && !dark.isEmpty()){
                this.dark = Color.parseColor(dark);
            }
        }

        public void setLight(String light) {
            if(light != null && !light.isEmpty()){
                this.light = Color.parseColor(light);
            }
        }
    }


    public static SSBPCouponViewManager getInstance() {
        return instance;
    }

    /**
     * Only the first call's context is stored; later calls return the existing instance and ignore
     * theirs.
     */
    public static SSBPCouponViewManager getInstance(@NonNull final Context context) {
        if (instance == null) {
            synchronized (SSBPCouponViewManager.class) {
                if (instance == null) {
                    instance = new SSBPCouponViewManager(context);
                }
            }
        }
        return instance;
    }

    private SSBPCouponViewManager(Context context) {
        mContext = context;
    }

    /**
     * Background and text pairs are inverses of each other, so text keeps contrast in both dark
     * and light modes.
     */
    public SSBPColorCouponView backgroundColor = new SSBPColorCouponView(Color.parseColor("#000000"),Color.parseColor("#fefefe"));

    public SSBPColorCouponView textColor = new SSBPColorCouponView(Color.parseColor("#fefefe"), Color.parseColor("#000000"));

    public SSBPColorCouponView primaryButtonColor = new SSBPColorCouponView(Color.parseColor("#516c87"), Color.parseColor("#334455"));

    public SSBPColorCouponView primaryButtonTextColor = new SSBPColorCouponView(Color.parseColor("#000000"), Color.parseColor("#FEFEFE"));

    public SSBPColorCouponView primaryButtonDisableColor = new SSBPColorCouponView(Color.parseColor("#EBE9E9"), Color.parseColor("#858F99"));
    
    public SSBPColorCouponView primaryButtonDisableTextColor = new SSBPColorCouponView(Color.parseColor("#000000"), Color.parseColor("#FEFEFE"));

    public SSBPColorCouponView secondaryButtonColor = new SSBPColorCouponView(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));

    public SSBPColorCouponView secondaryButtonTextColor = new SSBPColorCouponView(Color.parseColor("#FFFFFF"), Color.parseColor("#000000"));

    public SSBPColorCouponView termOfUseBGColor = new SSBPColorCouponView(Color.parseColor("#424242"), Color.parseColor("#EBECEE"));

    private Context mContext;

    /**
     * Null until set or first requested; an empty value is treated the same as unset.
     */
    private String vendorCompanyName;

    public Context getContext(){
        return mContext;
    }


    /**
     * Falls back to the string resource when unset or empty and caches it, so later calls return
     * the cached name whatever context they pass; setVendorCompanyName("") makes the next call
     * load the default again.
     */
    public String getVendorCompanyName(Context appContext){
        if(this.vendorCompanyName == null || vendorCompanyName.isEmpty()){
            this.vendorCompanyName = appContext.getResources().getString(R.string.sdk_coupon_company_name_default);
        }
        return vendorCompanyName;
    }

    public void setVendorCompanyName(String vendorCompanyName) {
        this.vendorCompanyName = vendorCompanyName;
    }
}
