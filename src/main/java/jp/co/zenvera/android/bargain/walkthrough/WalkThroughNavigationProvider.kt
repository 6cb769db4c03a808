/*
 * Navigation contract for the walkthrough flow: four navigation extensions on WalkThroughActivity,
 * plus one method that builds an Intent from an Activity. Because the extensions are interface
 * members, callers need an implementation in scope to invoke them.
 */
package jp.co.zenvera.android.bargain.walkthrough

import android.app.Activity
import android.content.Intent

interface WalkThroughNavigationProvider {

    fun WalkThroughActivity.navigateToStart()

    fun createIntent(activity: Activity): Intent

    fun WalkThroughActivity.navigateToBusinessCategoriesSelect()

    fun WalkThroughActivity.navigateToWeb2App()

    fun WalkThroughActivity.navigateToInitBySkip()
}
