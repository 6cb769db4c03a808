/*
 * Checks design-system components rendered in HostedComposeRule, along with the plain rules in
 * LabelViewState and ZenveraAvatarState. The follow-button test reassigns a snapshot state between
 * taps, so one composition passes through Subscribed, Loading and Unsubscribed. The other tests
 * either tap through the bottom tab bar or call the state factories directly with fixed inputs.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.zenvera.android.bargain.model.ProductLabel
import jp.co.zenvera.android.bargain.model.enums.ProductLabelType
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.follow.FollowButtonState
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.follow.ZenveraFollowButton
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.LabelViewState
import jp.co.zenvera.android.bargain.ui.designsystem.components.tab.bottomnav.BottomNavTabItem
import jp.co.zenvera.android.bargain.ui.designsystem.components.tab.bottomnav.ZenveraBottomNavTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.threeten.bp.ZonedDateTime

/** The ui design system: follow button and tab states as rendered, and the label and avatar rules. */
@RunWith(AndroidJUnit4::class)
class DesignSystemComponentsTest {

    @get:Rule
    val rule = HostedComposeRule()

    @Test
    fun followButtonReportsTheTappedStateAndIsDisabledWhileLoading() {
        val clicked = mutableListOf<FollowButtonState>()
        val subscribed = FollowButtonState.Subscribed(7)
        var state: FollowButtonState by mutableStateOf(subscribed)
        rule.setContent { ZenveraFollowButton(text = "follow", onClick = { clicked += it }, state = state) }

        rule.onNodeWithText("follow").performClick()
        // assertSame checks that the callback receives the very instance passed as state, not an
        // equal copy.
        assertSame(subscribed, clicked.single())

        state = FollowButtonState.Loading
        // Lets the Loading recomposition finish before the clickable node is checked as disabled.
        rule.waitForIdle()
        rule.onNode(hasClickAction()).assertIsNotEnabled()

        state = FollowButtonState.Unsubscribed
        rule.onNodeWithText("follow").assertIsEnabled().performClick()
        assertEquals(FollowButtonState.Unsubscribed, clicked.last())
    }

    @Test
    fun bottomNavTabMovesTheSelectionToTheTappedTab() {
        rule.setContent { ZenveraBottomNavTab(tabItems = BottomNavTabItem.sample()) }
        // The sample items are labelled with icon names, and the star tab starts selected.
        rule.onNodeWithText("zenvera_ic_star_outline").assertIsSelected()

        rule.onNodeWithText("zenvera_ic_human_outline").performClick()
        // No selection state is passed in, yet the tap moves the selection from the star tab to
        // the human tab.
        rule.onNodeWithText("zenvera_ic_human_outline").assertIsSelected()
        rule.onNodeWithText("zenvera_ic_star_outline").assertIsNotSelected()
    }

    @Test
    fun labelShowsOnlyWhileActiveAndShortensTimeSale() {
        val now = ZonedDateTime.parse("2024-05-01T10:00:00+09:00")
        fun label(color: String?, expired: ZonedDateTime?) =
            ProductLabel("タイムセール中", ProductLabelType.values().first(), color, expired)

        // No colour gives null. An expiry equal to now already counts as expired, and so does one
        // a minute earlier.
        assertNull(LabelViewState.create(label(null, null), now))
        assertNull(LabelViewState.create(label("#FF0000", now), now))
        assertNull(LabelViewState.create(label("#FF0000", now.minusMinutes(1)), now))

        // A colour with no expiry is active, and "#FF0000" becomes the opaque ARGB int 0xFFFF0000.
        // With isShorten and a future expiry, the text becomes "{timer}中".
        val open = LabelViewState.create(label("#FF0000", null), now)!!
        assertEquals("タイムセール中", open.labelText)
        assertEquals(0xFFFF0000.toInt(), open.labelColor)
        assertEquals("{timer}中", LabelViewState.create(label("#00FF00", now.plusHours(1)), now, isShorten = true)!!.labelText)
    }

    @Test
    fun avatarInitialsAreFullWidthAndSplitAfterTwo() {
        // The cases show the rule: spaces drop out, the first four characters become full width,
        // and a line break follows the second. So "ABC Mart" gives ＡＢ over ＣＭ and トクバイ店 gives トク
        // over バイ, two characters stay on one line, and a blank name yields an empty string.
        fun initials(name: String) = ZenveraAvatarState(null, name, ZenveraAvatarState.Sizes.SIZE_40).initialsLabel
        assertEquals("ＡＢ\nＣＭ", initials("ABC Mart"))
        assertEquals("ａｂ", initials("ab"))
        assertEquals("トク\nバイ", initials("トクバイ店"))
        assertEquals("", initials(" "))
    }
}
