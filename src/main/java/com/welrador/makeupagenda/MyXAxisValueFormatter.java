package com.welrador.makeupagenda;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Labels bar i of the chart with values[i]; positions without a bar get no label.
 */
public class MyXAxisValueFormatter extends ValueFormatter {
    private final String[] values;

    public MyXAxisValueFormatter(String[] values) {
        this.values = values;
    }

    @Override
    public String getFormattedValue(float value) {
        int indice = (int) value;
        return (indice >= 0 && indice < values.length) ? values[indice] : "";
    }
}
