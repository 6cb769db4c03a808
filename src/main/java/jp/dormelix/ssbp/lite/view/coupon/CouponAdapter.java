/*
 * Adapter that feeds coupons to a RecyclerView; the constructor attaches it to the view it is
 * given. updateSSBPCoupon and updateBeaconCoupon store their source lists and call submit, which
 * builds the displayed items for the chosen view type, drops coupons outside their date window,
 * refreshes the list and toggles the empty-state title. Binding loads images with Glide, shows the
 * used and new badges, and sends item and favorite taps to the registered
 * CouponPocketListListener.
 */
package jp.dormelix.ssbp.lite.view.coupon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import jp.dormelix.ssbp.core.SSBPDateTime;
import jp.dormelix.ssbp.core.logger.LogUtil;
import jp.dormelix.ssbp.core.model.SSBPBeaconCoupon;
import jp.dormelix.ssbp.core.model.SSBPCoupon;
import jp.dormelix.ssbp.lite.inject.Injector;
import jp.dormelix.ssbp.sdk.R;

class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {

    private static final String TAG = CouponAdapter.class.getSimpleName();
    /**
     * What is actually displayed; rebuilt by submit from the two source lists below.
     */
    private List<SSBPCoupon> items = new ArrayList<>();

    private List<SSBPCoupon> couponList = new ArrayList<>();
    private List<SSBPBeaconCoupon> beaconCouponList = new ArrayList<>();
    private COUPON_VIEW_TYPE couponViewType;

    /**
     * Passed to each card as its corner radius in bind.
     */
    private Float couponRatio;
    /**
     * Empty-state label: submit shows it when no items survive filtering and hides it otherwise.
     */
    private TextView tvSupTitle;
    private CouponPocketListListener clickedListener;

    public Set<SSBPCoupon> allCoupons, favoriteCoupons;

    private Context mContext;

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CouponViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
        // Listeners are set again on every bind because holders are recycled and each lambda must
        // capture the coupon now at this position; nothing is wired when no listener was
        // registered.
        SSBPCoupon coupon = items.get(position);
        holder.bind(coupon, couponRatio);
        if (clickedListener != null) {
            if (coupon.isCouponUsed()) {
                holder.itemView.setOnClickListener(view -> {
                    clickedListener.onItemClicked(coupon);
                });

                holder.itemView.findViewById(R.id.itemFavorite).setOnClickListener(view -> {
                    clickedListener.onItemFavoriteClicked(coupon);
                });
            } else {
                holder.itemView.setOnClickListener(view -> {
                    clickedListener.onItemClicked(coupon);
                });

                holder.itemView.findViewById(R.id.itemFavorite).setOnClickListener(view -> {
                    clickedListener.onItemFavoriteClicked(coupon);
                });
            }
        }
    }

    /**
     * couponRatio must be non-null, since bind takes it unboxed as a float.
     */
    public CouponAdapter(RecyclerView mRecyclerView, COUPON_VIEW_TYPE type, Context context, Float couponRatio, TextView tvSupTitle) {
        mRecyclerView.setAdapter(this);
        couponViewType = type;
        this.couponRatio = couponRatio;
        this.mContext = context;
        this.tvSupTitle = tvSupTitle;
    }

    static String getTag() {
        return TAG;
    }

    // Returns whether the current time lies within the coupon's start and end dates (inclusive)
    public boolean checkExpiredDate(SSBPCoupon coupon, Context context) {
        @SuppressLint("SimpleDateFormat") DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        boolean isShow = false;

        try {
            Date currentTimeDate = Calendar.getInstance().getTime();
            // Start and end strings use the pattern above and are converted with gmttoLocalDate
            // before comparing with the device clock. Example: start 10:00, end 12:00, now 11:00
            // passes the after/before checks and returns true; now 12:30 falls through to false.
            Date endAtDate = sdf.parse(coupon.getEndAt());
            Date startAtDate = sdf.parse(coupon.getStartAt());

            Date convertedToCurrentEndDate = SSBPDateTime.gmttoLocalDate(endAtDate);
            Date convertedToCurrentStartDate = SSBPDateTime.gmttoLocalDate(startAtDate);


            if (currentTimeDate.equals(convertedToCurrentStartDate) || currentTimeDate.equals(convertedToCurrentEndDate)) {
                return true;
            } else if (currentTimeDate.after(convertedToCurrentStartDate)) {
                if (currentTimeDate.before(convertedToCurrentEndDate)) {
                    return true;
                }
            }
        } catch (ParseException e) {
            // A parse failure returns false, so submit removes that coupon from the list.
            LogUtil.i(TAG + "convertStringToDate - ERROR:" + e);
            e.printStackTrace();
        }

        return isShow;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setClickedListener(CouponPocketListListener listener) {
        this.clickedListener = listener;
    }

    public interface CouponPocketListListener {
        void onItemClicked(SSBPCoupon coupon);

        void onItemFavoriteClicked(SSBPCoupon coupon);
    }

    public static class CouponViewHolder extends RecyclerView.ViewHolder {
        public CouponViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Besides setting views, this can write data: an expired "new" flag is cleared and saved
         * through the coupon repository.
         */
        public void bind(SSBPCoupon coupon, float corner) {
            String imageUrl = coupon.getCreative().getListImage();
            ImageView imvCoupon = itemView.findViewById(R.id.imvCoupon);
            Glide.with(itemView.getContext())
                    .load(imageUrl)
                    .fitCenter()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imvCoupon);

            ImageView imvFavorite = itemView.findViewById((R.id.itemFavorite));
            imvFavorite.setImageResource(coupon.getFavorite() ? R.drawable.ic_icon_fav_on : R.drawable.ic_icon_fav_off);

            ImageView imBrandIcon = itemView.findViewById(R.id.imBrandLogo);
            Glide.with(itemView.getContext())
                    .load(coupon.getCreative().getBrandIcon())
                    .fitCenter()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imBrandIcon);

            CardView cardView = itemView.findViewById(R.id.itemCardView);
            cardView.setRadius(corner);

            ConstraintLayout itemUsed = itemView.findViewById(R.id.itemUsed);
            // The "used" overlay appears only for single-use coupons (use limit 1) that are
            // already used.
            if (coupon.getCreative().getUseLimit() == 1 && coupon.isCouponUsed()) {
                itemUsed.setVisibility(View.VISIBLE);
            } else {
                itemUsed.setVisibility(View.GONE);
            }

            ImageView itemNew = itemView.findViewById(R.id.itemNew);
            if (coupon.isCouponNew()) {
                Date currentDateObj = SSBPDateTime.getCurrentDate("yyyy-MM-dd HH:mm:ss");
                Date endDateNewObj = coupon.getEndNewDate();
                // Example: a coupon marked new until 10:00 and bound at 10:05 gets its flag reset
                // to 0, persisted, and the badge hidden, so later binds take the else branch.
                if (currentDateObj.after(endDateNewObj)) {
                    coupon.setNewCoupon(0);
                    Injector.getSSBPCouponRepository().updateNewCoupon(coupon);
                    itemNew.setVisibility(View.GONE);
                } else {
                    itemNew.setVisibility(View.VISIBLE);
                }
            } else {
                itemNew.setVisibility(View.GONE);
            }
            LogUtil.d(CouponAdapter.getTag(), "Load img coupon with url= " + imageUrl, null);
        }
    }

    public void submit() {
        Log.d(TAG, "observe -> submit");

        // BEACON keeps, in beacon-list order, the first coupon whose id matches each beacon coupon
        // id; e.g. beacon ids [B, A] against coupons [A, B, C] gives [B, A], and beacon ids with
        // no matching coupon are skipped.
        switch (couponViewType) {
            case BEACON:
                List<SSBPCoupon> tempList = new LinkedList<>();
                for (int i = 0; i < beaconCouponList.size(); i++) {
                    for (int j = 0; j < couponList.size(); j++) {
                        if (couponList.get(j).getCouponId().equals(beaconCouponList.get(i).getBeaconCouponId())) {
                            tempList.add(couponList.get(j));
                            break;
                        }
                    }
                }
                items = tempList;
                break;
            case NORMAL:
                // NORMAL and FAVORITE use couponList itself, not a copy, so the date filtering
                // below also removes entries from couponList.
                items = couponList;
                break;

            case FAVORITE:
                items = couponList;
                break;
        }


        // Removes every coupon for which checkExpiredDate returns false, including those not yet
        // started or whose dates fail to parse.
        for (int i = 0; i < items.size(); i++) {
            SSBPCoupon ssbpCoupon = items.get(i);
            if (!checkExpiredDate(ssbpCoupon, mContext)) {
                items.remove(ssbpCoupon);
                // Stay on this index, the next item has shifted into it
                i--;
            }
        }
        // A full refresh is used because filtering can change any position.
        notifyDataSetChanged();

        if (items.size() > 0) {
            tvSupTitle.setVisibility(View.GONE);
        } else {
            tvSupTitle.setVisibility(View.VISIBLE);
        }
        Log.d(TAG, "observe -> notifyDataSetChanged()");
    }

    public void updateBeaconCoupon(List<SSBPBeaconCoupon> beaconCoupons) {
        Log.d(TAG, "observe -> updateBeaconCoupon");
        // Any beacon update triggers a rebuild against the current coupon list.
        this.beaconCouponList = beaconCoupons;
        submit();
    }

    public void updateSSBPCoupon(List<SSBPCoupon> coupons) {
        Log.d(TAG, "observe -> updateSSBPCoupon");
        // A null list keeps the previous coupons, but the items are still rebuilt and re-filtered
        // by date.
        if (coupons != null) {
            this.couponList = coupons;
        }
        submit();

    }

    /**
     * Chosen once in the constructor; decides in submit whether coupons are matched against beacon
     * coupons (BEACON) or shown as received.
     */
    public enum COUPON_VIEW_TYPE {
        BEACON,
        FAVORITE,
        NORMAL
    }
}
