/*
 * Declares an empty singleton object with no members.
 */
package jp.co.zenvera.android.bargain.core.android.common.consts

object MapConst
