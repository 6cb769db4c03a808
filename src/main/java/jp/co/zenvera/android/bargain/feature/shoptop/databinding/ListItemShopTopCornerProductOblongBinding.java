/*
 * Holds typed references to the views of an oblong corner product card: a label, an image, shop,
 * subtitle and title texts, the card, and the nested price binding. It also has a protected view
 * model slot that a subclass sets and binds. The constructor only assigns what it is given. Its
 * parameter order differs from the field order, so a subclass must pass each view in the position
 * the signature names.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.product.ShopTop2ColCornerProductViewModel;
import jp.co.zenvera.android.bargain.ui.databinding.ViewProductPriceBinding;

public abstract class ListItemShopTopCornerProductOblongBinding extends ViewDataBinding {

    public final CardView cardView;

    public final TextView labelText;

    public final SimpleDraweeView productImage;

    /**
     * This is the binding of an included price layout rather than a view, so a subclass has to
     * drive its variables and execution.
     */
    public final ViewProductPriceBinding priceBinding;

    public final TextView shopText;

    public final TextView subtitleText;

    public final TextView titleText;

    protected ShopTop2ColCornerProductViewModel mViewModel;

    protected ListItemShopTopCornerProductOblongBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , TextView labelText
        , SimpleDraweeView productImage
        , TextView shopText
        , TextView subtitleText
        , ViewProductPriceBinding priceBinding
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.labelText = labelText;
        this.productImage = productImage;
        this.shopText = shopText;
        this.subtitleText = subtitleText;
        this.priceBinding = priceBinding;
        this.titleText = titleText;
    }
}
