package jp.co.zenvera.android.bargain.feature.subscribedshopedit

/**
 * 購読店舗編集の画面遷移を提供するインターフェース
 */
interface SubscribedShopEditNavigationProvider {

    /**
     * 購読店舗編集画面から遷移する
     *
     * @param activity 遷移元のActivity
     */
    fun navigate(
        activity: SubscribedShopEditActivity,
    )
}
