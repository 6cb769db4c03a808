/*
 * Holds typed references to the views of a two-column corner product list item, plus the nested
 * ViewProductPriceBinding of its included price layout. It also has a protected view model slot,
 * which ListItemShopTopCornerProductBindingImpl fills in setViewModel and reads while binding. The
 * constructor only stores what the subclass passes in, so that subclass decides which mapped view
 * lands in each field. The parameter order differs from the field order, so callers must follow
 * the parameter list.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.product.ShopTop2ColCornerProductViewModel;
import jp.co.zenvera.android.bargain.ui.databinding.ViewProductPriceBinding;

public abstract class ListItemShopTopCornerProductBinding extends ViewDataBinding {

    public final TextView discountText;

    public final CardView cardView;

    public final SimpleDraweeView productImage;

    public final Space topSpacer;

    public final Space bottomSpacer;

    public final ViewProductPriceBinding priceBinding;

    public final TextView priceLabel;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * This slot is written only through the subclass's setViewModel, and it stays null until then.
     */
    protected ShopTop2ColCornerProductViewModel mViewModel;

    protected ListItemShopTopCornerProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView discountText
        , CardView cardView
        , Space topSpacer
        , SimpleDraweeView productImage
        , TextView titleText
        , Space bottomSpacer
        , TextView priceLabel
        , ViewProductPriceBinding priceBinding
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountText = discountText;
        this.cardView = cardView;
        this.topSpacer = topSpacer;
        this.productImage = productImage;
        this.titleText = titleText;
        this.bottomSpacer = bottomSpacer;
        this.priceLabel = priceLabel;
        this.priceBinding = priceBinding;
        this.subtitleText = subtitleText;
    }
}
