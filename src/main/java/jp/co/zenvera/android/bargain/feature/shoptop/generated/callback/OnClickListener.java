/*
 * Binds a fixed position to a click callback: each onClick forwards that stored position and the
 * clicked view to Listener.onItemClick.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener{
    final Listener listener;
    final int position;

    public interface Listener {
        void onItemClick(int position, android.view.View view);
    }

    public OnClickListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View p0) {
        listener.onItemClick(position, p0);
    }
}
