/*
 * Lets unrelated types expose a shared Long id through one interface.
 */
package jp.co.zenvera.android.bargain.model.publishercontents

interface HasContentsPublisher {

    val id: Long
}
