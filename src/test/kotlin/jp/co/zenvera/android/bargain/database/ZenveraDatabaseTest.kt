/*
 * Exercises the DAOs of the app's Room database, plus the separate dislike-recipe database,
 * through the module functions the app uses. The opener function passes the full set of migrators
 * to DatabaseModule, and the other database tests call it too, so every test opens the database
 * the way the app does. Each test works on a fresh database that is closed in @After. Small
 * builders make memo and coupon entities around one fixed time, so expected values can be written
 * as copies. The tests pin down behaviour that callers depend on: which deletes spare unchecked
 * rows, which inserts replace, ignore or fail on a duplicate key, and how time bounds are
 * compared.
 */
package jp.co.zenvera.android.bargain.database

import android.app.Application
import android.database.sqlite.SQLiteConstraintException
import android.graphics.RectF
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.zenvera.android.bargain.database.di.DatabaseModule
import jp.co.zenvera.android.bargain.database.entity.CouponNotificationEntity
import jp.co.zenvera.android.bargain.database.entity.CouponUseHistoryEntity
import jp.co.zenvera.android.bargain.database.entity.DislikeRecipeEntity
import jp.co.zenvera.android.bargain.database.entity.PopupPromotionHistoryEntity
import jp.co.zenvera.android.bargain.database.entity.PostRequestHistoryEntity
import jp.co.zenvera.android.bargain.database.entity.RecipeShowHistoryEntity
import jp.co.zenvera.android.bargain.database.entity.SubscribedShopOrderEntity
import jp.co.zenvera.android.bargain.database.entity.memo.LeafletMemoEntity
import jp.co.zenvera.android.bargain.database.entity.memo.MemoShopOrderEntity
import jp.co.zenvera.android.bargain.database.entity.memo.ProductMemoEntity
import jp.co.zenvera.android.bargain.database.entity.memo.TextMemoEntity
import jp.co.zenvera.android.bargain.database.migrator.CouponNotificationMigrator
import jp.co.zenvera.android.bargain.database.migrator.CouponUseHistoryMigrator
import jp.co.zenvera.android.bargain.database.migrator.DateAndDateTimeRecoverMigrator
import jp.co.zenvera.android.bargain.database.migrator.FixMemoImprovementMigrator
import jp.co.zenvera.android.bargain.database.migrator.LeafletMemoFileExtensionMigrator
import jp.co.zenvera.android.bargain.database.migrator.LeafletProductIdAddMigrator
import jp.co.zenvera.android.bargain.database.migrator.MemoImprovementMigrator
import jp.co.zenvera.android.bargain.database.migrator.MemoMigrator
import jp.co.zenvera.android.bargain.database.migrator.PostRequestHistoryMigrator
import jp.co.zenvera.android.bargain.database.migrator.RecipeShowHistoryMigrator
import jp.co.zenvera.android.bargain.database.migrator.SubscribedShopOrderMigrator
import jp.co.zenvera.android.bargain.database.migrator.VersionHistoryMigrator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/** Opens the databases the way DatabaseModule builds them for the app. */
fun openZenveraDatabase(app: Application): ZenveraDatabase = DatabaseModule.provideZenveraDatabase(
    app, LeafletProductIdAddMigrator(), LeafletMemoFileExtensionMigrator(), FixMemoImprovementMigrator(),
    MemoImprovementMigrator(), DateAndDateTimeRecoverMigrator(), CouponNotificationMigrator(), MemoMigrator(),
    CouponUseHistoryMigrator(), PostRequestHistoryMigrator(), RecipeShowHistoryMigrator(),
    SubscribedShopOrderMigrator(app), VersionHistoryMigrator(app),
)

/**
 * JUnit creates one instance per test method, so db below is opened per test and closed by
 * close().
 */
@RunWith(AndroidJUnit4::class)
class ZenveraDatabaseTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val db = openZenveraDatabase(app)
    // One fixed timestamp serves as both created and checked time, so a stored entity compares
    // equal to a freshly built one.
    private val now = LocalDateTime.of(2024, 5, 1, 10, 0)

    @After
    fun close() = db.close()

    // An id of 0 lets the database assign the key, which insertAll returns. A checked memo gets
    // now as checkedAt; an unchecked one gets null.
    private fun textMemo(shopId: Long, checked: Boolean, text: String = "milk") =
        TextMemoEntity(0, now, if (checked) now else null, text, shopId, 1)

    // The product id string is derived from id, for example "p5" for id 5. The view order defaults
    // to 0.
    private fun productMemo(id: Long, shopId: Long, checked: Boolean, viewOrder: Int = 0) = ProductMemoEntity(
        id, now, if (checked) now else null, "tofu", 98, true, shopId, "shop", "chain", "p$id", null,
        LocalDate.of(2024, 5, 1), null, viewOrder,
    )

    // The leaflet product id is "lp" plus the id, for example "lp0", which
    // observeByLeafletProductId looks up below.
    private fun leafletMemo(id: Long, shopId: Long, checked: Boolean) = LeafletMemoEntity(
        id, now, if (checked) now else null, shopId, "shop", "chain", "leaflet", null, null, "file:///m.jpg",
        RectF(1f, 2f, 3f, 4f), "lp$id",
    )

    // Every coupon uses shop id 7, which the getByShopAndProduct(7, …) lookups below rely on.
    // endedAt is compared directly against the bounds passed to getExpired and deleteExpired.
    private fun coupon(productId: String, endedAt: Long, enabled: Boolean = true, fired: Boolean = false) =
        CouponNotificationEntity(productId, 7, 100f, 35.0, 139.0, 0, endedAt, "shop", "10% off", "grocery", "c", fired, enabled)

    @Test
    fun textMemoRoundTripAndCounts() = runBlocking {
        val dao = db.textMemoDao
        val ids = dao.insertAll(textMemo(1, checked = false), textMemo(1, checked = true, text = "eggs"))
        assertEquals(2, ids.size)
        val stored = dao.getById(ids[0])!!
        assertEquals(textMemo(1, checked = false).copy(id = ids[0]), stored)
        // Both count queries return 2 for the two memos of shop 1, while getByShopId returns 1 for
        // the same rows, one of which is checked and one not.
        assertEquals(2, dao.observeAllByShopId(1).first())
        assertEquals(2, dao.getCountByShopId(1))
        assertEquals(1, dao.getByShopId(1))

        // upsertAll with an existing id updates that row in place instead of adding one.
        dao.upsertAll(stored.copy(text = "soy milk"))
        assertEquals("soy milk", dao.getById(ids[0])!!.text)
    }

    @Test
    fun memoDeletesRemoveOnlyCheckedUnlessAskedForTheWholeShop() = runBlocking {
        val text = db.textMemoDao
        text.insertAll(textMemo(1, false), textMemo(1, true), textMemo(2, true))
        // deleteByShopId removes only the checked memos of shop 1; the unchecked one stays.
        text.deleteByShopId(1)
        assertEquals(listOf(false), text.observeByShopId(1).first().map { it.checkedAt != null })
        // deleteAll also spares unchecked rows. Of the unchecked memo in shop 1 and the checked
        // memo in shop 2, one row is left, and the next line shows it is the one in shop 1.
        text.deleteAll()
        assertEquals(1, text.getAll().first().size)
        // The IncludeChecked variant deletes whatever the checkedAt value and returns the number
        // of rows deleted.
        assertEquals(1, text.deleteByShopIdIncludeChecked(1))

        val product = db.productMemoDao
        product.insertAll(productMemo(0, 1, false, viewOrder = 4), productMemo(0, 1, true), productMemo(0, 2, true))
        // Product memos follow the same rule: only the unchecked shop-1 memo with view order 4
        // survives, so the maximum view order for shop 1 is 4.
        product.deleteAll()
        assertEquals(1, product.observeCount().first())
        assertEquals(4, product.getMaxViewOrder(1))
        assertEquals(1, product.deleteByShopIdIncludeChecked(1))

        val leaflet = db.leafletMemoDao
        leaflet.insertAll(leafletMemo(0, 1, false), leafletMemo(0, 1, true))
        leaflet.deleteByShopId(1)
        // For leaflet memos, observeAllByShopId emits a count, here 1 for the unchecked memo left
        // after the delete.
        assertEquals(1, leaflet.observeAllByShopId(1).first())
    }

    @Test
    fun memoInsertAssignsIdsAndKeepsCropWhileInsertAllReplaces() = runBlocking {
        val dao = db.leafletMemoDao
        // Inserting with id 0 returns the key the database generated.
        val id = dao.insert(leafletMemo(0, 1, false))
        assertTrue(id > 0)
        val stored = dao.getById(id)!!
        // The crop rectangle survives storage with all four values intact.
        assertEquals(RectF(1f, 2f, 3f, 4f), stored.crop)
        assertEquals(stored, dao.observeByLeafletProductId("lp0").first())
        // insert refuses an existing id with a constraint error. insertAll, on the next lines,
        // replaces the row, so one row remains with the new shop name.
        val duplicate = runCatching { dao.insert(stored.copy(shopName = "other")) }.exceptionOrNull()
        assertTrue(duplicate is SQLiteConstraintException)
        dao.insertAll(stored.copy(shopName = "other"))
        assertEquals(listOf("other"), dao.observeByShopAndProduct(1, "leaflet").first().map { it.shopName })

        val products = db.productMemoDao
        products.insertAll(productMemo(5, 1, false))
        // Product insertAll fails on an existing id, unlike leaflet insertAll; here only upsertAll
        // overwrites the row.
        assertTrue(runCatching { products.insertAll(productMemo(5, 1, true)) }.isFailure)
        products.upsertAll(productMemo(5, 1, true))
        assertEquals(listOf(now), products.observeByShopId(1).first().map { it.checkedAt })
    }

    @Test
    fun couponNotificationsIgnoreDuplicatesAndExpireByEndTime() = runBlocking {
        val dao = db.couponNotificationDao
        assertTrue(dao.insert(coupon("a", endedAt = 1000)) >= 0)
        // A duplicate insert is ignored and returns -1, and the stored row keeps endedAt 1000 and
        // its unfired state.
        assertEquals(-1L, dao.insert(coupon("a", endedAt = 5000, fired = true)))
        assertEquals(1000L, dao.getByShopAndProduct(7, "a")!!.endedAt)
        dao.insert(coupon("b", endedAt = 1001))
        dao.insert(coupon("c", endedAt = 10, enabled = false))
        // With the bound at 1000, "a" (1000) counts as expired and "b" (1001) does not. "c" is
        // left out even though it ended at 10, because it is disabled.
        assertEquals(listOf("a"), dao.getExpired(1000).map { it.productId })

        dao.update(coupon("b", endedAt = 1001, fired = true))
        assertTrue(dao.getByShopAndProduct(7, "b")!!.fired)
        // Afterwards only "b" (1001, now fired) remains. "c" is deleted even though it is
        // disabled, so this delete does not filter on enabled the way getExpired does.
        dao.deleteExpired(1001)
        assertEquals(listOf("b"), dao.getAll().map { it.productId })
        dao.delete(7, "b")
        assertNull(dao.getByShopAndProduct(7, "b"))
    }

    @Test
    fun ordersAndHistoriesFollowTheirKeysAndTimes() = runBlocking {
        val shops = db.subscribedShopOrderDao
        // The second insert reuses index 1 and replaces shop 30 with 40, so the index is the key.
        // getAll returns rows in index order: 20, then 40.
        shops.insertAll(SubscribedShopOrderEntity(1, 30), SubscribedShopOrderEntity(0, 20))
        shops.insertAll(SubscribedShopOrderEntity(1, 40))
        assertEquals(listOf(20L, 40L), shops.getAll().map { it.shopId })

        val memoShops = db.memoShopOrderDao
        memoShops.insertAll(MemoShopOrderEntity(1, 2, "", ""), MemoShopOrderEntity(2, 1, "A", "B"))
        // Rows come back by ascending view order: shop 2 (order 1) before shop 1 (order 2).
        assertEquals(listOf(2L, 1L), memoShops.observeAll().first().map { it.shopId })
        // Only shop 1 has empty shop and chain names. After update fills them in, the empty-name
        // query returns nothing.
        assertEquals(listOf(1L), memoShops.getAllWithEmptyName().map { it.shopId })
        memoShops.update(MemoShopOrderEntity(1, 2, "Shop", "Chain"))
        assertEquals(emptyList<MemoShopOrderEntity>(), memoShops.getAllWithEmptyName())
        assertEquals(2, memoShops.getMaxViewOrder())

        val popups = db.popupPromotionHistoryDao
        popups.insertAll(PopupPromotionHistoryEntity(1, now.minusHours(2)), PopupPromotionHistoryEntity(2, now))
        // Of the two entries, one at the given time and one two hours later, the count is 1.
        assertEquals(1, popups.countWithinPeriod(now.minusHours(2)))
        // The older entry is removed, and the entry exactly at now is kept.
        popups.deleteBefore(now)
        assertEquals(listOf(2L), popups.getAll().map { it.displayControlId })

        val recipes = db.recipeShowHistoryDao
        recipes.insert(RecipeShowHistoryEntity(1, "a", "x", null, now))
        recipes.insert(RecipeShowHistoryEntity(2, "b", "y", "u", now.minusDays(1)))
        recipes.insert(RecipeShowHistoryEntity(1, "a2", "x", null, now.plusDays(1)))
        // The third insert reuses recipe id 1 and replaces that row, so getAll counts 2 rows.
        assertEquals(2, recipes.getAll())
        assertEquals(listOf(1L, 2L), recipes.observeAll().first().map { it.recipeId })
        // getLatest runs on Dispatchers.IO, off the test's main thread, where Room refuses
        // blocking queries.
        assertEquals(2L, withContext(Dispatchers.IO) { recipes.getLatest() }.recipeId)
    }

    @Test
    fun couponUseHistoriesAreFoundAndDeletedByIdList() = runBlocking {
        val dao = db.couponUseHistoryDao
        dao.insertAll(CouponUseHistoryEntity("a", true, now), CouponUseHistoryEntity("b", false, now))
        // Unknown ids such as "z" are simply absent from the result, and an empty id list yields
        // an empty list instead of failing.
        assertEquals(setOf("a", "b"), dao.getByCouponIds(listOf("a", "b", "z")).map { it.productId }.toSet())
        assertEquals(emptyList<CouponUseHistoryEntity>(), dao.getByCouponIds(emptyList()))
        dao.deleteByCouponIds(listOf("a"))
        assertEquals(CouponUseHistoryEntity("b", false, now), dao.observeByCouponId("b").first())
        assertNull(dao.getByCouponId("a"))
        // Post requests are counted per shop and day: the stored day gives 1 and the next day 0,
        // summing to 1.
        assertEquals(1, db.postRequestHistoryDao.run {
            insertAll(PostRequestHistoryEntity(3, LocalDate.of(2024, 5, 1)))
            countByShopAndDate(3, LocalDate.of(2024, 5, 1)) + countByShopAndDate(3, LocalDate.of(2024, 5, 2))
        })
    }

    @Test
    fun dislikedRecipesAreKeptOncePerRecipe() = runBlocking {
        // Dislikes live in their own database, which @After does not close, so this test closes it
        // itself.
        val dislikes = DatabaseModule.provideDislikeRecipeDatabase(app)
        val dao = DatabaseModule.provideDislikeRecipeDao(dislikes)
        dao.insert(DislikeRecipeEntity(9))
        // Inserting the same recipe id twice leaves a single row.
        dao.insert(DislikeRecipeEntity(9))
        assertEquals(listOf(DislikeRecipeEntity(9)), dao.getAll().first())
        dislikes.close()
    }
}
