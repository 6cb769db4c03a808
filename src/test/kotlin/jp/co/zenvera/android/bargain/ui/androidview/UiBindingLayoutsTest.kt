/*
 * Inflates the ui module's DataBinding layouts and custom views under Robolectric and checks what
 * they show after binding. Each binding is updated by setting a variable or a LiveData and then
 * calling executePendingBindings, because bindings otherwise wait for the next frame.
 * LiveData-backed bindings also need the resumed lifecycle owner, and values posted to the main
 * looper need that looper idled first. Views are read by child position, so these tests depend on
 * each layout's child order.
 */
package jp.co.zenvera.android.bargain.ui.androidview

import android.content.Context
import android.graphics.PointF
import android.os.Looper
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cookpad.puree.Puree
import com.cookpad.puree.PureeConfiguration
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import jp.co.zenvera.android.bargain.data.entity.backyard.SubscribedShopEntity
import jp.co.zenvera.android.bargain.log.PureeGsonSerializer
import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog
import jp.co.zenvera.android.bargain.model.enums.VideoAutoPlayLevel
import jp.co.zenvera.android.bargain.ui.androidview.bindingadapter.setImageUrl
import jp.co.zenvera.android.bargain.ui.androidview.viewmodel.ShopSubscribeButtonViewModel
import jp.co.zenvera.android.bargain.ui.androidview.widget.CommercialVideoPreviewView
import jp.co.zenvera.android.bargain.ui.databinding.ViewErrorBindingImpl
import jp.co.zenvera.android.bargain.ui.databinding.ViewProductPriceBinding
import jp.co.zenvera.android.bargain.ui.databinding.ViewShopSubscribeButtonBinding
import jp.co.zenvera.android.bargain.ui.state.ZenveraPriceViewState
import jp.co.zenvera.android.common.exception.ZenveraOfflineInternetException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.google.android.material.R as MaterialR

/**
 * The ui DataBinding layouts inflated through their binding classes (DataBindingUtil and the app's
 * merged mapper), bound, and read back through the views the BindingImpls found.
 */
@RunWith(AndroidJUnit4::class)
class UiBindingLayoutsTest {

    /**
     * Material Components widgets such as MaterialButton require a Theme.MaterialComponents theme
     * on their context, so the application context is wrapped in one.
     */
    private val context: Context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext<Context>(),
        MaterialR.style.Theme_MaterialComponents_Light_NoActionBar
    )
    private val inflater = LayoutInflater.from(context)

    /**
     * The owner is resumed from the start. LiveData only delivers to an owner that is at least
     * STARTED, so without this the subscribe button would never see its source's values.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    /**
     * Casts the child at index to TextView, and throws ClassCastException if the layout puts
     * another kind of view there.
     */
    private fun ViewGroup.text(index: Int) = (getChildAt(index) as TextView).text.toString()

    @Test
    fun errorViewShowsOfflineOrGeneralContentAndForwardsRetry() {
        // showError logs the error; no output is registered for it here.
        Puree.initialize(PureeConfiguration.Builder(context).pureeSerializer(PureeGsonSerializer(Gson())).build())
        val errorView = ErrorView(context)
        // ErrorView holds its inflated layout as its first child. getBinding returns the binding
        // attached to that root, and !! fails if the layout was not inflated through DataBinding.
        val root = errorView.getChildAt(0) as ViewGroup
        val binding = DataBindingUtil.getBinding<ViewErrorBindingImpl>(root)!!
        var retries = 0
        errorView.onClickRetryButton = { retries++ }

        // An offline exception selects the offline title and message. Any other exception, as
        // below, selects the general pair.
        errorView.showError(ZenveraOfflineInternetException())
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, errorView.visibility)
        assertEquals("error_offline_title", root.text(1))
        assertEquals("error_offline_message", root.text(2))

        errorView.showError(IllegalStateException())
        binding.executePendingBindings()
        assertEquals("error_general_title", root.text(1))
        assertEquals("error_general_message", root.text(2))

        // The retry button forwards its click to onClickRetryButton, so the counter goes from 0 to
        // 1.
        binding.retryButton.performClick()
        assertEquals(1, retries)
        // The static setter called with false hides the whole view.
        ErrorView.setErrorVisibility(errorView, false, null)
        assertEquals(View.GONE, errorView.visibility)
    }

    @Test
    fun subscribeButtonFollowsSubscriptionAndProgress() {
        val source = MutableLiveData<List<SubscribedShopEntity>>(emptyList())
        var clicked: ShopSubscribeButtonViewModel? = null
        // Shop id 5 is the id the source list must contain for the button to read as subscribed.
        // The click lambda receives the view model itself.
        val viewModel = ShopSubscribeButtonViewModel(5L, source, ShopSubscribeLog.Route.LIST) { clicked = it }
        val binding = ViewShopSubscribeButtonBinding.inflate(inflater, null, false)
        binding.lifecycleOwner = owner
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        val root = binding.root as ViewGroup
        val button = root.getChildAt(0) as MaterialButton
        // Children by position: 0 is the button, 1 the label text and 2 the progress indicator.
        val progress = root.getChildAt(2)

        assertEquals("shop_subscribe", root.text(1))
        assertEquals(View.GONE, progress.visibility)

        source.value = listOf(
            Gson().fromJson("""{"id":1,"bargain_shop":{"id":5}}""", SubscribedShopEntity::class.java)
        )
        // The entity parsed from JSON has bargain_shop id 5, which matches the view model, so the
        // label switches to shop_subscribed.
        binding.executePendingBindings()
        assertEquals("shop_subscribed", root.text(1))

        // progress is posted, so it lands after the main looper runs
        viewModel.setProgress(true)
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, progress.visibility)
        // While progress shows, the label is hidden and the button is disabled.
        assertEquals(View.GONE, root.getChildAt(1).visibility)
        assertFalse(button.isEnabled)

        viewModel.setProgress(false)
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()
        // Clearing progress re-enables the button, and the click then hands back the same view
        // model instance.
        assertTrue(button.isEnabled)
        button.performClick()
        assertSame(viewModel, clicked)
    }

    @Test
    fun productPriceShowsTheTaxLabelOnlyWithATaxNote() {
        val binding = ViewProductPriceBinding.inflate(inflater, null, false)
        val root = binding.root as ViewGroup

        // With a tax note, child 0 shows displayPrice 1280 with digit grouping, and child 1 shows
        // priceTextProvider's text and is visible.
        binding.setProductPrice(Price(hasTaxNote = true))
        binding.executePendingBindings()
        assertEquals("g1 1,280", root.text(0))
        assertEquals("tax 1,185", root.text(1))
        assertEquals(View.VISIBLE, root.getChildAt(1).visibility)

        binding.setProductPrice(Price(hasTaxNote = false))
        binding.executePendingBindings()
        // Without the note, the provider yields an empty string and the tax line is GONE.
        assertEquals(View.GONE, root.getChildAt(1).visibility)
    }

    @Test
    fun frescoUrlFocusesFocusCropImagesTopFirstThenTopLeftElseCentre() {
        // Fresco must be initialized before a drawee view is created.
        Fresco.initialize(context)
        val view = SimpleDraweeView(
            context,
            GenericDraweeHierarchyBuilder(context.resources)
                .setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
                .build()
        )

        // Focus points only take effect under FOCUS_CROP, which is why the hierarchy is built with
        // it. scaleFitTop wins over focusLeftTop: both true give top centre (0.5, 0), focusLeftTop
        // alone gives top left (0, 0), and neither gives the centre (0.5, 0.5). A null URL is
        // enough, since only the hierarchy is read.
        view.setImageUrl(null, scaleFitTop = true, focusLeftTop = true)
        assertEquals(PointF(0.5f, 0f), view.hierarchy.actualImageFocusPoint)
        view.setImageUrl(null, scaleFitTop = false, focusLeftTop = true)
        assertEquals(PointF(0f, 0f), view.hierarchy.actualImageFocusPoint)
        view.setImageUrl(null)
        assertEquals(PointF(0.5f, 0.5f), view.hierarchy.actualImageFocusPoint)
    }

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text bounds
    fun fittingTextShrinksForALongPriceAndGrowsBackForAShortOne() {
        // Both views start at the same 40px size, so only the fitting can make their heights
        // differ.
        fun priceView() = BoundaryFittingOutlinedTextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_PX, 40f) }
        // The width is at most 100px and the height is unlimited, so a text that does not fit must
        // shrink, and the shrink shows up as a smaller measured height.
        val width = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST)
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        // Sets the reference height for "98" in a view that never held a longer text.
        val fresh = priceView().apply { text = "98"; measure(width, unspecified) }

        // A recycled view first shows a long price, shrunk to fit, then a short one.
        val reused = priceView().apply { text = "12,345,678"; measure(width, unspecified) }
        assertTrue(reused.measuredHeight < fresh.measuredHeight)
        // The same view, reused for a short price, must grow back to exactly the reference height
        // rather than keep the size chosen for "12,345,678".
        reused.text = "98"
        reused.measure(width, unspecified)
        assertEquals(fresh.measuredHeight, reused.measuredHeight)
    }

    @Test
    fun videoPreviewWithoutAutoPlayKeepsItsThumbnailWhenAPlayerComes() {
        Fresco.initialize(context)
        val preview = CommercialVideoPreviewView(context)
        // Auto-play is disabled before the player is set, so attaching the player leaves
        // playerView GONE and the view with id j visible.
        preview.setAutoPlayLevel(VideoAutoPlayLevel.DISABLED)
        val player = ExoPlayer.Builder(context).build()
        preview.player = player
        assertEquals(View.GONE, preview.playerView.visibility)
        assertEquals(View.VISIBLE, preview.findViewById<View>(jp.co.zenvera.android.bargain.ui.R.id.j).visibility)
        // Released here because nothing else holds this player.
        player.release()
    }

    /**
     * Of its members, only hasTaxNote, priceTextProvider and displayPrice vary what the price test
     * checks, and the rest are held at fixed values. priceTextProvider ignores the context it is
     * given.
     */
    private class Price(override val hasTaxNote: Boolean) : ZenveraPriceViewState.HasProductPrice {
        override val priceTextProvider: (Context) -> String = { if (hasTaxNote) "tax 1,185" else "" }
        override val displayPrice = 1280
        override val priceNote = ""
        override val price = 0
        override val isSalePrice = false
        override val isRegularPrice = false
        override val isLimitedPrice = false
        override val isNumberedPrice = false
        override val isStoreNotice = false
        override val storeLabel = ""
        override val unitType = ZenveraPriceViewState.UnitType.YEN_TAX_INCLUDED
        override val suffixText = ""
    }
}
