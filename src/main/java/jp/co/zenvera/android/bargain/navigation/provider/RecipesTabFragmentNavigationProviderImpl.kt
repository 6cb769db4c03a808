/*
 * Starts the three destinations reached from the recipes tab: a store listing for this app's
 * package, the AI planner screen and the recipe memo screen. Each method is an extension on
 * RecipesTabFragment, called with this provider in scope as a receiver.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import jp.co.zenvera.android.bargain.feature.aiplanner.AiPlannerActivity
import jp.co.zenvera.android.bargain.feature.recipememo.RecipeMemoActivity
import jp.co.zenvera.android.bargain.feature.recipestab.fragment.RecipesTabFragment
import jp.co.zenvera.android.bargain.feature.recipestab.fragment.RecipesTabFragmentNavigationProvider

class RecipesTabFragmentNavigationProviderImpl : RecipesTabFragmentNavigationProvider {
    override fun RecipesTabFragment.showRecipesTabFragmentFirst() {
        // When the fragment has no activity, a fixed package name is used so the store link can
        // still be built.
        val pName = activity?.packageName ?: "jp.co.zenvera.android.bargain"
        val nextIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=$pName")
        )
        // If the intent cannot be resolved, the exception is swallowed, so nothing opens and no
        // error reaches the user.
        try {
            startActivity(nextIntent)
        } catch (e: ActivityNotFoundException) {
            // No app handles the market scheme on this device.
        }
    }

    override fun RecipesTabFragment.showRecipesTabFragmentSecond() {
        // Explicit intents to activities inside this app, built from the fragment's context and
        // started from the fragment.
        val nextIntent = Intent(
            context,
            AiPlannerActivity::class.java
        )
        startActivity(nextIntent)
    }

    override fun RecipesTabFragment.showRecipesTabFragmentThird() {
        val nextIntent = Intent(
            context,
            RecipeMemoActivity::class.java
        )
        startActivity(nextIntent)
    }
}
