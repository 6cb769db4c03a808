/*
 * Declares an empty singleton object with no members or state.
 */
package jp.co.zenvera.android.common.util

object BargainBuildConfig
