package jp.co.zenvera.android.bargain.ui.designsystem.catalog

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The design catalog: its home lists the pages, and a page opens through the NavHost. */
@RunWith(AndroidJUnit4::class)
class CatalogActivityTest {

    @get:Rule
    val rule = createAndroidComposeRule<CatalogActivity>()

    @Test
    fun homeOpensLabelBadgePageWithItsLabels() {
        rule.onNodeWithText("Design System").assertExists()
        rule.onNodeWithText(Screen.Color.title).assertExists()

        rule.onNode(hasScrollAction()).performScrollToNode(hasText(Screen.LabelAndBadge.title))
        rule.onNodeWithText(Screen.LabelAndBadge.title).performClick()
        rule.waitForIdle()

        // the label page: its card labels and the phrase labels
        rule.onNodeWithText("NEW").assertExists()
        rule.onNodeWithText("イチオシ").assertExists()
        rule.onNodeWithText("Dot Badge (Primary)").assertExists()
    }
}
