/*
 * Builds the scrollable body of a button catalog screen: a single column of titled sections, each
 * drawing one kind of button. The scaffold's padding is applied first, then a fixed 16dp inset, so
 * content clears the scaffold's bars and keeps a margin. Each section's body is drawn either by a
 * ColumnScope extension reached through `with` on its object, or by a function that takes the
 * scope as an argument.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:function-naming")
internal object ButtonScreenScaffoldContent {
    // region ButtonScreenContent
    @Composable
    fun ButtonScreenContent(paddingValues: PaddingValues) {
        // verticalScroll comes before padding, so the padding lies inside the scrolling area and
        // scrolls with the content.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(paddingValues)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Primary Buttons Section
            ButtonScreenSection("Primary Button") {
                // `with` puts the object in scope so its ColumnScope member extension can be
                // called on this block's receiver.
                with(PrimaryButtonSectionContent) { PrimaryButtonSection() }
            }
            ButtonScreenSection("Secondary Button") {
                // These sections take the block's receiver as a plain argument instead of being
                // called as extensions.
                ButtonScreenComposables.SecondaryButtonSection(this)
            }
            ButtonScreenSection("Outlined Button") {
                ButtonScreenComposables.OutlineButtonSection(this)
            }
            ButtonScreenSection("Text Button") {
                ButtonScreenComposables.TextButtonSection(this)
            }
            ButtonScreenSection("Follow Button") {
                with(FollowButtonSectionContent) { FollowButtonSection() }
            }
            ButtonScreenSection("With Icon Float Button") {
                with(IconFloatButtonSectionContent) { IconFloatButtons() }
            }
            ButtonScreenSection("My Recipe Button") {
                with(MyRecipeButtonSectionContent) { MyRecipeButtons() }
            }
            ButtonScreenSection("Floating Action Button") {
                with(FloatingActionButtonSectionContent) { FloatingActionButtons() }
            }
        }
    }
    // endregion
}
