/*
 * Backs a profile setup screen where the user picks a nickname and either a predefined icon or a
 * cropped photo, then saves them. Initial values come from SavedStateHandle as a fixed baseline,
 * and onEvent edits a copy in _state. validFlow compares that copy against the baseline. A picked
 * photo is copied to a cache file, and a square uCrop intent is emitted on intentFlow; the cropped
 * result comes back through onEvent. Saving checks the nickname for duplicates and then runs the
 * changed repository updates in parallel. It reports through messageFlow (string resource ids),
 * finishFlow and the loading flag.
 */
package jp.co.zenvera.android.bargain.feature.shopnowsetting.ui

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.FileProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.io.File
import jp.co.zenvera.android.bargain.common.res.R as CommonR
import jp.co.zenvera.android.bargain.common.ui.deprecated.ZenveraUserViewModel
import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository
import jp.co.zenvera.android.bargain.di.PackageName
import jp.co.zenvera.android.bargain.feature.shopnowsetting.R
import jp.co.zenvera.android.bargain.feature.shopnowsetting.ui.states.ShopNowSettingState
import jp.co.zenvera.android.bargain.log.log.ShopNowSettingLog
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.common.extension.copyToFile
import jp.co.zenvera.android.common.extension.deleteContent
import jp.co.zenvera.android.common.extension.withIoContext
import jp.co.zenvera.android.common.util.BargainDateTimeFormatter
import jp.co.zenvera.android.common.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import timber.log.Timber

/**
 * ＜ここから始めよう＞ ニックネーム設定 ViewModel.
 *
 */
@HiltViewModel
class ShopNowSettingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @PackageName private val applicationId: String,
    private val application: Application,
    private val zenveraUserRepository: ZenveraUserRepository
) : ViewModel() {
    /**
     * Nickname length bounds, inclusive on both ends, checked by validFlow; onEvent enforces only
     * the upper bound.
     */
    companion object {
        private const val MIN_NAME_LENGTH = 3
        private const val MAX_NAME_LENGTH = 10

        // キーが50未満のアイコンのみを使う
        val predefinedIconResIds = ZenveraUserViewModel.iconIdsByKey
            .filterKeys { it < 50 }
            .values.toList()
    }

    /**
     * Timber tag is the class's simple name; every caught exception in this class is logged at
     * debug level through it.
     */
    private val logger = Timber.tag(ShopNowSettingViewModel::class.simpleName!!)

    /**
     * Compose state that is true while a crop intent is being prepared or a save is running, and
     * reset in each finally block.
     */
    private val _loading = mutableStateOf(false)
    val loading: State<Boolean> = _loading

    /**
     * Each channel has a buffer of one, and receiveAsFlow hands each value to a single collector
     * once, so one-shot events are not replayed; a second send suspends until the first is taken.
     */
    private val messageChannel = Channel<Int>(1)
    val messageFlow = messageChannel.receiveAsFlow()

    private val intentChannel = Channel<Intent>(1)
    val intentFlow = intentChannel.receiveAsFlow()

    private val finishChannel = Channel<Unit>(1)
    val finishFlow = finishChannel.receiveAsFlow()

    /**
     * Created once per view model, so the camera output and the later deletion in
     * createCropIntentAndEmit refer to the same timestamp-named file. The authority
     * "<applicationId>.provider" must match a FileProvider declared by the app.
     */
    val cacheFileUri: Uri by lazy {
        val fileName = "${BargainDateTimeFormatter.fileTimestamp.format(LocalDateTime.now())}.jpg"
        FileProvider.getUriForFile(
            application,
            "${applicationId}.provider",
            File(FileUtils.getOrCreateCacheDirectory(application, "shop_now_cache"), fileName)
        )
    }

    /**
     * Read on first access, which is in init, so a missing "from" argument throws
     * IllegalArgumentException while the view model is being built.
     */
    private val from by lazy {
        requireNotNull(savedStateHandle.get<ShopNowSettingLog.From>("from"))
    }

    /**
     * Read as Number so that either an Int or a Long stored under the key is accepted; it is only
     * read when saving.
     */
    private val zenveraUserId by lazy {
        requireNotNull(savedStateHandle.get<Number>("zenvera_user_id")).toLong()
    }

    /**
     * Baseline snapshot of the starting values; it is never changed and decides both validity and
     * which repository calls a save makes.
     */
    private val savedState by lazy {
        ShopNowSettingState(
            nickname = savedStateHandle["nickname"],
            iconId = savedStateHandle["user_icon_id"],
            iconUrl = savedStateHandle["user_icon_url"]
        )
    }

    private val _state = MutableStateFlow(savedState)
    val state: StateFlow<ShopNowSettingState> = _state

    /**
     * True only when the nickname has 3 to 10 characters, an icon id or URL is set, and the state
     * differs from the baseline. For example, "ab" is false, and an untouched profile is false
     * even when it is complete.
     */
    val validFlow: Flow<Boolean> = state.map {
        ((it.nickname ?: "").length >= MIN_NAME_LENGTH
            && (it.nickname ?: "").length <= MAX_NAME_LENGTH)
            && (it.iconId != null || it.iconUrl != null)
            && it != savedState
    }

    /**
     * Reports the screen view, including whether a nickname and a photo URL already existed.
     */
    init {
        ShopNowSettingLog.logView(
            from = from,
            hasProfile = savedState.nickname.isNullOrEmpty().not(),
            hasProfilePhoto = savedState.iconUrl.isNullOrEmpty().not()
        )
    }

    /**
     * Copies the picked content to a file under a cache directory whose name includes the current
     * time, on the IO context. It then tries to delete the camera output at cacheFileUri; that
     * deletion failing, for example when the image came from the gallery, is only logged.
     */
    private fun createCropIntentAndEmit(newUri: Uri) {
        viewModelScope.launch {
            _loading.value = true
            try {
                val temporaryFile = withIoContext {
                    File(
                        FileUtils.getOrCreateCacheDirectory(application, "shop_now_cache${LocalDateTime.now()}"),
                        "shop_now_setting_photo_temp"
                    ).let { temporaryFile ->
                        newUri.copyToFile(application, temporaryFile.absolutePath)
                    }.also {
                        // コピー後の一時ファイルの削除
                        try {
                            cacheFileUri.deleteContent(application)
                        } catch (e: Exception) {
                            logger.d(e)
                        }
                    }
                }

                // 選択した画像を「uCrop」で編集する
                val fileUri = Uri.fromFile(temporaryFile)
                // The crop result is written as a JPEG at quality 90.
                val options = UCrop.Options().also {
                    it.setToolbarTitle(application.getString(R.string.shop_now_setting_crop_title))
                    it.setCompressionFormat(Bitmap.CompressFormat.JPEG)
                    it.setCompressionQuality(90)
                    it.setHideBottomControls(false)
                    it.setToolbarWidgetColor(ZenveraPalette.tint25.toArgb())
                    it.setStatusBarColor(ZenveraPalette.white.toArgb())
                }
                // Input and output are the same file, so cropping overwrites the copy in place;
                // the aspect ratio is fixed to a square.
                val cropIntent: Intent = UCrop.of(fileUri, fileUri)
                    .withAspectRatio(1.0f, 1.0f).also {
                        it.withOptions(options)
                    }.let { it.getIntent(application) }
                // Any failure in the copy or the intent building ends here and shows the photo
                // error message instead.
                intentChannel.send(cropIntent)
            } catch (e: Exception) {
                logger.d(e)
                messageChannel.send(R.string.shop_now_setting_photo_error)
            } finally {
                _loading.value = false
            }
        }
    }

    fun createPickPhotoIntent(): Intent {
        // 「写真を選択する」インテント
        return Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
        }
    }

    /**
     * The camera writes the captured image straight to cacheFileUri rather than returning it in
     * the result intent.
     */
    fun createCameraIntent(): Intent {
        // 「カメラを起動する」インテント
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            // 撮影した画像の出力先のURI(ファイル)を指定する
            putExtra(MediaStore.EXTRA_OUTPUT, cacheFileUri)
        }
    }

    /**
     * A photo URL wins over an icon id. A cropped photo state with iconUrl set and iconId 0
     * resolves to PHOTO.
     */
    private fun ShopNowSettingState.resolveStatus() = when {
        this.iconUrl.isNullOrEmpty().not() -> ShopNowSettingLog.Status.PHOTO
        this.iconId != null -> ShopNowSettingLog.Status.ICON
        else -> ShopNowSettingLog.Status.NONE
    }

    private fun updateProfile() {
        _loading.value = true

        // Values are captured before launching, so edits made while the save runs do not change
        // what is sent.
        val newNickname = _state.value.nickname ?: return
        val newIconUrl = _state.value.iconUrl
        val newIconId = _state.value.iconId

        viewModelScope.launch {
            try {
                // ニックネームの重複を確認する
                if (newNickname != savedState.nickname) {
                    val isExist = zenveraUserRepository.checkName(newNickname)
                    if (isExist) {
                        messageChannel.send(R.string.shop_now_setting_nickname_exists)
                        _loading.value = false
                        return@launch
                    }
                }
            } catch (e: Exception) {
                logger.d(e)
                messageChannel.send(CommonR.string.error_general)
                _loading.value = false
                return@launch
            }

            // The three tasks run concurrently on IO in viewModelScope; awaitAll rethrows the
            // first failure, which reaches the catch below.
            try {
                // プロフィールを更新する
                listOf(
                    // 写真を更新する
                    viewModelScope.async(Dispatchers.IO) {
                        // The photo is deleted only when a saved URL was cleared, which happens
                        // when a predefined icon is chosen.
                        if (newIconUrl != savedState.iconUrl && newIconUrl == null) {
                            zenveraUserRepository.deletePhotoIcon(zenveraUserId)
                        }
                    },
                    // アイコンを更新する
                    viewModelScope.async(Dispatchers.IO) {
                        // A changed icon id is sent, with null sent as 0.
                        if (newIconId != savedState.iconId) {
                            zenveraUserRepository.updateIcon(zenveraUserId, newIconId ?: 0)
                        }
                    },
                    // ニックネームと写真を更新する
                    viewModelScope.async(Dispatchers.IO) {
                        // 一時ファイル名に変更してパスを取得する
                        val temporaryFile = newIconUrl
                            ?.takeIf { it != savedState.iconUrl }
                            ?.let { File(Uri.parse(it).path) }
                            ?.let { File.createTempFile("shop_now_setting_photo_", null, it.parentFile).also { temporary -> it.copyTo(temporary, overwrite = true) } }

                        // Always called, so the nickname is resent even if only the icon changed.
                        zenveraUserRepository.putProfile(zenveraUserId, newNickname, iconFilePath = temporaryFile?.absolutePath)

                        // 一時ファイルをキャッシュ内のコピー用ファイルへ移動する
                        temporaryFile?.let { File(FileUtils.getOrCreateCacheDirectory(application, "shop_now_cache"), "shop_now_setting_photo_temp_copy").absoluteFile.apply { temporaryFile.renameTo(this) } }
                    }
                ).awaitAll()

                // ログを送信する
                ShopNowSettingLog.logSaved(
                    hasProfile = savedState.nickname.isNullOrEmpty().not(),
                    hasProfilePhoto = savedState.iconUrl.isNullOrEmpty().not(),
                    previousStatus = savedState.resolveStatus(),
                    currentStatus = _state.value.resolveStatus()
                )

                // Waits 1.5 seconds after a successful save before signalling the screen to
                // finish.
                delay(1500L)

                // OK: 終了する
                finishChannel.send(Unit)
            } catch (e: Exception) {
                // NG: エラーメッセージを表示する
                logger.d(e)
                messageChannel.send(CommonR.string.error_general)
            } finally {
                _loading.value = false
            }
        }
    }

    fun onEvent(event: ShopNowSettingEvent) {
        // Photo selection only starts the crop flow. The cropped result sets iconUrl to uCrop's
        // output URI and keeps the saved icon id, or 0 when there is none, so a save may send
        // updateIcon with 0.
        when (event) {
            is ShopNowSettingEvent.OnInputNickname -> {
                // Input over 10 characters is dropped and the previous nickname stays; shorter
                // names are stored but keep validFlow false.
                if (event.nickname.length > MAX_NAME_LENGTH) return

                _state.value = _state.value.copy(nickname = event.nickname)
            }

            is ShopNowSettingEvent.OnSelectPredefinedIcon -> {
                // Clearing iconUrl here makes resolveStatus report ICON and makes a save delete
                // any saved photo.
                _state.value = _state.value.copy(
                    iconId = event.iconId,
                    iconUrl = null
                )
            }

            is ShopNowSettingEvent.OnSelectPhoto -> {
                // 写真を選択する
                createCropIntentAndEmit(event.uri)
            }

            is ShopNowSettingEvent.OnCroppedPhoto -> {
                // 編集後の写真を反映する
                _state.value = _state.value.copy(
                    iconId = savedState.iconId ?: 0,
                    iconUrl = UCrop.getOutput(event.intent).toString()
                )
            }

            is ShopNowSettingEvent.OnClickSave -> updateProfile()
        }
    }
}
