/*
 * Shows a settings screen where the user picks one video auto-play level from a list of radio
 * rows, one row per VideoAutoPlayLevel entry. The top-level composable wraps the list in a
 * Scaffold with a back-navigation app bar and hands the Scaffold's insets to the list as padding.
 * The list reads the current level from the view model's LiveData and marks the matching row as
 * selected. Tapping a row calls model.set with that row's level, and the visible selection changes
 * only when the LiveData emits the new value.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package jp.co.zenvera.android.bargain.feature.videoautoplaysettings.videoautoplay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.Divider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.feature.videoautoplaysettings.extensions.videoAutoPlayChoiceResId
import jp.co.zenvera.android.bargain.model.enums.VideoAutoPlayLevel
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun VideoAutoPlaySettingsScreen(
    onClickArrowBack: () -> Unit,
    model: VideoAutoPlaySettingsViewModel = hiltViewModel(),
) {
    // Passing paddingValues down to the content keeps the options from being drawn under the app
    // bar.
    Scaffold(
        topBar = {
            ZenveraTopAppBar(
                title = stringResource(id = R.string.video_auto_play_settings_title),
                navigationIcon = onClickArrowBack,
            )
        }
    ) { paddingValues ->
        VideoAutoPlaySettingsContent(
            modifier = Modifier.padding(paddingValues),
            model = model,
        )
    }
}

@Composable
private fun VideoAutoPlaySettingsContent(
    modifier: Modifier = Modifier,
    model: VideoAutoPlaySettingsViewModel
) {
    // Until the LiveData holds a value, CELLULAR is shown as selected; observeAsState recomposes
    // this content on each new emission.
    val autoPlayLevel = model.autoPlayLevel.observeAsState(VideoAutoPlayLevel.CELLULAR)

    Column(
        modifier = modifier
            .selectableGroup()
    ) {
        // One row per enum entry, in declaration order; a new entry adds a row and needs a choice
        // string from videoAutoPlayChoiceResId.
        VideoAutoPlayLevel.entries.forEach { level ->
            val text: String = stringResource(level.videoAutoPlayChoiceResId)
            // Selection comes only from the observed value, so a tapped row does not change on its
            // own; it waits for the LiveData to emit the new level.
            val selected: Boolean = autoPlayLevel.value == level
            VideoAutoPlayLevelRadioRow(
                text = text,
                selected = selected,
                level = level,
                onSelect = { model.set(level) },
            )
            // A divider follows every row, including the last one, and is indented 48dp from the
            // start edge.
            Divider(
                modifier = Modifier.padding(start = 48.dp),
                thickness = Dp.Hairline,
                color = ZenveraColor.info
            )
        }
    }
}

/**
 * Draws one option. The whole row, not just the radio button, is the click target and is announced
 * with the radio button role inside the parent's selectableGroup.
 */
@Composable
private fun VideoAutoPlayLevelRadioRow(
    text: String,
    selected: Boolean,
    level: VideoAutoPlayLevel,
    onSelect: (VideoAutoPlayLevel) -> Unit
) {
    // Only the selected color is overridden; the unselected color stays at the Material default.
    val radioButtonColors = RadioButtonDefaults.colors(
        selectedColor = ZenveraColor.accent,
    )
    Row(
        modifier = Modifier
            .background(color = ZenveraPalette.white)
            .fillMaxWidth()
            .selectable(selected = selected, onClick = { onSelect(level) }, role = Role.RadioButton)
            .padding(horizontal = 12.dp, vertical = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clicks are handled by the row's selectable modifier.
        RadioButton(
            selected = selected,
            onClick = null,
            colors = radioButtonColors,
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = text,
            style = ZenveraTypography.body,
        )
    }
}
