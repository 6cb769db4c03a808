/*
 * Builds ExoPlayer data sources that read video through a disk cache, downloading misses with
 * OkHttp. Each instance owns one SimpleCache in the app cache directory, and every data source it
 * returns shares that cache, so keep a single instance because SimpleCache allows only one per
 * folder.
 */
package jp.co.zenvera.android.bargain.core.android.common.exoplayer

import android.app.Application
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File
import okhttp3.OkHttpClient

/**
 * キャッシュありデータ生成実装
 */
class CommercialVideoDataSourceFactoryImpl(
    application: Application,
    okHttpClient: OkHttpClient
) : CommercialVideoDataSourceFactory {
    private val okHttpDataSourceFactory = OkHttpDataSourceFactory(okHttpClient)
    /**
     * The LRU evictor caps the cache at 100 × 1024 × 1024 = 104,857,600 bytes, dropping the least
     * recently used content first, and the database provider stores the cache index.
     */
    private val cache = SimpleCache(
        File(application.cacheDir, "exo_player"),
        LeastRecentlyUsedCacheEvictor(100 * 1024 * 1024L),
        ExoDatabaseProvider(application)
    )

    override fun createDataSource(): DataSource {
        // FLAG_IGNORE_CACHE_ON_ERROR makes a read bypass the cache after any cache-related error
        // instead of failing.
        return CacheDataSource(
            /* cache = */ cache,
            /* upstreamDataSourceFactory = */ okHttpDataSourceFactory
                .createDataSource(),
            /* flags = */ CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR
        )
    }

    companion object
}
