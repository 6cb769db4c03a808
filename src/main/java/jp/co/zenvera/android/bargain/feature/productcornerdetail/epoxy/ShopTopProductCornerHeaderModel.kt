/*
 * Shows a corner header whose image, when there is one, is loaded with Fresco and sized to its
 * real proportions, but never narrower than 3:1. bind first lets the base class apply the binding
 * variables, then starts the image load. The load has a listener that resizes the view once the
 * final image arrives.
 */
package jp.co.zenvera.android.bargain.feature.productcornerdetail.epoxy

import android.graphics.drawable.Animatable
import android.graphics.drawable.ColorDrawable
import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import jp.co.zenvera.android.bargain.feature.shoptop.BR
import jp.co.zenvera.android.bargain.feature.shoptop.R
import jp.co.zenvera.android.bargain.feature.shoptop.databinding.ListItemShopTopProductCornerHeaderBinding
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.ShopTopProductCornerHeaderViewModel

/**
 * コーナの header 要素表示 Model
 */
@EpoxyModelClass
abstract class ShopTopProductCornerHeaderModel : ShopTopProductCornerEpoxyModel() {

    @EpoxyAttribute
    lateinit var viewModel: ShopTopProductCornerHeaderViewModel

    /**
     * Declared as a val set to null, so the binding variable filled from it in
     * setDataBindingVariables always receives null.
     */
    val placeholder: ColorDrawable? = null

    override fun getDefaultLayout() = R.layout.listItemShopTopProductCornerHeaderLayout

    private fun loadHeaderImage(view: SimpleDraweeView, imageUrl: String) {
        // 3:1 is the starting ratio, so the view has a height before the real image size is known.
        view.aspectRatio = 3 / 1f
        // Passing the current controller lets Fresco reuse it when the row is bound again.
        val builder = Fresco.newDraweeControllerBuilder()
            .setUri(imageUrl)
            .setOldController(view.controller)
        builder.setControllerListener(object : BaseControllerListener<ImageInfo>() {
            override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
                // Without image info, the starting 3:1 ratio stays.
                imageInfo ?: return
                val aspectRatio = imageInfo.width.toFloat() / imageInfo.height
                // Ratios under 3 are raised to 3: a 600x300 image gives 2 and is shown at 3, while
                // 1200x300 gives 4 and keeps it.
                view.aspectRatio = if (aspectRatio < 3) 3f else aspectRatio
            }
        })
        view.controller = builder.build()
    }

    override fun bind(holder: DataBindingHolder) {
        // super.bind applies setDataBindingVariables before the image work below.
        super.bind(holder)
        // The cast holds only while getDefaultLayout points at the header layout.
        val binding = holder.dataBinding as ListItemShopTopProductCornerHeaderBinding
        // The corner image is loaded only when linkLabel is non-empty; that value is used as the
        // image URL.
        viewModel.linkLabel.ifEmpty { null }?.let { loadHeaderImage(binding.cornerImageView, imageUrl = it) }
    }

    override fun setDataBindingVariables(binding: ViewDataBinding?) {
        binding?.run {
            setVariable(BR.m, viewModel)
            setVariable(BR.c, placeholder)
        }
    }
}
