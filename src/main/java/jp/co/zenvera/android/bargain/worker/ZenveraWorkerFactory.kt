/*
 * Creates WorkManager workers either by reflection or through injected per-class factories.
 * Classes outside the app package are built directly from their (Context, WorkerParameters)
 * constructor. App classes are matched against the map keys and built by that entry's
 * createChildWorker.
 */
package jp.co.zenvera.android.bargain.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider

/**
 * TokubaiのWorker用Factory と その他の Workerを初期化する
 */
class ZenveraWorkerFactory @Inject constructor(
    private val workerFactories: Map<Class<*>, @JvmSuppressWildcards Provider<ChildWorkerFactory>>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        val workerClass = try {
            Class.forName(workerClassName)
        } catch (ex: ClassNotFoundException) {
            // Returning null lets WorkManager fall back to its default handling for a class name
            // that cannot be loaded.
            return null
        }

        // Workers outside the app package are built by reflection. They must extend
        // ListenableWorker and declare a (Context, WorkerParameters) constructor.
        if (!workerClassName.startsWith("jp.co.zenvera.android.bargain")) {
            return workerClass
                .asSubclass(ListenableWorker::class.java)
                .getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(appContext, workerParameters)
        }

        // Takes the first entry whose key is the requested class or a subclass of it. If several
        // keys match, map iteration order decides which one is used, and no match throws.
        val factoryEntry =
            workerFactories.entries.firstOrNull { (entryWorkerClass, _) ->
                workerClass.isAssignableFrom(entryWorkerClass)
            } ?: throw IllegalArgumentException("unknown worker class $workerClassName")

        return factoryEntry.value.get().createChildWorker(appContext, workerParameters)
    }

    /**
     * 各 Worker 用の Factory
     */
    interface ChildWorkerFactory {
        fun createChildWorker(
            appContext: Context,
            workerParameters: WorkerParameters
        ): ListenableWorker
    }
}
