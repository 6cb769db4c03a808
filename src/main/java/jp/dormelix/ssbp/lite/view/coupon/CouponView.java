/*
 * Builds a scrolling coupon list entirely in code, with three sections: beacon coupons in a
 * horizontal row, favourites in a second horizontal row, and other coupons in a two-column grid.
 * Each section has a title and a placeholder text that is handed to its adapter. Every constructor
 * runs initRecyclerView, which picks light or dark colours from the night-mode bits and
 * SSBPCouponViewManager, wires one click listener shared by all three adapters, and stacks the
 * views in a LinearLayout inside a NestedScrollView. It also covers everything with a banner when
 * the coupon pocket is disabled. loadCoupon binds CouponViewModel's LiveData to the adapters for a
 * given lifecycle owner, and the attach, detach, pause and resume hooks keep SSBPSdkIF's
 * coupon-view flag in step.
 */
package jp.dormelix.ssbp.lite.view.coupon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.dormelix.ssbp.core.logger.LogUtil;
import jp.dormelix.ssbp.core.model.SSBPCoupon;
import jp.dormelix.ssbp.core.network.SSBPApiService;
import jp.dormelix.ssbp.core.request.AddCouponLogRequest;
import jp.dormelix.ssbp.lite.SSBPCouponViewManager;
import jp.dormelix.ssbp.lite.SSBPManager;
import jp.dormelix.ssbp.lite.SSBPSdkIF;
import jp.dormelix.ssbp.lite.inject.Injector;
import jp.dormelix.ssbp.lite.view.GridSpacingItemDecoration;
import jp.dormelix.ssbp.lite.view.LinearSpacingItemDecoration;
import jp.dormelix.ssbp.sdk.R;

public class CouponView extends FrameLayout {

    private static final String TAG = CouponView.class.getSimpleName();

    private CouponViewModel viewModel;

    private Context mContext;
    /**
     * Supplies the light and dark background and text colours. It must be set before either
     * dark-mode method runs, because both read it.
     */
    private SSBPCouponViewManager instance;
    /**
     * These three colours stay null until disableDarkMode or enableDarkMode runs inside
     * initRecyclerView. They are read later as ints, so that step must come first.
     */
    private Integer viewBGColor;
    private Integer textColor;
    private Integer supTextcolor;
    private CouponAdapter adapterBeconList;
    private CouponAdapter adapterFavouristList;
    private CouponAdapter adapter;
    public CouponRecyclerView recyclerViewBeacon;
    public CouponRecyclerView recyclerViewFavourite;
    public CouponRecyclerView recyclerView;
    public LinearLayout parent;
    public NestedScrollView nestedScrollView;
    public TextView tvBeaconCoupon;
    public TextView tvFavourite;
    public TextView tvNormal;
    public TextView tvDisable;
    public TextView tvBeaconCouponSupTitle;
    public TextView tvFavouriteSupTitle;
    public TextView tvNormalSupTitle;

    /**
     * One instance serves all three adapters, so a tap behaves the same in every section.
     */
    private CouponAdapter.CouponPocketListListener onItemClickedListener;

    private final ExecutorService mNotificationCreateThreadPool = Executors.newFixedThreadPool(2);

    public CouponView(@NonNull Context context) {
        super(context);
        initRecyclerView(context);
    }

    public CouponView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initRecyclerView(context);
    }

    public CouponView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRecyclerView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CouponView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initRecyclerView(context);
    }

    /**
     * The final background and text colours come from the manager's light values. The sub-title
     * colour is black with an alpha byte of 0x80, which is about half transparent.
     */
    private void disableDarkMode() {
        viewBGColor = Color.parseColor("#fefefe");
        textColor = Color.parseColor("#000000");
        supTextcolor = Color.parseColor("#80000000");
        viewBGColor = instance.backgroundColor.getLight();
        textColor = instance.textColor.getLight();
    }

    /**
     * This is the dark counterpart: the manager's dark values are used, and the sub-title colour
     * is light grey at the same half alpha.
     */
    private void enableDarkMode() {
        viewBGColor = Color.parseColor("#000000");
        textColor = Color.parseColor("#fefefe");
        supTextcolor = Color.parseColor("#80fefefe");
        viewBGColor = instance.backgroundColor.getDark();
        textColor = instance.textColor.getDark();
    }

    /**
     * Scales by the display density. For example, at density 3.0 an input of 8dp gives 24px.
     */
    private float dpToPixels(Float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Each view field is created only if it is still null, so a view that is already present is
     * reused and restyled instead of being replaced.
     */
    private void initRecyclerView(Context context) {
        if(tvDisable == null)
        {
            tvDisable = new TextView(context);
        }
        LinearLayout.LayoutParams layoutParamsDisable = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        layoutParamsDisable.setMargins(0, 0, 0, 0);
        tvDisable.setText(context.getResources().getString(R.string.sdk_disable_coupon_view));
        tvDisable.setLayoutParams(layoutParamsDisable);
        // The size is in sp, which is TextView's default unit, while the padding on the next lines
        // is in raw pixels.
        tvDisable.setTextSize(24);
        tvDisable.setTypeface(tvDisable.getTypeface(), Typeface.BOLD);
        tvDisable.setPaddingRelative(16, 0, 16, 0);
        tvDisable.setGravity(Gravity.CENTER);
        tvDisable.setTextColor(context.getResources().getColor(R.color.sdkColorFFA500));
        tvDisable.setBackgroundColor(context.getResources().getColor(R.color.sdkColorE6334455));

        LogUtil.rawV(TAG, "initRecyclerView");
        mContext = context;

        instance = SSBPCouponViewManager.getInstance(context);
        // Keeps only the night bits of uiMode. An undefined mode is treated the same as light.
        int nightModeFlags = getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (nightModeFlags) {
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                disableDarkMode();
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                disableDarkMode();
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                enableDarkMode();
                break;
        }

        // 共通のitemClickListener
        onItemClickedListener = new CouponAdapter.CouponPocketListListener() {
            @Override
            public void onItemClicked(SSBPCoupon response) {
                // A tap first logs a DETAIL action for the coupon. If the coupon is new, its new
                // mark is cleared and saved, so it is no longer shown as new. Finally the detail
                // activity is opened from the given context.
                SSBPManager.getInstance(context).addLogCoupon(response, AddCouponLogRequest.ActionType.DETAIL,
                        res -> LogUtil.printJsonResponse("POST", SSBPApiService.ENDPOINT_ADD_COUPON_LOG, new Gson().toJson(res)));

                if(response.isCouponNew()) {
                    response.setNewCoupon(0);
                    Injector.getSSBPCouponRepository().updateNewCoupon(response);
                }
                context.startActivity(CouponDetailActivity.newIntent(context, response));
            }

            @Override
            public void onItemFavoriteClicked(SSBPCoupon response) {
                Log.d(TAG,"onItemFavoriteClicked");
                // The favourite flag is flipped on the list item itself before the view model
                // saves it.
                response.setFavorite(!response.getFavorite());
                viewModel.updateFavoriteCoupon(response);
            }
        };

        // The radius is 6dp converted to pixels and is passed unchanged to every adapter.
        Float radius = dpToPixels(6.0f, context);
        // The wait count is reset and the view is marked as shown in the SDK when it is built;
        // viewWillAppear repeats the same two calls on resume.
        SSBPSdkIF.getInstance().resetCouponWaitCount();
        SSBPSdkIF.getInstance().setCouponView(true);
        Log.d(TAG,"resetCouponWaitCount");
        if(parent == null)
        {
            parent = new LinearLayout(context);
        }
        LinearLayout.LayoutParams parentParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        parent.setLayoutParams(parentParams);
        parent.setOrientation(LinearLayout.VERTICAL);

        // Sets the margin to 8dp in pixels. The same LayoutParams object is shared by the scroll
        // view and both horizontal lists, so changing it changes all three. The 30 used for top
        // and bottom is in raw pixels.
        int margin = (int) dpToPixels(8.0f, context);
        if(nestedScrollView == null)
        {
            nestedScrollView = new NestedScrollView(context);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.setMargins(margin, 30, margin, 30);
        nestedScrollView.setLayoutParams(layoutParams);

        // align
        LinearLayout.LayoutParams layoutParamsTitles = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        // Each placeholder text has a fixed height of 40dp.
        LinearLayout.LayoutParams layoutParamsSupTitles = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int)dpToPixels(40f, context)
        );
         {
            // All three titles share these margins: 8dp on the left, 60px on top, 20px on the
            // right and 8dp at the bottom.
            layoutParamsTitles.setMargins(margin, 60, 20, margin);
        }
        if(tvBeaconCoupon == null) {
            tvBeaconCoupon = new TextView(context);
        }
        tvBeaconCoupon.setText(context.getResources().getString(R.string.sdk_beacon_coupon_list_title));
        tvBeaconCoupon.setLayoutParams(layoutParamsTitles);
        tvBeaconCoupon.setTextSize(18.0f);
        tvBeaconCoupon.setTextColor(textColor);
        tvBeaconCoupon.setTypeface(null, Typeface.BOLD);

        if(tvBeaconCouponSupTitle == null) {
            tvBeaconCouponSupTitle = new TextView(context);
        }
        tvBeaconCouponSupTitle.setText(context.getResources().getString(R.string.sdk_not_yet_coupon_title));
        tvBeaconCouponSupTitle.setLayoutParams(layoutParamsSupTitles);
        tvBeaconCouponSupTitle.setTextSize(18.0f);
        tvBeaconCouponSupTitle.setTextColor(supTextcolor);
        tvBeaconCouponSupTitle.setGravity(Gravity.CENTER);
        if(recyclerViewBeacon == null) {
            recyclerViewBeacon = new CouponRecyclerView(context);
        }
        // Every time the layout manager checks an item's LayoutParams, it forces the item's width
        // to about a third of the row, after removing 16dp of padding. For example, a 1080px row
        // at density 3 gives (1080 - 48) * 3333 / 10000 = 343px. The multiplication happens before
        // the integer division.
        recyclerViewBeacon.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                int initPadding = (int) dpToPixels( 8.0f, context);
                final int parentWidth = getWidth();
                final int padding = initPadding * 2;
                lp.width = (parentWidth - padding) * 3333 / 10000; // 3枚表示
                return super.checkLayoutParams(lp);
            }
        });
        CouponAdapter.COUPON_VIEW_TYPE type = CouponAdapter.COUPON_VIEW_TYPE.BEACON;
        recyclerViewBeacon.addItemDecoration(new LinearSpacingItemDecoration(margin));
        // The adapter receives its RecyclerView and its placeholder text together with the section
        // type and radius.
        adapterBeconList = new CouponAdapter(recyclerViewBeacon, type, context, radius, tvBeaconCouponSupTitle);
        adapterBeconList.setClickedListener(onItemClickedListener);
        recyclerViewBeacon.setLayoutParams(layoutParams);


        // favourist
        if(tvFavourite == null) {
            tvFavourite = new TextView(context);
        }
        tvFavourite.setText(context.getResources().getString(R.string.sdk_favorite_coupon_list_title));
        tvFavourite.setLayoutParams(layoutParamsTitles);
        tvFavourite.setTextSize(18.0f);
        tvFavourite.setTextColor(textColor);
        tvFavourite.setTypeface(null, Typeface.BOLD);

        if(tvFavouriteSupTitle == null) {
            tvFavouriteSupTitle = new TextView(context);
        }
        tvFavouriteSupTitle.setText(context.getResources().getString(R.string.sdk_favorite_not_yet_coupon_title));
        tvFavouriteSupTitle.setLayoutParams(layoutParamsSupTitles);
        tvFavouriteSupTitle.setTextSize(18.0f);
        tvFavouriteSupTitle.setTextColor(supTextcolor);
        tvFavouriteSupTitle.setGravity(Gravity.CENTER);
        if(recyclerViewFavourite == null) {
            recyclerViewFavourite = new CouponRecyclerView(context);
        }
        // This uses the same third-of-width sizing as the beacon row, repeated for the favourites
        // row.
        recyclerViewFavourite.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                int initPadding = (int) dpToPixels( 8.0f, context);
                final int parentWidth = getWidth();
                final int padding = initPadding * 2;
                lp.width = (parentWidth - padding) * 3333 / 10000; // 3枚表示
                return super.checkLayoutParams(lp);
            }
        });
        recyclerViewFavourite.addItemDecoration(new LinearSpacingItemDecoration(margin));
        adapterFavouristList = new CouponAdapter(recyclerViewFavourite, CouponAdapter.COUPON_VIEW_TYPE.FAVORITE, context, radius, tvFavouriteSupTitle  );
        adapterFavouristList.setClickedListener(onItemClickedListener);
        recyclerViewFavourite.setLayoutParams(layoutParams);

        // その他クーポン
        if(tvNormal == null) {
            tvNormal = new TextView(context);
        }
        tvNormal.setText(context.getResources().getString(R.string.sdk_normal_coupon_list_title));
        tvNormal.setLayoutParams(layoutParamsTitles);
        tvNormal.setTextSize(18.0f);
        tvNormal.setTextColor(textColor);
        tvNormal.setTypeface(null, Typeface.BOLD);

        if(tvNormalSupTitle == null) {
            tvNormalSupTitle = new TextView(context);
        }
        tvNormalSupTitle.setText(context.getResources().getString(R.string.sdk_not_yet_coupon_title));
        tvNormalSupTitle.setLayoutParams(layoutParamsSupTitles);
        tvNormalSupTitle.setTextSize(18.0f);
        tvNormalSupTitle.setTextColor(supTextcolor);
        tvNormalSupTitle.setGravity(Gravity.CENTER);
        if(recyclerView == null) {
            recyclerView = new CouponRecyclerView(context);
        }
        // The grid has two columns, and the grid decoration uses the same 8dp margin.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, margin, true));

        LinearLayout.LayoutParams layoutParamsGrid = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // The grid gets a 30px top margin and no side margins, and it does not share the
        // horizontal lists' LayoutParams.
        layoutParamsGrid.setMargins(0, 30, 0, 0);
        recyclerView.setLayoutParams(layoutParamsGrid);

        type = CouponAdapter.COUPON_VIEW_TYPE.NORMAL;
        adapter = new CouponAdapter(recyclerView, type, context, radius, tvNormalSupTitle);
        adapter.setClickedListener(onItemClickedListener);

        // The view model is created with new, so this view owns it directly instead of getting it
        // from a ViewModelProvider.
        viewModel = new CouponViewModel();

        // add views vertically
        parent.addView(tvBeaconCoupon);
        parent.addView(recyclerViewBeacon);
        parent.addView(tvBeaconCouponSupTitle);
        parent.addView(tvFavourite);
        parent.addView(recyclerViewFavourite);
        parent.addView(tvFavouriteSupTitle);
        parent.addView(tvNormal);
        parent.addView(recyclerView);
        parent.addView(tvNormalSupTitle);

        nestedScrollView.addView(parent);
        addView(nestedScrollView);

        // The banner is added after the scroll view, so the FrameLayout draws it on top and it
        // covers the lists. When the pocket is enabled the banner is only hidden and is never
        // added.
        if (!SSBPSdkIF.getInstance().isCouponPocketEnable()) {
            tvDisable.setVisibility(VISIBLE);
            addView(tvDisable);
        } else {
            tvDisable.setVisibility(GONE);
        }

        // Must come after the dark-mode choice above, which sets viewBGColor.
        setBackgroundColor(viewBGColor);

        // log
        SSBPManager.getInstance(context).addLogCoupon(null, AddCouponLogRequest.ActionType.LIST,
                res -> LogUtil.printJsonResponse("POST", SSBPApiService.ENDPOINT_ADD_COUPON_LOG, new Gson().toJson(res)));
    }

    private void viewWillAppear(){
        SSBPSdkIF.getInstance().setCouponView(true);
        SSBPSdkIF.getInstance().resetCouponWaitCount();
    }

    /**
     * When the pocket is disabled this returns at once, so no observers are attached and the lists
     * stay empty under the banner. The beacon adapter gets two streams: the coupon list and beacon
     * coupon updates. Each call registers fresh method-reference observers.
     */
    public void loadCoupon(LifecycleOwner owner) {
        if (!SSBPSdkIF.getInstance().isCouponPocketEnable()) {
            return;
        }

        // getCoupons
        viewModel.getBeaconCouponsLiveData().observe(owner, adapterBeconList::updateSSBPCoupon);
        viewModel.getSSBPBeaconCouponLiveData().observe(owner, adapterBeconList::updateBeaconCoupon);
        viewModel.getFavoriteCouponLiveData().observe(owner, adapterFavouristList::updateSSBPCoupon);
        viewModel.getCouponsLiveData().observe(owner, adapter::updateSSBPCoupon);

    }

    /**
     * The coupon-view flag is true while the view is attached, and it is set to false on detach
     * and on onPause.
     */
    @Override
    public void onAttachedToWindow() {
        SSBPSdkIF.getInstance().setCouponView(true);
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        SSBPSdkIF.getInstance().setCouponView(false);
        super.onDetachedFromWindow();
    }

    public void onPause() {
        SSBPSdkIF.getInstance().setCouponView(false);
    }

    /**
     * When the pocket is disabled this returns at once, so neither the flag nor the colours are
     * refreshed. The night bits are read from getContext(), and the argument is only checked for
     * null. Only the three titles and the background are recoloured; the sub-titles keep the
     * colour they got at construction.
     */
    public void onResume(Context context) {
        if (!SSBPSdkIF.getInstance().isCouponPocketEnable()) {
            return;
        }
        viewWillAppear();

        if(context != null) {
            int nightModeFlags = getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            switch (nightModeFlags) {
                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                    disableDarkMode();
                    break;
                case Configuration.UI_MODE_NIGHT_NO:
                    disableDarkMode();
                    break;
                case Configuration.UI_MODE_NIGHT_YES:
                    enableDarkMode();
                    break;
            }
            // reset
            tvBeaconCoupon.setTextColor(textColor);
            tvFavourite.setTextColor(textColor);
            tvNormal.setTextColor(textColor);

            setBackgroundColor(viewBGColor);
        }
        else {
            LogUtil.rawW(TAG, "context null");
        }
    }

    /**
     * This flag allows at most one posted layout pass to be pending at a time. The runnable clears
     * the flag first, then measures using the current width and height with EXACTLY. The view
     * keeps its size, its children are measured and laid out again, and it is laid out at its
     * current bounds.
     */
    private boolean mRequestedLayout = false;
    @Override
    public void requestLayout() {
        super.requestLayout();
        if (!mRequestedLayout) {
            mRequestedLayout = true;
            LogUtil.rawV(TAG, "COUPON_POCKET CouponView requestLayout");

            this.post(new Runnable() {
                @SuppressLint({})
                public void run() {
                    mRequestedLayout = false;

                    measure(MeasureSpec.makeMeasureSpec(getWidth(),
                            MeasureSpec.EXACTLY),

                            MeasureSpec.makeMeasureSpec(getHeight(),
                                    MeasureSpec.EXACTLY));

                    layout(getLeft(), getTop(), getRight(), getBottom());
                }
            });
        }

    }

    /**
     * This is an inner, non-static class, so each instance is tied to the CouponView that creates
     * it. It repeats the same posted re-measure and re-layout in requestLayout, guarded by its own
     * flag.
     */
    public class CouponRecyclerView extends RecyclerView {
        private boolean mRequestedLayout = false;

        public CouponRecyclerView(@NonNull Context context) {
            super(context);
        }

        public CouponRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
        }

        public CouponRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        public void requestLayout() {
            super.requestLayout();
            if (!mRequestedLayout) {
                mRequestedLayout = true;
                LogUtil.rawV(TAG, "COUPON_POCKET CouponRecyclerView requestLayout");

                this.post(new Runnable() {
                    @SuppressLint({})
                    public void run() {
                        mRequestedLayout = false;

                        measure(MeasureSpec.makeMeasureSpec(getWidth(),
                                MeasureSpec.EXACTLY),

                                MeasureSpec.makeMeasureSpec(getHeight(),
                                        MeasureSpec.EXACTLY));

                        layout(getLeft(), getTop(), getRight(), getBottom());
                    }
                });
            }
        }
    }
}
