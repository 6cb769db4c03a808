/*
 * Renders a sign-up form in Compose, driven by a SignUpViewModel. The screen registers the model
 * for lifecycle events, turns each value the model emits on its events flow into a toast, and
 * switches on the model's state between a loading screen, the form and an error view with retry.
 * The form reads the model's fields as Compose state and sends each user input back to the model
 * as a SignUpEvent through onEvent. Birthday input goes through a platform date picker whose
 * result travels the same event path. When the state carries a registered email, a dialog appears,
 * and dismissing it calls onFinishTemporaryRegistration.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package jp.co.zenvera.android.bargain.feature.signup.ui

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import jp.co.zenvera.android.bargain.common.ui.dialogs.popupdialog.SentEmailDialog
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorView
import jp.co.zenvera.android.bargain.feature.signup.R
import jp.co.zenvera.android.bargain.feature.signup.ui.sections.BasicInputsSection
import jp.co.zenvera.android.bargain.feature.signup.ui.sections.BottomSection
import jp.co.zenvera.android.bargain.feature.signup.ui.sections.RecoveryInfoInputsSection
import jp.co.zenvera.android.bargain.feature.signup.ui.states.SignUpState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraSmallProgress
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.common.extension.findActivity
import jp.co.zenvera.android.common.extension.showToastById
import kotlinx.coroutines.flow.collectLatest

@Composable
internal fun SignUpScreen(
    onClickArrowBack: () -> Unit,
    onClickTerms: () -> Unit,
    onClickPrivacy: () -> Unit,
    onFinishTemporaryRegistration: () -> Unit,
    model: SignUpViewModel = hiltViewModel(),
) {
    // The model, as a lifecycle observer, receives the current owner's lifecycle events for as
    // long as it stays registered.
    LocalLifecycleOwner.current.lifecycle.addObserver(model)

    val context = LocalContext.current

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves; recomposition does not restart it.
    LaunchedEffect(Unit) {
        // collectLatest cancels an unfinished handler for an older message as soon as a newer one
        // arrives.
        model.events.collectLatest { message ->
            context.showToastById(message)
        }
    }

    Scaffold(
        topBar = {
            ZenveraTopAppBar(
                title = stringResource(R.string.sign_up_title),
                navigationIcon = onClickArrowBack,
            )
        }
    ) { innerPadding ->
        when (val state = model.state.value) {
            is SignUpState.Loading -> ZenveraLoadingScreen(
                modifier = Modifier.padding(innerPadding)
            )
            is SignUpState.ShowSignUpContent -> {
                // The small progress indicator is drawn alongside the form rather than replacing
                // it, so the inputs stay visible during the request.
                if (state.isShowProgress) {
                    ZenveraSmallProgress(null, ZenveraProgressState.Loading)
                }
                // The dialog stays up for as long as the state holds a non-null email; its
                // dismissal is the only path here to onFinishTemporaryRegistration.
                state.emailRegistered?.let {
                    SentEmailDialog(
                        email = it,
                        onDismissRequest = onFinishTemporaryRegistration
                    )
                }
                // Scroll comes before background and padding in the chain, so the background and
                // the scaffold's inner padding belong to the scrolling content.
                SignUpContent(
                    onClickTerms = onClickTerms,
                    onClickPrivacy = onClickPrivacy,
                    model = model,
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .background(ZenveraPalette.white)
                        .padding(innerPadding)
                )
            }
            is SignUpState.Error -> ErrorView(
                state = state.error,
                modifier = Modifier.padding(innerPadding),
                onClickRetry = { model.onEvent(SignUpEvent.OnRetry) }
            )
        }
    }
}

/**
 * Opens a platform date picker preset to the given birthday and passes the chosen day to
 * onDateSet.
 */
private fun showBirthdayPicker(
    context: Context,
    birthday: Date?,
    onDateSet: (Date) -> Unit,
) {
    val birthdayCalendar = GregorianCalendar()
    // With no birthday set yet, the picker opens on January 1st, 1980.
    birthdayCalendar.time = birthday ?: GregorianCalendar(1980, Calendar.JANUARY, 1).time
    val datePickerDialog = DatePickerDialog(
        context,
        R.style.signUpTheme,
        { _, year, month, dayOfMonth ->
            val cal = GregorianCalendar()
            // cal starts at the current instant, and set only changes year, month and day, so the
            // returned Date keeps the current time of day.
            cal.set(year, month, dayOfMonth)
            onDateSet(cal.time)
        },
        birthdayCalendar.get(Calendar.YEAR),
        birthdayCalendar.get(Calendar.MONTH),
        birthdayCalendar.get(Calendar.DAY_OF_MONTH),
    )

    // The earliest selectable day is January 1 of the year 100 years before the current one; if
    // the current year is Y, that is January 1 of Y-100.
    val minCal = GregorianCalendar(GregorianCalendar().get(Calendar.YEAR) - 100, Calendar.JANUARY, 1)
    // Built at the current instant, so today is the latest day that can be picked and future
    // birthdays are excluded.
    val maxCal = GregorianCalendar()
    datePickerDialog.datePicker.minDate = minCal.timeInMillis
    datePickerDialog.datePicker.maxDate = maxCal.timeInMillis

    datePickerDialog.show()
}

@Composable
private fun SignUpContent(
    onClickTerms: () -> Unit,
    onClickPrivacy: () -> Unit,
    model: SignUpViewModel,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // The activity is looked up once per composition and handed to the register event.
    val activity = context.findActivity()

    val nicknameState = model.nickname.collectAsState()
    val emailState = model.email.collectAsState()
    val passwordState = model.password.collectAsState()

    val zipCodeState = model.zipCode.collectAsState()
    // Until the flow emits, the initial value is shown. The same holds for isEnableRegister below,
    // whose false initial value keeps registration disabled.
    val birthdayText = model.birthdayText.collectAsState("")
    // gender is used as an existing state object and read through .value, not collected from a
    // flow here.
    val genderState = model.gender

    val isOnBoardState = model.isAgree.collectAsState()
    val isEnableRegister = model.isEnableRegister.collectAsState(false)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 基本情報の入力欄
        BasicInputsSection(
            nicknameState = nicknameState.value,
            emailState = emailState.value,
            passwordState = passwordState.value,
            onNicknameChange = { model.onEvent(SignUpEvent.OnNicknameInput(it)) },
            onEmailChange = { model.onEvent(SignUpEvent.OnEmailInput(it)) },
            onPasswordChange = { model.onEvent(SignUpEvent.OnPasswordInput(it)) }
        )

        Divider(color = ZenveraColor.info)

        // ID回復情報の入力欄
        RecoveryInfoInputsSection(
            zipCodeState = zipCodeState.value,
            birthday = birthdayText.value,
            gender = genderState.value,
            onZipCodeInput = { model.onEvent(SignUpEvent.OnZipCodeInput(it)) },
            onClickBirthdayField = {
                showBirthdayPicker(context, model.birthday) {
                    // model.birthday is read when the field is clicked, so the picker reopens on
                    // the last selected date.
                    model.onEvent(SignUpEvent.OnBirthdaySelected(it))
                }
            },
            onSelectGender = { model.onEvent(SignUpEvent.OnSelectGender(it)) }
        )

        Divider(color = ZenveraColor.info)

        // 同意欄
        BottomSection(
            isChecked = isOnBoardState.value,
            isEnabled = isEnableRegister.value,
            onAgreeCheckChanged = { model.onEvent(SignUpEvent.OnSwitchIsAgree) },
            onClickTermsOfService = onClickTerms,
            onClickPrivacyPolicy = onClickPrivacy,
            onClickRegister = { model.onEvent(SignUpEvent.OnClickRegister(activity)) }
        )
    }
}
