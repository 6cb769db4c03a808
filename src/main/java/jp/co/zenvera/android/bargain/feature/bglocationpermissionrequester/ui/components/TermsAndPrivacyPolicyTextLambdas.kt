/*
 * Shows the terms-and-policy text with click handlers that do nothing; it is private, so only this
 * file can call it.
 */
package jp.co.zenvera.android.bargain.feature.bglocationpermissionrequester.ui.components

import androidx.compose.runtime.Composable

@Composable
private fun PolicyText() {
    TermsAndPrivacyPolicyText(
        onClickTermsOfService = {},
        onClickPrivacyPolicy = {}
    )
}
