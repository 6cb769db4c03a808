/*
 * Shows the details of one coupon passed in through the intent and handles the actions a user can
 * take on it. onCreate reads the coupon, wraps it in a CouponDetailViewModel and renders it in
 * loadData whenever the view model's LiveData emits. It also wires the click and touch handlers.
 * The use button opens the coupon-code screen or an external URL depending on the creative's use
 * type, then always posts a TAP_USE coupon log. A custom touch handler on the scroll view drives
 * vertical scrolling itself and closes the screen on a long enough rightward swipe. onResume picks
 * light or dark colors from SSBPCouponViewManager and repaints the views.
 */
package jp.dormelix.ssbp.lite.view.coupon;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import jp.dormelix.ssbp.core.SSBPDateTime;
import jp.dormelix.ssbp.core.SSBPUtility;
import jp.dormelix.ssbp.core.logger.LogUtil;
import jp.dormelix.ssbp.core.model.SSBPCoupon;
import jp.dormelix.ssbp.core.model.SSBPOffer;
import jp.dormelix.ssbp.core.network.SSBPApiService;
import jp.dormelix.ssbp.core.request.AddCouponLogRequest;
import jp.dormelix.ssbp.lite.SSBPCouponViewManager;
import jp.dormelix.ssbp.lite.SSBPManager;
import jp.dormelix.ssbp.lite.view.SSBPShowCouponCodeActivity;
import jp.dormelix.ssbp.sdk.R;

/**
 * Coupon detail view.
 */
public class CouponDetailActivity extends FragmentActivity {

    /**
     * Looked up and filled in loadData; onChangeDarkmode looks each one up itself if loadData has
     * not run yet.
     */
    public TextView tvContactUrl;
    public TextView tvConditions;
    public TextView tvUseLimit;
    public TextView tvExpiry;
    public TextView tvBrandName;

    /**
     * x1/y1 hold where the current gesture started and x2/y2 the latest touch point; zero in x1 or
     * y1 means the start is unset.
     */
    private float x1, x2, y1, y2;
    /**
     * Scroll offset of the scroll view when the gesture began; vertical drags scroll relative to
     * it.
     */
    private float currentY;

    /**
     * Direction a gesture is locked to; it stays NONE until movement reaches MIN_DELTA and is
     * reset to NONE after each gesture.
     */
    public enum SCROLL_TYPE {
        NONE,
        VERTICAL,
        HORIZOTAL
    }

    /**
     * Pixels of movement on either axis before a gesture is locked to a direction.
     */
    private static int MIN_DELTA = 10;
    /**
     * Horizontal distance a rightward swipe must exceed to close the screen; replaced by a third
     * of the container width once layout is done. Being static, the value is shared by every
     * instance.
     */
    private static int MIN_DISTANCE = 150;
    /**
     * Static, so the lock state is class-wide rather than per activity.
     */
    private static SCROLL_TYPE scrollType = SCROLL_TYPE.NONE;

    /**
     * Extras key under which the coupon is stored and read back in onCreate.
     */
    private static final String DATA = "coupon:data";
    private static final String TAG = CouponDetailActivity.class.getSimpleName();

    private CouponDetailViewModel viewModel;
    /**
     * Theme colors, left null until onChangeDarkmode (called from onResume) sets them from the
     * light or dark variants.
     */
    private Integer viewBGColor;
    private Integer textColor;
    private Integer buttonPrimaryColor;
    private Integer buttonPrimaryTextColor;
    private Integer bgTextColor;
    private Integer buttonPrimaryDisableColor;
    private Integer buttonPrimaryDisableTextColor;
    /**
     * Weekday labels in Calendar.DAY_OF_WEEK order, Sunday first, so index = DAY_OF_WEEK - 1.
     */
    private String[] day = {"日", "月", "火", "水", "木", "金", "土"};

    /**
     * Builds the launch intent carrying the coupon as a serializable extra.
     */
    public static Intent newIntent(Context context, SSBPCoupon coupon) {
        Intent intent = new Intent(context, CouponDetailActivity.class);
        intent.putExtra(DATA, coupon);
        return intent;
    }

    /**
     * Stores the offer under the same key; onCreate casts whatever is under that key to
     * SSBPCoupon.
     */
    public static Intent newIntent(Context context, SSBPOffer coupon) {
        Intent intent = new Intent(context, CouponDetailActivity.class);
        intent.putExtra(DATA, coupon);
        return intent;
    }

    /**
     * Passing the layout id makes the activity set the content view during super.onCreate, so
     * findViewById works right after it.
     */
    public CouponDetailActivity() {
        super(R.layout.activity_coupon_detail);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Empty view model that is replaced below once a coupon is confirmed present.
        viewModel = new CouponDetailViewModel();
        SSBPCoupon coupon = (SSBPCoupon) getIntent().getSerializableExtra(DATA);
        // Without a coupon there is nothing to show, so the screen closes before any listener is
        // set.
        if (coupon == null) {
            finish();
            return;
        }
        viewModel = new CouponDetailViewModel(coupon);
        // Each coupon emitted by the view model is rendered; the observer is bound to this
        // activity's lifecycle.
        viewModel.getCouponLiveData().observe(this, (SSBPCoupon c) -> loadData(c));
        handleListener(coupon);
    }

    /**
     * Wires every click and touch handler; the coupon from the intent is captured for the map
     * search word, the external-browser flag and the usage log.
     */
    private void handleListener(SSBPCoupon coupon) {
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        findViewById(R.id.btnUseCoupon).setOnClickListener(v -> {
            Intent activityIntent = new Intent();
            // Use type and URL come from the view model's current coupon rather than the captured
            // one.
            Integer useType = viewModel.getCoupon().getCreative().getUseType();
            String url = viewModel.getCoupon().getCreative().getUseValue();
            // Types 0 and 1 both open the coupon-code screen; any type other than 0, 1 or 2 starts
            // nothing but still sends the log below.
            switch (useType) {
                case 0:
                    activityIntent = SSBPShowCouponCodeActivity.getIntent(CouponDetailActivity.this, viewModel.getCoupon());
                    startActivity(activityIntent);
                    break;
                case 1:
                    activityIntent = SSBPShowCouponCodeActivity.getIntent(CouponDetailActivity.this, viewModel.getCoupon());
                    startActivity(activityIntent);
                    break;
                // With ext_browser equal to 1 the URL goes to any app that handles ACTION_VIEW;
                // otherwise it must pass SSBPUtility.isValidURL and the coupon-code screen is
                // opened instead.
                case 2: //use uri
                    //check external browser
                    if(coupon.getCreative().getExt_browser() == 1){
                        if (url != null && !url.isEmpty()) {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            } catch (ActivityNotFoundException e) {
                                LogUtil.rawW(TAG, "No activity found to open offerData.url.");
                            }
                        } else {
                            LogUtil.rawW(TAG, "offerData.url is null or empty. No intent action is set!");
                        }
                    } else {
                        //launch in SDK
                        if (url != null && !url.isEmpty() && SSBPUtility.isValidURL(url)) {
                            new SSBPCoupon();
                            activityIntent = SSBPShowCouponCodeActivity.getIntent(CouponDetailActivity.this, viewModel.getCoupon());
                            startActivity(activityIntent);
                        } else {
                            LogUtil.rawW(TAG, "offerData.url is null or empty or invalid. No intent action is set!");
                        }
                    }
                    break;
            }
            // Runs after whichever branch above, so a tap is logged even when no screen was
            // opened.
            SSBPManager.getInstance(getBaseContext()).addLogCoupon(coupon, AddCouponLogRequest.ActionType.TAP_USE, response -> {
                LogUtil.printJsonResponse("POST", SSBPApiService.ENDPOINT_ADD_COUPON_LOG, new Gson().toJson(response));
            });
        });

        /**
         * Navigate to Google Map!
         */
        View.OnClickListener mapClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search word is appended to the maps search URL as it is, with no encoding
                // done here.
                String query = "https://www.google.com/maps/search/" + coupon.getCreative().getMapSearchWord();
                Uri gmmIntentUri = Uri.parse(query);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                // Tries the maps app first; if that package cannot handle the intent, the same URL
                // is sent to any viewer, and a missing viewer is only printed.
                if(mapIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(mapIntent);
                } else {
                    try {
                        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(query));
                        startActivity(webIntent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        findViewById(R.id.tvShopAddress).setOnClickListener(mapClickListener);
        findViewById(R.id.imShopAddress).setOnClickListener(mapClickListener);

        //Hide navigate icon.
        if(coupon.getCreative().getMapSearchWord() == null
        || coupon.getCreative().getMapSearchWord().trim().isEmpty()){
            // A null or blank search word hides both the address text and its icon, so the map
            // listener cannot be reached.
            findViewById(R.id.tvShopAddress).setVisibility(View.GONE);
            findViewById(R.id.imShopAddress).setVisibility(View.GONE);
        }

        // Toggling is left to the view model; the icon changes when loadData runs again with the
        // updated coupon.
        findViewById(R.id.itemFavorite).setOnClickListener(v -> viewModel.updateFavoriteCoupon());
        NestedScrollView itemNesScroll  = findViewById(R.id.itemNesScroll);
        LinearLayout llItemContainer = findViewById(R.id.llItemContainer);
        LinearLayout llItemTarm = findViewById(R.id.llItemTarm);
        // Returning true consumes every event, so the scroll view does not scroll by itself and
        // all movement comes from the handlers below.
        itemNesScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Records the gesture origin and the scroll offset to measure against, and
                        // clears any previous direction lock.
                        x1 = event.getX();
                        y1 = event.getY();
                        currentY = itemNesScroll.getScrollY();
                        scrollType = SCROLL_TYPE.NONE;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        x2 = event.getX();
                        y2 = event.getY();
                        handleOnMoveEvent();
                        break;

                    case MotionEvent.ACTION_UP:
                        x2 = event.getX();
                        y2 = event.getY();
                        handleSwipeEvent();
                        break;
                    // A cancelled gesture is finished the same way as a lifted finger.
                    case MotionEvent.ACTION_CANCEL:
                        x2 = event.getX();
                        y2 = event.getY();
                        handleSwipeEvent();
                        break;
                }

                return true;
            }

            public void handleOnMoveEvent(){
                // After a gesture is reset x1 and y1 are zero, so a move arriving without a fresh
                // down event takes its own point as the origin.
                if(x1 == 0){
                    x1 = x2;
                }
                if(y1 == 0){
                    y1 = y2;
                }

                float deltaX = x2 - x1;
                float deltaY = y2 - y1;
                // The lock is chosen once per gesture: deltaX 12 and deltaY 5 give HORIZOTAL,
                // deltaX 4 and deltaY 11 give VERTICAL, and equal magnitudes favor HORIZOTAL.
                if(scrollType == SCROLL_TYPE.NONE && (Math.abs(deltaX) >= MIN_DELTA || Math.abs(deltaY) >= MIN_DELTA)){
                    if (Math.abs(deltaX) >= Math.abs(deltaY)){
                        scrollType = SCROLL_TYPE.HORIZOTAL;
                    } else {
                        scrollType = SCROLL_TYPE.VERTICAL;
                    }
                }

                switch (scrollType){
                    case NONE:
                        break;
                    case VERTICAL:
                        // Dragging down scrolls up: with currentY 200 and deltaY 50 the view
                        // scrolls to 150.
                        itemNesScroll.scrollTo(0, (int) (currentY - deltaY));
                        break;
                    case HORIZOTAL:
                        // Only rightward drags move the container; a leftward drag leaves it where
                        // it is.
                        if(deltaX > 0){
                            llItemContainer.setTranslationX(deltaX);
                        }
                        break;
                }
            }

            // Completes the gesture: a vertical drag settles its scroll position, and a horizontal
            // one either closes the screen or snaps back.
            public void handleSwipeEvent(){
                float deltaX = x2 - x1;
                float deltaY = y2 - y1;

                switch (scrollType){
                    case NONE:
                        break;
                    case VERTICAL:
                        itemNesScroll.scrollTo(0, (int) (currentY - deltaY));
                        currentY = itemNesScroll.getScrollY();
                        break;
                    case HORIZOTAL:
                        LogUtil.rawV("onTouch", "deltaX : " + deltaX);
                        // With a container 1080 px wide MIN_DISTANCE is 360, so a rightward drag
                        // of 400 closes the screen and one of 300 snaps back.
                        if (Math.abs(deltaX) > MIN_DISTANCE){
                            if (0 > deltaX) {
                                LogUtil.rawV("onTouch", "Swipe left : " +  deltaX);
                            } else {
                                LogUtil.rawV("onTouch", "Swipe right : " +  deltaX);
                                // Slides the container fully off to the right and only then goes
                                // back, so the fade from finish follows the slide.
                                llItemContainer.animate().translationX(llItemContainer.getWidth()).setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        onBackPressed();
                                    }
                                });
                            }
                        } else {
                            LogUtil.rawV("onTouch", "deltaX : " +  deltaX);
                            // Returns the container to its resting position for short swipes and
                            // leftward swipes that stayed under the threshold.
                            llItemContainer.animate().translationX(0).setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                }
                            });
                        }
                        break;
                }
                // Clearing the lock and the origin makes the next gesture start fresh.
                scrollType = SCROLL_TYPE.NONE;
                x1 = 0;
                y1 = 0;
            }
        });

        // Width is zero before layout, so it is read in a posted runnable that runs after the view
        // has been measured.
        llItemContainer.post(new Runnable() {
            public void run() {
                //We now know how wide the content is, so set 1/3 of the content width as a minimum distance
                MIN_DISTANCE = llItemContainer.getWidth() / 3;
            }
        });
    }

    /**
     * Renders every field of the coupon; a null coupon leaves the screen as it was.
     */
    private void loadData(SSBPCoupon coupon) {

        if (coupon != null) {

            viewModel.setSSBPCoupon(coupon);

            String detailedImageUrl = coupon.getCreative().getDetailImage();
            ImageView imvCoupon = findViewById(R.id.imvCoupon);
            Glide.with(this).load(detailedImageUrl).fitCenter().transition(DrawableTransitionOptions.withCrossFade()).into(imvCoupon);

            tvBrandName = findViewById(R.id.tvBrandName);
            tvBrandName.setText(coupon.getCreative().getBrandName());

            tvExpiry = findViewById(R.id.tvExpiry);
            // The percent sign is not a SimpleDateFormat pattern letter, so it is printed
            // literally and replaced with the weekday afterwards.
            SimpleDateFormat spf = new SimpleDateFormat(" yyyy/MM/dd (%) HH:mm まで", Locale.JAPANESE);
            // endAt is parsed with the pattern "yyyy-MM-dd HH:mm:ss" and passed through
            // gmttoLocalDate before it is formatted.
            Date date = SSBPDateTime.gmttoLocalDate(SSBPDateTime.convertDateStringToDate(coupon.getEndAt(), "yyyy-MM-dd HH:mm:ss"));
            String strDate = spf.format(date).replace("%", getStrDateOfWeedJapan(date));
            tvExpiry.setText(strDate);

            tvUseLimit = findViewById(R.id.tvUseLimit);
            String useLimit;
            // Zero selects the unlimited-use text; any other value selects the one-time text.
            if (coupon.getCreative().getUseLimit() == 0) {
                useLimit = (String) getResources().getText(R.string.sdk_coupon_use_limit_forever);
            } else {
                useLimit = (String) getResources().getText(R.string.sdk_coupon_use_limit_one_time);
            }
            tvUseLimit.setText(useLimit);

            Button button = findViewById(R.id.btnUseCoupon);
            // A used coupon disables the button and gets the disabled colors; otherwise only the
            // background color is set, leaving the text color that onChangeDarkmode applied.
            button.setEnabled(!coupon.isCouponUsed());
            String strUseCoupon;

            // The background must be a GradientDrawable for this cast; recoloring it keeps the
            // shape defined by the layout.
            GradientDrawable gradientDrawable = ((GradientDrawable) button.getBackground());

            if (coupon.isCouponUsed()) {

                strUseCoupon = (String) getResources().getText(R.string.sdk_coupon_button_used);
                gradientDrawable.setColor(buttonPrimaryDisableColor);
                button.setTextColor(buttonPrimaryDisableTextColor);
                button.setBackground(gradientDrawable);
            } else {

                strUseCoupon = (String) getResources().getText(R.string.sdk_coupon_button_use);
                gradientDrawable.setColor(buttonPrimaryColor);
                button.setBackground(gradientDrawable);

            }
            button.setText(strUseCoupon);

            tvConditions = findViewById(R.id.tvConditions);
            tvConditions.setText(coupon.getCreative().getTermsOfUse());

            tvContactUrl = findViewById(R.id.tvContactUrl);
            // Lets any link spans in the contact text respond to taps.
            tvContactUrl.setMovementMethod(LinkMovementMethod.getInstance());
            String contactInfo = coupon.getCreative().getContactUrl();
            String contactTitle;
            // With a non-blank contact URL the text is title, space, URL and newline before the
            // vendor name and terms; without one it begins directly with the newline.
            if (contactInfo != null && !contactInfo.trim().isEmpty()) {

                contactTitle = getResources().getString(R.string.sdk_coupon_contact_title) + " " + contactInfo + "\n"
                        + SSBPCouponViewManager.getInstance(getBaseContext()).getVendorCompanyName(this)
                        + getResources().getString(R.string.sdk_coupon_static_term_of_use);
            } else {

                contactTitle = "\n" + SSBPCouponViewManager.getInstance(getBaseContext()).getVendorCompanyName(this)
                        + getResources().getString(R.string.sdk_coupon_static_term_of_use);
            }
            tvContactUrl.setText(contactTitle);

            ImageView imFavorite = findViewById(R.id.itemFavorite);
            // The icon reflects the favorite flag from the latest coupon the view model emitted.
            imFavorite.setImageResource(coupon.getFavorite() ? R.drawable.ic_icon_fav_on : R.drawable.ic_icon_fav_off);


            ImageView imBrandLogo = findViewById(R.id.imBrandLogo);
            Glide.with(this)
                    .load(coupon.getCreative().getBrandIcon())
                    .fitCenter()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imBrandLogo);
        }
    }

    /**
     * Loads the dark variant of each theme color into the fields; nothing is repainted until
     * onChangeDarkmode applies them.
     */
    public void enableDarkMode() {

        SSBPCouponViewManager SDKmanager = SSBPCouponViewManager.getInstance(this);
        viewBGColor = SDKmanager.backgroundColor.getDark();
        textColor = SDKmanager.textColor.getDark();
        buttonPrimaryColor = SDKmanager.primaryButtonColor.getDark();
        buttonPrimaryTextColor = SDKmanager.primaryButtonTextColor.getDark();
        bgTextColor = SDKmanager.termOfUseBGColor.getDark();
        buttonPrimaryDisableColor = SDKmanager.primaryButtonDisableColor.getDark();
        buttonPrimaryDisableTextColor = SDKmanager.primaryButtonDisableTextColor.getDark();
    }

    /**
     * Light counterpart of enableDarkMode, also used when the night mode is undefined.
     */
    public void disableDarkMode(){
        SSBPCouponViewManager SDKmanager = SSBPCouponViewManager.getInstance(this);
        viewBGColor = SDKmanager.backgroundColor.getLight();
        textColor = SDKmanager.textColor.getLight();
        buttonPrimaryColor = SDKmanager.primaryButtonColor.getLight();
        buttonPrimaryTextColor = SDKmanager.primaryButtonTextColor.getLight();
        bgTextColor = SDKmanager.termOfUseBGColor.getLight();
        buttonPrimaryDisableColor = SDKmanager.primaryButtonDisableColor.getLight();
        buttonPrimaryDisableTextColor = SDKmanager.primaryButtonDisableTextColor.getLight();
    }

    /**
     * Chooses the color set from the current night-mode setting and repaints the text, backgrounds
     * and use button; the context argument is only checked for null.
     */
    public void onChangeDarkmode(Context context){
        if (context != null) {
            // Masking uiMode keeps only the night bits, which are NO, YES or UNDEFINED; the switch
            // covers each of them.
            int nightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

            switch (nightMode) {
                case Configuration.UI_MODE_NIGHT_NO:
                    disableDarkMode();
                    break;
                case Configuration.UI_MODE_NIGHT_YES:
                    enableDarkMode();
                    break;
                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                    disableDarkMode();
                    break;
            }

            // Called from onResume, so these views may not have been fetched by loadData yet.
            if (tvBrandName == null)
                tvBrandName = findViewById(R.id.tvBrandName);
            if (tvExpiry == null)
                tvExpiry = findViewById(R.id.tvExpiry);
            if (tvUseLimit == null)
                tvUseLimit = findViewById(R.id.tvUseLimit);
            if (tvConditions == null)
                tvConditions = findViewById(R.id.tvConditions);
            if (tvContactUrl == null)
                tvContactUrl = findViewById(R.id.tvContactUrl);

            TextView tvConditionsTitle = findViewById(R.id.tvConditionsTitle);
            TextView tvShopAddress = findViewById(R.id.tvShopAddress);
            Button btnUseCoupon = findViewById(R.id.btnUseCoupon);


            tvBrandName.setTextColor(textColor);
            tvExpiry.setTextColor(textColor);
            tvUseLimit.setTextColor(textColor);
            tvConditions.setTextColor(textColor);
            tvContactUrl.setTextColor(textColor);
            tvConditionsTitle.setTextColor(textColor);
            tvShopAddress.setTextColor(textColor);

            btnUseCoupon.setTextColor(buttonPrimaryTextColor);

            LinearLayout itemContainer = findViewById(R.id.llItemContainer);
            itemContainer.setBackgroundColor(viewBGColor);

            tvConditionsTitle.setBackgroundColor(bgTextColor);
            tvConditions.setBackgroundColor(bgTextColor);
            tvContactUrl.setBackgroundColor(bgTextColor);

            GradientDrawable gradientDrawable = ((GradientDrawable) btnUseCoupon.getBackground());
            // The button colors are reapplied by the same used/unused rule as loadData, because
            // the theme fields have just changed.
            if (viewModel.getCoupon().isCouponUsed()) {
                gradientDrawable.setColor(buttonPrimaryDisableColor);
                btnUseCoupon.setTextColor(buttonPrimaryDisableTextColor);
                btnUseCoupon.setBackground(gradientDrawable);
            } else {
                gradientDrawable.setColor(buttonPrimaryColor);
                btnUseCoupon.setBackground(gradientDrawable);
            }

        } else {
            LogUtil.rawW(TAG, "context null");
        }
    }

    /**
     * Going back just finishes, so it gets the same fade animation as every other exit.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void finish() {
        // Applying the transition right after super.finish gives every exit a fade, including the
        // back button and the swipe close.
        super.finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Only forwards to super; the coupon shown stays the one read in onCreate.
        super.onNewIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repaints with the current light or dark colors each time the screen returns to the
        // foreground.
        onChangeDarkmode(getBaseContext());
    }

    public int pxToDp(int px) {
        // Divides by xdpi over the default density of 160: with xdpi 480 the factor is 3, so 300
        // px gives 100.
        return Math.round(px / (getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    private String getStrDateOfWeedJapan(final Date date) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        final int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs 1 for Sunday to 7 for Saturday, so subtracting one indexes the array;
        // the calendar uses the device's default time zone.
        return day[dayOfWeek - 1];
    }

}
