/*
 * Keeps direct references to the views of the sdk_webview layout: a RelativeLayout root, a
 * RelativeLayout inside it, a LinearLayout and a WebView. inflate builds the tree and hands it to
 * bind. bind finds the three children by id and either returns them all or throws naming the first
 * absent one.
 */
package jp.dormelix.ssbp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.dormelix.ssbp.sdk.R;

public final class SdkWebviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LinearLayout sdkLlClose;

  @NonNull
  public final WebView sdkWebview;

  public SdkWebviewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlMain,
      @NonNull LinearLayout sdkLlClose, @NonNull WebView sdkWebview) {
    this.rootView = rootView;
    this.rlMain = rlMain;
    this.sdkLlClose = sdkLlClose;
    this.sdkWebview = sdkWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.sdk_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkWebviewBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    // Checks rlMain, then sdk_ll_close, then sdk_webview. A tree lacking only the WebView gets
    // past the first two lookups and throws with the name of sdk_webview.
    missingId: {
      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.sdk_ll_close;
      LinearLayout sdkLlClose = ViewBindings.findChildViewById(rootView, id);
      if (sdkLlClose == null) {
        break missingId;
      }

      id = R.id.sdk_webview;
      WebView sdkWebview = ViewBindings.findChildViewById(rootView, id);
      if (sdkWebview == null) {
        break missingId;
      }

      // Casts the root, so binding a view that is not a RelativeLayout throws ClassCastException
      // even when all three children were found.
      return new SdkWebviewBinding((RelativeLayout) rootView, rlMain, sdkLlClose, sdkWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
