/*
 * Bridges Fresco image-pipeline data sources to Kotlin callers, either as a suspend call or as
 * success and failure callbacks. Both paths subscribe a BaseBitmapDataSubscriber and copy the
 * delivered bitmap into an immutable RGB_565 bitmap. A failed copy or a pipeline failure is routed
 * to the error path. The suspending version runs its callbacks on the caller thread executor,
 * while the callback version delivers on the UI thread executor.
 */
package jp.co.zenvera.android.bargain.core.android.util.extension

import android.graphics.Bitmap
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * The copy is made inside the callback, so the caller receives a bitmap that is independent of the
 * pipeline's own reference.
 */
suspend fun DataSource<CloseableReference<CloseableImage>>.awaitBitmap(): Bitmap? = suspendCoroutine { continuation ->
    subscribe(
        object : BaseBitmapDataSubscriber() {

            override fun onNewResultImpl(bitmap: Bitmap?) {
                try {
                    // A null bitmap resumes with null rather than failing. RGB_565 drops alpha and
                    // uses 2 bytes per pixel, so a 100x100 image takes 20,000 bytes.
                    continuation.resume(bitmap?.copy(Bitmap.Config.RGB_565, false))
                    // Catches the case Bitmap is recycled and can't create a copy.
                } catch (e: IllegalStateException) {
                    continuation.resumeWithException(e)
                }
            }

            override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                // When the source reports no cause, an UnknownError naming the data source is used
                // instead, so the coroutine still resumes exceptionally.
                continuation.resumeWithException(dataSource.getFailureCause() ?: UnknownError("Failed to fetch image $dataSource with unknown error"))
            }
        },
        CallerThreadExecutor.getInstance(),
    )
}

/**
 * Either callback may be null, and then that outcome is silently ignored.
 */
fun DataSource<CloseableReference<CloseableImage>>.subscribeBitmap(
    onSuccess: ((Bitmap?) -> Unit)?,
    onFailure: ((DataSource<CloseableReference<CloseableImage>>) -> Unit)?,
) {
    // UiThreadImmediateExecutorService delivers results on the main thread, so onSuccess may
    // update views directly.
    subscribe(
        object : BaseBitmapDataSubscriber() {

            override fun onNewResultImpl(bitmap: Bitmap?) {
                try {
                    onSuccess?.invoke(bitmap?.copy(Bitmap.Config.RGB_565, false))
                    // Catches the case Bitmap is recycled and can't create a copy.
                } catch (e: IllegalStateException) {
                    // A failed copy reports the receiver data source to onFailure, giving it the
                    // same argument shape as a pipeline failure.
                    onFailure?.invoke(this@subscribeBitmap)
                }
            }

            override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                onFailure?.invoke(dataSource)
            }
        },
        UiThreadImmediateExecutorService.getInstance(),
    )
}
