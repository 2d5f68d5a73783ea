// Stand-in for the MPAndroidChart bar chart library (not served here; a chart renderer is not
// rebuilt): it keeps what the app sets so that a report can be read back, and draws nothing.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
