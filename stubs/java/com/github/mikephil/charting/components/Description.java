// Stand-in for the MPAndroidChart bar chart library (not served here; a chart renderer is not
// rebuilt): it keeps what the app sets so that a report can be read back, and draws nothing.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
