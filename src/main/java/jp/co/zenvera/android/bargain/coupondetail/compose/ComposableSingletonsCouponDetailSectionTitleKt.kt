/*
 * Holds one composable lambda that renders sectionTitle with string R.string.j.
 */
package jp.co.zenvera.android.bargain.coupondetail.compose

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.coupondetail.R

/**
 * [sectionTitle] を表示するComposableラムダ
 */
@Suppress("UnusedPrivateMember")
internal object ComposableSingletonsCouponDetailSectionTitleKt {
    @SuppressLint("UnusedPrivateMember")
    private val titleLambda = @Composable {
        // This R is the coupondetail module's, not the ui module's.
        sectionTitle(R.string.j)
    }
}
