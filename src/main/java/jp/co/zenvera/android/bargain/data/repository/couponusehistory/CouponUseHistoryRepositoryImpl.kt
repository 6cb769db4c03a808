/*
 * Saves coupon uses in a local store and turns the stored history for one coupon into LiveData.
 * The LiveData carries either a per-second grace-period countdown state or a one-time-used flag.
 * Each record is judged by the seconds between its usedAt and now, measured against
 * useGracePeriodSec. Both streams are retried three times on failure, then log the error and emit
 * a fallback value.
 */
package jp.co.zenvera.android.bargain.data.repository.couponusehistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import jp.co.zenvera.android.bargain.data.source.couponusehistory.CouponUseHistoryLocalDataSource
import jp.co.zenvera.android.bargain.database.entity.CouponUseHistoryEntity
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.CouponUseGraceState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.transformLatest
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit
import timber.log.Timber

class CouponUseHistoryRepositoryImpl(
    private val localDataSource: CouponUseHistoryLocalDataSource,
    private val useGracePeriodSec: Int
) : CouponUseHistoryRepository {

    override suspend fun getProductUseHistory(productId: String): Boolean = localDataSource.isUsedCoupon(productId)

    override suspend fun useCoupon(coupon: Coupon) {
        // A coupon without limitedCouponUsedAt is not saved; the call returns without writing
        // anything.
        val usedAt = coupon.limitedCouponUsedAt ?: return
        localDataSource.save(
            CouponUseHistoryEntity(
                productId = coupon.id,
                used = true,
                usedAt = usedAt.toLocalDateTime()
            )
        )
    }

    @ExperimentalCoroutinesApi
    override fun observeCouponHistory(couponId: String): LiveData<CouponUseGraceState> {
        // transformLatest cancels a running countdown whenever the history emits again, so only
        // the newest record's ticker keeps emitting.
        return localDataSource.observeCouponUseHistory(couponId)
            .transformLatest { couponUseHistory ->
                emitAll(mapUseGraceStateFlow(couponUseHistory))
            }.retry(3).catch {
                // Once the three retries are used up, the error is logged and emitted as an Error
                // state, so the observer gets a value instead of silence.
                Timber.tag(TAG).d(it)
                emit(CouponUseGraceState.Error(it))
            }.asLiveData()
    }

    override suspend fun cancelCouponUse(coupon: Coupon) {
        localDataSource.saveUsedCoupon(coupon)
    }

    override fun observeCouponUseStatus(couponId: String): LiveData<Boolean> {
        return localDataSource.observeCouponUseHistory(couponId)
            .map {
                // Inside the grace period mapOneTimeUsed suspends first, so true arrives only
                // after the period ends; map does not cancel it, so later records wait until it
                // returns.
                mapOneTimeUsed(it)
            }.retry(3)
            .catch {
                Timber.tag(TAG).d(it)
                // Any failure left after the retries is reported as not used.
                emit(false)
            }.asLiveData()
    }

    /**
     * 一度のみ利用フラグの場合は猶予期間中と消費ずみを同じものとします
     * @param couponUseHistory クーポン利用履歴がなければnullになります
     */
    suspend fun mapOneTimeUsed(couponUseHistory: CouponUseHistoryEntity?): Boolean {
        // 使った履歴が無ければ false を返す
        val usedTime = couponUseHistory ?: return false
        if (usedTime.used.not()) return false
        // diff is the number of seconds of grace still left; with 60 s of grace and a use 45 s
        // ago, diff is 15 and the call waits 15000 ms.
        val diff =
            useGracePeriodSec - ChronoUnit.SECONDS.between(usedTime.usedAt, LocalDateTime.now())
        if (diff in 1..useGracePeriodSec.toLong()) {
            delay(diff * 1000)
        }
        return true
    }

    fun mapUseGraceStateFlow(couponUseHistory: CouponUseHistoryEntity?): Flow<CouponUseGraceState> {
        // クーポンをまだ使っていない
        if (couponUseHistory == null) return flow { emit(CouponUseGraceState.NoLimit) }
        if (couponUseHistory.used.not()) return flow { emit(CouponUseGraceState.NoLimit) }
        // With 60 s of grace and a use 55 s ago, diff is 5, so tickerFlow(6) emits Limited(5) down
        // to Limited(1), then Expired. Once 60 s or more have passed, diff is 0 or less and
        // Expired is emitted at once.
        val diff =
            useGracePeriodSec - ChronoUnit.SECONDS.between(couponUseHistory.usedAt, LocalDateTime.now())
        // 猶予期間中の場合
        return if (diff in 1..useGracePeriodSec) {
            Timber.tag(TAG).d("diff_$diff")
            tickerFlow(diff + 1)
        } else {
            flow {
                emit(CouponUseGraceState.Expired)
            }
        }
    }

    private fun tickerFlow(diff: Long) = flow {
        var progressTime = diff
        repeat(progressTime.toInt()) {
            delay(1000)
            progressTime--
            Timber.tag(TAG).d("progress_$progressTime")
            // The last one-second step brings the count to zero and emits Expired instead of
            // Limited(0), which ends the flow.
            if (progressTime == 0L) {
                emit(CouponUseGraceState.Expired)
            } else {
                emit(CouponUseGraceState.Limited(progressTime))
            }
        }
    }

    companion object {
        private val TAG = CouponUseHistoryRepositoryImpl::class.java.simpleName
    }
}
