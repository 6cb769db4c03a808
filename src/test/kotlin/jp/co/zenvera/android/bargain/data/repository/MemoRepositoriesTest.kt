/*
 * Exercises the text, product and leaflet memo repositories and the memo shop order repository,
 * each built over one DAO of a database opened with openZenveraDatabase. JUnit makes a new
 * instance for every test method, so every field here, the database included, is created again for
 * each test and closed by the @After method. Each test writes through a repository's add, insert
 * or save methods and reads back through its observe flows, taking only the first emitted value
 * with first().
 */
package jp.co.zenvera.android.bargain.data.repository

import android.app.Application
import android.graphics.RectF
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.zenvera.android.bargain.data.repository.leafletmemo.LeafletMemoRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.memoshop.MemoShopOrderRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.productmemo.ProductMemoRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.textmemo.TextMemoRepositoryImpl
import jp.co.zenvera.android.bargain.database.openZenveraDatabase
import jp.co.zenvera.android.bargain.model.memo.LeafletMemo
import jp.co.zenvera.android.bargain.model.memo.MemoShop
import jp.co.zenvera.android.bargain.model.memo.ProductMemo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.threeten.bp.LocalDateTime

/** The memo repositories over the app's own ZenveraDatabase, as DatabaseModule opens it. */
@RunWith(AndroidJUnit4::class)
class MemoRepositoriesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val db = openZenveraDatabase(app)
    private val text = TextMemoRepositoryImpl(db.textMemoDao)
    private val product = ProductMemoRepositoryImpl(db.productMemoDao)
    private val leaflet = LeafletMemoRepositoryImpl(db.leafletMemoDao)
    private val shops = MemoShopOrderRepositoryImpl(db.memoShopOrderDao)
    /**
     * A fixed time rather than the clock, so a checkedAt read back from storage can be compared
     * with assertEquals.
     */
    private val now = LocalDateTime.of(2024, 5, 1, 10, 0)

    @After
    fun close() = db.close()

    /**
     * Builds a product memo for one shop; the fourth argument is set to now when checked and null
     * otherwise, and the tests read it back as checkedAt. Every memo built here has id 0, yet all
     * three inserted in one test are counted, so the stored id is assigned on insert.
     */
    private fun productMemo(shopId: Long, checked: Boolean) = ProductMemo(
        0, shopId, now, if (checked) now else null, "tofu", 98, true, "shop", "chain", "p", null, null, null, 1,
    )

    /**
     * Builds a leaflet memo whose leafletProductId is the key that observeMemoByProduct and
     * deleteMemoByProduct look up; the image URI points at no file and is only stored and read.
     */
    private fun leafletMemo(shopId: Long, leafletProductId: String) = LeafletMemo(
        shopId = shopId, imageUri = "file:///nowhere.jpg", shopName = "shop", chainName = "chain",
        productId = "leaflet", startsDate = null, endsDate = null, crop = RectF(0f, 0f, 1f, 1f),
        leafletProductId = leafletProductId,
    )

    @Test
    fun textMemoIsAddedCheckedAndCleared() = runBlocking {
        val id = text.add(shopId = 7, viewOrder = 1, text = "milk")
        text.add(shopId = 7, viewOrder = 4, text = "eggs")
        text.add(shopId = null, viewOrder = 2, text = "bread")

        // observeMemos(7) lists only shop 7's rows, milk before eggs, and leaves out the memo
        // saved without a shop.
        assertEquals(listOf("milk", "eggs"), text.observeMemos(7).first().map { it.text })
        assertEquals(4, text.getMaxViewOrder(7))
        // observeByShop counts rows, and null selects the memos stored without a shop: one of the
        // three, not all of them.
        assertEquals(2, text.observeByShop(7).first())
        assertEquals(1, text.observeByShop(null).first())

        // Checking a memo goes through addAll, which updates the stored row.
        text.addAll(text.observeMemos(7).first().first { it.id == id }.copy(checkedAt = now))
        // Only milk carries a checkedAt, so deleting shop 7's checked memos leaves eggs.
        text.deleteAllChecked(7)
        assertEquals(listOf("eggs"), text.observeMemos(7).first().map { it.text })
        // deleteByShopId returns how many rows it removed, here the one remaining shop 7 memo.
        assertEquals(1, text.deleteByShopId(7))
        assertEquals(0, text.countByShop(7))
    }

    @Test
    fun memoCountsAndCheckedDeletionPerShop() = runBlocking {
        // Shop 1 gets one checked and one unchecked product memo and shop 2 one unchecked; each
        // shop gets one leaflet memo.
        product.insertAll(productMemo(1, checked = true), productMemo(1, checked = false), productMemo(2, checked = false))
        leaflet.saveMemos(leafletMemo(1, "lp1"), leafletMemo(2, "lp2"))

        // Unlike the text memo count, a null shop here counts across every shop: 2 for shop 1 and
        // 3 in all, and the leaflet counts follow the same rule with 1 and 2.
        assertEquals(2, product.observeMemos(1).first())
        assertEquals(3, product.observeMemos(null).first())
        assertEquals(1, leaflet.observeMemosByShop(1).first())
        assertEquals(2, leaflet.observeMemosByShop(null).first())

        product.deleteAllChecked(1)
        // Only shop 1's unchecked memo is left, so its checkedAt list is a single null.
        assertEquals(listOf<LocalDateTime?>(null), product.observeAllMemos(1).first().map { it.checkedAt })
        assertEquals(1, product.deleteByShopId(2))
        // Removing shop 2's one memo leaves just that unchecked shop 1 memo in the total.
        assertEquals(1, product.observeMemos(null).first())
    }

    @Test
    fun leafletMemoIsCheckedInPlaceAndDeletedByProduct() = runBlocking {
        leaflet.saveMemos(leafletMemo(3, "lp3"))
        // single() also asserts that exactly one memo was saved for shop 3.
        val saved = leaflet.observeMemoShop(3).first().single()

        // Checking an existing memo overwrites its row instead of failing on the taken id.
        leaflet.saveMemo(saved.copy(checkedAt = now))
        assertEquals(now, leaflet.findMemo(saved.id)?.checkedAt)
        assertNotNull(leaflet.observeMemoByProduct("lp3").first())

        leaflet.deleteMemoByProduct("lp3")
        // Deleting by leaflet product id removed the only memo of shop 3.
        assertEquals(0, leaflet.getMemoCountForShop(3))
    }

    @Test
    fun memoShopsKeepTheirOrderAndDropRemovedShops() = runBlocking {
        // Shops are listed in the order they were added.
        shops.addMemoShop(1, "a", "A")
        shops.addMemoShop(2, "b", "B")
        shops.addMemoShop(3, "c", "C")
        assertEquals(listOf(1L, 2L, 3L), shops.getOrderedMemoShops().first().map { it.shopId })

        // replaceAll sets both which shops there are and their order: shop 2, absent from the new
        // list, is gone.
        shops.replaceAll(listOf(MemoShop(3, "c", "C"), MemoShop(1, "a", "A")))
        assertEquals(listOf(3L, 1L), shops.getOrderedMemoShops().first().map { it.shopId })

        // deleteAll returns the shops it removed, still in their stored order, after which the
        // flow emits an empty list.
        assertEquals(listOf(3L, 1L), shops.deleteAll().map { it.shopId })
        assertEquals(emptyList<MemoShop>(), shops.getOrderedMemoShops().first())
    }
}
