/*
 * A drawable that paints a close button, a cross over a filled circle, sized to its bounds, with
 * alpha and color filter applied to both paints.
 */
package jp.dormelix.ssbp.core.ads.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The ad close button: a white X on a dark round background, drawn to the bounds it gets.
 */
public class ButtonClose extends Drawable {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint crossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ButtonClose(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        circlePaint.setColor(Color.parseColor("#CC333333"));
        crossPaint.setColor(Color.WHITE);
        // The stroke is 2 dp, converted to pixels with the screen density.
        crossPaint.setStrokeWidth(2 * density);
        crossPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The radius is half the shorter side, so the circle fits bounds that are not square.
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        canvas.drawCircle(cx, cy, radius, circlePaint);
        // Each arm reaches 0.45 of the radius from the center; at 48 px bounds the radius is 24,
        // the arm 10.8, and each stroke spans 21.6 px.
        float arm = radius * 0.45f;
        canvas.drawLine(cx - arm, cy - arm, cx + arm, cy + arm, crossPaint);
        canvas.drawLine(cx - arm, cy + arm, cx + arm, cy - arm, crossPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        circlePaint.setAlpha(alpha);
        crossPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        circlePaint.setColorFilter(colorFilter);
        crossPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent, since the circle color has a partial alpha.
        return PixelFormat.TRANSLUCENT;
    }
}
