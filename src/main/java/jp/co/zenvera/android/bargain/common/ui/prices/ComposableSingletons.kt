/*
 * Holds prebuilt composable lambdas that draw price texts with fixed sample inputs. Two draw a
 * dummy product at font size 24 dp, one of them also passing a sub price size, and the third draws
 * a recipe price from literal values.
 */
package jp.co.zenvera.android.bargain.common.ui.prices

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

object ComposableSingletons {
  internal val productPriceLambda: @Composable () -> Unit =
      {
        ProductPriceText(
            product = Product.createDummy(),
            fontSize = 24.dp,
        )
      }

  /**
   * Passing spacing makes the sub price line eligible to show, because the string overload of
   * ProductPriceText draws it only when spacing is non-null.
   */
  internal val productPriceWithSpacingLambda: @Composable () -> Unit =
      {
        ProductPriceText(
            product = Product.createDummy(),
            fontSize = 24.dp,
            spacing = 12.dp,
        )
      }

  internal val recipePriceLambda: @Composable () -> Unit =
      {
        RecipePriceText(
            "(1人分)",
            ZenveraTypography.body,
            182,
            26f,
        )
      }
}
