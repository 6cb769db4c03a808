/*
 * Defines the rows of the dispensing screen list; each data class holds the values one row
 * displays, plus a fixed key.
 */
package jp.co.zenvera.android.bargain.feature.dispensing.ui.items

/**
 * 調剤予約機能画面のリスト項目State
 */
sealed interface DispensingListItemState {

    /**
     * Constant for each row type; the view model adds each type at most once, so keys are unique
     * within one list.
     */
    val key: Any

    /**
     * 店舗ロゴのState
     *
     * @property shopLogoUrl 店舗ロゴURL
     */
    data class ShopLogoListItemState(
        val shopLogoUrl: String,
    ) : DispensingListItemState {

        override val key = "shop_logo"
    }

    /**
     * 店舗名のState
     *
     * @property chainAndShopName チェーン名と店舗名
     */
    data class ShopNameListItemState(
        val chainAndShopName: String,
    ) : DispensingListItemState {

        override val key = "shop_name"
    }

    /**
     * 調剤予約の店舗営業時間のState
     *
     * @property openingHoursDescription 営業時間
     */
    data class DispensingOpeningHoursDescriptionListItemState(
        val openingHoursDescription: String,
    ) : DispensingListItemState {

        override val key = "dispensing_opening_hours_description"
    }

    // e処方
    /**
     * e処方連携のState
     *
     * @property shopId 店舗ID
     * @property eparkPrescriptionReservationUrl e処方連携URL
     */
    data class EparkListItemState(
        val shopId: Long,
        val eparkPrescriptionReservationUrl: String,
    ) : DispensingListItemState {
        /**
         * Built only when the shop has a reservation URL; shopId is taken from the same shop
         * detail.
         */
        override val key = "epark_prescription"
    }
}
