/*
 * Bare exception type, with no message or cause, for a failure to get a coordinate.
 */
package jp.co.zenvera.android.bargain.usecase

class FailedToGetCoordinateException : Exception()
