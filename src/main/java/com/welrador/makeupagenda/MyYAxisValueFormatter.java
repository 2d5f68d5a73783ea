package com.welrador.makeupagenda;

import android.content.Context;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Labels the value axis as currency in the locale built from the pt and br string resources.
 */
public class MyYAxisValueFormatter extends ValueFormatter {
    private final NumberFormat nf;

    public MyYAxisValueFormatter(Context context) {
        nf = NumberFormat.getCurrencyInstance(new Locale(context.getString(R.string.pt), context.getString(R.string.br)));
    }

    @Override
    public String getFormattedValue(float value) {
        return nf.format(value);
    }
}
