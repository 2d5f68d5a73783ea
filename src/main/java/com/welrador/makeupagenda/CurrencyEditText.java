/*
 * Rewrites its own text after every change so that it shows the digits it holds as a currency
 * amount in cents. The text watcher calls formatar after each edit, and setLocale swaps the locale
 * and then reformats. A flag shared by both paths stops the rewrite from re-entering itself.
 */
package com.welrador.makeupagenda;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * A text box that shows the digits it holds as an amount in cents, in the currency of its locale:
 * "15050" shows as "R$ 150,50" in pt-BR. Stripping the non-digits gives the cents back.
 */
public class CurrencyEditText extends AppCompatEditText {
    private Locale locale = Locale.getDefault();
    /**
     * Set only around setText in formatar, so the afterTextChanged that setText fires returns at
     * once instead of recursing.
     */
    private boolean formatando;

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                formatar();
            }
        });
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
        formatar();
    }

    private void formatar() {
        if (formatando || getText() == null) {
            return;
        }
        String digitos = getText().toString().replaceAll("\\D", "");
        String texto = digitos.isEmpty() ? ""
                : NumberFormat.getCurrencyInstance(locale).format(new BigDecimal(new BigInteger(digitos), 2));
        if (!texto.equals(getText().toString())) {
            formatando = true;
            setText(texto);
            // Puts the caret at the end so the next typed digit lands after the last one.
            setSelection(texto.length());
            formatando = false;
        }
    }
}
