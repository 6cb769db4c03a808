/*
 * Renders an account-settings block of five display-only text fields for email, a password row,
 * gender, birthday and zip code, each with a 32dp leading icon and a trailing slot. The email,
 * password and zip-code rows report taps to their callbacks in three ways: a clickable modifier, a
 * trailing pencil button, and an interaction source whose pressed state starts an effect. The
 * gender and birthday rows take no callback and instead show their value again as a selected label
 * through TextIcon. Keyboard input is suppressed for the whole block by providing a null text
 * input service around the column.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.entry.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.accountsettings.R
import jp.co.zenvera.android.bargain.ui.designsystem.components.forminput.textfields.ZenveraTextFields
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

/**
 * Pencil icon button tinted with the primary color, used as the trailing slot of the three
 * editable rows; tapping it calls onClick directly, without going through any interaction source.
 */
@Composable
private fun EditIcon(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        RememberedDrawableIcon(
            drawableId = R.drawable.pencil,
            contentDescription = "edit",
            iconTint = ZenveraColor.primary,
        )
    }
}

/**
 * Shows the given strings exactly as passed, with no formatting or validation; the caller's
 * modifier is applied only to the outer column, and each field builds its own fresh modifier.
 */
@Composable
internal fun InputsSection(
    email: String,
    gender: String,
    birthday: String,
    zipCode: String,
    modifier: Modifier,
    onClickEditEmail: () -> Unit,
    onClickEditPassword: () -> Unit,
    onClickEditZipCode: () -> Unit
) {
    // Remembered so the same source survives recompositions; it is handed to the email field
    // below, so presses on that field are emitted here and observed by the state on the next line.
    val emailInteractionSource = remember { MutableInteractionSource() }
    // State that is true from press start until release or cancel, and is the key of the email
    // effect below.
    val isPressedEmai = emailInteractionSource.collectIsPressedAsState()

    val passwordInteractionSource = remember { MutableInteractionSource() }
    val isPressedPassword = passwordInteractionSource.collectIsPressedAsState()

    val zipCodeInteractionSource = remember { MutableInteractionSource() }
    val isPressedZipCode = zipCodeInteractionSource.collectIsPressedAsState()

    // These checks run in effects keyed on the pressed state, so each press start calls the
    // callback once, however often the section recomposes while the press lasts.
    LaunchedEffect(isPressedEmai.value) {
        // The effect also restarts when the key falls back to false on release, so this check
        // keeps the release from calling the callback a second time.
        if (isPressedEmai.value) {
            onClickEditEmail()
        }
    }

    LaunchedEffect(isPressedPassword.value) {
        if (isPressedPassword.value) {
            onClickEditPassword()
        }
    }

    LaunchedEffect(isPressedZipCode.value) {
        if (isPressedZipCode.value) {
            onClickEditZipCode()
        }
    }

    // Fields are display-only, so no soft keyboard is attached
    CompositionLocalProvider(LocalTextInputService provides null) {
        // Rows are stacked top to bottom in a fixed order, with 8dp spacers between neighbours.
        Column(
            modifier = modifier,
        ) {
            // onValueChange ignores edits and the label is empty, so the shown text always comes
            // from the email parameter.
            ZenveraTextFields(
                value = email,
                label = "",
                onValueChange = {},
                modifier = Modifier.clickable {
                    // Callback on a completed click of the field, in addition to the press-driven
                    // effect above.
                    onClickEditEmail()
                },
                interactionSource = emailInteractionSource,
                leadingIcon = {
                    val iconSize = 32.dp
                    val paddingVertical = 10.dp
                    val paddingHorizontal = 6.dp
                    RememberedDrawableIcon(
                        drawableId = R.drawable.ic_zenvera_email,
                        contentDescription = "",
                        modifier = Modifier
                            .padding(
                                vertical = paddingVertical,
                                horizontal = paddingHorizontal
                            )
                            .size(iconSize)
                    )
                },
                trailingIcon = {
                    EditIcon(
                        onClick = onClickEditEmail
                    )
                }
            )
            // Fixed 8dp vertical gap, repeated between every pair of rows.
            Spacer(modifier = Modifier.height(8.dp))
            // Shows a fixed literal rather than any parameter, so this row's text never depends on
            // the account data passed in.
            ZenveraTextFields(
                value = "password",
                label = "",
                onValueChange = {},
                modifier = Modifier.clickable {
                    onClickEditPassword()
                },
                isPassword = true,
                interactionSource = passwordInteractionSource,
                leadingIcon = {
                    val iconSize = 32.dp
                    val paddingVertical = 10.dp
                    val paddingHorizontal = 6.dp
                    RememberedDrawableIcon(
                        drawableId = R.drawable.ic_zenvera_lock_on,
                        contentDescription = "",
                        modifier = Modifier
                            .padding(
                                vertical = paddingVertical,
                                horizontal = paddingHorizontal
                            )
                            .size(iconSize)
                    )
                },
                trailingIcon = {
                    EditIcon(
                        onClick = onClickEditPassword
                    )
                }
            )
            Spacer(modifier = Modifier.height(8.dp))
            // No clickable modifier or interaction source, so tapping this row reaches no
            // callback; its trailing slot holds a thin divider followed by the gender label with a
            // 270dp width and an empty click handler.
            ZenveraTextFields(
                value = gender,
                label = "",
                onValueChange = {},
                leadingIcon = {
                    val iconSize = 32.dp
                    val paddingVertical = 10.dp
                    val paddingHorizontal = 6.dp
                    RememberedDrawableIcon(
                        drawableId = R.drawable.ic_zenvera_profile,
                        contentDescription = "",
                        modifier = Modifier
                            .padding(
                                vertical = paddingVertical,
                                horizontal = paddingHorizontal
                            )
                            .size(iconSize)
                    )
                },
                trailingIcon = {
                    VerticalDivider(
                        thickness = 0.75.dp,
                        color = ZenveraPalette.shade02
                    )
                    DropdownSelect({ gender }, 270.dp, {})
                }
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The birthday string is both the field value and, through ProfileBirthday, the
            // trailing label, so the same text is shown twice in this row.
            ZenveraTextFields(
                value = birthday,
                label = "",
                onValueChange = {},
                leadingIcon = {
                    val iconSize = 32.dp
                    val paddingVertical = 10.dp
                    val paddingHorizontal = 6.dp
                    RememberedDrawableIcon(
                        drawableId = R.drawable.ic_zenvera_birthday,
                        contentDescription = "",
                        modifier = Modifier
                            .padding(
                                vertical = paddingVertical,
                                horizontal = paddingHorizontal
                            )
                            .size(iconSize)
                    )
                },
                trailingIcon = {
                    ProfileBirthday(
                        birthday = birthday
                    )
                }
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Wired like the email row: clickable modifier, the zip-code interaction source and a
            // trailing edit button all lead to onClickEditZipCode.
            ZenveraTextFields(
                value = zipCode,
                label = "",
                onValueChange = {},
                modifier = Modifier.clickable {
                    onClickEditZipCode()
                },
                interactionSource = zipCodeInteractionSource,
                leadingIcon = {
                    val iconSize = 32.dp
                    val paddingVertical = 10.dp
                    val paddingHorizontal = 6.dp
                    RememberedDrawableIcon(
                        drawableId = R.drawable.ic_zenvera_pin,
                        contentDescription = "",
                        modifier = Modifier
                            .padding(
                                vertical = paddingVertical,
                                horizontal = paddingHorizontal
                            )
                            .size(iconSize)
                    )
                },
                trailingIcon = {
                    EditIcon(
                        onClick = onClickEditZipCode
                    )
                }
            )
        }
    }
}

/**
 * Small centred label with two styles: selected uses shade04 with 12dp end padding, unselected
 * uses the warning color in a fixed 74dp-wide box shifted 8dp to the right. Font size is 12dp
 * converted to sp at the current density, so with a font scale of 2 it becomes 6sp and still
 * renders 12dp tall, ignoring the user's text scaling.
 */
@Composable
internal fun TextIcon(text: String, selected: Boolean = false) {
    Text(
        text = text,
        color = if (selected) {
            ZenveraPalette.shade04
        } else {
            ZenveraColor.warning
        },
        fontSize = with(LocalDensity.current) { 12.dp.toSp() },
        modifier = Modifier.run {
            // Picks the whole modifier chain by selection state; the two branches share no padding
            // or size.
            if (selected) {
                this.padding(end = 12.dp)
            } else {
                this.width(74.dp).offset(x = 8.dp)
            }
        },
        textAlign = TextAlign.Center
    )
}

/** A drawable resource drawn as an icon, tinted only when a tint is given. */
@Composable
private fun RememberedDrawableIcon(
    drawableId: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    iconTint: Color = Color.Unspecified,
) {
    // Loads the drawable by resource id on each composition; an unspecified tint leaves the
    // drawable's own colors untouched, as for the row icons.
    Icon(painter = painterResource(drawableId), contentDescription = contentDescription, modifier = modifier, tint = iconTint)
}

/** The chosen value as a selected label in a slot of the given width. */
@Composable
private fun DropdownSelect(selected: () -> String, width: Dp, onClick: () -> Unit) {
    // The selected lambda is invoked each time this function composes, so the label shows whatever
    // the lambda returns at that moment, always in selected style.
    TextIcon(text = selected(), selected = true)
}

/** The birthday as a selected label. */
@Composable
private fun ProfileBirthday(birthday: String) {
    // Uses the selected style, so the birthday label gets the same shade04 color and end padding
    // as the gender label.
    TextIcon(text = birthday, selected = true)
}
