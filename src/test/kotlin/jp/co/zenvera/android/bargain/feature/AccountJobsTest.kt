/*
 * Builds the account-related objects by hand from the app's own module functions and
 * implementations, points their clients at a per-test backend, and drives view models as the
 * screens would. The fields are built in declaration order and share one user token container and
 * one BackyardClientManager. The user repository, the login use case, the notification settings
 * and publish all read and write the same tokens. Each test first makes the device a guest, then
 * creates accounts through the real sign-up view model before the job under test. View model work
 * runs on the main looper, which Robolectric only advances when asked, so awaitUntil pumps it
 * while HTTP calls finish on other threads. One-off messages are read from the event flows with a
 * short timeout.
 */
package jp.co.zenvera.android.bargain.feature

import androidx.activity.ComponentActivity
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.credentials.CredentialManager
import androidx.credentials.exceptions.CreateCredentialNoCreateOptionException
import androidx.credentials.exceptions.NoCredentialException
import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.zenvera.android.bargain.StandInBackend
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import jp.co.zenvera.android.bargain.core.android.util.LoginHelper
import jp.co.zenvera.android.bargain.data.model.evening
import jp.co.zenvera.android.bargain.data.model.morning
import jp.co.zenvera.android.bargain.data.repository.firebase.FirebaseUserRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.notificationsetting.NotificationSettingsRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.webviewtabs.WebViewTabsRepositoryImpl
import jp.co.zenvera.android.bargain.data.source.firebase.FirebaseUserApiDataSource
import jp.co.zenvera.android.bargain.data.source.notificationsetting.NotificationSettingsApiDataSource
import jp.co.zenvera.android.bargain.data.source.notificationsetting.NotificationSettingsLocalDataSource
import jp.co.zenvera.android.bargain.data.source.webviewtabs.WebViewTabsApiDataSource
import jp.co.zenvera.android.bargain.feature.accountsettings.R as AccountSettingsR
import jp.co.zenvera.android.bargain.notificationsettings.NotificationSettingsState
import jp.co.zenvera.android.bargain.notificationsettings.NotificationSettingsViewModel
import jp.co.zenvera.android.bargain.switchsmile.SwitchSmileManager
import jp.co.zenvera.android.bargain.usecase.notificationsettings.GetNotificationSettingsUseCase
import jp.co.zenvera.android.bargain.usecase.notificationsettings.NotificationSettingsUpdateInfo
import jp.co.zenvera.android.bargain.usecase.notificationsettings.UpdateNotificationSettingsUseCase
import jp.co.zenvera.android.bargain.valnerio.ValneRioConfigure
import jp.co.zenvera.android.bargain.locationsetting.LocationSettings
import jp.co.zenvera.android.bargain.locationsetting.di.LocationSettingModule
import jp.co.zenvera.android.bargain.usecase.auth.ClearLoginUserStateUseCase
import jp.co.zenvera.android.bargain.usecase.notificationsettings.EnableAllNotificationSettingsUseCase
import java.lang.reflect.Proxy
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.auth.DeviceGuestBackyardAuthenticator
import jp.co.zenvera.android.bargain.client.auth.ZenveraUserBackyardAuthenticator
import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.client.di.GarageClientModule
import jp.co.zenvera.android.bargain.data.di.GsonModule
import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.user.deviceguest.DeviceGuestUserRepositoryImpl
import jp.co.zenvera.android.bargain.data.source.tokubaiuser.ZenveraUserApiDataSource
import jp.co.zenvera.android.bargain.data.source.tokubaiuser.ZenveraUserLocalDataSource
import jp.co.zenvera.android.bargain.data.source.user.deviceguest.DeviceGuestUserApiDataSource
import jp.co.zenvera.android.bargain.data.source.user.deviceguest.DeviceGuestUserLocalDataSource
import jp.co.zenvera.android.bargain.feature.accountsettings.ui.email.AccountSettingsEmailEvent
import jp.co.zenvera.android.bargain.feature.accountsettings.ui.email.AccountSettingsEmailViewModel
import jp.co.zenvera.android.bargain.feature.accountsettings.ui.email.states.AccountSettingsEmailState
import jp.co.zenvera.android.bargain.feature.login.ui.LoginErrorMessageEvent
import jp.co.zenvera.android.bargain.feature.login.ui.LoginEvent
import jp.co.zenvera.android.bargain.feature.login.ui.LoginState
import jp.co.zenvera.android.bargain.feature.login.ui.LoginViewModel
import jp.co.zenvera.android.bargain.feature.signup.R as SignUpR
import jp.co.zenvera.android.bargain.feature.signup.ui.SignUpEvent
import jp.co.zenvera.android.bargain.feature.signup.ui.SignUpViewModel
import jp.co.zenvera.android.bargain.feature.signup.ui.states.SignUpState
import jp.co.zenvera.android.bargain.model.SignUpInfo
import jp.co.zenvera.android.bargain.usecase.auth.GetSavedCredentialsFromGoogleUseCase
import jp.co.zenvera.android.bargain.usecase.auth.LoginUseCase
import jp.co.zenvera.android.bargain.usecase.auth.PublishZenveraTokenUseCase
import jp.co.zenvera.android.bargain.usecase.auth.SaveCredentialsToGoogleUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Sign-in, sign-up and account jobs through their view models, with the repositories and clients
 * joined as the app's modules join them, against the stand-in server.
 */
@RunWith(AndroidJUnit4::class)
class AccountJobsTest {

    /**
     * All server-facing pieces take their config, auth API, JSON and user store from this one
     * backend, which is closed after each test.
     */
    private val backend = StandInBackend()
    private val app = backend.app
    private val gson = GsonModule.provideGson()
    private val userTokens = GarageClientModule.Include.provideZenveraUserAccessTokenContainer(app, backend.json)
    /**
     * This one authenticator instance goes into both the user client inside the manager and the
     * user-only client, so both read the token held in userTokens.
     */
    private val userAuthenticator = ZenveraUserBackyardAuthenticator(userTokens, backend.authApi, 670001, backend.json)
    /**
     * The manager is built from a device-guest client and a user client, each made by the module
     * function the app uses. Both clients share the backend's guestAuthenticator and cdidAttacher.
     */
    private val manager = BackyardClientManager(
        GarageClientModule.Include.provideDeviceGuestGarageClient(
            backend.config,
            DeviceGuestBackyardAuthenticator(GarageClientModule.Include.provideBackyardAccessTokenContainer(app, backend.json), backend.authApi, 670001),
            backend.guestAuthenticator,
            backend.cdidAttacher,
        ),
        GarageClientModule.Include.provideZenveraUserGarageClient(backend.config, userAuthenticator, backend.guestAuthenticator, backend.cdidAttacher),
        backend.user,
    )
    /**
     * The guest repository is passed into the user repository below and into the login helper, so
     * those jobs work on the same guest state.
     */
    private val guestUsers = DeviceGuestUserRepositoryImpl(
        DeviceGuestUserLocalDataSource(backend.deviceGuest),
        DeviceGuestUserApiDataSource(backend.json, manager, backend.config),
    )
    private val users = ZenveraUserRepositoryImpl(
        ZenveraUserLocalDataSource(),
        ZenveraUserApiDataSource(gson, manager, GarageClientModule.Include.provideZenveraUserOnlyGarageClient(backend.config, userAuthenticator, backend.cdidAttacher)),
        backend.user,
        guestUsers,
    )
    /** The device's credential service is not there under Robolectric: it offers nothing and saves nothing. */
    private val credentials = Proxy.newProxyInstance(CredentialManager::class.java.classLoader, arrayOf(CredentialManager::class.java)) { _, method, _ ->
        when (method.name) {
            "getCredential" -> throw NoCredentialException()
            "createCredential" -> throw CreateCredentialNoCreateOptionException()
            else -> error("not used: ${method.name}")
        }
    } as CredentialManager
    /**
     * A real activity, taken through its setup lifecycle, because the sign-up and login events
     * take one as an argument.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @After
    fun tearDown() = backend.close()

    /** Runs the main looper (view model scope) until [done] holds; the requests run on other threads. */
    private fun awaitUntil(done: () -> Boolean) {
        // A 15-second ceiling: if it is passed, check throws "timed out", so a hung request fails
        // the test instead of blocking it.
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // idleFor advances the main looper's clock by 100 ms and runs whatever is due,
            // including delayed posts. The sleep lets request threads progress between passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * The saved-state key selects e-mail registration. onStart loads the screen, and the model is
     * only returned once it has left Loading and shows the form.
     */
    private fun signUpViewModel() = SignUpViewModel(
        SavedStateHandle(mapOf("sign_up_info" to SignUpInfo(SignUpInfo.RegisterType.EMAIL))),
        users,
        SaveCredentialsToGoogleUseCase(credentials),
    ).also { model ->
        model.onStart(activity)
        awaitUntil { model.state.value !is SignUpState.Loading }
        assertTrue(model.state.value is SignUpState.ShowSignUpContent)
    }

    /** Fills the form and registers; returns the toast messages the screen would show. */
    private fun signUp(nickname: String, email: String, password: String): Pair<SignUpViewModel, List<Int>> {
        val model = signUpViewModel()
        model.onEvent(SignUpEvent.OnNicknameInput(nickname))
        model.onEvent(SignUpEvent.OnEmailInput(email))
        model.onEvent(SignUpEvent.OnPasswordInput(password))
        model.onEvent(SignUpEvent.OnZipCodeInput("1500002"))
        model.onEvent(SignUpEvent.OnSwitchIsAgree)
        // Register is enabled only once the fields and the agreement switch are filled in, so a
        // refused form fails here, before the click.
        assertTrue(runBlocking { model.isEnableRegister.first() })
        model.onEvent(SignUpEvent.OnClickRegister(activity))
        // The progress flag dropping marks the end of the request, whether it succeeded or was
        // refused.
        awaitUntil { (model.state.value as? SignUpState.ShowSignUpContent)?.isShowProgress == false }
        val messages = mutableListOf<Int>()
        // A message is optional. If none arrives within 500 ms, the timeout is swallowed and the
        // list stays empty, which is how a clean sign-up shows.
        runCatching { runBlocking { withTimeout(500) { model.events.first() } } }.onSuccess { messages += it }
        return model to messages
    }

    @Test
    fun signUpRegistersOnceAndATakenNicknameIsRefused() {
        backend.makeGuest()
        val (first, firstMessages) = signUp("taro", "taro@mail.example", "password1")
        // A successful sign-up keeps the registered address in the state and raises no message.
        assertEquals("taro@mail.example", (first.state.value as SignUpState.ShowSignUpContent).emailRegistered)
        assertEquals(emptyList<Int>(), firstMessages)

        // Another device (no user kept here yet) asks for the same nickname.
        runBlocking { users.clearCurrentUser() }
        // With the local user cleared, the second sign-up starts with no signed-in user, so the
        // nickname refusal comes from the server.
        val (second, secondMessages) = signUp("taro", "jiro@mail.example", "password2")
        assertEquals(listOf(SignUpR.string.sign_up_nickname_unavailable), secondMessages)
        // A null emailRegistered means this attempt registered nothing.
        assertEquals(null, (second.state.value as SignUpState.ShowSignUpContent).emailRegistered)
        // The refused sign-up made no account: its e-mail is still free.
        assertTrue(runBlocking { users.checkMailAvailability("jiro@mail.example") })
    }

    /**
     * These fields are initialised after the ones above in declaration order, since they use
     * manager, userAuthenticator and userTokens.
     */
    private val pathConverter = BackyardPathConverter(backend.deviceGuest, backend.user)
    private val userOnlyClient = GarageClientModule.Include.provideZenveraUserOnlyGarageClient(backend.config, userAuthenticator, backend.cdidAttacher)
    private val notificationSettings = NotificationSettingsRepositoryImpl(
        NotificationSettingsApiDataSource(gson, manager, pathConverter, backend.user, FirebaseAnalytics.getInstance(app), userOnlyClient),
        NotificationSettingsLocalDataSource(),
    )
    /**
     * publish takes an e-mail and a password and shares userTokens with the authenticator, so the
     * tokens it obtains are used by later calls.
     */
    private val publish = PublishZenveraTokenUseCase(backend.authApi, userTokens)

    /** An interface whose calls these jobs never reach. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("not used: ${method.name}") } as T

    /**
     * The login use case as its module builds it. Its Crashlytics is made without Firebase (which a
     * test cannot start); the login jobs tested here stop before anything reports to it.
     */
    private fun loginUseCase(): LoginUseCase {
        val crashlytics = FirebaseCrashlytics::class.java.declaredConstructors.first { it.parameterCount == 1 }
            .apply { isAccessible = true }.newInstance(null) as FirebaseCrashlytics
        // A new guest token container made by the same module function over the same app and JSON,
        // separate from the one inside manager.
        val guestTokens = GarageClientModule.Include.provideBackyardAccessTokenContainer(app, backend.json)
        val loginHelper = LoginHelper(
            users, guestUsers, WebViewTabsRepositoryImpl(WebViewTabsApiDataSource(manager, pathConverter, backend.json)),
            guestTokens, userTokens, backend.user, crashlytics,
        )
        // Apart from the app, the location settings are the only real collaborator; the other
        // arguments are unused() proxies that throw if called.
        val clearState = ClearLoginUserStateUseCase(
            app, unused(), unused(), unused(), LocationSettings(app, LocationSettingModule.providesRuntimePermissionLevel(app)),
            unused(), unused(), unused(),
        )
        return LoginUseCase(
            loginHelper, FirebaseUserRepositoryImpl(FirebaseUserApiDataSource()), notificationSettings, users, 670001, userTokens,
            clearState, FirebaseAnalytics.getInstance(app), EnableAllNotificationSettingsUseCase(notificationSettings),
        )
    }

    /**
     * The saved state starts empty, and both credential use cases share the credentials proxy, so
     * nothing is offered or saved.
     */
    private fun loginViewModel() = LoginViewModel(
        SavedStateHandle(), publish, users, loginUseCase(),
        SaveCredentialsToGoogleUseCase(credentials), GetSavedCredentialsFromGoogleUseCase(credentials),
    )

    @Test
    fun loginWithAWrongPasswordIsRefusedAndWithTheRightOneAsksToSwitchToThatUser() {
        backend.makeGuest()
        signUp("hanako", "hanako@mail.example", "password1")
        val model = loginViewModel()
        val messages = mutableListOf<LoginErrorMessageEvent?>()
        // Collecting on GlobalScope keeps messages arriving while the test thread pumps the
        // looper. The job is cancelled once the checks are done.
        val collecting = kotlinx.coroutines.GlobalScope.launch { model.errorMessages.collect { messages += it } }

        model.onEvent(LoginEvent.OnEmailInput("hanako@mail.example"))
        model.onEvent(LoginEvent.OnPasswordInput("wrong-password"))
        assertTrue(runBlocking { model.isLoginEnabled.first() })
        model.onEvent(LoginEvent.OnClickLogin(activity))
        awaitUntil { messages.isNotEmpty() }
        // A wrong password yields exactly one WrongEmailOrPassword message, returns the state to
        // Idle and leaves no user token stored.
        assertEquals(listOf(LoginErrorMessageEvent.WrongEmailOrPassword), messages)
        assertEquals(LoginState.Idle, model.state.value)
        assertEquals("", userTokens.accessToken)

        // Only the password changes; the e-mail entered earlier stays in the model.
        model.onEvent(LoginEvent.OnPasswordInput("password1"))
        model.onEvent(LoginEvent.OnClickLogin(activity))
        awaitUntil { model.state.value is LoginState.ShowDifferentUserLoginDialog }
        // The device was a guest, so the account signed in to is another user: the dialog names it.
        val userId = runBlocking { users.getUserSettings() }
        // The dialog carries the id of the user whose token was just issued, read back through
        // getUserSettings.
        assertEquals(LoginState.ShowDifferentUserLoginDialog(userId), model.state.value)
        assertTrue(userTokens.accessToken.isNotEmpty())
        // The successful attempt adds no message; the single message is still the one from the
        // wrong password.
        assertEquals(1, messages.size)
        collecting.cancel()

        // After the denial the state is Idle and backend.user reports no login, even though a
        // token was issued above.
        model.onEvent(LoginEvent.OnDenyDifferentUserLogin)
        assertEquals(LoginState.Idle, model.state.value)
        assertTrue(!backend.user.isLoggedIn())
    }

    @Test
    fun theEmailIsChangedForTheSignedInUserAndAnAddressInUseIsRefused() {
        backend.makeGuest()
        signUp("ichiro", "ichiro@mail.example", "password1")
        // Two accounts are made so that jiro's address is already in use when ichiro tries to take
        // it.
        signUp("jiro", "jiro@mail.example", "password2")
        runBlocking { publish.publish("ichiro@mail.example", "password1") }
        val userId = runBlocking { users.getUserSettings() }
        // The token is published for ichiro and backend.user is logged in as ichiro, so the
        // changes below run as that user.
        backend.user.login(userId)

        // Each call opens a fresh model seeded with the user id and current address, as the screen
        // would be opened. It reads at most one message within a second.
        fun change(to: String): Pair<AccountSettingsEmailViewModel, List<Int>> {
            val model = AccountSettingsEmailViewModel(
                SavedStateHandle(mapOf("current_user_id" to userId, "email" to "ichiro@mail.example")), users,
            )
            model.onEvent(AccountSettingsEmailEvent.OnEmailInput(to))
            assertTrue(runBlocking { model.changeEnabledFlow.first() })
            model.onEvent(AccountSettingsEmailEvent.OnClickChange)
            awaitUntil { model.state.value != AccountSettingsEmailState.Loading }
            val messages = mutableListOf<Int>()
            runCatching { runBlocking { withTimeout(1_000) { model.eventFlow.first() } } }.onSuccess { messages += it }
            return model to messages
        }

        val (taken, takenMessages) = change("jiro@mail.example")
        assertEquals(AccountSettingsEmailState.Idle, taken.state.value)
        // The address in use returns the state to Idle with the AccountSettingsR.string.I0
        // message.
        assertEquals(listOf(AccountSettingsR.string.I0), takenMessages)

        val (changed, _) = change("ichiro.new@mail.example")
        // A free address leads to the sent-mail dialog, and getUserDetail then reports the new
        // address.
        assertEquals(AccountSettingsEmailState.ShowSentEmailDialog, changed.state.value)
        assertEquals("ichiro.new@mail.example", runBlocking { users.getUserDetail(userId) }?.value)
    }

    @Test
    fun aNotificationSettingIsSavedAndReadBack() {
        backend.makeGuest()
        // The device is registered with a push token first. Each model below starts loading when
        // built and is returned once it shows settings.
        runBlocking { notificationSettings.syncDevice("push-token-1", 670001) }
        fun viewModel() = NotificationSettingsViewModel(
            GetNotificationSettingsUseCase(notificationSettings),
            UpdateNotificationSettingsUseCase(notificationSettings, unused<ValneRioConfigure>(), unused<SwitchSmileManager>()),
        ).also { model -> awaitUntil { model.state.value is NotificationSettingsState.ShowSettings } }

        val model = viewModel()
        // The morning setting reads as on before any change.
        assertTrue((model.state.value as NotificationSettingsState.ShowSettings).settings.morning())
        model.onSettingChange(NotificationSettingsUpdateInfo.ChangeSubscribedShopMorningSetting(isEnabled = false))
        // isUpdating returning to false marks the end of the update request.
        awaitUntil { (model.state.value as? NotificationSettingsState.ShowSettings)?.isUpdating == false }

        // A new screen reads what the server kept: mornings off, evenings untouched.
        val read = (viewModel().state.value as NotificationSettingsState.ShowSettings).settings
        assertTrue(!read.morning() && read.evening())
    }
}
