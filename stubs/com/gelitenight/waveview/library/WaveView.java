/*
 * Stand-in for the WaveView library (not served by any registry): a view that draws a sine wave
 * filled up to a level ratio, with only the setters WaveHelper calls.
 */
package com.gelitenight.waveview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private float mWaterLevelRatio;
    private float mWaveShiftRatio;
    private boolean mShowWave;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#1E88E5"));
    }

    public void setWaterLevelRatio(float ratio) {
        mWaterLevelRatio = ratio;
        invalidate();
    }

    /** Set by WaveHelper's animator: the wave's sideways offset, 0 to 1 of the width. */
    public void setWaveShiftRatio(float ratio) {
        mWaveShiftRatio = ratio;
        invalidate();
    }

    public void setShowWave(boolean showWave) {
        mShowWave = showWave;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mShowWave || getWidth() == 0) return;
        int width = getWidth();
        int height = getHeight();
        float waterTop = height * (1 - mWaterLevelRatio);
        float amplitude = height * 0.05f;
        mPath.reset();
        mPath.moveTo(0, height);
        for (int x = 0; x <= width; x++) {
            double angle = 2 * Math.PI * (x * 1.0 / width + mWaveShiftRatio);
            mPath.lineTo(x, (float) (waterTop + amplitude * Math.sin(angle)));
        }
        mPath.lineTo(width, height);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
