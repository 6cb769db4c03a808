/*
 * Declares one navigateToStart extension on WalkThroughActivity, left for an implementation to
 * define.
 */
package jp.co.zenvera.android.bargain.walkthrough

interface DebugOnlyWalkthroughNavigationProvider {
    fun WalkThroughActivity.navigateToStart()
}
