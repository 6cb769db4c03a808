/*
 * Renders single design-system components in HostedComposeRule and checks them through Compose
 * semantics. Label colours are read back from each text's own layout result. The subscribe button
 * is driven by a snapshot state variable that the test reassigns between interactions. Content is
 * set once per test, and later state changes recompose that same content, so the click, loading
 * and re-enabled checks run in order against one button.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.zenvera.android.bargain.ui.designsystem.components.HostedComposeRule
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraTextButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.subscribe.ZenveraSubscribeButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.subscribe.ZenveraSubscribeButtonState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The tokubai design system: button states and the theme's text colour, as the screens render them. */
@RunWith(AndroidJUnit4::class)
class TokubaiComponentsTest {

    @get:Rule
    val rule = HostedComposeRule()

    /**
     * Reads the colour a text was actually laid out with: the GetTextLayoutResult semantics action
     * fills the list, and the style colour of the first result is returned. The node must carry
     * that action itself, and first() throws if the action added nothing.
     */
    private fun SemanticsNodeInteraction.textColor(): Color {
        val results = mutableListOf<TextLayoutResult>()
        fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action?.invoke(results)
        return results.first().layoutInput.style.color
    }

    @Test
    fun textButtonLabelShowsEnabledAndDisabledApart() {
        rule.setContent {
            Column {
                ZenveraTextButton(text = "on", onClick = {})
                ZenveraTextButton(text = "off", onClick = {}, enabled = false)
            }
        }
        // useUnmergedTree reaches each label's own text node, which holds the layout action. The
        // enabled label is expected in ZenveraColor.warning and the disabled one in
        // ZenveraColor.error.
        assertEquals(ZenveraColor.warning, rule.onNodeWithText("on", useUnmergedTree = true).textColor())
        assertEquals(ZenveraColor.error, rule.onNodeWithText("off", useUnmergedTree = true).textColor())
    }

    @Test
    fun subscribeButtonReportsTheTappedStateAndBlocksWhileLoading() {
        val clicked = mutableListOf<ZenveraSubscribeButtonState>()
        // Held in mutableStateOf so that reassigning it below recomposes the button already set as
        // content.
        var state: ZenveraSubscribeButtonState by mutableStateOf<ZenveraSubscribeButtonState>(ZenveraSubscribeButtonState.Subscribed(5))
        rule.setContent {
            ZenveraSubscribeButton(text = "follow", state = state, onClick = { clicked += it })
        }
        rule.onNodeWithText("follow").performClick()
        // onClick hands back the state the button showed when tapped, so one tap on Subscribed(5)
        // leaves exactly that one entry.
        assertEquals(listOf(ZenveraSubscribeButtonState.Subscribed(5)), clicked)

        state = ZenveraSubscribeButtonState.Loading
        // Lets the recomposition with Loading finish before the button is looked up by its click
        // action.
        rule.waitForIdle()
        rule.onNode(hasClickAction()).assertIsNotEnabled()

        state = ZenveraSubscribeButtonState.Unsubscribed
        rule.onNodeWithText("follow").assertIsEnabled().performClick()
        assertEquals(ZenveraSubscribeButtonState.Unsubscribed, clicked.last())
    }

    @Test
    fun themeTextIsDarkOnItsLightSurface() {
        rule.setContent {
            ZenveraTheme { Surface { Text("body") } }
        }
        // A plain Text inside the themed Surface takes its colour from the theme, which is
        // expected to be ZenveraColor.disabled rather than ZenveraColor.highlight.
        val color = rule.onNodeWithText("body").textColor()
        assertEquals(ZenveraColor.disabled, color)
        assertTrue(color != ZenveraColor.highlight)
    }
}
