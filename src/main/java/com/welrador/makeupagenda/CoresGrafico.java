package com.welrador.makeupagenda;

import android.graphics.Color;

/**
 * Colours of the six-bar report chart, one per bar.
 */
public class CoresGrafico {
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(233, 30, 99), Color.rgb(156, 39, 176), Color.rgb(63, 81, 181),
            Color.rgb(0, 150, 136), Color.rgb(255, 152, 0), Color.rgb(121, 85, 72)
    };
}
