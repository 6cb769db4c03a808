/*
 * Builds the settings screen as Compose UI: SettingsScreen connects a SettingsViewModel to the
 * layout, and SettingsContent draws the scrolling list of setting groups from plain values and
 * callbacks. SettingsScreen reads the view model's state holders during composition, so changes to
 * them recompose the screen, and it collects two flows for toasts and for the logout outcome. It
 * passes navigation callbacks straight down to SettingsContent, but wraps logout and the
 * shop-front switch so they arrive back at the view model as SettingsEvent values through onEvent.
 * SettingsContent keeps no state of its own except its scroll position, so what it shows depends
 * only on its parameters.
 */
package jp.co.zenvera.android.bargain.feature.settings.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.common.ui.dialogs.ConfirmLogoutDialog
import jp.co.zenvera.android.bargain.common.ui.listitem.SettingSwitchListItem
import jp.co.zenvera.android.bargain.data.model.CurrentUser
import jp.co.zenvera.android.bargain.feature.settings.R
import jp.co.zenvera.android.bargain.common.res.R as CommonResR
import jp.co.zenvera.android.bargain.feature.settings.ui.components.BasicSettingRow
import jp.co.zenvera.android.bargain.feature.settings.ui.components.SettingsGroupCard
import jp.co.zenvera.android.bargain.feature.settings.ui.components.SettingsState
import jp.co.zenvera.android.bargain.feature.settings.ui.components.VideoAutoPlaySettingsRow
import jp.co.zenvera.android.bargain.model.myarea.MyArea
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraSmallProgress
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import jp.co.zenvera.android.common.extension.showToastById
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Top-level settings composable: it switches between a loading screen and SettingsContent by the
 * view model's SettingsState, overlays the logout dialog or progress indicator, and handles the
 * one-off events from the view model's flows. Navigation is left to the caller through the onClick
 * callbacks, and onRebootRequired is invoked when a logout result is true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SettingsScreen(
    viewModel: SettingsViewModel,
    onClickArrowBack: () -> Unit,
    onClickUserProfile: (CurrentUser) -> Unit,
    onClickLogin: () -> Unit,
    onClickAccountSettings: (Long) -> Unit,
    onClickSubscribeEdit: () -> Unit,
    onClickMyArea: (MyArea?) -> Unit,
    onClickNotificationSetting: () -> Unit,
    onClickShoppingMemoSetting: () -> Unit,
    onClickVideoAutoPlaySetting: () -> Unit,
    onClickAskedQuestions: () -> Unit,
    onClickSendSuggestion: () -> Unit,
    onClickWriteReview: () -> Unit,
    onClickTermsOfService: () -> Unit,
    onClickPrivacyPolicy: () -> Unit,
    onClickOssLicences: () -> Unit,
    onClickVersion: () -> Unit,
    onRebootRequired: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Captured during composition so the coroutine below can show toasts with it. It is read from
    // the composition, not passed in.
    val context = LocalContext.current

    // Keyed on Unit, so the collectors start once when the screen enters composition and keep
    // running across recompositions. They are cancelled when it leaves composition.
    LaunchedEffect(key1 = Unit) {
        // Each flow gets its own child coroutine, because a collect call suspends until its flow
        // ends. Collecting both in one coroutine would keep the second from starting while the
        // first stays open.
        launch {
            viewModel
                .events
                .collectLatest { context.showToastById(it) } // トースト表示
        }
        // A false logout result does nothing here. Only true triggers onRebootRequired, and the
        // rest of the logout handling sits behind the view model.
        launch {
            viewModel
                .logoutResults
                .collectLatest {
                    // 再起動が必要な場合
                    if (it) onRebootRequired()
                }
        }
    }

    // The nestedScroll modifier on the Scaffold passes the content's scroll deltas to this
    // behavior. Scrolling the list then collapses and re-expands the top app bar.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    // The content lambda emits the logout overlay first and then the state-driven body, so both
    // can appear at once. The if/else-if gives the confirm dialog precedence: the small progress
    // indicator shows only when the dialog is hidden and loggingOut is true.
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            ZenveraTopAppBar(
                title = stringResource(id = R.string.h),
                navigationIcon = onClickArrowBack,
                scrollBehavior = scrollBehavior
            )
        }
    ) { paddingValues ->
        // ログアウト
        if (viewModel.logoutDialogVisible.value) {
            // ログアウト確認ダイアログ表示中
            ConfirmLogoutDialog(
                onDismiss = { viewModel.onEvent(SettingsEvent.OnDismissLogoutConfirmDialog) },
                onConfirm = { viewModel.onEvent(SettingsEvent.OnLogoutConfirmed) }
            )
        } else if (viewModel.loggingOut.value) {
            // ログアウト中はprogress表示
            ZenveraSmallProgress(null, ZenveraProgressState.Loading)
        }

        // 表示
        when (val state = viewModel.state.value) {
            // ローディング
            is SettingsState.Loading -> ZenveraLoadingScreen()
            // 設定画面
            is SettingsState.ShowSettings -> {
                // Only the ShowSettings branch renders content. Binding the state to a local val
                // lets Kotlin smart-cast it, so isLoggedIn, userId, currentUser and myArea can be
                // read directly. versionName and showShopFrontAtTop come from the view model
                // rather than the state object, so the switch can change without a new
                // SettingsState. The Scaffold's paddingValues keep the list out from under the top
                // bar.
                SettingsContent(
                    isLoggedIn = state.isLoggedIn,
                    userId = state.userId,
                    currentUser = state.currentUser,
                    versionName = viewModel.versionName,
                    myArea = state.myArea,
                    showShopFrontAtTop = viewModel.showShopFrontAtTop.value,
                    onClickUserProfile = onClickUserProfile,
                    onClickLogin = onClickLogin,
                    onClickAccountSettings = onClickAccountSettings,
                    onClickSubscribeEdit = onClickSubscribeEdit,
                    onClickMyArea = onClickMyArea,
                    onClickNotificationSetting = onClickNotificationSetting,
                    onClickShoppingMemoSetting = onClickShoppingMemoSetting,
                    onClickVideoAutoPlaySetting = onClickVideoAutoPlaySetting,
                    onClickAskedQuestions = onClickAskedQuestions,
                    onClickSendSuggestion = onClickSendSuggestion,
                    onClickWriteReview = onClickWriteReview,
                    onClickTermsOfService = onClickTermsOfService,
                    onClickPrivacyPolicy = onClickPrivacyPolicy,
                    onClickOssLicences = onClickOssLicences,
                    onClickVersion = onClickVersion,
                    onLogout = { viewModel.onEvent(SettingsEvent.OnClickLogout) },
                    onChangeShowShopFrontAtTop = { viewModel.onEvent(SettingsEvent.OnChangedIsShowShopFrontAtTop(it)) },
                    modifier = Modifier.padding(paddingValues)
                )
            }
        }
    }
}

/**
 * 設定コンテンツ
 *
 * @param isLoggedIn ログイン済み:true/ 未ログイン:false
 * @param currentUser 表示用ログインユーザー情報
 * @param versionName バージョン名
 * @param myArea 現在設定中のmyエリア
 * @param showShopFrontAtTop トップにショップフロントを表示するか
 * @param onClickUserProfile ユーザー情報クリック時
 * @param onClickLogin ログイン画面へ
 * @param onClickAccountSettings アカウント設定へ
 * @param onClickSubscribeEdit お気に入り編集へ
 * @param onClickMyArea myエリア設定へ
 * @param onClickNotificationSetting プッシュ通知設定へ
 * @param onClickShoppingMemoSetting 買い物メモ設定へ
 * @param onClickVideoAutoPlaySetting 動画自動再生設定へ
 * @param onClickAskedQuestions よくある質問へ
 * @param onClickSendSuggestion ご意見送信へ
 * @param onClickWriteReview レビュー投稿へ
 * @param onClickTermsOfService 利用規約へ
 * @param onClickPrivacyPolicy プライバシーポリシーへ
 * @param onClickOssLicences オープンソースライセンス画面へ
 * @param onClickVersion アプリバージョン
 * @param onLogout ログアウトボタンをクリック
 * @param onChangeShowShopFrontAtTop トップのショップフロント表示の切り替え
 * @param modifier モディファイア
 */
@Composable
internal fun SettingsContent(
    isLoggedIn: Boolean,
    userId: Long,
    currentUser: CurrentUser?,
    versionName: String,
    myArea: MyArea?,
    showShopFrontAtTop: Boolean,
    onClickUserProfile: (CurrentUser) -> Unit,
    onClickLogin: () -> Unit,
    onClickAccountSettings: (Long) -> Unit,
    onClickSubscribeEdit: () -> Unit,
    onClickMyArea: (MyArea?) -> Unit,
    onClickNotificationSetting: () -> Unit,
    onClickShoppingMemoSetting: () -> Unit,
    onClickVideoAutoPlaySetting: () -> Unit,
    onClickAskedQuestions: () -> Unit,
    onClickSendSuggestion: () -> Unit,
    onClickWriteReview: () -> Unit,
    onClickTermsOfService: () -> Unit,
    onClickPrivacyPolicy: () -> Unit,
    onClickOssLicences: () -> Unit,
    onClickVersion: () -> Unit,
    onLogout: () -> Unit,
    onChangeShowShopFrontAtTop: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // verticalScroll comes before padding, so the 12 dp top and 68 dp bottom padding scroll with
    // the content. The 68 dp bottom leaves room after the last group. spacedBy puts 12 dp between
    // the header and each group card.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(top = 12.dp, bottom = 68.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // ログインユーザー情報
        if (currentUser?.name != null) {
            // The header appears only when currentUser is non-null and its name is non-null. A
            // logged-in user with a null name therefore gets no header, while the account rows
            // below still follow isLoggedIn. The safe-call check smart-casts currentUser to
            // non-null inside this block, which is why it can be passed straight to
            // onClickUserProfile.
            Surface(
                onClick = { onClickUserProfile(currentUser) },
                shape = RectangleShape,
                modifier = Modifier.fillMaxWidth(),
                color = ZenveraPalette.white
            ) {
                // The 12 dp padding sits inside the clickable Surface, so the whole padded row
                // area responds to a tap.
                Row(
                    modifier = Modifier.padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A non-null photoIconUrl chooses a remote image loaded by Coil's AsyncImage.
                    // A null one falls back to local drawables. Both branches give a 66 dp circle
                    // with a 1 dp border, so the layout does not shift between the two cases.
                    if (currentUser.photoIconUrl != null) {
                        // clip comes before border here, so the border is drawn along the same
                        // circle that masks the image.
                        AsyncImage(
                            modifier = Modifier
                                .size(66.dp)
                                .clip(CircleShape)
                                .border(1.dp, ZenveraColor.info, CircleShape)
                                .background(ZenveraColor.error),
                            model = currentUser.photoIconUrl,
                            contentDescription = null,
                        )
                    } else {
                        // Both Images below are children of this Box and are centered by
                        // contentAlignment. They stack, with the later one drawn on top of the
                        // earlier.
                        Box(
                            modifier = Modifier
                                .clip(CircleShape)
                                .size(66.dp)
                                .border(1.dp, ZenveraColor.info, CircleShape),
                            contentAlignment = Alignment.Center,
                        ) {
                            // Drawn first, so it sits underneath the per-user icon added next.
                            Image(
                                painter = painterResource(id = R.drawable.a),
                                contentDescription = null
                            )

                            // The drawable id is chosen by currentUser.getUserIconDrawableRes()
                            // and is resolved on each composition of this branch.
                            Image(
                                painter = painterResource(
                                    id = currentUser.getUserIconDrawableRes()
                                ),
                                contentDescription = null
                            )
                        }
                    }
                    // Keeps a fixed 12 dp gap between the 66 dp icon and the name text.
                    Spacer(modifier = Modifier.width(12.dp))
                    // The text is read from zenveraUser.name, not from the name checked in the
                    // condition above.
                    Text(
                        text = currentUser.zenveraUser.name,
                        style = ZenveraTypography.body
                            .copy(fontWeight = FontWeight.Bold)
                    )
                }
            }
        }

        // アカウント
        SettingsGroupCard(
            title = stringResource(id = R.string.b),
            content = {
                if (isLoggedIn) {
                    // Logged-in branch: two rows, account settings and logout. The account row
                    // passes the userId from the state to onClickAccountSettings when tapped.
                    BasicSettingRow(
                        icon = ComposableSingletonsSettingsScreenKt.userIcon,
                        text = stringResource(id = R.string.a),
                        onClick = { onClickAccountSettings(userId) }
                    )
                    // Tapping calls onLogout, which SettingsScreen turns into a
                    // SettingsEvent.OnClickLogout. The confirm dialog it may lead to is driven by
                    // logoutDialogVisible in SettingsScreen, not by anything in this composable.
                    BasicSettingRow(
                        icon = ComposableSingletonsSettingsScreenKt.logoutIcon,
                        text = stringResource(id = R.string.g),
                        onClick = onLogout
                    )
                } else {
                    // Logged-out branch: the only row in this card, replacing both account
                    // settings and logout.
                    BasicSettingRow(
                        icon = ComposableSingletonsSettingsScreenKt.loginIcon,
                        text = stringResource(id = R.string.f),
                        onClick = onClickLogin
                    )
                }
            }
        )

        // ショップエリア
        SettingsGroupCard(
            title = stringResource(id = R.string.e),
            content = {
                BasicSettingRow(
                    icon = ComposableSingletonsSettingsScreenKt.shopIcon,
                    text = stringResource(id = R.string.m),
                    onClick = onClickSubscribeEdit
                )
                BasicSettingRow(
                    icon = ComposableSingletonsSettingsScreenKt.locationIcon,
                    text = stringResource(id = R.string.i),
                    onClick = { onClickMyArea(myArea) }
                )
            }
        )

        // 設定
        SettingsGroupCard(
            title = stringResource(id = R.string.c),
            content = {
                BasicSettingRow(
                    icon = ComposableSingletonsSettingsScreenKt.speakerIcon,
                    text = stringResource(id = CommonResR.string.e0),
                    onClick = onClickNotificationSetting
                )
                BasicSettingRow(
                    icon = ComposableSingletonsSettingsScreenKt.clipIcon,
                    text = stringResource(id = CommonResR.string.Y),
                    onClick = onClickShoppingMemoSetting
                )
                Divider(
                    modifier = Modifier.padding(start = 62.dp),
                    thickness = Dp.Hairline,
                    color = ZenveraColor.info
                )
                VideoAutoPlaySettingsRow(
                    onClickVideoAutoPlaySettings = onClickVideoAutoPlaySetting
                )
                Divider(
                    modifier = Modifier.padding(start = 62.dp),
                    thickness = Dp.Hairline,
                    color = ZenveraColor.info
                )
                SettingSwitchListItem(
                    text = stringResource(id = R.string.q),
                    checked = showShopFrontAtTop,
                    onCheckChanged = onChangeShowShopFrontAtTop
                )
            }
        )

        // ヘルプ
        SettingsGroupCard(
            title = stringResource(id = R.string.d),
            content = {
                BasicSettingRow(
                    icon = ComposableSingletonsSettingsScreenKt.helpIcon,
                    text = stringResource(id = CommonResR.string.h),
                    onClick = onClickAskedQuestions
                )
                BasicSettingRow(
                    icon = ComposableSingletonsSettingsScreenKt.goikenIcon,
                    text = stringResource(id = CommonResR.string.O),
                    onClick = onClickSendSuggestion
                )
                BasicSettingRow(
                    icon = ComposableSingletonsSettingsScreenKt.starsIcon,
                    text = stringResource(id = R.string.l),
                    onClick = onClickWriteReview
                )
            }
        )

        // その他
        SettingsGroupCard(
            title = stringResource(id = R.string.k),
            content = {
                BasicSettingRow(
                    icon = ComposableSingletonsSettingsScreenKt.blankIcon,
                    text = stringResource(id = R.string.n),
                    onClick = onClickTermsOfService
                )
                BasicSettingRow(
                    icon = ComposableSingletonsSettingsScreenKt.privacyPolicyBlankIcon,
                    text = stringResource(id = CommonResR.string.privacy_policy),
                    onClick = onClickPrivacyPolicy
                )
                BasicSettingRow(
                    icon = ComposableSingletonsSettingsScreenKt.ossLicencesBlankIcon,
                    text = stringResource(id = R.string.j),
                    onClick = onClickOssLicences
                )
                BasicSettingRow(
                    icon = ComposableSingletonsSettingsScreenKt.versionBlankIcon,
                    text = stringResource(id = R.string.o),
                    onClick = { onClickVersion() }
                ) {
                    // Trailing content for the version row, shown at the row's end with 20 dp of
                    // end padding. It displays versionName exactly as passed in, so an empty
                    // string leaves just the row label visible.
                    Text(
                        modifier = Modifier.padding(end = 20.dp),
                        text = versionName,
                        style = ZenveraTypography.body.copy(color = ZenveraColor.warning)
                    )
                }
            }
        )
    }
}
