package jp.co.zenvera.android.bargain.core.android.common.exoplayer

import com.google.android.exoplayer2.upstream.DataSource

/**
 * キャッシュありデータ生成
 */
interface CommercialVideoDataSourceFactory : DataSource.Factory
