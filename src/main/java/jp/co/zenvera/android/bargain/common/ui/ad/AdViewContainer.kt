package jp.co.zenvera.android.bargain.common.ui.ad

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.compose.ui.graphics.toArgb
import jp.co.zenvera.android.bargain.ad.viewmodel.PublisherAd
import jp.co.zenvera.android.bargain.common.ui.ad.databinding.ViewAdPrLogoBinding
import jp.co.zenvera.android.bargain.model.ad.AdModel
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.common.extension.toPixels
import kotlin.math.max

/**
 * container for ad views.
 *
 */
class AdViewContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, style: Int = 0
) : FrameLayout(context, attrs, style) {
    /**
     * view for placeHolder
     */
    private var adView: View? = null

    /**
     * Pr/AD logo view
     */
    private lateinit var prLogoView: View

    /**
     * if showProgress is true, using this view to show progress.
     */
    private var progressBar: ProgressBar? = null

    /**
     * controller would be an implementation of [AdViewController]. Different kind of ad would have different controller implementation
     */
    private var controller: AdViewController? = null

    /**
     * set visibility for controller
     *
     *  true: resume ad, false: pause ad
     */
    private var visibleToUser = false

    /**
     * ad model currently shown
     *  controller created using this model
     */
    private var adViewModel: AdModel? = null

    /**
     * whether to show placeholder
     */
    var showPlaceHolder = true

    /**
     * whether to show PR logo
     */
    var showPrLogo = false

    /**
     * whether to show progressBar
     */
    var showProgress = false

    init {
        // Load attributes
        context.obtainStyledAttributes(attrs, R.styleable.AdViewContainer, 0, 0).apply {
            showPlaceHolder = getBoolean(
                R.styleable.AdViewContainer_showPlaceHolder, true
            )
            showPrLogo = getBoolean(R.styleable.AdViewContainer_showPrLogo, false)
            showProgress = getBoolean(R.styleable.AdViewContainer_showProgress, false)

            recycle()
        }
        // This adds a progress bar only if the attributes asked for one. Later flag changes must
        // call ensureProgressBar again.
        ensureProgressBar()
    }

    private fun initController() {
        // There is nothing to build until a model is set.
        val adViewModel = adViewModel ?: return
        // The placeholder is added before the ad view, so the ad draws on top of it.
        updatePlaceHolderSize(adViewModel.width, adViewModel.height)

        // Only PublisherAd gets a controller. Other models leave it null, so load, start, pause
        // and resume do nothing.
        when (adViewModel) {
            is PublisherAd -> {
                controller = PublisherAdViewController(context, adViewModel, ::onAdLoaded).also {
                    addView(it.view)
                    if (visibleToUser) it.resume()
                }
            }
        }


        // The logo is added last so it sits above the placeholder and the ad view.
        setPrLogo(adViewModel.width)
    }

    /**
     * remove all views which only used when loading:
     * adView and progressBar are removed from this container
     */
    private fun onAdLoaded() {
        // The placeholder reference is kept, and updatePlaceHolderSize checks whether it is still
        // a child.
        adView?.let {
            removeView(it)
        }

        progressBar?.let {
            removeView(it)
            progressBar = null
        }
    }

    /**
     * release / remove controller from container
     */
    private fun releaseController() {
        removeView(controller?.view)
        controller?.release()
        // Cleared so the next attach builds a fresh controller from the kept model.
        controller = null
    }

    /**
     * update size of place holder
     */
    private fun updatePlaceHolderSize(widthDp: Int, heightDp: Int) {
        if (!showPlaceHolder) return

        // Sizes arrive in dp and are converted to pixels for the layout params.
        val width = widthDp.toPixels(context)
        val height = heightDp.toPixels(context)

        if (indexOfChild(adView) >= 0 && adView?.width == width && adView?.height == height) {
            return
        }

        removeView(adView)

        adView = View(context).apply {
            val params = FrameLayout.LayoutParams(width, height)
            params.gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = params
            setBackgroundColor(ZenveraPalette.shade06.toArgb())
        }.also {
            addView(it)
        }
    }

    /**
     * set prLogo into the center of this view
     */
    private fun setPrLogo(widthDp: Int) {
        if (!showPrLogo) return

        // An existing logo is detached first because addView below throws if the view already has
        // a parent.
        if (::prLogoView.isInitialized) {
            removeView(prLogoView)
        } else {
            prLogoView = ViewAdPrLogoBinding.inflate(
                LayoutInflater.from(context), this, false
            ).root
            // Hidden until its left margin is known, so it never shows at the wrong position.
            prLogoView.visibility = View.GONE

            val params: FrameLayout.LayoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            params.gravity = Gravity.LEFT or Gravity.TOP

            // The margin needs this container's settled width, so it waits for the next layout
            // when that width is not final.
            if (isLaidOut && !isLayoutRequested) {
                val width = widthDp.toPixels(context)
                // Example: a 360px container and a 300px ad give a 30px left margin. An ad wider
                // than the container gives 0.
                val leftMargin = max(this.width - width, 0) / 2
                params.leftMargin = leftMargin
                prLogoView.visibility = View.VISIBLE
            } else {
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Runs once only, so later layouts do not recompute the margin.
                        v.removeOnLayoutChangeListener(this)

                        val width =
                            widthDp.toPixels(context)
                        val leftMargin = max(v.width - width, 0) / 2
                        params.leftMargin = leftMargin
                        prLogoView.visibility = View.VISIBLE
                    }
                })
            }
            prLogoView.layoutParams = params
        }
        addView(prLogoView)
    }

    /**
     * load ad for controller.
     */
    fun loadAd() {
        controller?.load()
    }

    fun startAd() {
        controller?.start()
    }

    /**
     * set whether ad is visible to user.
     * controller will be paused when visibility changed to false. And be resumed when true.
     */
    fun setVisibleToUser(isVisibleToUser: Boolean) {
        // Repeated calls with the same value do not resume or pause twice.
        if (visibleToUser == isVisibleToUser) return

        visibleToUser = isVisibleToUser

        if (isVisibleToUser) {
            controller?.resume()
        } else {
            controller?.pause()
        }
    }

    fun ensureProgressBar() {
        // At most one progress bar exists at a time. onAdLoaded nulls it so a later call can add
        // another.
        if (showProgress && progressBar == null) {
            progressBar = ProgressBar(context).apply {
                val params = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.CENTER
                addView(this, params)
            }
        }
    }

    /**
     * if controller is null, initController, then mark the ad as visible to user
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching released the controller, so reattaching rebuilds it from the kept model.
        if (controller == null) {
            initController()
        }
        setVisibleToUser(true)
    }

    override fun onDetachedFromWindow() {
        // The model is kept, so onAttachedToWindow can rebuild the controller.
        releaseController()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Hidden or gone both count as not visible, so the ad is paused.
        setVisibleToUser(visibility == View.VISIBLE)
    }

    /**
     * set AdModel into the view. If its id differs from the current one, old controller will be released,
     * and new controller would be created
     */
    fun setAdViewModel(viewModel: AdModel) {
        // The same id keeps the current controller, even if other model fields differ.
        if (adViewModel?.id == viewModel.id) return
        adViewModel = viewModel
        releaseController()
        initController()
    }
}
