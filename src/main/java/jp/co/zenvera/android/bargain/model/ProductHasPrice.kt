/*
 * Declares an empty abstract base type, deprecated, with no members.
 */
package jp.co.zenvera.android.bargain.model

@Deprecated("そのうち削除")
abstract class ProductHasPrice
