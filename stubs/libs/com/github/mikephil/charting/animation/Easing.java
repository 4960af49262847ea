// Stand-in for the MPAndroidChart library (not served by any registry): the easing functions of a
// chart animation. The app uses one, a (its real name is not known); here it is linear.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public final class Easing {
    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction a = input -> input;

    private Easing() {}
}
