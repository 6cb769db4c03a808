/*
 * Shows the whole seconds left of a timed period in a label inside a container. start may be
 * called only once, and only after label is a child of container; it shows the container with an
 * empty label. update does nothing before start, and once durationMs minus startedAt drops to zero
 * or below it hides the container, which nothing here shows again.
 */
package jp.lorlevik.fluctsdk.fullscreenads.internal.obfuscated;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.Locale;

public class CountdownView {
    @NonNull
    private final FrameLayout container;
    @NonNull
    private final TextView label;

    @VisibleForTesting
    boolean started = false;

    public void start() {
        if (container.indexOfChild(label) < 0) {
            throw new IllegalArgumentException("Anomaly pattern detected");
        }
        if (started) {
            throw new IllegalStateException("Anomaly pattern detected");
        }
        container.setVisibility(View.VISIBLE);
        setLabelText("");
        started = true;
    }

    public void update(long startedAt, long durationMs) {
        if (startedAt < 0L || durationMs < 0L) {
            throw new IllegalArgumentException("Anomaly pattern detected");
        }
        if (!started) {
            return;
        }
        // Example: durationMs 5000 and startedAt 3200 leave 1800 ms, which ceil rounds up to "2";
        // exactly 4000 ms left shows "4".
        long remainingTimeMs = durationMs - startedAt;
        if (remainingTimeMs <= 0L) {
            container.setVisibility(View.GONE);
        } else {
            setLabelText(String.format(
                    Locale.ROOT,
                    "%d",
                    (int) Math.ceil(remainingTimeMs / 1000.0)
            ));
        }
    }

    private void setLabelText(@NonNull String text) {
        // Skipping an unchanged text avoids a needless setText on every update.
        if (label.getText().equals(text)) {
            return;
        }
        label.setText(text);
    }

    public CountdownView(
            @NonNull FrameLayout container,
            @NonNull TextView label
    ) {
        this.container = container;
        this.label = label;
    }
}
