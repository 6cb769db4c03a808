package jp.co.zenvera.android.bargain.mapsearch.generated.callback;

import android.view.View;

// Forwards a click to the listener together with the id of the clicked source.
public final class OnClickListener implements android.view.View.OnClickListener{
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view) {
        // Passing the source id fixed at construction lets one Listener tell apart clicks coming
        // from different views.
        mListener.onViewClicked(mSourceId, view);
    }
    public interface Listener {
        public void onViewClicked(int sourceId, android.view.View view);
    }
}
