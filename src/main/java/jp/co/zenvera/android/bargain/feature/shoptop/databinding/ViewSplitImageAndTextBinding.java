/*
 * Declares the views and variables of a layout pairing an image with a label and a text: three
 * view references fixed at construction, and five variables whose abstract setters a subclass
 * implements to update those views.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ViewSplitImageAndTextBinding extends ViewDataBinding {

   public final SimpleDraweeView imageView;

   public final TextView labelView;

   public final TextView textView;


   /**
    * Values last passed to the setters; the views read them on the next bind.
    */
   protected String imageUrl;

   protected String label;

   protected Drawable placeholder;

   protected String text;

   /**
    * A plain int, so it reads as 0 until set.
    */
   protected int maxLines;

   protected ViewSplitImageAndTextBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.facebook.drawee.view.SimpleDraweeView imageView
      , android.widget.TextView labelView
      , android.widget.TextView textView
    ) {
      super(_bindingComponent, _root, _localFieldCount
      );
      this.imageView = imageView;
      this.labelView = labelView;
      this.textView = textView;

   }


   public abstract void setImageUrl(String imageUrl);

   public abstract void setPlaceholder(Drawable placeholder);

   public abstract void setLabel(String label);

   public abstract void setText(String text);

   public abstract void setMaxLines(int maxLines);


}
