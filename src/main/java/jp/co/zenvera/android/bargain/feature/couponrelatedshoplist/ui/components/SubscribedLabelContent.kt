/*
 * Wraps SubscribedLabel as a composable lambda for passing as slot content.
 */
package jp.co.zenvera.android.bargain.feature.couponrelatedshoplist.ui.components

import androidx.compose.runtime.Composable

internal val SubscribedLabelContent: (@Composable () -> Unit) = { SubscribedLabel() }
