package jp.dormelix.ssbp.lite.ads;

import android.content.Context;
import android.content.Intent;

import jp.dormelix.ssbp.core.ads.SSBPAdsManager;
import jp.dormelix.ssbp.core.db.TSsbpAds;
import jp.dormelix.ssbp.core.logger.LogUtil;

@SuppressWarnings("unused")
public final class SSBPAdsPopup {
    private final Context context;
    private int mType = 0;
    private TSsbpAds mSsbpAds;
	private static final String TAG = SSBPAdsPopup.class.getSimpleName() + " - ";

    //region SSBPAdsPopup
    public SSBPAdsPopup(Context context) {
        // Listener registration happens at construction, so the show callbacks reach this
        // instance.
        this.context = context;

        // INIT
        initData();
    }
    //endregion

    //region getAdsPopupEnable
    public boolean getAdsPopupEnable() {
        return SSBPAdsManager.getInstance(context).getAdsPopupEnable();
    }
    //endregion

    //region initAds
    public void initAds(final AdsSize adsSize) {
        SSBPAdsManager.getInstance(context).initAdsPopup(adsSize);
    }
    //endregion

    //region onReloadAds
    public void onReloadAds() {
        if (SSBPAdsManager.getInstance(context).getAdsPopupEnable()) {
			SSBPAdsManager.getInstance(context).onRefreshPopup();
        }
    }
    //endregion

    //region setAdsPopupEnable
    public void setAdsPopupEnable(final boolean enable) {
        SSBPAdsManager.getInstance(context).setAdsPopupEnable(enable);
    }
    //endregion

    //region setTimeShowPopup
    public void setTimeShowPopup(final AdsTime adsTime) {
        SSBPAdsManager.getInstance(context).setTimeShowPopup(adsTime);
    }
    //endregion

	//region initData
    private void initData() {
        SSBPAdsManager.getInstance(context).setAdsPopupListener(onShowAdsPopupListener());
		SSBPAdsManager.getInstance(context).setAdsInterstitialListener(onShowAdsInterstitialListener());
    }
    //endregion

    //region isShowing
    private boolean isShowing() {
    	return SSBPAdsManager.getInstance(context).mAdsPopupShowing;
    }
    //endregion

    //region onShowAdsInterstitialListener
    private SSBPAdsManager.SSBPAdsInterstitialListener onShowAdsInterstitialListener() {
		return new SSBPAdsManager.SSBPAdsInterstitialListener() {
			@Override
			public void onClose() {
				LogUtil.e("%s - onShowAdsInterstitialListener - onClose", TAG);
			}
		};
	}
    //endregion

    //region onShowAdsPopupListener
    private SSBPAdsManager.SSBPAdsListener onShowAdsPopupListener() {
        return new SSBPAdsManager.SSBPAdsListener() {
            @Override
            public void showNoData() {
                // mType is sent as the "type" extra: 0 no data, 1 html ad, 2 ad tag, 3 ad tag SS.
                // The interstitial only logs taps when it is above 0.
                mType = 0;
            }

            @Override
            public void onData(TSsbpAds ssbpAds) {
                // This supplies the ads_id for the next launch. It is kept until replaced.
                mSsbpAds = ssbpAds;
            }

            @Override
            public void showAdTag(final String adTag) {
                // SET
                mType = 2;

                // SHOW
                onShowAdTag(adTag);
            }

            @Override
			public void showAdTagSs(final String adsTagSs) {
				// SET
				mType = 3;

				// INIT
				onShowAdTagSs(adsTagSs);
			}

            @Override
            public void showAds(final String adsHtml) {
                // SET
                mType = 1;

                // SHOW
                onShowAds(adsHtml);
            }
        };
    }
    //endregion

	//region onShow
    private void onShow(final String adsHtml, final String adsUrl) {
		// LOG
		LogUtil.w(TAG, "onShow");

        // CHECK SHOWING
        if (isShowing()) {
        	// Only one interstitial at a time. The flag below is set before launch so repeat calls
        	// stop here.
        	return;
		}

        // SHOW
        try {
            // VAR
            Intent pInterstitial = new Intent(context, SSBPAdsInterstitial.class);
            // SINGLE_TOP with CLEAR_TOP delivers the extras to an existing instance through
            // onNewIntent instead of stacking a second one.
            pInterstitial.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pInterstitial.putExtra("html", adsHtml);
            pInterstitial.putExtra("url", adsUrl);

            // SET DATA
            if (mSsbpAds != null && mSsbpAds.adsId != null && mSsbpAds.adsId.trim().length() > 0) {
                // The id is omitted when blank, and the interstitial then keeps its previous id.
                pInterstitial.putExtra("ads_id", mSsbpAds.adsId);
            }
            pInterstitial.putExtra("type", mType);

            // SET SHOWING
            SSBPAdsManager.getInstance(context).mAdsPopupShowing = true;

            // FINAL
            context.startActivity(pInterstitial);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    //endregion

    //region onShowAdTag
    private void onShowAdTag(final String adTag) {
        try {
            if (SSBPAdsManager.getInstance(context).getAdsPopupEnable()) {
                // mAdsPopupHtml holds the last content shown. The same content, compared ignoring
                // case, is not shown again.
                if (SSBPAdsManager.getInstance(context).mAdsPopupHtml == null) {
                    SSBPAdsManager.getInstance(context).mAdsPopupHtml = adTag;
                }
				else if (SSBPAdsManager.getInstance(context).mAdsPopupHtml.equalsIgnoreCase(adTag)) {
					return;
				}
				else {
					SSBPAdsManager.getInstance(context).mAdsPopupHtml = adTag;
				}

				// INIT
				onShow(adTag, "http://localhost/");
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    //endregion

	//region onShowAdTagSs
	private void onShowAdTagSs(final String adTagSs) {
		try {
			// Nothing is shown, and mAdsPopupHtml is left as it was, while popups are disabled.
			if (SSBPAdsManager.getInstance(context).getAdsPopupEnable()) {
				if (null == SSBPAdsManager.getInstance(context).mAdsPopupHtml) {
					SSBPAdsManager.getInstance(context).mAdsPopupHtml = adTagSs;
				}
				else if (SSBPAdsManager.getInstance(context).mAdsPopupHtml.equalsIgnoreCase(adTagSs)) {
					return;
				}
				else {
					SSBPAdsManager.getInstance(context).mAdsPopupHtml = adTagSs;
				}

				// INIT
				onShow(adTagSs, null);
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	//endregion

    //region onShowAds
    private void onShowAds(final String adsHtml) {
        try {
            if (SSBPAdsManager.getInstance(context).getAdsPopupEnable()) {
            	boolean isShow = true;
                if (null == SSBPAdsManager.getInstance(context).mAdsPopupHtml) {
					SSBPAdsManager.getInstance(context).mAdsPopupHtml = adsHtml;
                }
				else if (!SSBPAdsManager.getInstance(context).mAdsPopupHtml.equalsIgnoreCase(adsHtml)) {
					SSBPAdsManager.getInstance(context).mAdsPopupHtml = adsHtml;
				}
				else {
                	// Identical html to the last shown leaves the popup unshown.
                	isShow = false;
				}

				// LOG
				LogUtil.w(TAG, "onShowAds - isShow=" + isShow);

				// INIT
                if (isShow) {
					onShow(adsHtml, null);
				}
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    //endregion

	//region Ads Size
    public enum AdsSize {
        SMALL,MEDIUM,LARGE
    }
    //endregion

    //region Ads Content
    public enum AdsContent {
        NONE,SSBP,TAG,TAG_SS
    }
	//endregion

    //region Ads Time
    public enum AdsTime {
        TIME_ALWAYS, TIME_ONCE, TIME_5M, TIME_15M, TIME_30M, TIME_1H, TIME_3H, TIME_6H, TIME_12H, TIME_24H
    }
    //endregion
}
