/*
 * Re-exposes the coach-mark composable lambdas held by several objects as public top-level values.
 * Callers read each lambda directly, without naming the object that holds it.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.runtime.Composable

public val coachMarkWhiteHeaderItem = CoachMarkWhiteHeaderItem.content

public val coachMarkBlackHeaderItem = CoachMarkBlackHeaderItem.content

public val coachMarkScaffoldContent = CoachMarkScaffoldContent.content

public val coachMarkCheckIconBox : @Composable () -> Unit = CoachMarkCheckIconBox.content

public val coachMarkUnpaddedContent : @Composable () -> Unit = CoachMarkUnpaddedContent.content
