/*
 * Chooses the single dialog to show at launch by a fixed priority: a foreground location request,
 * then a background location request, then a notification permission request, then a
 * recommend-list panel or a promotion popup, with in-app messaging as the fallback. The location
 * request type and the notification flag are computed first. The promotion history and the list
 * and popup loaders are consulted only when neither location request applies. Whenever a panel or
 * popup is chosen, its display control id is saved through SavePopupPromotionUseCase before the
 * dialog type is returned.
 */
package jp.co.zenvera.android.bargain.usecase.launchdialog

import android.annotation.SuppressLint

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.RecommendList
import jp.co.zenvera.android.bargain.locationsetting.LocationNotifier
import jp.co.zenvera.android.bargain.locationsetting.LocationRuntimePermissionLevel
import jp.co.zenvera.android.bargain.locationsetting.LocationSettings
import jp.co.zenvera.android.bargain.usecase.popuppromotion.GetPopupPromotionException
import jp.co.zenvera.android.bargain.usecase.popuppromotion.GetPopupPromotionUseCase
import jp.co.zenvera.android.bargain.usecase.popuppromotion.SavePopupPromotionUseCase
import jp.co.zenvera.android.bargain.usecase.recommendlist.GetRecommendListUseCase

import timber.log.Timber
import javax.inject.Inject

/**
 * アプリ起動時に表示するダイアログを取得するUseCase
 * @param locationSettings 位置情報設定リポジトリ
 * @param locationNotifier 位置情報取得リポジトリ
 * @param locationRuntimePermissionLevel 位置情報の権限レベル
 * @param getRecommendListUseCase おすすめリスト取得UseCase
 * @param getPopupPromotionUseCase プロモーションポップアップ取得UseCase
 * @param savePopupPromotionUseCase プロモーションポップアップ表示履歴保存UseCase
 * @param checkNeedRequestPermissionUseCase 通知許可をリクエストが必要かどうか判定するUseCase
 */
internal class GetLaunchDialogUseCase @Inject constructor(
    private val locationSettings: LocationSettings,
    private val locationNotifier: LocationNotifier,
    private val locationRuntimePermissionLevel: LocationRuntimePermissionLevel,
    private val getRecommendListUseCase: GetRecommendListUseCase,
    private val getPopupPromotionUseCase: GetPopupPromotionUseCase,
    private val savePopupPromotionUseCase: SavePopupPromotionUseCase,
    private val checkNeedRequestPermissionUseCase: CheckNeedRequestNotificationPermissionUseCase,
) {
    /**
     * The getter runs on each access, so every log call tags Timber's next message again.
     */
    private val logger: Timber.Tree
        get() = Timber.tag("GetLaunchDialogUseCaseImpl")

    /**
     * アプリ起動時に表示するダイアログを取得する関数
     * @return アプリ起動時に表示するダイアログの種類。表示しない場合は null
     */
    suspend fun resolveLaunchDialog(
        recommendListImageRequestConfigs: List<ImageRequestConfig>,
        popupPromotionImageRequestConfigs: List<ImageRequestConfig>,
        hasNotificationPermission: Boolean
    ): LaunchDialogType? {
        // 1. 位置情報使用リクエストがあるかどうか判断
        val locationSettingRequestType = locationSettings.resolveRequestType()
        logger.d(locationSettingRequestType.description)

        // Computed before the location branch even though only the else branch uses it; it only
        // reads the stored last-shown time, so computing it early changes nothing.
        val requestNotificationFlag =
            // 通知許可をリクエストする必要があるかどうかのフラグ
            checkNeedRequestPermissionUseCase.needsRequestPermission(hasNotificationPermission)

        // FG and BG requests win over everything else and return without touching promotion state;
        // any other request type falls through to the else branch.
        when (locationSettingRequestType) {
            is LocationSettings.RequestType.FG -> {
                // 2-1. フォアグラウンド位置情報許可をリクエストするダイアログを表示する
                return LaunchDialogType.RequestForegroundPermissionDialog
            }

            is LocationSettings.RequestType.BG -> {
                // 2-2. バックグラウンド位置情報許可をリクエストするダイアログを表示する
                return LaunchDialogType.RequestBackgroundPermissionDialog
            }

            else -> {
                // When a notification request is due, the recommend panel, the popup and the
                // history saving are skipped entirely.
                if (requestNotificationFlag) {
                    // 2-3. 通知のリクエストをするダイアログを表示する
                    return LaunchDialogType.RequestNotificationPermissionDialog
                }

                // 3-1. ポップアップを表示するかどうかをチェックする
                if (getPopupPromotionUseCase.getPopupPromotionHistories()) {
                    // 3-2. おすすめリストを表示するパネルを表示する
                    logger.d("load recommend list.")
                    // A null list triggers the elvis branch, which leaves the function on every
                    // path (popup, in-app messaging, or null), so panelContent is non-null after
                    // this statement.
                    val panelContent =
                        fetchRecommendList(recommendListImageRequestConfigs)
                            ?: try {
                                // 3-3-1. おすすめリストが取得できない場合プロモーションを表示するポップアップを表示する
                                logger.d("load popup promotion.")
                                // Only GetPopupPromotionException is caught here; any other
                                // exception from loading or from saving history propagates to the
                                // caller.
                                val content =
                                    getPopupPromotionUseCase.getUnseenPopupPromotion(
                                        popupPromotionImageRequestConfigs
                                    )
                                if (content == null) {
                                    // 3-3-2. プロモーションポップアップが表示できない場合 In-App Messaging を表示する
                                    logger.d("show In-App Messaging")
                                    return LaunchDialogType.InAppMessageDialogWhenLaunched
                                }
                                // プロモーションポップアップを表示する
                                savePopupPromotionUseCase.saveDisplayHistory(content.displayControlId)
                                // Saving runs inside the try, so a GetPopupPromotionException
                                // thrown while saving also produces null instead of the popup.
                                return LaunchDialogType.PopupPromotionDialog(content)
                            } catch (e: GetPopupPromotionException) {
                                // Null means no launch dialog at all, unlike the missing-content
                                // case above, which still falls back to in-app messaging.
                                return null
                            }

                    // The recommend panel is recorded in the same display history as popups, keyed
                    // by the panel's displayControlId.
                    savePopupPromotionUseCase.saveDisplayHistory(
                        panelContent.displayControlId
                    )
                    return LaunchDialogType.RecommendListPanel(panelContent)
                }

                // 3-4. In-App Messaging を表示する
                return LaunchDialogType.InAppMessageDialogWhenLaunched
            }
        }
    }

    /**
     * [LocationNotifier] から取得した位置情報とともに
     * おすすめリストの取得を行います。
     *
     * おすすめリストを取得できなかった場合は null を返します。
     * FG/BGともに位置情報の許可がない場合や位置情報の取得に失敗した場合は、位置情報を使用せずにおすすめリストを取得します。
     */
    @SuppressLint("MissingPermission")
    private suspend fun fetchRecommendList(
        recommendListImageRequestConfigs: List<ImageRequestConfig>
    ): RecommendList? {
        val location =
            when {
                // This check is what the MissingPermission suppression relies on, because
                // getLocationOnce is called only when it passes; runCatching turns any location
                // failure into null.
                locationRuntimePermissionLevel.hasAnyLocationPermission() -> {
                    runCatching {
                        locationNotifier.getLocationOnce()
                    }.getOrNull()
                }

                else -> {
                    null
                }
            }

        // Whatever this returns is passed back unchanged; a null result makes the caller try the
        // promotion popup instead.
        return getRecommendListUseCase.getRecommendList(
            recommendListImageRequestConfigs,
            location
        )
    }
}
