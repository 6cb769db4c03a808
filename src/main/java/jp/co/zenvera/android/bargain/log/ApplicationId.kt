/*
 * Declares an empty singleton object that holds no state.
 */
package jp.co.zenvera.android.bargain.log

object ApplicationId
