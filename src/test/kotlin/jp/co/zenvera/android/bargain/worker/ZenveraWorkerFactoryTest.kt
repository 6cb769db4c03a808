/*
 * Checks how ZenveraWorkerFactory chooses between injected child factories and reflection.
 * AppWorker and OtherAppWorker form a small class hierarchy for this. The factory under test maps
 * only OtherAppWorker to a ChildWorkerFactory, and that factory records each worker it builds in
 * built. WorkerParameters are put together by hand on a single-thread executor. Their progress and
 * foreground updaters throw if a worker calls them.
 */
package jp.co.zenvera.android.bargain.worker

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executors
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Open, so OtherAppWorker can extend it. Asking for it by name tests matching on subclasses.
 */
open class AppWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork() = Result.success()
}

class OtherAppWorker(context: Context, params: WorkerParameters) : AppWorker(context, params)

@RunWith(AndroidJUnit4::class)
class ZenveraWorkerFactoryTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * These parameters carry their own empty ZenveraWorkerFactory, separate from the factory under
     * test. They are reused for every createWorker call.
     */
    private val params = WorkerParameters(
        UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
        Dispatchers.Default, WorkManagerTaskExecutor(executor), ZenveraWorkerFactory(emptyMap()),
        ProgressUpdater { _, _, _ -> error("unused") }, ForegroundUpdater { _, _, _ -> error("unused") },
    )
    /**
     * Holds the last worker the child factory built, so the test can compare identities.
     */
    private var built: ListenableWorker? = null
    /**
     * The provider makes a new ChildWorkerFactory each time it is asked, and each one builds a new
     * OtherAppWorker.
     */
    private val factory = ZenveraWorkerFactory(
        mapOf(OtherAppWorker::class.java to Provider<ZenveraWorkerFactory.ChildWorkerFactory> {
            object : ZenveraWorkerFactory.ChildWorkerFactory {
                override fun createChildWorker(appContext: Context, workerParameters: WorkerParameters) =
                    OtherAppWorker(appContext, workerParameters).also { built = it }
            }
        })
    )

    @Test
    fun appWorkersComeFromTheirFactoryAndOthersByReflection() {
        // an app worker is built by the first factory whose worker class is the one asked for or extends it
        val exact = factory.createWorker(app, OtherAppWorker::class.java.name, params)
        // The worker returned for an exact match is the very object the child factory built.
        assertSame(built, exact)
        val base = factory.createWorker(app, AppWorker::class.java.name, params)
        // Asking for the superclass still goes to OtherAppWorker's factory, and it yields a new
        // instance.
        assertTrue(base is OtherAppWorker && base !== exact)
        val library = "androidx.work.impl.workers.DiagnosticsWorker"
        // A library class name with no mapped factory is built by reflection and keeps its own
        // class.
        assertEquals(library, factory.createWorker(app, library, params)!!.javaClass.name)
        // A class name that cannot be loaded yields null, not an exception.
        assertNull(factory.createWorker(app, "jp.co.zenvera.android.bargain.NoSuchWorker", params))
    }

    @Test
    fun aLibraryCoroutineWorkerIsBuiltByReflection() {
        // WorkManager's own constraint-tracking worker extends CoroutineWorker, not Worker
        val library = "androidx.work.impl.workers.ConstraintTrackingWorker"
        // A library worker extending CoroutineWorker is also built by reflection, with its exact
        // class.
        assertEquals(library, factory.createWorker(app, library, params)!!.javaClass.name)
    }

    /**
     * An app-package worker without a factory throws IllegalArgumentException, where a library
     * class would fall back to reflection.
     */
    @Test(expected = IllegalArgumentException::class)
    fun appWorkerWithoutFactoryIsRejected() {
        ZenveraWorkerFactory(emptyMap()).createWorker(app, AppWorker::class.java.name, params)
    }
}
