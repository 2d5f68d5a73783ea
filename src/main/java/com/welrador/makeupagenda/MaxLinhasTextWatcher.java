package com.welrador.makeupagenda;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps the text of a box within the box's own maxLines by dropping the line breaks beyond it.
 */
public class MaxLinhasTextWatcher implements TextWatcher {
    private final EditText campo;

    public MaxLinhasTextWatcher(EditText campo) {
        this.campo = campo;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        while (s.toString().split("\n", -1).length > campo.getMaxLines()) {
            int quebra = s.toString().lastIndexOf('\n');
            s.delete(quebra, quebra + 1);
        }
    }
}
