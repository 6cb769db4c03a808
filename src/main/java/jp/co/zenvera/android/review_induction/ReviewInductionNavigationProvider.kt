/*
 * Turns the view model's navigation actions into activity launches from the hosting fragment: the
 * review action opens the store listing, and the suggestion action opens the suggestion screen.
 */
package jp.co.zenvera.android.review_induction

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import jp.co.zenvera.android.bargain.suggestion.SuggestionActivity
import jp.co.zenvera.android.common.extension.hasActivityToHandle

object ReviewInductionNavigationProvider {
    sealed class Action {
        data object GoToPlayStore : Action()
        data object GoToSuggestion : Action()
    }

    /**
     * Adding a new Action needs a matching branch here, since the when covers the sealed class
     * case by case.
     */
    fun handleAction(fragment: Fragment, action: Action) {
        when (action) {
            is Action.GoToPlayStore -> openPlayStore(fragment)
            is Action.GoToSuggestion -> openSuggestion(fragment)
        }
    }

    private fun openPlayStore(fragment: Fragment) {
        // The market scheme targets an installed store app; the https URL below points to the same
        // listing in a browser.
        val playIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=jp.co.zenvera.android.bargain"))
        if (playIntent.hasActivityToHandle(fragment.requireContext())) {
            fragment.startActivity(playIntent)
        } else {
            // No store app can handle the market link, fall back to the web page
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=jp.co.zenvera.android.bargain")))
        }
    }

    private fun openSuggestion(fragment: Fragment) {
        val intent = SuggestionActivity.createIntent(fragment.requireContext())
        fragment.startActivity(intent)
    }
}
