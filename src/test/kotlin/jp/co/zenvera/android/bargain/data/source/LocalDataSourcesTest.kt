/*
 * Checks three local data sources against the app's real Room database, opened through the same
 * module function the app uses. Each test gets a fresh instance that is closed after the test. The
 * coupon test saves two use records, one flagged true and one flagged false. It then shows that
 * the id filter returns any stored id whatever its flag, while isUsedCoupon follows the flag. The
 * second test checks that a post request is matched by both shop and day, and that version history
 * rows come back as stored until deleteAll clears them.
 */
package jp.co.zenvera.android.bargain.data.source

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.zenvera.android.bargain.data.source.couponusehistory.CouponUseHistoryLocalDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.postrequest.PostRequestHistoryLocalDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.version.VersionHistoryLocalDataSourceImpl
import jp.co.zenvera.android.bargain.database.entity.CouponUseHistoryEntity
import jp.co.zenvera.android.bargain.database.openZenveraDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/** Local data sources over the app's Room database, as DatabaseModule opens it. */
@RunWith(AndroidJUnit4::class)
class LocalDataSourcesTest {
    /**
     * JUnit builds a new instance for each test method, so each test opens its own connection
     * here.
     */
    private val db = openZenveraDatabase(ApplicationProvider.getApplicationContext<Application>())

    /**
     * Closing after each test releases the connection before the next instance opens the same
     * database again.
     */
    @After
    fun close() = db.close()

    @Test
    fun couponUseHistoryIsReadWithoutDeletingIt() = runBlocking {
        val source = CouponUseHistoryLocalDataSourceImpl(db.couponUseHistoryDao)
        source.save(CouponUseHistoryEntity("a", true, LocalDateTime.of(2024, 5, 1, 10, 0)))
        source.save(CouponUseHistoryEntity("b", false, LocalDateTime.of(2024, 5, 1, 11, 0)))

        // "c" was never saved, so it drops out. "b" is returned even though its flag is false, so
        // the filter matches on stored id alone. The result is turned into a set because its order
        // is not part of the check.
        assertEquals(setOf("a", "b"), source.filterCouponIdsAlreadyUsed(listOf("a", "b", "c")).toSet())
        // Reading again finds the same rows: the lookup does not delete them.
        assertEquals(listOf("a"), source.filterCouponIdsAlreadyUsed(listOf("a")))
        // Unlike the filter, isUsedCoupon follows the flag: "b" is stored but false, and "c" is
        // unknown, so both answer false.
        assertTrue(source.isUsedCoupon("a"))
        assertFalse(source.isUsedCoupon("b"))
        assertFalse(source.isUsedCoupon("c"))
    }

    @Test
    fun postRequestAndVersionHistoriesReadWhatWasStored() = runBlocking {
        val requests = PostRequestHistoryLocalDataSourceImpl(db.postRequestHistoryDao)
        val day = LocalDate.of(2024, 5, 1)
        assertFalse(requests.hasRequest(7, day))
        requests.insertRequest(7, day)
        assertTrue(requests.hasRequest(7, day))
        // A request is keyed by shop and day, so the following day for shop 7 still reads as free.
        assertFalse(requests.hasRequest(7, day.plusDays(1)))

        val versions = VersionHistoryLocalDataSourceImpl(db.versionHistoryDao)
        versions.insertVersionHistory(660001)
        versions.insertVersionHistory(670001)
        // Compared as a set because the order of getAll is not checked here.
        assertEquals(setOf(660001, 670001), versions.getAll().map { it.appVersionCode }.toSet())
        versions.deleteAll()
        assertTrue(versions.getAll().isEmpty())
    }
}
