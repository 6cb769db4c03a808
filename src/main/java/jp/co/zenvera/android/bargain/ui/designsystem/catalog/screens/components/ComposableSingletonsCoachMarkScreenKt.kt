package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.runtime.Composable

/**
 * Each value is read from its object once, when this file initializes, so all callers get that
 * object's single lambda instance.
 */
public val `ComposableSingletonsCoachMarkScreenKt$lambda$1` = ComposableSingletonsCoachMarkScreenKt1.content

public val `ComposableSingletonsCoachMarkScreenKt$lambda$2` = ComposableSingletonsCoachMarkScreenKt2.content

public val `ComposableSingletonsCoachMarkScreenKt$lambda$3` = ComposableSingletonsCoachMarkScreenKt3.content

public val `ComposableSingletonsCoachMarkScreenKt$lambda$4` : @Composable () -> Unit = ComposableSingletonsCoachMarkScreenKt4.content

public val `ComposableSingletonsCoachMarkScreenKt$lambda$5` : @Composable () -> Unit = ComposableSingletonsCoachMarkScreenKt5.content
