/*
 * Builds one shared terms-of-use sample with an empty callback; trimIndent strips the shared
 * indentation and the blank first and last lines.
 */
package jp.co.zenvera.android.bargain.coupondetail.compose.item

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCouponDetailTermsOfUseItemKt {
    @JvmField
  val contentLambda: @Composable() () -> Unit = @Composable {
        CouponDetailTermsOfUseItem("""
        お一人様1回限り利用できます
        その他
        クーポンを利用したお店は新しくフォローされます
        新規ダウンロード限定クーポンです
        """.trimIndent(), {})
      }
}
