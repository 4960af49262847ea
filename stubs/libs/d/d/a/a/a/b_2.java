// Stand-in for the MPAndroidChart library (not served by any registry): the easing of a chart animation; a is
// linear.
package d.d.a.a.a;

import android.animation.TimeInterpolator;

public final class b_2 implements TimeInterpolator {
    public static final b_2 a = new b_2();

    private b_2() {}

    @Override
    public float getInterpolation(float input) {
        return input;
    }
}
