// Stand-in for the MPAndroidChart bar chart library (not served here; a chart renderer is not
// rebuilt): it keeps what the app sets so that a report can be read back, and draws nothing.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    /** Distinct bar colours, taken in order. */
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(214, 69, 65), Color.rgb(46, 134, 193), Color.rgb(39, 174, 96),
            Color.rgb(243, 156, 18), Color.rgb(142, 68, 173)
    };
}
