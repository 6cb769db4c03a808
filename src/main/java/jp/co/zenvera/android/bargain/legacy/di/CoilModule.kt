/*
 * Supplies the app-wide Coil ImageLoader, which loads images through the shared OkHttpClient and
 * keeps them in a disk cache under the app's cache directory.
 */
package jp.co.zenvera.android.bargain.legacy.di

import android.app.Application
import coil.ImageLoader
import coil.disk.DiskCache
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
object CoilModule {

    @Singleton
    @Provides
    fun provideImageLoader(
        application: Application,
        okHttpClient: OkHttpClient
    ): ImageLoader {
        return ImageLoader.Builder(application)
            .okHttpClient(okHttpClient)
            // The disk cache is created lazily on first use
            .diskCache { createDiskCache(application) }
            .build()
    }

    /**
     * Caches in cacheDir/image_cache; maxSizePercent sizes it as a fraction of free space on that
     * volume, within Coil's byte limits, so 2 GB free gives about 100 MB.
     */
    private fun createDiskCache(application: Application): DiskCache {
        return DiskCache.Builder()
            .directory(application.cacheDir.resolve("image_cache"))
            .maxSizePercent(.05) // deviceの5%確保
            .build()
    }
}
