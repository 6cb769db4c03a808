package jp.co.zenvera.android.bargain.data.source.publishercontents

import android.util.LruCache

import javax.inject.Singleton

import jp.co.zenvera.android.bargain.data.entity.backyard.publishercontents.PublisherContentsEntity

/**
 * Holds at most 10 lists, since each entry counts as size 1; the least recently used is evicted
 * first.
 */
@Singleton
class PublisherContentsMemoryCache :
    LruCache<String, List<PublisherContentsEntity>>(10) {

    companion object
}
