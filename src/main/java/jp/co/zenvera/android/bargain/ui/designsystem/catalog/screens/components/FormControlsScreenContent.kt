/*
 * Builds a scrollable catalog page that demonstrates styled Material 2 checkboxes, radio buttons
 * and switches in three sections separated by dividers. Each section builds one colors object,
 * uses it for an interactive control backed by remembered state, and then passes the same object
 * to helper rows shown under the labels Inactive, Active, Disabled inactive and Disabled active.
 * Because every row in a section receives that one object, editing a single colors call restyles
 * the whole section.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.ui.designsystem.catalog.components.LabeledDisplayRow
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * Renders the form-controls catalog screen content including checkbox, radio
 * button, and switch demonstrations.
 */
object FormControlsScreenContent {

    /**
     * @param paddingValues Padding forwarded from the enclosing screen, applied
     * inside the scrollable column before the content padding.
     */
    @Composable
    fun content(paddingValues: PaddingValues) {
            // Remembered so the scroll position survives recomposition of this content.
            val scrollState = rememberScrollState()
            // verticalScroll comes before both paddings, so the padding scrolls with the content.
            // The enclosing padding is applied first and the fixed 12dp after it, so a top inset
            // of 56dp puts the first heading 68dp from the top.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .padding(paddingValues)
                    .padding(12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = "Checkbox", style = ZenveraTypography.headingStyle)
                Spacer(Modifier.height(10.dp))
                Text(text = "デフォルトのMaterial2 Checkboxの色設定をカスタムして表示しています。", style = ZenveraTypography.bodyStyle)

                // Only the checked color is overridden, and the other states keep CheckboxDefaults
                // values. This one object feeds the interactive checkbox and all four labeled rows
                // below.
                val checkedColor = CheckboxDefaults.colors(checkedColor = ZenveraColor.primaryColor)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Starts checked. remember keeps the value across recompositions but not
                    // across activity recreation, because rememberSaveable is not used.
                    val state = remember { mutableStateOf(true) }
                    // The callback ignores the value it receives and negates the current state
                    // instead, which gives the same result for a two-state checkbox.
                    Checkbox(
                        checked = state.value,
                        onCheckedChange = { state.value = !state.value },
                        colors = checkedColor
                    )
                }

                LabeledDisplayRow("Inactive") {
                    // The helper returns a function, which is invoked with the row's receiver
                    // scope as its argument so that its output is placed inside the labeled row.
                    uncheckedCheckboxRow(checkedColor)(this)
                }
                Spacer(Modifier.width(10.dp))

                LabeledDisplayRow("Active") {
                    checkedCheckboxRow(checkedColor)(this)
                }

                LabeledDisplayRow("Disabled inactive") {
                    disabledUncheckedCheckboxRow(checkedColor)(this)
                }
                Spacer(Modifier.width(10.dp))

                LabeledDisplayRow("Disabled active") {
                    // with makes the wrapper object the receiver, so composeCheckboxRow is
                    // resolved against it while still running inside the labeled row's content.
                    with(DisabledCheckedCheckboxRowLambda(checkedColor)) { composeCheckboxRow() }
                }

                // The 30dp gaps on both sides of the divider set the spacing between sections.
                Spacer(Modifier.height(30.dp))
                Divider()
                Spacer(Modifier.height(30.dp))

                Text(text = "Radio Button", style = ZenveraTypography.headingStyle)
                Spacer(Modifier.height(10.dp))
                Text(text = "デフォルトのMaterial2 RadioButtonの色設定をカスタムして表示しています。", style = ZenveraTypography.bodyStyle)

                // Only selectedColor is set, so the unselected and disabled states use
                // RadioButtonDefaults colors.
                val radioColor = RadioButtonDefaults.colors(selectedColor = ZenveraColor.secondaryColor)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val state = remember { mutableStateOf(true) }
                    // onClick flips the state, so tapping a selected button deselects it. In a
                    // radio group, by contrast, a tap only ever selects.
                    RadioButton(
                        selected = state.value,
                        onClick = { state.value = !state.value },
                        colors = radioColor
                    )
                }

                LabeledDisplayRow("Inactive") {
                    with(UncheckedRadioRowLambda(radioColor)) { composeUncheckedRadioRow() }
                }
                Spacer(Modifier.height(10.dp))

                LabeledDisplayRow("Active") {
                    with(CheckedRadioRowLambda(radioColor)) { composeCheckedRadioRow() }
                }
                Spacer(Modifier.height(10.dp))

                LabeledDisplayRow("Disabled inactive") {
                    // The call name matches the Inactive row's call, but the wrapper class
                    // differs, and that class determines what is drawn.
                    with(DisabledUncheckedRadioRowLambda(radioColor)) { composeUncheckedRadioRow() }
                }
                Spacer(Modifier.height(10.dp))

                LabeledDisplayRow("Disabled active") {
                    disabledSelectedRadioRow(radioColor)(this)
                }

                Spacer(Modifier.height(30.dp))
                Divider()
                Spacer(Modifier.height(30.dp))

                Text(text = "Switch", style = ZenveraTypography.headingStyle)
                Spacer(Modifier.height(10.dp))
                Text(text = "デフォルトのMaterial2 Switchの色設定をカスタムして表示しています。", style = ZenveraTypography.bodyStyle)

                // Only the checked and disabled-checked states are customised, and the unchecked
                // states keep SwitchDefaults. Both checked states share the same track color, so
                // the enabled and disabled active switches differ only in thumb color.
                val switchColor = SwitchDefaults.colors(
                    checkedThumbColor = ZenveraColor.secondaryColor,
                    checkedTrackColor = ZenveraPalette.trackColor,
                    disabledCheckedThumbColor = ZenveraPalette.thumbColor,
                    disabledCheckedTrackColor = ZenveraPalette.trackColor
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each section keeps its own remembered state inside its own Row, so toggling
                    // the switch does not affect the checkbox or radio demo.
                    val state = remember { mutableStateOf(true) }
                    Switch(
                        checked = state.value,
                        onCheckedChange = { state.value = !state.value },
                        colors = switchColor
                    )
                }

                LabeledDisplayRow("Inactive") {
                    uncheckedSwitchRow(switchColor)(this)
                }
                Spacer(Modifier.height(10.dp))

                LabeledDisplayRow("Active") {
                    checkedSwitchRow(switchColor)(this)
                }
                Spacer(Modifier.height(10.dp))

                LabeledDisplayRow("Disabled inactive") {
                    disabledUncheckedSwitchRow(switchColor)(this)
                }
                Spacer(Modifier.height(10.dp))

                LabeledDisplayRow("Disabled active") {
                    disabledCheckedSwitchRow(switchColor)(this)
                }

                // A trailing divider closes the last section with the same 30dp spacing used
                // between the earlier sections.
                Spacer(Modifier.height(30.dp))
                Divider()
                Spacer(Modifier.height(30.dp))
        }
    }
}
