/*
 * Drives a WaveView: start sets the water level and loops the sideways shift, and cancel stops it.
 */
package com.prilalio.wifibox.main.utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.gelitenight.waveview.library.WaveView;

/**
 * Runs the wave's sideways motion at a given water level until cancelled.
 */
public class WaveHelper {
    private WaveView mWaveView;
    private ObjectAnimator mShiftAnimator;

    public WaveHelper(WaveView waveView) {
        mWaveView = waveView;
    }

    /**
     * @param level 水位，0 到 1
     */
    public void start(float level) {
        // Stops any earlier animator first, so repeated start calls never leave two running.
        cancel();
        mWaveView.setWaterLevelRatio(level);
        mWaveView.setShowWave(true);
        // Moves waveShiftRatio from 0 to 1 once per second at constant speed, repeating without
        // end.
        mShiftAnimator = ObjectAnimator.ofFloat(mWaveView, "waveShiftRatio", 0f, 1f);
        mShiftAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mShiftAnimator.setDuration(1000);
        mShiftAnimator.setInterpolator(new LinearInterpolator());
        mShiftAnimator.start();
    }

    public void cancel() {
        // Does nothing before the first start, when no animator exists yet.
        if (mShiftAnimator != null) {
            mShiftAnimator.cancel();
        }
    }
}
