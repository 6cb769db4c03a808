/*
 * Turns each Router.Action from the leaflet viewer into a screen change, a dialog or a URL launch.
 * navigate is the single entry point, and each branch hands off to a private helper that runs in
 * the viewer activity's context. customTabsHelper is the fallback for two cases: campaign URLs
 * that get no GaraponCampaignActivity intent, and links outside the partner web view. Dialog
 * display is deferred. The capture animation goes through doOnResume. The review, NPS and welcome
 * dialogs wait for the next activity resume, using a one-shot callback registered on the
 * Application.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import android.app.Activity
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import jp.co.zenvera.android.bargain.core.android.feature.base.BaseActivity
import jp.co.zenvera.android.bargain.customwebviewtab.CustomWebViewTabActivity
import jp.co.zenvera.android.bargain.feature.leafletviewer.LeafletViewerActivity
import jp.co.zenvera.android.bargain.feature.leafletviewer.LeafletViewerContract
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ShoppingMemoActivity
import jp.co.zenvera.android.bargain.feature.netpromoterscore.NetPromoterScoreDialogFragment
import jp.co.zenvera.android.bargain.feature.shoppreview.ShopPreviewActivity
import jp.co.zenvera.android.bargain.garaponcampaign.GaraponCampaignActivity
import jp.co.zenvera.android.bargain.ui.androidview.dialog.SimpleMessageDialog
import jp.co.zenvera.android.bargain.ui.androidview.dialog.WelcomeCampaignDialog
import jp.co.zenvera.android.bargain.ui.androidview.fragment.LeafletCaptureAnimationFragment
import jp.co.zenvera.android.common.android.SimpleActivityLifecycleCallbacks
import jp.co.zenvera.android.common.util.BargainUrl
import jp.co.zenvera.android.review_induction.ReviewInductionFragment
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import timber.log.Timber

class LeafletViewerRouterProviderImpl (
    private val customTabsHelper: CustomTabsHelper,
) : LeafletViewerContract.Router {

    override fun LeafletViewerActivity.navigate(action: LeafletViewerContract.Router.Action) {
        // ShowFollowMaxSizeExceededErrorDialog is matched without "is", so it is a single object
        // compared by equality. Every other branch matches a type.
        when (action) {
            is LeafletViewerContract.Router.Action.GoToMemo -> {
                openMemo(shopId = action.shopId)
            }

            is LeafletViewerContract.Router.Action.GoToShop -> {
                openShopPreview(action)
            }

            is LeafletViewerContract.Router.Action.GoToGaraponCampaignOrCustomTabs -> {
                openGaraponCampaignOrCustomTabs(action)
            }

            is LeafletViewerContract.Router.Action.ShowCaptureAnimation -> {
                showCaptureAnimation(
                    captureFileUri = action.captureFileUri,
                    captureMarginBottomPx = action.captureMarginBottomPx,
                    captureMarginRightPx = action.captureMarginRightPx,
                )
            }

            is LeafletViewerContract.Router.Action.LaunchCustomTabs -> {
                openCustomTabs(action)
            }

            LeafletViewerContract.Router.Action.ShowFollowMaxSizeExceededErrorDialog -> {
                showFollowMaxSizeExceededErrorDialog()
            }

            is LeafletViewerContract.Router.Action.Finish -> {
                finish()
            }

            is LeafletViewerContract.Router.Action.ShowReviewInductionDialog -> {
                showReviewInductionDialog()
            }

            is LeafletViewerContract.Router.Action.ShowWelcomeCampaignDialog -> {
                showWelcomeCampaignDialog(action)
            }

            is LeafletViewerContract.Router.Action.ShowNetPromoterScoreDialog -> {
                showNetPromoterScoreDialog()
            }
        }
    }

    private fun LeafletViewerActivity.openMemo(shopId: Long) {
        startActivity(ShoppingMemoActivity.createIntent(this, shopId, this::class))
    }

    private fun LeafletViewerActivity.openShopPreview(action: LeafletViewerContract.Router.Action.GoToShop) {
        // The eventSource "leaflet" marks this entry point apart from the product list and product
        // viewer screens, which pass their own values.
        startActivity(
            ShopPreviewActivity.createSimpleIntent(
                context = this,
                shopId = action.shopId,
                eventSource = "leaflet",
                chainAndShopName = action.chainAndShopName,
            )
        )
    }

    private fun LeafletViewerActivity.showCaptureAnimation(
        captureFileUri: Uri,
        captureMarginBottomPx: Float,
        captureMarginRightPx: Float,
    ) {
        // The fragment is shown from the doOnResume block rather than at once. Fragment
        // transactions committed after an activity has saved its state can throw.
        doOnResume {
            showCaptureAnimationFragment(
                captureFileUri = captureFileUri,
                captureMarginBottom = captureMarginBottomPx,
                captureMarginRight = captureMarginRightPx,
                activity = this,
            )
        }
    }

    /**
     * Takes a BaseActivity instead of using an extension receiver, because it needs only a
     * fragment manager. Despite the shorter parameter names, the margins are still the Px values
     * passed in by the caller.
     */
    private fun showCaptureAnimationFragment(
        captureFileUri: Uri,
        captureMarginBottom: Float,
        captureMarginRight: Float,
        activity: BaseActivity,
    ) {
        LeafletCaptureAnimationFragment.newInstance(
            captureFileUri = captureFileUri,
            captureMarginBottomPx = captureMarginBottom,
            captureMarginRightPx = captureMarginRight,
        ).show(activity.supportFragmentManager, null)
    }

    private fun LeafletViewerActivity.showFollowMaxSizeExceededErrorDialog() {
        SimpleMessageDialog.createDefault(this)
            .show(supportFragmentManager, null)
    }

    private fun LeafletViewerActivity.openGaraponCampaignOrCustomTabs(
        action: LeafletViewerContract.Router.Action.GoToGaraponCampaignOrCustomTabs,
    ) {
        // A null intent is treated as "not a campaign page", and the same URL then opens in Custom
        // Tabs.
        val intent = GaraponCampaignActivity.createIntent(this, action.url, null)
        if (intent != null) {
            startActivity(intent)
        } else {
            customTabsHelper.launchUrl(this, action.url)
        }
    }

    private fun LeafletViewerActivity.showReviewInductionDialog() {
        // The callback is registered on the Application, so it fires for whichever activity
        // resumes next, which may not be the viewer. That activity is assumed to be an
        // AppCompatActivity.
        application.registerActivityLifecycleCallbacks(object : SimpleActivityLifecycleCallbacks() {
            override fun onActivityResumed(activity: Activity) {
                ReviewInductionFragment
                    .create()
                    .show((activity as AppCompatActivity).supportFragmentManager, null)
                // Unregistering right after show makes the callback one-shot. Without this line,
                // every later resume would show another review dialog.
                activity.application.unregisterActivityLifecycleCallbacks(this)
            }
        })
    }

    private fun LeafletViewerActivity.showNetPromoterScoreDialog() {
        application.registerActivityLifecycleCallbacks(object : SimpleActivityLifecycleCallbacks() {
            override fun onActivityResumed(activity: Activity) {
                // Unregistering is inside the try. If show fails, the callback stays registered,
                // and the dialog is tried again on the next activity resume.
                try {
                    NetPromoterScoreDialogFragment
                        .newInstance()
                        .show((activity as FragmentActivity).supportFragmentManager, null)
                    activity.application.unregisterActivityLifecycleCallbacks(this)
                } catch (e: Exception) {
                    // エラーになってもクラッシュさせない
                    createLogger().d(e)
                }
            }
        })
    }

    private fun LeafletViewerActivity.openCustomTabs(action: LeafletViewerContract.Router.Action.LaunchCustomTabs) {
        // toHttpUrlOrNull returns null for anything that is not an http or https URL, and such a
        // URL goes to Custom Tabs.
        val url = action.url.toHttpUrlOrNull()
        // Both checks must pass for the in-app web view. Any other URL goes to Custom
        // Tabs.
        val isPartnerWebView = BargainUrl.isAllowedUrl(action.url) && url?.encodedPath?.contains("/webview/examplemart") == true
        // Example: a URL that passes isAllowedUrl with path "/webview/examplemart/sale" opens
        // CustomWebViewTabActivity. The path check is a substring match, so
        // "/a/webview/examplemart" also qualifies. "/sale" alone goes to Custom Tabs.
        if (isPartnerWebView) {
            startActivity(CustomWebViewTabActivity.createIntent(this, action.url))
        } else {
            customTabsHelper.launchUrl(this, action.url)
        }
    }

    private fun LeafletViewerActivity.showWelcomeCampaignDialog(
        action: LeafletViewerContract.Router.Action.ShowWelcomeCampaignDialog,
    ) {
        application.registerActivityLifecycleCallbacks(object : SimpleActivityLifecycleCallbacks() {
            override fun onActivityResumed(activity: Activity) {
                val fragmentActivity = activity as AppCompatActivity
                val fragmentManager = fragmentActivity.supportFragmentManager
                // The listener is registered before the dialog is shown, so a result cannot arrive
                // before it exists. Using the resumed activity as lifecycle owner removes the
                // listener when that activity is destroyed. Only results posted under this exact
                // request key reach it.
                fragmentManager.setFragmentResultListener(
                    "welcome_campaign_request_key",
                    activity,
                ) { _, bundle ->
                    when (bundle.getBoolean("key_go_to_garapon_campaign_or_custom_tab")) {
                        true -> {
                            val intent = GaraponCampaignActivity.createIntent(
                                context = activity,
                                url = action.welcomeCampaign.button.linkUrl,
                                advertiserShop = null,
                            )
                            if (intent != null) {
                                // startActivity here resolves to the viewer, which is the outer
                                // extension receiver, even though the intent was built with the
                                // resumed activity as context.
                                startActivity(intent)
                            } else {
                                customTabsHelper.launchUrl(
                                    context = activity,
                                    url = action.welcomeCampaign.button.linkUrl,
                                )
                            }
                        }
                        false -> Unit
                    }
                }
                WelcomeCampaignDialog
                    .newInstance(action.welcomeCampaign)
                    .show(fragmentActivity.supportFragmentManager, null)
                // One-shot: without this, each later resume would register another result listener
                // and show the welcome dialog again.
                fragmentActivity.application.unregisterActivityLifecycleCallbacks(this)
            }
        })
    }

    /**
     * Each call builds a Timber tree tagged with the class name, so log lines from the NPS failure
     * path can be filtered by it.
     */
    private fun createLogger() = Timber.tag("LeafletViewerRouterProviderImpl")
}
