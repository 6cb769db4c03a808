/*
 * Checks the rules three small repositories apply on top of their storage: which read
 * update-information codes are kept, which saved version code counts as latest or oldest, and how
 * a coupon's last use maps to a grace state. The version and coupon repositories sit on DAOs of a
 * database opened per test instance and closed after each test; the read-state repository works
 * over UpdateInformationReadState instead.
 */
package jp.co.zenvera.android.bargain.data.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.zenvera.android.bargain.data.repository.couponhistory.di.CouponUseHistoryRepositoryModule
import jp.co.zenvera.android.bargain.data.repository.couponusehistory.CouponUseHistoryRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.updateinformation.UpdateInformationReadStateRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.version.VersionHistoryRepositoryImpl
import jp.co.zenvera.android.bargain.data.source.couponusehistory.CouponUseHistoryLocalDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.version.VersionHistoryLocalDataSourceImpl
import jp.co.zenvera.android.bargain.database.entity.CouponUseHistoryEntity
import jp.co.zenvera.android.bargain.database.openZenveraDatabase
import jp.co.zenvera.android.bargain.model.CouponUseGraceState
import jp.co.zenvera.android.bargain.model.ZenveraVersionCode
import jp.co.zenvera.android.bargain.preferences.UpdateInformationReadState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.threeten.bp.LocalDateTime

@RunWith(AndroidJUnit4::class)
class RepositoryRulesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val db = openZenveraDatabase(app)

    @After
    fun close() = db.close()

    @Test
    fun readUpdateInformationStaysReadAndUnknownCodesAreDropped() = runBlocking {
        // Cleared first so that only the codes added below are present when the set is read back.
        val state = UpdateInformationReadState(app).apply { clear() }
        val repository = UpdateInformationReadStateRepositoryImpl(state)
        // A raw code written straight to the store; after markAsRead it is in neither the
        // repository's list nor the stored set, as the asserts below expect.
        state.addAlreadyReadVersionCode("600001")
        repository.markAsRead(ZenveraVersionCode.fromVersionCode(610001))

        assertEquals(listOf(ZenveraVersionCode.fromVersionCode(610001)), repository.readVersionCodes.first())
        assertEquals(setOf("610001"), state.alreadyReadFlow.first())
    }

    @Test
    fun versionHistoryGivesTheHighestAndLowestSavedCode() = runBlocking {
        val repository = VersionHistoryRepositoryImpl(VersionHistoryLocalDataSourceImpl(db.versionHistoryDao))
        // With no saved code the latest lookup returns null rather than failing.
        assertNull(repository.getLatestVersionCode())
        // Saved out of numeric order, so the asserts show latest and oldest go by value, not by
        // insertion: 670001 is highest and 610001 lowest.
        listOf(640001, 610001, 670001).forEach { repository.saveVersionCode(ZenveraVersionCode.fromVersionCode(it)) }

        assertEquals(670001, repository.getLatestVersionCode()?.versionCode)
        assertEquals(610001, repository.getOldestVersionCode()?.versionCode)
    }

    @Test
    fun couponUseHistoryAndGracePeriod() = runTest {
        val local = CouponUseHistoryLocalDataSourceImpl(db.couponUseHistoryDao)
        // The module's provided repository answers the plain history lookup: a product id saved as
        // used reads true, one never saved reads false.
        val repository = CouponUseHistoryRepositoryModule.provideRepository(local)
        local.save(CouponUseHistoryEntity("used", true, LocalDateTime.now()))
        assertTrue(repository.getProductUseHistory("used"))
        assertFalse(repository.getProductUseHistory("never"))

        // 600 seconds of grace: used 120 seconds ago counts down from 480, 700 seconds ago is over.
        val rules = CouponUseHistoryRepositoryImpl(local, 600)
        fun usedSecondsAgo(seconds: Long) = CouponUseHistoryEntity("c", true, LocalDateTime.now().minusSeconds(seconds))
        // first() takes only the first emitted state, so the test does not wait on a flow that
        // keeps emitting as time passes.
        assertEquals(CouponUseGraceState.Limited(480), rules.mapUseGraceStateFlow(usedSecondsAgo(120)).first())
        assertEquals(CouponUseGraceState.Expired, rules.mapUseGraceStateFlow(usedSecondsAgo(700)).first())
        // With no use record there is no limit at all.
        assertEquals(CouponUseGraceState.NoLimit, rules.mapUseGraceStateFlow(null).first())
    }
}
