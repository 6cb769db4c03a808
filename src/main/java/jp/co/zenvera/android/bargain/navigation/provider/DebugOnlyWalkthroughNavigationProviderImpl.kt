/*
 * Fulfils the walkthrough start navigation contract as a no-op; navigateToStart does nothing on
 * WalkThroughActivity.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import jp.co.zenvera.android.bargain.walkthrough.DebugOnlyWalkthroughNavigationProvider
import jp.co.zenvera.android.bargain.walkthrough.WalkThroughActivity

class DebugOnlyWalkthroughNavigationProviderImpl: DebugOnlyWalkthroughNavigationProvider {
    override fun WalkThroughActivity.navigateToStart() {
        // 何もしない
    }
}
