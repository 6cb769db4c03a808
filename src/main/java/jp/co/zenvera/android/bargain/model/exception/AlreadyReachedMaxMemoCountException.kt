/*
 * Exception type with no message or cause; callers tell it apart by its type alone.
 */
package jp.co.zenvera.android.bargain.model.exception

class AlreadyReachedMaxMemoCountException : Exception()
