/*
 * Tests ABTestManagerImpl over the real ABTestRepositoryImpl and the target numbers stored in
 * ABTestTargetNumberState. Only the remote group list and the version history are replaced by
 * fixed answers. Targets a and b take consecutive ranges of a number from 1 to 100, so with rates
 * 30 and 70, numbers 1–30 mean A and 31–100 mean B. The tests check three things: a drawn number
 * persists across managers, numbers stored for tests missing from the group list are reset, and
 * scope and version filters leave the user unassigned.
 */
package jp.co.zenvera.android.bargain.abtest

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.lang.reflect.Proxy
import jp.co.zenvera.android.bargain.data.enums.abtest.ABTargetType
import jp.co.zenvera.android.bargain.data.enums.abtest.ABTestName
import jp.co.zenvera.android.bargain.data.enums.abtest.ABTesterScope
import jp.co.zenvera.android.bargain.data.model.abtest.ABTestGroup
import jp.co.zenvera.android.bargain.data.model.abtest.ABTestTarget
import jp.co.zenvera.android.bargain.data.repository.abtest.ABTestRepository
import jp.co.zenvera.android.bargain.data.repository.abtest.ABTestRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.version.VersionHistoryRepository
import jp.co.zenvera.android.bargain.data.source.remoteconfig.RemoteConfigDataSource
import jp.co.zenvera.android.bargain.model.ZenveraVersionCode
import jp.co.zenvera.android.bargain.preferences.ABTestTargetNumberState
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ABTestManagerImplTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val state = ABTestTargetNumberState(app)
    /**
     * Used both as the app's own version and as the latest version in history.
     */
    private val current = ZenveraVersionCode.fromVersionCode(670001)
    /**
     * Rates 30 and 70 sum to 100, so A covers 1–30 and B covers 31–100.
     */
    private val a = ABTestTarget(ABTargetType.A, 30)
    private val b = ABTestTarget(ABTargetType.B, 70)

    private fun group(scope: ABTesterScope = ABTesterScope.ALL, version: ZenveraVersionCode? = null, targets: List<ABTestTarget> = listOf(a, b)) =
        ABTestGroup(ABTestName.UNKNOWN, scope, targets, version)

    /** The real repository over the stored numbers; only the remote config groups are given. */
    private fun manager(vararg groups: ABTestGroup, oldest: ZenveraVersionCode? = current): ABTestManagerImpl {
        // Every call on this proxy returns null, and the repository below overrides the group
        // list, so the tests never depend on this source.
        val source = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteConfigDataSource::class.java)) { _, _, _ -> null } as RemoteConfigDataSource
        // Delegation keeps the real number storage and range logic and swaps only getABTestGroups.
        val repository = object : ABTestRepository by ABTestRepositoryImpl(source, state) {
            override fun getABTestGroups() = flowOf(groups.toList())
        }
        val versions = object : VersionHistoryRepository {
            override suspend fun getLatestVersionCode() = current
            // Null or an older oldest version decides whether this user counts as new for NEW_USER
            // groups.
            override suspend fun getOldestVersionCode() = oldest
            override suspend fun saveVersionCode(zenveraVersionCode: ZenveraVersionCode) {}
        }
        return ABTestManagerImpl(repository, versions, current)
    }

    @Test
    fun assignedNumberIsKeptAcrossLaunchesAndOldTestsAreDropped() = runBlocking {
        state.setTargetNumber("finished_test", 42)
        val first = manager(group())
        val type = first.findTargetType(ABTestName.UNKNOWN)
        val number = state.getTargetNumber(ABTestName.UNKNOWN.label)
        assertTrue(number in 1..100)
        // The drawn number must land in the range of the type returned: 30 or below means A,
        // anything else B.
        assertEquals(if (number <= 30) ABTargetType.A else ABTargetType.B, type)
        assertEquals(0, state.getTargetNumber("finished_test"))

        // a later launch keeps the user in the same group
        assertEquals(type, manager(group()).findTargetType(ABTestName.UNKNOWN))
        // The second manager reuses the stored number instead of drawing a new one.
        assertEquals(number, state.getTargetNumber(ABTestName.UNKNOWN.label))
    }

    @Test
    fun targetsTakeConsecutiveRanges() = runBlocking {
        val manager = manager(group())
        manager.updateTargetType(ABTestName.UNKNOWN, b)
        // Choosing b stores 100, the top of B's range 31–100, so the number maps back to B.
        assertEquals(100, state.getTargetNumber(ABTestName.UNKNOWN.label))
        assertEquals(ABTargetType.B, manager.findTargetType(ABTestName.UNKNOWN))
        assertTrue(manager.isTarget(ABTestName.UNKNOWN, ABTargetType.B))
        manager.updateTargetType(ABTestName.UNKNOWN, a)
        assertEquals(ABTargetType.A, manager.findTargetType(ABTestName.UNKNOWN))

        // 30 is the last number in A's range and 31 the first in B's.
        assertEquals(ABTargetType.A, manager.getTargetTypeForNumber(group(), 30))
        assertEquals(ABTargetType.B, manager.getTargetTypeForNumber(group(), 31))
        // rates summing below the number leave the user out of the test
        assertNull(manager.getTargetTypeForNumber(group(targets = listOf(a)), 31))
    }

    @Test
    fun testsForOtherUsersOrVersionsAssignNothing() = runBlocking {
        val upgraded = ZenveraVersionCode.fromVersionCode(660001)
        // The oldest recorded version, 660001, is older than the current 670001, so this user
        // installed an earlier version and a NEW_USER group assigns nothing.
        val newUsersOnly = manager(group(scope = ABTesterScope.NEW_USER), oldest = upgraded)
        assertNull(newUsersOnly.findTargetType(ABTestName.UNKNOWN))
        assertFalse(newUsersOnly.isTarget(ABTestName.UNKNOWN, ABTargetType.A))
        // no version history counts as a new install
        assertTrue(manager(group(scope = ABTesterScope.NEW_USER), oldest = null).findTargetType(ABTestName.UNKNOWN) != null)

        // A group tied to 660001 assigns nothing on 670001. Tied to the current version, it
        // assigns a type.
        assertNull(manager(group(version = upgraded)).findTargetType(ABTestName.UNKNOWN))
        assertTrue(manager(group(version = current)).findTargetType(ABTestName.UNKNOWN) != null)
        // With no groups at all, no type is found.
        assertNull(manager().findTargetType(ABTestName.UNKNOWN))
    }
}
