/*
 * Loads one shop's announcements and events and exposes them to a Compose screen as Loading,
 * Displayed or Error state. Construction reads the shop arguments from SavedStateHandle and
 * immediately starts a load. The load fetches both lists in parallel, then splits the
 * announcements by start time. reload repeats the load, and the two log methods send screen and
 * report analytics.
 */
package jp.co.zenvera.android.bargain.shopannouncements

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import jp.co.zenvera.android.bargain.data.model.BargainShopStyle
import jp.co.zenvera.android.bargain.log.log.AnnouncementsLog
import jp.co.zenvera.android.bargain.log.log.ReportLog
import jp.co.zenvera.android.bargain.shopannouncements.data.ShopAnnounce
import jp.co.zenvera.android.bargain.shopannouncements.data.ShopEvent
import jp.co.zenvera.android.bargain.usecase.shopannouncements.GetShopAnnouncementsUseCase
import jp.co.zenvera.android.bargain.usecase.shopannouncements.GetShopEventsUseCase

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import org.threeten.bp.ZonedDateTime

/**
 * 店舗のお知らせ画面viewmodel
 *
 */
@HiltViewModel
class ShopAnnouncementsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val shopAnnouncementsUseCase: GetShopAnnouncementsUseCase,
    private val shopEventsUseCase: GetShopEventsUseCase
) : ViewModel() {
    /**
     * requireNotNull throws at construction if navigation did not supply this key, and the same
     * holds for shop_style and sub_title.
     */
    val shopId: Long = requireNotNull(savedStateHandle.get<Long>("shop_id"))
    private val shopStyle: BargainShopStyle = requireNotNull(savedStateHandle.get<BargainShopStyle>("shop_style"))
    val subTitle: String = requireNotNull(savedStateHandle.get<String>("sub_title"))

    /**
     * Starts as Loading, and only loadAnnouncements replaces it afterwards.
     */
    private val mutableUiState = mutableStateOf<ShopAnnouncementsUiState>(ShopAnnouncementsUiState.Loading)
    val uiState: State<ShopAnnouncementsUiState> = mutableUiState

    init {
        loadAnnouncements()
    }

    private fun loadAnnouncements() {
        viewModelScope.launch {
            try {
                // coroutineScope runs both requests concurrently. If either request fails, the
                // other is cancelled and the exception reaches the catch below.
                val (notices, shopEvents) = coroutineScope {
                    val announcements = async { shopAnnouncementsUseCase.getShopAnnouncements(shopId) }
                    val events = async { shopEventsUseCase.getShopEvents(shopId) }
                    announcements.await() to events.await()
                }
                // お知らせのうちイベント開始日時で振り分けたものをイベントのお知らせとする
                val eventNoticeList = notices.filter { notice ->
                    notice.eventStarted?.let { ZonedDateTime.now().isBefore(it) } ?: false
                }
                // The list keeps its original order and holds notices whose eventStarted is null
                // or not after now. For example, a notice starting yesterday lands here, while one
                // starting tomorrow goes to futureAnnouncements.
                val noticeList = notices - eventNoticeList.toSet()

                val displayData = DisplayData(
                    currentAnnouncements = noticeList.map { ShopAnnounce(it, shopStyle) },
                    futureAnnouncements = eventNoticeList.map { ShopAnnounce(it, shopStyle) },
                    events = shopEvents.map { ShopEvent(it, shopStyle) }
                )
                mutableUiState.value = ShopAnnouncementsUiState.Displayed(displayData)
            } catch (e: Exception) {
                // A failure from either request yields Error with that exception, and no partial
                // lists are shown.
                mutableUiState.value = ShopAnnouncementsUiState.Error(e)
            }
        }
    }

    /**
     * The state is not reset to Loading here, so the previous content or error stays until the new
     * result is assigned.
     */
    fun reload() {
        loadAnnouncements()
    }

    fun logAnnouncementsScreen() {
        AnnouncementsLog.logAnnouncementList()
    }

    fun logReportPage() {
        ReportLog.send(shopId, ReportLog.Page.ANNOUNCEMENTS)
    }
}
