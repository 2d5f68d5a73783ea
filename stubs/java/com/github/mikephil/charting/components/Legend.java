// Stand-in for the MPAndroidChart bar chart library (not served here; a chart renderer is not
// rebuilt): it keeps what the app sets so that a report can be read back, and draws nothing.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public class Legend extends ComponentBase {

    public enum LegendForm { CIRCLE }

    private List<LegendEntry> entries = new ArrayList<>();
    private boolean wordWrapEnabled;
    private float textSize = 10f;

    public void setCustom(List<LegendEntry> entries) {
        this.entries = entries;
    }

    public List<LegendEntry> getEntries() {
        return entries;
    }

    public void setWordWrapEnabled(boolean wordWrapEnabled) {
        this.wordWrapEnabled = wordWrapEnabled;
    }

    public boolean isWordWrapEnabled() {
        return wordWrapEnabled;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getTextSize() {
        return textSize;
    }
}
