/*
 * Holds a private composable lambda that renders CouponTriangle with every argument left at its
 * default.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui.listitems.shopsummary.components

import androidx.compose.runtime.Composable

internal object CouponTriangleComposableSingletons {
  private val composableLambda: @Composable () -> Unit =
      @Composable { 
          CouponTriangle()
      }
}
