/*
 * Builds an old-format database file with plain SQLite helpers, then opens it through the app's
 * Room setup so that its migrations run, and checks the rows that come out. writeDatabase creates
 * a named file at a chosen user version, and its onCreate runs the setup SQL supplied by the test.
 * The Room open that follows sees that older version and upgrades the file. The first test also
 * writes a second legacy file named after the package with ".orma.db"; its rows are expected to
 * appear in the version history and shop order tables. The second test replays the early migration
 * steps by hand to reach the version-15 layout, seeds memos and checks how the later steps reshape
 * them.
 */
package jp.co.zenvera.android.bargain.database

import android.app.Application
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.zenvera.android.bargain.database.entity.memo.MemoShopOrderEntity
import jp.co.zenvera.android.bargain.database.migrator.CouponNotificationMigrator
import jp.co.zenvera.android.bargain.database.migrator.CouponUseHistoryMigrator
import jp.co.zenvera.android.bargain.database.migrator.DateAndDateTimeRecoverMigrator
import jp.co.zenvera.android.bargain.database.migrator.MemoMigrator
import jp.co.zenvera.android.bargain.database.migrator.PostRequestHistoryMigrator
import jp.co.zenvera.android.bargain.database.migrator.RecipeShowHistoryMigrator
import jp.co.zenvera.android.bargain.database.migrator.SubscribedShopOrderMigrator
import jp.co.zenvera.android.bargain.database.migrator.VersionHistoryMigrator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Opens a zenvera.db left at an older schema version through the app's migrations. */
@RunWith(AndroidJUnit4::class)
class ZenveraDatabaseMigrationTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * The file is deleted first, so onCreate always runs and the file holds exactly what setUp
     * writes, stamped with the given version. onUpgrade is therefore never reached and does
     * nothing.
     */
    private fun writeDatabase(name: String, version: Int, setUp: (SupportSQLiteDatabase) -> Unit) {
        app.deleteDatabase(name)
        val callback = object : SupportSQLiteOpenHelper.Callback(version) {
            override fun onCreate(db: SupportSQLiteDatabase) = setUp(db)
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        val helper = FrameworkSQLiteOpenHelperFactory()
            .create(SupportSQLiteOpenHelper.Configuration.builder(app).name(name).callback(callback).build())
        // Asking for the writable database is what runs onCreate and records the version. Closing
        // then frees the file for Room to open.
        helper.writableDatabase
        helper.close()
    }

    // Version 1 held coupon_balloon_histories, which the 2 to 3 step drops.
    private fun version1(db: SupportSQLiteDatabase) =
        db.execSQL("CREATE TABLE `coupon_balloon_histories` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))")

    @Test
    fun version1MigratesToLatestAndCopiesOrmaData() = runBlocking {
        // In the legacy table, shop 10 is stored with index 1 and shop 20 with index 0, inserted
        // in that order.
        writeDatabase("${app.packageName}.orma.db", 1) {
            it.execSQL("CREATE TABLE `VersionHistory` (`version_code` INTEGER)")
            it.execSQL("INSERT INTO `VersionHistory` VALUES (600), (610)")
            it.execSQL("CREATE TABLE `subscribed_shop_orders` (`index` INTEGER, `shopId` INTEGER)")
            it.execSQL("INSERT INTO `subscribed_shop_orders` VALUES (1, 10), (0, 20)")
        }
        writeDatabase("zenvera.db", 1, ::version1)

        val db = openZenveraDatabase(app)
        assertEquals(setOf(600, 610), db.versionHistoryDao.getAll().map { it.appVersionCode }.toSet())
        // The expected list puts 20 first because its legacy index is 0, then 10 with index 1.
        // This is the reverse of the order in which they were inserted.
        assertEquals(listOf(20L, 10L), db.subscribedShopOrderDao.getAll().map { it.shopId })
        db.close()
    }

    @Test
    fun version15MemosSurviveTheMemoRework() = runBlocking {
        // onCreate builds version 1, then applies each listed step in list order to this same
        // connection, so the schema is the one those steps produce rather than one written by
        // hand.
        writeDatabase("zenvera.db", 15) { old ->
            version1(old)
            listOf(
                ZenveraDatabase_AutoMigration_1_2_Impl(), ZenveraDatabase_AutoMigration_2_3_Impl(),
                ZenveraDatabase_AutoMigration_3_4_Impl(), ZenveraDatabase_AutoMigration_4_5_Impl(),
                ZenveraDatabase_AutoMigration_5_7_Impl(), VersionHistoryMigrator(app), SubscribedShopOrderMigrator(app),
                RecipeShowHistoryMigrator(), PostRequestHistoryMigrator(), CouponUseHistoryMigrator(), MemoMigrator(),
                CouponNotificationMigrator(), DateAndDateTimeRecoverMigrator(),
            ).forEach { it.migrate(old) }
            // The inserts are positional, so they depend on the column order the steps above leave
            // behind. The second text memo and the second product memo carry 200 in their third
            // column, where the others hold NULL.
            old.execSQL("INSERT INTO text_memos VALUES (1, 100, NULL, 'milk'), (2, 100, 200, 'eggs')")
            old.execSQL("INSERT INTO product_memos VALUES (1, 100, NULL, 'tofu', 98, 1, 5, 'Shop5', 'Chain5', 'p1', NULL, NULL, NULL)")
            old.execSQL("INSERT INTO product_memos VALUES (2, 100, 200, 'natto', 88, 1, 6, 'Shop6', 'Chain6', 'p2', NULL, NULL, NULL)")
            old.execSQL("INSERT INTO leaflet_memos VALUES (3, 100, NULL, 7, 'Shop7', 'Chain7', 'l1', NULL, NULL, 'file:///data/m3', NULL)")
        }

        val db = openZenveraDatabase(app)
        // Only the memos whose third column was NULL survive the rework. The text memo comes out
        // with shop id 0 and view order 0.
        assertEquals(listOf(Triple("milk", 0L, 0)), db.textMemoDao.getAll().first().map { Triple(it.text, it.shopId, it.viewOrder) })
        assertEquals(listOf(1L), db.productMemoDao.getAll().first().map { it.id })
        // Shop order rows are expected for shops 5 and 7, the shops of the surviving product and
        // leaflet memos, each with view order 0. Shop 6 belonged to the dropped product memo and
        // does not appear.
        assertEquals(
            setOf(MemoShopOrderEntity(5, 0, "Shop5", "Chain5"), MemoShopOrderEntity(7, 0, "Shop7", "Chain7")),
            db.memoShopOrderDao.getAllOnce().toSet(),
        )
        val leaflet = db.leafletMemoDao.getById(3)!!
        // The stored image path gains a ".jpg" suffix, and the leaflet product id stays null.
        assertEquals("file:///data/m3.jpg" to null, leaflet.imageUri to leaflet.leafletProductId)
        db.close()
    }
}
