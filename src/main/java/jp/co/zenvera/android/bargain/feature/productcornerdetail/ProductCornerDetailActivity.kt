/*
 * Shows one shop's product corner as a two-column staggered grid with a corner header above it.
 * createIntent packs the corner, shop and date into extras under the Keys names. onCreate reads
 * the shop name for the toolbar title, and HeaderViewModel reads the title, description and link
 * extras when the controller is first built. Paged product lists and navigation actions come from
 * the view model as LiveData: the lists go to the Epoxy controller and the actions go to the
 * injected router. Header link clicks go back to the same view model.
 */
package jp.co.zenvera.android.bargain.feature.productcornerdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyVisibilityTracker
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenvera.android.bargain.core.android.common.extension.logOnCreate
import jp.co.zenvera.android.bargain.core.android.common.performance.Traceable
import jp.co.zenvera.android.bargain.data.model.productcorner.interfaces.ProductCorner
import jp.co.zenvera.android.bargain.feature.productcornerdetail.R
import jp.co.zenvera.android.bargain.feature.productcornerdetail.databinding.ActivityProductCornerDetailBinding
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.ShopTopProductCornerItemViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.ShopTopProductCornerHeaderViewModel
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.util.enableEdgeToEdge
import jp.co.zenvera.android.bargain.ui.util.getSystemInsets
import jp.co.zenvera.android.common.extension.lazyBinding
import javax.inject.Inject

@AndroidEntryPoint
class ProductCornerDetailActivity : Hilt_ProductCornerDetailActivity(), Traceable {

    companion object {
        fun createIntent(
            context: Context,
            productCorner: ProductCorner,
            shop: ShopModel,
            date: BargainDate,
        ) = Intent(context, ProductCornerDetailActivity::class.java)
            .apply {
                putExtra(Keys.PRODUCT_CORNER_ID, productCorner.id)
                putExtra(Keys.TITLE, productCorner.title)
                putExtra(Keys.DESCRIPTION, productCorner.description)
                putExtra(Keys.LINK_URL, productCorner.externalUrl)
                putExtra(Keys.ICON_IMAGE_URL, productCorner.iconImageUrl)
                putExtra(Keys.HEADER_IMAGE_URL, productCorner.headerImageUrl)
                putExtra(Keys.SHOP_ID, shop.id)
                putExtra(Keys.SHOP_NAME, shop.displayName)
                // The cast picks the Parcelable overload of putExtra; if the BargainDate does not
                // implement Parcelable, this throws ClassCastException.
                putExtra(Keys.DATE, date as Parcelable)
            }
    }

    object Keys {
        const val PRODUCT_CORNER_ID = "product_corner_id"
        const val TITLE = "title"
        const val DESCRIPTION = "description"
        const val LINK_URL = "link_url"
        const val ICON_IMAGE_URL = "icon_image_url"
        const val HEADER_IMAGE_URL = "header_image_url"
        const val SHOP_ID = "shop_id"
        const val SHOP_NAME = "shop_name"
        const val DATE = "date"
    }

    /**
     * startTrace and stopTrace forward to this delegate, which is keyed by this activity class.
     */
    private val traceDelegate = Traceable.Delegate(ProductCornerDetailActivity::class)

    @Inject lateinit var router: ProductCornerDetailContract.Router

    private val binding: ActivityProductCornerDetailBinding by lazyBinding(R.layout.activity_product_corner_detail)
    private val viewModel: ProductCornerDetailContract.ViewModel by viewModels<ProductCornerDetailViewModel>()
    private val headerViewModel by lazy { createHeaderViewModel() }
    /**
     * createController reads headerViewModel, so the first access in onCreate (setController)
     * builds both, and HeaderViewModel reads its extras at that point.
     */
    private val controller by lazy { createController() }
    private val visibilityTracker = EpoxyVisibilityTracker()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        logOnCreate()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // With a non-null String type, extra throws IllegalArgumentException if the shop name is
        // missing or null.
        supportActionBar?.title = intent.extra(Keys.SHOP_NAME)
        // The view model is a DefaultLifecycleObserver, so it receives this activity's lifecycle
        // callbacks.
        lifecycle.addObserver(viewModel)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.recyclerView.run {
            setController(controller)
            // Two spans match setSpanCount(2) in createController; change both together or item
            // spans will not line up.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(ShopTop2ColCornerProductItemDecoration(context))
        }
        visibilityTracker.attach(binding.recyclerView)
        setupWindowInsets()
        observeViewModel()
    }

    override fun startTrace() = traceDelegate.startTrace()

    override fun stopTrace() = traceDelegate.stopTrace()

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val insets = windowInsets.getSystemInsets()
            // The app bar takes the top and side insets and the list takes only the bottom inset,
            // so the last rows scroll clear of the navigation bar.
            binding.appBar.updatePadding(left = insets.left, top = insets.top, right = insets.right)
            binding.recyclerView.updatePadding(bottom = insets.bottom)
            // The insets are returned unchanged, so they are not marked consumed.
            windowInsets
        }
    }

    private fun observeViewModel() {
        // The outer LiveData emits inner LiveData of paged lists. Each inner one is observed in
        // turn, and every non-null PagedList is submitted to the controller.
        viewModel.pagedList.observe(this) {
            it?.observe(this) { data ->
                data?.let(controller::submitList)
            }
        }
        viewModel.actions.observe(this) {
            // navigate is a member extension on this activity declared inside Router, so
            // with(router) is needed to bring it into scope.
            it?.let { action -> with(router) { navigate(action) } }
        }
    }

    private class HeaderViewModel(private val activity: ProductCornerDetailActivity) : ShopTopProductCornerHeaderViewModel {
        override val id: String = "corner_detail"
        override val title: String = activity.intent.extra(Keys.TITLE)
        override val description: String = activity.intent.extra(Keys.DESCRIPTION)
        /**
         * The header starts expanded.
         */
        override var isExpanded: Boolean = true
        /**
         * A missing extra gives null, which passes the String? check in extra; orEmpty then turns
         * it into "".
         */
        override val linkLabel: String = activity.intent.extra<String?>(Keys.HEADER_IMAGE_URL).orEmpty()
        override val linkUrl: String = activity.intent.extra<String?>(Keys.ICON_IMAGE_URL).orEmpty()
        override val footerText: String = activity.intent.extra<String?>(Keys.LINK_URL) ?: ""
        override val cornerInfo = ShopTopProductCornerItemViewModel.CornerInfo(id)

        override fun clickCornerLink() {
            // footerText holds the LINK_URL extra, so the URL the view model opens is the corner's
            // externalUrl.
            activity.viewModel.openLink(footerText)
        }
    }

    private fun createHeaderViewModel() = HeaderViewModel(activity = this)

    private fun createController(): ProductCornerDetailController {
        return ProductCornerDetailController(headerViewModel)
            .apply {
                setSpanCount(2)
            }
    }
}

/**
 * Reads the extra stored under [key], failing when it is not of type [T].
 */
private inline fun <reified T> Intent.extra(key: String): T {
    val value = extras?.get(key)
    // Example: with T = String, a null or absent value fails here; with T = String?, null passes
    // and is returned.
    require(value is T) { "Extras don't have a value specified by key $key" }
    return value
}
