/*
 * Common supertype whose subclasses each narrow content to their own Content type.
 */
package jp.co.zenvera.android.bargain.model.lam

abstract class LamCreative {
    abstract val content: LamContent
}
