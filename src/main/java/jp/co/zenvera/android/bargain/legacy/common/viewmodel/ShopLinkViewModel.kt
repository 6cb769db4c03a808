/*
 * Declares ShopLinkViewModel as an empty class with no members or state.
 */
package jp.co.zenvera.android.bargain.legacy.common.viewmodel

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class ShopLinkViewModel
