/*
 * Wires the app's background jobs into WorkManager: each of the five job workers has its Factory
 * bound into a map keyed by worker class, and ZenveraWorkerFactory serves as the WorkerFactory.
 * The @Multibinds declaration lets the map exist even when no entries are bound. Adding a worker
 * means giving it a ChildWorkerFactory and one more @Binds @IntoMap @WorkerKey method here.
 */
package jp.co.zenvera.android.bargain.legacy.di

import androidx.work.WorkerFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.Multibinds
import jp.co.zenvera.android.bargain.legacy.job.CouponNotificationUpdateWorker
import jp.co.zenvera.android.bargain.legacy.job.CouponNotificationWorker
import jp.co.zenvera.android.bargain.legacy.job.ReRegisterLocalPushWorker
import jp.co.zenvera.android.bargain.legacy.job.ValneRioInitializeWorker
import jp.co.zenvera.android.bargain.legacy.job.VersionUpdateProceduresWorker
import jp.co.zenvera.android.bargain.worker.ZenveraWorkerFactory

/**
 * Hilt module in the singleton component: WorkManager's WorkerFactory is ZenveraWorkerFactory, which
 * builds each app worker through the ChildWorkerFactory registered for its class with @WorkerKey.
 */
@Module
@InstallIn(SingletonComponent::class)
interface WorkerFactoryBuilder {
    @Binds
    fun bindWorkerFactory(factory: ZenveraWorkerFactory): WorkerFactory

    /** The child factories, each bound with @Binds @IntoMap @WorkerKey(Worker::class). */
    @Multibinds
    fun childWorkerFactories(): Map<Class<*>, ZenveraWorkerFactory.ChildWorkerFactory>

    /**
     * Dagger rejects a duplicate WorkerKey at compile time, so each worker class maps to exactly
     * one factory.
     */
    @Binds
    @IntoMap
    @WorkerKey(CouponNotificationWorker::class)
    fun bindCouponNotificationWorker(factory: CouponNotificationWorker.Factory): ZenveraWorkerFactory.ChildWorkerFactory

    @Binds
    @IntoMap
    @WorkerKey(CouponNotificationUpdateWorker::class)
    fun bindCouponNotificationUpdateWorker(factory: CouponNotificationUpdateWorker.Factory): ZenveraWorkerFactory.ChildWorkerFactory

    @Binds
    @IntoMap
    @WorkerKey(ReRegisterLocalPushWorker::class)
    fun bindReRegisterLocalPushWorker(factory: ReRegisterLocalPushWorker.Factory): ZenveraWorkerFactory.ChildWorkerFactory

    @Binds
    @IntoMap
    @WorkerKey(ValneRioInitializeWorker::class)
    fun bindValneRioInitializeWorker(factory: ValneRioInitializeWorker.Factory): ZenveraWorkerFactory.ChildWorkerFactory

    @Binds
    @IntoMap
    @WorkerKey(VersionUpdateProceduresWorker::class)
    fun bindVersionUpdateProceduresWorker(factory: VersionUpdateProceduresWorker.Factory): ZenveraWorkerFactory.ChildWorkerFactory
}
