/*
 * Holds the reservation-links shop-top item: the grouped links, the group the user picked, and
 * what each tap does. onClickType stores the tapped type in selectedType. If that group has
 * exactly one link, it opens the link at once and clears the selection; a larger group keeps the
 * selection set for the UI. onClickLink opens the link's URL, or dials its number when there is no
 * URL, then logs the link under the selected type and clears the selection.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.reservationlinks

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

import jp.co.zenvera.android.bargain.data.model.reservationlinks.GroupedReservationLink
import jp.co.zenvera.android.bargain.data.model.reservationlinks.ReservationLink
import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopItem
import jp.co.zenvera.android.bargain.log.log.ReservationLinksLog

/**
 * [ShopTopItem.Type.RESERVATION_LINKS]で使用するViewModel.
 *
 * @property groupedReservationLinks タイプ別にグループ化された予約リンクのリスト。
 * @property shopId 店舗ID。
 * @property onClickGoToServicePage サービスページに遷移するためのコールバック。
 * @property onClickTel 電話をかけるためのコールバック。
 */
class ShopTopReservationLinksViewModel(
    val groupedReservationLinks: List<GroupedReservationLink>,
    private val shopId: Long,
    private val onClickGoToServicePage: (String) -> Unit,
    private val onClickTel: (tel: String) -> Unit
): ShopTopItem {
    override val type: ShopTopItem.Type = ShopTopItem.Type.RESERVATION_LINKS

    /**
     * Null means no group is selected; the UI reads it through the read-only selectedType.
     */
    private val _selectedType = mutableStateOf<GroupedReservationLink.Type?>(null)
    val selectedType: State<GroupedReservationLink.Type?> = _selectedType

    /**
     * タイプ別に予約リンクのリストを取得します。
     *
     * @param type 予約リンクのタイプ。
     * @return タイプに応じた予約リンクのリスト。
     */
    fun getLinksByType(type: GroupedReservationLink.Type) =
        groupedReservationLinks.first { it.type == type }.reservationLinks

    /**
     * ユーザーが予約リンクのタイプをタップした時の処理。
     *
     * @param type 予約リンクのタイプ。
     */
    fun onClickType(
        type: GroupedReservationLink.Type,
    ) {
        val reservationLinks = getLinksByType(type)
        // This is set before onClickLink runs because onClickLink logs only while a type is
        // selected.
        _selectedType.value = type
        // リンクが1つだけある場合、直接そのリンクを処理する
        if (reservationLinks.size == 1) {
            onClickLink(reservationLinks.first())
            _selectedType.value = null
        }
    }

    /**
     * ユーザーが予約リンクをタップした時の処理。
     *
     * @param reservationLink 選択された予約リンク。
     */
    fun onClickLink(
        reservationLink: ReservationLink,
    ) {
        // A URL takes precedence, and tel is used only when url is null. When both are null,
        // nothing opens, but the log step below still runs.
        reservationLink.url?.let {
            onClickGoToServicePage(it)
        } ?: reservationLink.tel?.let {
            dialTel(it)
        }
        // リンクをログに記録
        _selectedType.value?.let {
            logReservationLink(it, reservationLink)
        }
        _selectedType.value = null
    }

    /**
     * 電話をかける処理。
     *
     * @param tel 電話番号。
     */
    fun dialTel(tel: String) {
        onClickTel(tel)
        // 電話タイプの最初のリンクを記録
        val type = GroupedReservationLink.Type.TELEPHONE
        // The log records the first TELEPHONE link, not the number dialled, and needs a TELEPHONE
        // group with at least one link. A tel tap through onClickLink is therefore logged twice:
        // once here and once under the selected type.
        logReservationLink(type, getLinksByType(type).first())
    }

    /**
     * 選択されたタイプをクリアします。
     */
    fun clearSelectedType() {
        _selectedType.value = null
    }

    /**
     * 予約リンクを記録します。
     *
     * @param type 予約リンクのタイプ。
     * @param reservationLink 選択された予約リンク。
     */
    private fun logReservationLink(type: GroupedReservationLink.Type, reservationLink: ReservationLink) {
        ReservationLinksLog.send(
            shopId = shopId,
            reservationType = type.value,
            reservationUrl = reservationLink.url,
            serviceName = reservationLink.serviceName
        )
    }
}
