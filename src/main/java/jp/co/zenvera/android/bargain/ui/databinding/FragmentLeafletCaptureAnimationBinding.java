/*
 * Gives typed access to the three views of the leaflet capture animation layout: a frame
 * container, the leaflet image and an overlay view. Both inflate overloads end in inflateInternal
 * with R.layout.fragment_leaflet_capture_animation. The three-argument overload fills in the
 * default binding component. No data variables are declared, so this binding only exposes views.
 */
package jp.co.zenvera.android.bargain.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.ui.R;

public abstract class FragmentLeafletCaptureAnimationBinding extends ViewDataBinding {
    public final FrameLayout captureContainer;

    public final ImageView leafletImage;

    public final View overlayView;

    /**
     * Parameter order is image, container, overlay, which differs from the field order. Subclasses
     * must pass the views in this order or the casts and fields mismatch.
     */
    protected FragmentLeafletCaptureAnimationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView leafletImage, FrameLayout captureContainer,
            View overlayView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leafletImage = leafletImage;
        this.captureContainer = captureContainer;
        this.overlayView = overlayView;
    }

    public static FragmentLeafletCaptureAnimationBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    public static FragmentLeafletCaptureAnimationBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_leaflet_capture_animation, root, attachToRoot, component);
    }
}
