/*
 * Holds at most ten publisher-content lists under string keys and evicts the least recently used
 * one; a single instance is shared as a singleton.
 */
package jp.co.zenvera.android.bargain.data.source.publishercontents

import android.util.LruCache

import javax.inject.Singleton

import jp.co.zenvera.android.bargain.data.entity.backyard.publishercontents.PublisherContentsEntity
import javax.inject.Inject

@Singleton
class PublisherContentsMemoryCache @Inject constructor() :
    LruCache<String, List<PublisherContentsEntity>>(10) {

    companion object
}
