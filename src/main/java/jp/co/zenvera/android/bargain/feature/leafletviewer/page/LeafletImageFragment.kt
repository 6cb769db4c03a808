/*
 * Shows one leaflet page as two zoomable image views: a lighter detail image appears first, and a
 * high-resolution image replaces it once it has loaded. Image paths, memos and errors come from
 * LeafletImageViewModel as LiveData and are pushed into the views. Each view's onReady listener
 * installs the gesture listener and zoom limits; the high-resolution one also removes the detail
 * view and restores memo circles. A long press crops the pressed area from the loaded image file
 * off the main thread and passes the bitmap to the activity-scoped LeafletViewerViewModel.
 * onResume starts the view-time logger and onPause reports the elapsed time, so the two calls
 * always come in that order.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.page

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import java.io.FileNotFoundException

import javax.inject.Inject

import jp.co.zenvera.android.bargain.feature.leafletviewer.LeafletViewerActivity
import jp.co.zenvera.android.bargain.feature.leafletviewer.LeafletViewerViewModel
import jp.co.zenvera.android.bargain.feature.leafletviewer.R
import jp.co.zenvera.android.bargain.feature.leafletviewer.circleprogress.LeafletCircleProgressView
import jp.co.zenvera.android.bargain.feature.leafletviewer.databinding.FragmentLeafletViewBinding
import jp.co.zenvera.android.bargain.feature.leafletviewer.overlay.LeafletImageOverlayState
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.androidview.LeafletSubsamplingScaleImageView
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.LeafletProductHighlightCoachMark
import jp.co.zenvera.android.bargain.log.ViewTimeLogger
import jp.co.zenvera.android.bargain.log.log.leafletviewer.AdAreaTargetingLog
import jp.co.zenvera.android.bargain.log.log.leafletviewer.ZenveraMobileAppAdAreaTargetingLog
import jp.co.zenvera.android.bargain.log.log.shoppingmemo.ShoppingMemoLog
import jp.co.zenvera.android.bargain.model.memo.LeafletMemo
import jp.co.zenvera.android.bargain.ui.R as UiR
import jp.co.zenvera.android.bargain.ui.composable.common.toRect
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraTheme
import jp.co.zenvera.android.common.delegate.fragmentViewDataBinder
import jp.co.zenvera.android.common.extension.setGone
import jp.co.zenvera.subscaleview.ImageSource
import jp.co.zenvera.subscaleview.SubsamplingScaleImageView

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class LeafletImageFragment :
    Hilt_LeafletImageFragment(R.layout.fragment_leaflet_view) {

    companion object {

        /**
         * Stores the args under the key "args"; the args property reads the same key, so the
         * fragment must be created through this method.
         */
        fun newInstance(args: LeafletImageArgs): LeafletImageFragment = LeafletImageFragment().apply {
            arguments = bundleOf("args" to args)
        }
    }

    // region Variables
    val args: LeafletImageArgs by lazy {
        // Throws when the fragment has no "args" entry; being lazy, it is read on first use, after
        // the arguments have been restored.
        requireNotNull(arguments?.getParcelable<LeafletImageArgs>("args"))
    }
    override val shopId: Long? by lazy { args.shopId }
    private val detailImageUrl: String? by lazy { args.detailImageUrl }
    /**
     * Null before the view exists and after it is destroyed, which is why the observers and
     * callbacks reach it through safe calls.
     */
    private val binding: FragmentLeafletViewBinding? by fragmentViewDataBinder()
    private val imageViewModel: LeafletImageViewModel by viewModels()
    /**
     * Scoped to the activity, so every page fragment and the activity share this instance for
     * header, footer, memo and message events.
     */
    private val activityViewModel: LeafletViewerViewModel by viewModels(
        ownerProducer = {
            requireActivity()
        }
    )

    @Inject
    lateinit var viewTimeLogger: ViewTimeLogger

    // メモ有効時に画像下部へ確保する余白
    private val extraSpace: Float by lazy {
        // The line-height value is used as a multiple of the font size, so a 14sp font with a
        // value of 1.5 gives 21sp. That is converted to pixels and 48dp is added: at density 2 and
        // font scale 1 this is 42 + 96 = 138px. The value needs a context, so it must not be read
        // before the fragment is attached, and being lazy it is computed only once per instance.
        val textStyle = ZenveraTypography.body
        val fontSize = textStyle.fontSize.value
        val lineHeightValue = textStyle.lineHeight.value * fontSize
        (
            TypedValue.applyDimension(
                /* unit = */
                TypedValue.COMPLEX_UNIT_SP,
                /* value = */
                lineHeightValue,
                /* metrics = */
                requireContext().resources.displayMetrics
            ) + TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 48f, requireContext().resources.displayMetrics
            )
            )
    }
    /**
     * Set by the first view that becomes ready; the detail listener keeps an existing one, while
     * the high-resolution listener always replaces it.
     */
    lateinit var viewerImageLongPressListener: ViewerImageLongPressListener
    // endregion

    // region Override Methods
    override fun onPause() {
        super.onPause()
        when (val args = args) {
            is LeafletImageArgs.ShopNotPrLeafletArgs,
            is LeafletImageArgs.ShopPrLeafletArgs,
            is LeafletImageArgs.TieupLeafletArgs -> {
                // Each "?: return" leaves onPause without logging when the shop id, leaflet id or
                // plan type is null. Only shop PR args supply an area-targeting plan id; the other
                // cases pass null.
                viewTimeLogger.logLeaflet(
                    shopId = shopId ?: return,
                    leafletId = args.shopLeafletId ?: return,
                    prPlanType = args.prPlanType ?: return,
                    areaTargetingLeafletPostPlanId = (args as? LeafletImageArgs.ShopPrLeafletArgs)?.areaTargetingLeafletPostPlanId
                )
            }
            is LeafletImageArgs.AdAreaTargetingImageArgs -> {
                // The value returned here is passed on as the time on page; when it is null the
                // second log is skipped.
                val spadEncryptedLog = viewTimeLogger.logAdAreaTargeting(
                    productId = args.productId,
                    advertiserId = args.advertiserId,
                    imageId = args.imageId,
                    postPlanId = args.postPlanId
                )
                spadEncryptedLog?.let {
                    ZenveraMobileAppAdAreaTargetingLog.logAdAreaTargeting(
                        timeOnPageMs = it,
                        productId = args.productId,
                        advertiserId = args.advertiserId,
                        imageId = args.imageId,
                        postPlanId = args.postPlanId
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once in onViewCreated; the hasObservers guard inside stops
        // repeated resumes from stacking observers.
        observeHighResolutionImagePath()
        viewTimeLogger.start()
        (args as? LeafletImageArgs.AdAreaTargetingImageArgs)?.let {
            AdAreaTargetingLog.logAdAreaTargeting(
                productId = it.productId,
                advertiserId = it.advertiserId,
                imageId = it.imageId,
                postPlanId = it.postPlanId
            )
        }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding the whole method returns, so the observers at its end are not
        // registered either.
        with(binding ?: return) {
            // 読み込みマークを表示
            progressFrame.showProgress()
            // 回転系のライブラリをここで作って各所に配る
            val showProgressCircleListener = CircleProgressListener(circleProgress)
            // HighResolutionImage
            scaleImageTwo.apply {
                if (args.isMemoEnabled) {
                    setExtraSpace(left = 0f, top = 0f, right = 0f, bottom = extraSpace)
                }
                setEnablePanAtEdge(false, true)
                // ズームが縮小された時だけheaderを表示する
                setOnStateChangedListener(ImageStateChangedListener(scaleImageTwo))
                // The same overlay drawer and the same progress listener are handed to both views,
                // so one circle progress view serves both of them.
                imageViewModel.linkTagOverlayDrawer?.let { addOverlayDrawer(it) }
                this.showProgressCircleListener = showProgressCircleListener
            }
            // DetailImage(詳細画像)
            scaleImageOne.apply {
                if (args.isMemoEnabled) {
                    setExtraSpace(left = 0f, top = 0f, right = 0f, bottom = extraSpace)
                }
                setEnablePanAtEdge(false, true)
                // ズームが縮小された時だけheaderを表示する
                setOnStateChangedListener(ImageStateChangedListener(scaleImageOne))
                imageViewModel.linkTagOverlayDrawer?.let { addOverlayDrawer(it) }
                this.showProgressCircleListener = showProgressCircleListener
            }
            // 画像読み込み失敗時
            errorView.onClickRetryButton = {
                retryLoad(this, imageViewModel)
            }
            lifecycle.addObserver(imageViewModel)
            composeView.setContent {
                ZenveraTheme {
                    // Reading the state inside the composition makes the coach mark recompose when
                    // the link tags are shown or hidden.
                    if (imageViewModel.linkTagVisibleState.value) {
                        // Only the shop leaflet args carry an initial highlight rectangle; the
                        // other cases show no coach mark.
                        val highlightRect: RectF? = when (val args = args) {
                            is LeafletImageArgs.ShopNotPrLeafletArgs -> args.initialLeafletProductHighlightRect
                            is LeafletImageArgs.ShopPrLeafletArgs -> args.initialLeafletProductHighlightRect
                            is LeafletImageArgs.AdAreaTargetingImageArgs,
                            is LeafletImageArgs.TieupLeafletArgs -> null
                        }
                        highlightRect?.let { rect ->
                            val imageView = scaleImageTwo
                            // The rectangle is converted to view coordinates by the
                            // high-resolution view and remembered, so it is not recomputed on
                            // every recomposition.
                            var mappedRect by remember { mutableStateOf(imageView.toViewRect(rect)) }
                            val configuration = LocalConfiguration.current
                            // 画面回転時に表示位置を再計算する
                            LaunchedEffect(configuration) {
                                snapshotFlow { configuration.orientation }.collect {
                                    mappedRect = imageView.toViewRect(rect)
                                }
                            }
                            imageView.LeafletProductHighlightCoachMark(
                                stringResource(R.string.product_highlight_coach_mark),
                                mappedRect.toRect(),
                                Modifier.pointerInteropFilter {
                                    // Any touch on the coach mark hides the link tags, and
                                    // returning false leaves the event unconsumed so it still
                                    // reaches the image views below.
                                    imageViewModel.hideLinkTag()
                                    false
                                }
                            )
                        }
                    }
                }
            }
        }
        // Registered after both views are configured, so a value delivered at once finds the
        // listeners and the extra space already in place.
        observeError()
        observeDetailImagePath()
        observeMemos()
        observeDrawOverlay()
    }
    // endregion

    private fun retryLoad(binding: FragmentLeafletViewBinding, imageViewModel: LeafletImageViewModel) {
        // The error view is hidden and the progress shown before reloading, so a failure during
        // the reload can show the error again through observeError.
        with(binding) {
            // エラー表示を非表示
            errorView.hide()
            // エラー再読み込み開始時に読み込みマークを表示
            progressFrame.showProgress()
            // 画像読み込みを実行
            imageViewModel.reloadImages()
        }
    }

    // 画像を読み込み、指定範囲を切り出す。読み込めなければnull
    private fun decodeAndCrop(imagePath: String, rect: Rect): Bitmap? {
        // decodeFile returns null for an unreadable file, so reading source.width throws
        // NullPointerException, which is caught here and turned into null.
        return try {
            val source = BitmapFactory.decodeFile(imagePath)
            var width = source.width
            var height = source.height
            val ratio = rect.width().toFloat() / rect.height()
            val sourceWidth = width.toFloat()
            val sourceHeight = height.toFloat()
            // The output keeps the crop's aspect ratio while fitting the source's size. For a
            // 1000x2000 source and a 400x200 crop, the ratio 2 is greater than 0.5, so the height
            // becomes 500 and the output is 1000x500. For a 100x400 crop the ratio 0.25 is less
            // than 0.5, so the width becomes 500 and the output is 500x2000.
            if (ratio > sourceWidth / sourceHeight) {
                height = (sourceWidth / ratio).toInt()
            } else {
                width = (sourceHeight * ratio).toInt()
            }
            val srcRect = Rect(rect.left, rect.top, rect.right, rect.bottom)
            val cropped = Bitmap.createBitmap(width, height, source.config)
            val dstRect = Rect(0, 0, width, height)
            // drawBitmap scales the source region into the whole output bitmap, so the crop is
            // enlarged to the size computed above.
            Canvas(cropped).drawBitmap(source, srcRect, dstRect, null)
            cropped
        } catch (e: FileNotFoundException) {
            null
        } catch (e: NullPointerException) {
            null
        }
    }

    // region Observe / Bind
    private fun observeDetailImagePath() {
        // Guards against a second observer if the method is called again while one is already
        // attached.
        if (imageViewModel.detailImage.hasObservers()) return
        imageViewModel.detailImage.observe(
            viewLifecycleOwner,
            Observer needCheck@{ imagePath ->
                if (imagePath == null) return@needCheck
                binding?.apply {
                    scaleImageOne.setOnImageEventListener(DetailImageEventListener(fragment = this@LeafletImageFragment, this, imagePath))
                    // After the high-resolution image is ready the detail view is removed from its
                    // parent, so later detail paths are ignored here.
                    if (scaleImageOne.parent != null) {
                        scaleImageOne.setImage(ImageSource.uri(imagePath))
                    }
                }
            }
        )
    }

    private fun observeHighResolutionImagePath() {
        if (imageViewModel.highResolutionImage.hasObservers()) return
        imageViewModel.highResolutionImage.observe(
            viewLifecycleOwner,
            Observer {
                if (it == null) return@Observer
                binding?.apply {
                    // A new listener is created for each path because the listener keeps the path
                    // that memo crops are cut from.
                    scaleImageTwo.setOnImageEventListener(HighResImageEventListener(this@LeafletImageFragment, this, it))
                    scaleImageTwo.setImage(ImageSource.uri(it))
                }
            }
        )
    }

    private fun observeError() {
        imageViewModel.combinedError.observe(
            viewLifecycleOwner,
            Observer {
                if (it == null) return@Observer
                binding?.apply {
                    // The progress is hidden before the error is shown so the two are not visible
                    // together.
                    progressFrame.hideProgress()
                    errorView.showError(it)
                }
            }
        )
    }

    /**
     * メモ復元処理
     */
    private fun observeMemos() {
        imageViewModel.memoList.observe(
            viewLifecycleOwner
        ) {
            if (it == null) return@observe
            val imageViewCircles: ArrayList<LeafletSubsamplingScaleImageView.Circle> = arrayListOf()
            it.forEach { memo ->
                memo.circleOf()?.let { circle -> imageViewCircles.add(circle) }
            }
            // The detail view gets circles only while attached, and the high-resolution view only
            // once ready. Before that, HighResImageEventListener restores the memos itself in
            // onReady.
            if (binding?.scaleImageOne?.isAttachedToWindow == true) binding?.scaleImageOne?.setCircles(imageViewCircles)
            if (binding?.scaleImageTwo?.isReady == true) binding?.scaleImageTwo?.setCircles(imageViewCircles)
        }
    }

    private fun observeDrawOverlay() {
        activityViewModel.linkTagSwitch.observe(
            viewLifecycleOwner
        ) {
            if (it == null) return@observe
            // Both views get the switch, since either one may be the view on screen.
            binding?.scaleImageOne?.setDrawOverlay(isDrawOverlay = it)
            binding?.scaleImageTwo?.setDrawOverlay(isDrawOverlay = it)
        }
    }

    // endregion

    // region Inner Classes
    private fun LeafletMemo.circleOf(): LeafletSubsamplingScaleImageView.Circle? {
        // A memo without a crop rectangle yields null, and the callers drop it.
        return crop?.let {
            LeafletSubsamplingScaleImageView.Circle(
                memoId = id,
                normalizedRect = it
            )
        }
    }

    private inner class DetailImageEventListener(
        private val fragment: LeafletImageFragment,
        private val binding: FragmentLeafletViewBinding,
        private val imagePath: String
    ) : SubsamplingScaleImageView.DefaultOnImageEventListener() {
        override fun onReady() {
            // 画像読み込み作業
            imageViewModel.onImageLoaded()
            // 読み込みマークの非表示
            binding.progressFrame.hideProgress()
            with(binding.scaleImageOne) {
                // Keeps a listener that already exists, so the detail view never replaces one set
                // up for the other view.
                if (!fragment::viewerImageLongPressListener.isInitialized) {
                    fragment.viewerImageLongPressListener = fragment.ViewerImageLongPressListener(
                        activityViewModel,
                        binding.scaleImageOne,
                        imagePath
                    )
                    // リスナー登録
                    setOnGestureListener(fragment.viewerImageLongPressListener)
                }
                // 画像フルサイズズーム表示
                maxScale = scale * 10
                // Both limits are multiples of the scale at onReady, which is the fitted scale: at
                // 0.25, the maximum is 2.5 and a double tap zooms to 0.75.
                setDoubleTapZoomScale(scale * 3)
            }
        }
    }

    private inner class HighResImageEventListener(
        private val fragment: LeafletImageFragment,
        private val binding: FragmentLeafletViewBinding,
        private val imagePath: String
    ) : SubsamplingScaleImageView.DefaultOnImageEventListener() {
        override fun onReady() {
            // 画像読み込み作業
            imageViewModel.onImageLoaded()
            // 高解像度画像でタッチ処理
            with(binding.scaleImageTwo) {
                // Always replaced, so later long presses crop from the high-resolution file and
                // use this view's coordinates.
                fragment.viewerImageLongPressListener = fragment.ViewerImageLongPressListener(
                    activityViewModel,
                    binding.scaleImageTwo,
                    imagePath
                )
                // ロングタッチクリックリスナー登録
                setOnGestureListener(fragment.viewerImageLongPressListener)
                // 画像フルサイズズーム表示
                maxScale = scale * 10
                setDoubleTapZoomScale(scale * 3)
            }
            // 高解像度画像の読み込み完了したら低解像度(Detail)画像は表示しない
            binding.scaleImageOne.setGone()
            // 低解像度(Detail)画像ビューを破棄する
            binding.progressFrame.removeView(binding.scaleImageOne)
            // 低解像度(Detail)画像のBitmap解放
            binding.scaleImageOne.recycle()
            binding.progressFrame.hideProgress()
            // メモを復元する
            imageViewModel.memoList.value?.let { value ->
                with(binding.scaleImageTwo) {
                    // Needed because observeMemos skips this view while it is not ready; memos
                    // without a crop are dropped.
                    val imageViewCircles = ArrayList(value.mapNotNull { it.circleOf() })
                    setCircles(imageViewCircles)
                }
            }
            activityViewModel.syncFooterVisibleState()
        }
    }

    inner class ViewerImageLongPressListener(
        private val viewModel: LeafletViewerViewModel?,
        private val imageView: LeafletSubsamplingScaleImageView,
        private val imagePath: String
    ) : LeafletSubsamplingScaleImageView.LeafletGestureListener {

        /**
         * imageView上の座標を指定してImageViewで読み込んでいる画像の一部を切り取る。
         * 切り取り完了後はViewModelを介してMemo追加が実行される
         */
        fun captureLeaflet(pressPoint: PointF?, addType: ShoppingMemoLog.AddLeafletMemoType) {
            // Does nothing until an image is loaded, because the source dimensions used below are
            // not known before then.
            if (!imageView.isReady) return
            // Launched in the view's lifecycle scope, so the crop is cancelled when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                // The rectangle is in 0..1 image fractions and is scaled by the source pixel size:
                // a left of 0.25 with sWidth 2000 gives 500.
                val visibleNormalizedRect = imageView.getVisibleNormalizedRect(pressPoint)
                val cropRect = Rect(
                    /* left = */
                    (visibleNormalizedRect.left * imageView.sWidth).roundToInt(),
                    /* top = */
                    (visibleNormalizedRect.top * imageView.sHeight).roundToInt(),
                    /* right = */
                    (visibleNormalizedRect.right * imageView.sWidth).roundToInt(),
                    /* bottom = */
                    (visibleNormalizedRect.bottom * imageView.sHeight).roundToInt()
                ).apply {
                    // メモ領域拡張
                    val wMergin: Int = (width() / 1.3333333333333333).toInt() / 2
                    val hMergin: Int = (height() / 1.3333333333333333).toInt() / 2
                    inset(-wMergin, -hMergin)
                }
                // 画像加工
                val bitmap = withContext(Dispatchers.Default) {
                    decodeAndCrop(imagePath, cropRect)
                }
                withContext(Dispatchers.Main) {
                    if (bitmap != null) {
                        // The tooltip position function is passed only when the host is
                        // LeafletViewerActivity; otherwise it is null.
                        viewModel?.showCaptureAnimation(bitmap, visibleNormalizedRect, (activity as? LeafletViewerActivity)?.let { it::computeTooltipPosition }, addType)
                    } else {
                        viewModel?.messageEvent?.postValue(UiR.string.leaflet_capture_failed)
                    }
                }
            }
        }

        override fun onClickLinkTag(state: LeafletImageOverlayState.LinkTag) {
            viewModel?.onClickLinkTag(state)
        }

        override fun onMemoTapped(targetId: Long) {
            viewModel?.onClickMemoDeleteButton(targetId)
        }

        override fun onLongPress(pressPoint: PointF) {
            // With memos disabled a long press shows a message and makes no capture.
            if (!args.isMemoEnabled) {
                viewModel?.messageEvent?.postValue(UiR.string.leaflet_memo_disabled)
                return
            }
            captureLeaflet(pressPoint, ShoppingMemoLog.AddLeafletMemoType.LONG_PRESS)
        }

        override fun isGestureEnabled(): Boolean {
            return imageView.isReady
        }

        override fun onEmptyAreaTapped() {
            viewModel?.onClickFooterToggle()
        }

        /**
         * Matches onLongPress, so the long-press progress is shown only when a long press can add
         * a memo.
         */
        override fun canShowLongPressProgress(): Boolean {
            return args.isMemoEnabled
        }
    }

    inner class ImageStateChangedListener(private val imageView: LeafletSubsamplingScaleImageView) : SubsamplingScaleImageView.DefaultOnStateChangedListener() {
        override fun onScaleChanged(newScale: Float, origin: Int) {
            when {
                // The header is shown only when the zoom is back at the minimum scale and is
                // hidden at any other scale.
                isSameScale(imageView.minScale, newScale) -> activityViewModel.showHeaderIfHidden()
                else -> activityViewModel.hideHeaderIfShown()
            }
        }

        private fun isSameScale(minScale: Float, newScale: Float): Boolean {
            // Scales are compared by truncating to thousandths: 0.5004 and 0.5009 both give 500
            // and count as the same, while 0.4999 gives 499 and does not.
            return (minScale * 1000).toInt() == (newScale * 1000).toInt()
        }
    }

    /**
     * 回転管理
     */
    class CircleProgressListener(circleProgressView: LeafletCircleProgressView) : LeafletSubsamplingScaleImageView.ShowProgressCircleListener {
        private val progressView: LeafletCircleProgressView = circleProgressView

        override fun onLoadingStarted() {
            this.progressView.resetProgress()
        }

        /**
         * レイアウト設定、位置決定
         * @param rect
         */
        override fun showProgressAt(rect: Rect) {
            with(this.progressView) {
                // Assumes a FrameLayout parent: the left and top margins move the circle to the
                // rectangle's origin, the right and bottom margins are kept, and its size is set
                // to the rectangle's size before the animation starts.
                layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                    setMargins(rect.left, rect.top, rightMargin, bottomMargin)
                    width = rect.width()
                    height = rect.height()
                }
            }
            this.progressView.startAnimation()
        }

        override fun onLoadingFinished() {
            this.progressView.cancelAnimation()
        }
    }
    // endregion
}
