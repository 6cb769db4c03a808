/*
 * Turns a View click into a call on a Listener that also receives a fixed integer id, so one
 * Listener can serve many views and tell them apart by that id.
 */
package jp.co.zenvera.android.bargain.ui.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final OnClickListener.Listener listener;
    final int sourceId;

    public interface Listener {

        void onClicked(int sourceId, View view);
    }

    public OnClickListener(final OnClickListener.Listener listener, final int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        this.listener.onClicked(this.sourceId, view);
    }
}
