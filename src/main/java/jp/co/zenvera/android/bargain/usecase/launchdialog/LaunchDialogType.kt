/*
 * Lists the dialogs that can open at launch. The object cases carry no data, while the promotion
 * and recommend list cases carry what they display.
 */
package jp.co.zenvera.android.bargain.usecase.launchdialog

import jp.co.zenvera.android.bargain.data.model.RecommendList
import jp.co.zenvera.android.bargain.model.PopupPromotionContent

/**
 * The dialog that GetLaunchDialogUseCase picks to show when the app is launched.
 */
sealed interface LaunchDialogType {
    /**
     * data object gives these cases equality and a readable toString.
     */
    data object RequestForegroundPermissionDialog : LaunchDialogType

    data object RequestBackgroundPermissionDialog : LaunchDialogType

    data object RequestNotificationPermissionDialog : LaunchDialogType

    data class PopupPromotionDialog(val content: PopupPromotionContent) : LaunchDialogType

    data class RecommendListPanel(val recommendList: RecommendList) : LaunchDialogType

    data object InAppMessageDialogWhenLaunched : LaunchDialogType
}
