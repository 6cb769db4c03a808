/*
 * Holds Compose lambdas for the coupon detail screen as vals of a singleton object, so each lambda
 * is built once and reused. One is a lazy-list item that inserts a vertical gap. The other calls
 * CouponDetailScreenContent with every nullable section null, every visibility flag false, dialog
 * state None and no-op callbacks.
 */
package jp.co.zenvera.android.bargain.coupondetail.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.coupondialogswrapper.CouponDialogsWrapperState

/**
 * クーポン詳細画面で使うComposableラムダ
 */
@Suppress("UnusedPrivateMember")
internal object ComposableSingletonsCouponDetailScreenKt {
    /**
     * The LazyItemScope receiver lets this be passed straight in as a lazy list item's content.
     * The gap height is read from R.dimen.h in the ui module.
     */
    internal val spacerItemLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.h)))
    }

    @SuppressLint("UnusedPrivateMember")
    private val dialogsWrapperLambda = @Composable {
        // Only name carries a value here. Summaries, images and message are null, so none of that
        // data is supplied to the screen.
        CouponDetailScreenContent(
            name = "\u30b5\u30f3\u30d7\u30eb\u30de\u30fc\u30c8 \u4e2d\u592e\u30b7\u30e7\u30c3\u30d7",
            canSaveToHomeVisible = false,
            couponUseSummary = null,
            couponSummary = null,
            couponImagesState = null,
            couponMessage = null,
            isReferralCodeInputSectionVisible = false,
            couponDialogState = CouponDialogsWrapperState.None,
            isUsageLimitErrorDialogVisible = false,
            isConfirmCancelCouponSaveDialogVisible = false,
            onNavigateBack = {},
            onNavigateReferralCodeCreation = {},
            onCouponReceivable = {},
            onNavigateCouponsPage = {},
        )
    }
}
