package jp.co.zenvera.android.bargain.legacy.di

import androidx.work.WorkerFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds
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
}
