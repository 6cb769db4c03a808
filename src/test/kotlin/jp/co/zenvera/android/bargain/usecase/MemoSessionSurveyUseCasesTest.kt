/*
 * Runs the memo, text-suggestion, session-id and survey use cases under Robolectric, with a
 * database from openZenveraDatabase and the real preference stores. The three memo repositories
 * share that database and feed one GetMemoCountUseCase, which both the limit check and the shop
 * list read, so a memo saved through any repository shows up in every count. The database is
 * closed after each test.
 */
package jp.co.zenvera.android.bargain.usecase

import android.app.Application
import android.graphics.RectF
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.chibatching.kotpref.Kotpref
import jp.co.zenvera.android.bargain.data.repository.leafletmemo.LeafletMemoRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.memoshop.MemoShopOrderRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.netpromoterscore.NetPromoterScoreTargetRateRepository
import jp.co.zenvera.android.bargain.data.repository.productmemo.ProductMemoRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.textmemo.TextMemoHistoryRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.textmemo.TextMemoRepositoryImpl
import jp.co.zenvera.android.bargain.database.openZenveraDatabase
import jp.co.zenvera.android.bargain.model.memo.LeafletMemo
import jp.co.zenvera.android.bargain.model.memo.ProductMemo
import jp.co.zenvera.android.bargain.preferences.PopupState
import jp.co.zenvera.android.bargain.preferences.SessionIdDataStore
import jp.co.zenvera.android.bargain.usecase.memo.CheckReachedMaxMemoCountUseCase
import jp.co.zenvera.android.bargain.usecase.memo.CleanExpiredMemosUseCase
import jp.co.zenvera.android.bargain.usecase.memo.GetMemoCountUseCase
import jp.co.zenvera.android.bargain.usecase.memo.shop.GetMemoShopsUseCase
import jp.co.zenvera.android.bargain.usecase.memo.text.GetTextMemoCandidatesUseCase
import jp.co.zenvera.android.bargain.usecase.netpromoterscore.JudgeNetPromoterScoreTargetUserUseCase
import jp.co.zenvera.android.bargain.usecase.sessionid.GetSessionIdUseCase
import jp.co.zenvera.android.bargain.usecase.sessionid.UpdateLastForegroundTimeAndUpdateSessionIdIfNeedUseCase
import jp.co.zenvera.android.bargain.usecase.util.FilterByTextMatchUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/** Memo limits and clean-up, text memo suggestions, the session id and the survey target, over the real stores. */
@RunWith(AndroidJUnit4::class)
class MemoSessionSurveyUseCasesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val db = openZenveraDatabase(app)
    private val text = TextMemoRepositoryImpl(db.textMemoDao)
    private val product = ProductMemoRepositoryImpl(db.productMemoDao)
    private val leaflet = LeafletMemoRepositoryImpl(db.leafletMemoDao)
    private val count = GetMemoCountUseCase(text, product, leaflet)
    /**
     * Read once per test instance; the expiry test sets each end date relative to this day.
     */
    private val today = LocalDate.now()

    @After
    fun close() = db.close()

    /**
     * Only the shop and the end date vary; every other field is fixed, so the memos differ only in
     * what the counts and the clean-up look at.
     */
    private fun productMemo(shopId: Long, endsDate: LocalDate?) = ProductMemo(
        0, shopId, LocalDateTime.now(), null, "tofu", 98, true, "shop", "chain", "p", null, null, endsDate, 1,
    )

    private fun leafletMemo(shopId: Long, endsDate: LocalDate?) = LeafletMemo(
        shopId = shopId, imageUri = "file:///nowhere.jpg", shopName = "shop", chainName = "chain",
        productId = "leaflet", startsDate = null, endsDate = endsDate, crop = RectF(0f, 0f, 1f, 1f),
        leafletProductId = null,
    )

    @Test
    fun memoLimitCountsEveryKindOfTheShopAndShopCountsSplitByKind() = runBlocking {
        val limit = CheckReachedMaxMemoCountUseCase(count)
        // Worked count for shop 5: 30 product memos plus 19 text memos make 49, and the limit is
        // not reached. One leaflet memo makes 50, and it is. Shop 6, with a single memo, stays
        // under it, so each shop is counted on its own.
        repeat(30) { product.insertAll(productMemo(5, null)) }
        repeat(19) { text.add(shopId = 5, viewOrder = it, text = "memo $it") }
        product.insertAll(productMemo(6, null))
        assertFalse(limit.isReachedMaxMemoCount(5))

        leaflet.saveMemos(leafletMemo(5, null))
        assertTrue(limit.isReachedMaxMemoCount(5))
        assertFalse(limit.isReachedMaxMemoCount(6))

        val shops = MemoShopOrderRepositoryImpl(db.memoShopOrderDao)
        shops.addMemoShop(5, "shop", "chain")
        // Only shop 5 is added, so single() holds. Each count is read with first(), and the total
        // of 50 equals 19 text + 30 product + 1 leaflet.
        val withCount = GetMemoShopsUseCase(shops, count).observeMemoShops().first().single()
        assertEquals(
            listOf(50, 19, 30, 1),
            listOf(withCount.memoCount, withCount.textMemoCount, withCount.productMemoCount, withCount.leafletMemoCount)
                .map { it.first() },
        )
    }

    @Test
    fun expiredProductAndLeafletMemosAreDeletedAndTheRestKept() = runBlocking {
        // Set against today: the product memo that ended yesterday is expired, while the ones
        // ending today and with no end date stay. The leaflet memos that ended three days ago and
        // end tomorrow split the same way.
        product.insertAll(productMemo(1, today.minusDays(1)), productMemo(1, today), productMemo(1, null))
        leaflet.saveMemos(leafletMemo(1, today.minusDays(3)), leafletMemo(1, today.plusDays(1)))
        text.add(shopId = 1, viewOrder = 1, text = "milk")

        // That makes 2 deletions, one of each kind. The text memo is not part of the clean-up, so
        // the shop keeps 2 product, 1 leaflet and 1 text memo, which gives the count of 4 below.
        assertEquals(2, CleanExpiredMemosUseCase(product, leaflet).deleteExpiredMemos())
        assertEquals(setOf(today, null), product.observeAllMemos(1).first().map { it.endsDate }.toSet())
        assertEquals(listOf(today.plusDays(1)), leaflet.observeMemoShop(1).first().map { it.endsDate })
        assertEquals(4, count.getMemoCount(1).first())
    }

    @Test
    fun textMemoSuggestionsShowHistoryWhenEmptyAndMatchEitherKana() = runBlocking {
        val history = TextMemoHistoryRepositoryImpl(db.textMemoHistoryDao)
        history.addHistory("お豆腐")
        val candidates = GetTextMemoCandidatesUseCase(history, FilterByTextMatchUseCase())

        // Empty input gives the history as it is.
        assertEquals(listOf("お豆腐"), candidates.observeCandidates(flowOf("")).first())
        // Katakana input finds an entry whose reading is stored in hiragana.
        assertTrue("大根" in candidates.observeCandidates(flowOf("ダイコン")).first())
        // Input that matches nothing gives an empty list, not the history.
        assertEquals(emptyList<String>(), candidates.observeCandidates(flowOf("xyz")).first())
    }

    @Test
    fun sessionIdIsRenewedOnlyAfterFifteenMinutesAway() = runBlocking {
        val store = SessionIdDataStore(app)
        val update = UpdateLastForegroundTimeAndUpdateSessionIdIfNeedUseCase(store)
        val sessionId = GetSessionIdUseCase(store)
        // A fixed base time in epoch milliseconds, so every later time is an exact offset from it.
        val t0 = 1_700_000_000_000L
        store.updateLastForegroundTimeMillis(t0)
        val first = sessionId.observeSessionId().first()

        // 899,999 ms is one millisecond short of 15 minutes (900,000 ms), so the id is kept.
        update(t0 + 899_999)
        assertEquals(first, sessionId.observeSessionId().first())
        // The gap is measured from the last foreground time, which the previous call moved on.
        update(t0 + 899_999 + 900_000)
        val renewed = sessionId.observeSessionId().first()
        assertNotEquals(first, renewed)
        // The stored time is the last one passed in (t0 + 899,999 + 900,000). This shows that each
        // call records its time, whether or not it renews the id.
        assertEquals(t0 + 1_799_999, store.lastForegroundTimeFlow.first())
    }

    @Test
    fun surveyTargetFollowsTheRemoteRateAndTheNextShowDate() {
        // Kotpref must be set up before PopupState is read or written.
        Kotpref.init(app)
        val rate = object : NetPromoterScoreTargetRateRepository {
            // A rate of 100 is expected to make every user a target once the rate has loaded; the
            // rate of 0 further down, nobody.
            override fun getTargetRate() = flowOf(100)
        }
        val judge = JudgeNetPromoterScoreTargetUserUseCase(rate)
        PopupState.netPromoterScoreDialogNextShowLocalDate = null
        // The rate arrives asynchronously; until then nobody is a target.
        val deadline = System.currentTimeMillis() + 5_000
        // Polls every 20 ms for up to 5 seconds, so the wait ends as soon as the rate has loaded.
        while (!judge.isTargetUser() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(judge.isTargetUser())

        // A next-show date of tomorrow blocks the survey, and one of yesterday allows it again.
        PopupState.netPromoterScoreDialogNextShowLocalDate = today.plusDays(1)
        assertFalse(judge.isTargetUser())
        PopupState.netPromoterScoreDialogNextShowLocalDate = today.minusDays(1)
        assertTrue(judge.isTargetUser())

        val never = JudgeNetPromoterScoreTargetUserUseCase(object : NetPromoterScoreTargetRateRepository {
            override fun getTargetRate() = flowOf(0)
        })
        // The fixed wait gives the rate of 0 time to arrive; without it, false would only reflect
        // the state before loading.
        Thread.sleep(200)
        assertFalse(never.isTargetUser())
        // PopupState is stored through Kotpref rather than per test, so it is reset to keep the
        // value out of other tests.
        PopupState.netPromoterScoreDialogNextShowLocalDate = null
    }
}
