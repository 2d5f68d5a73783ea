/*
 * Shows the ConfiguracoesContainer settings fragment as the whole screen content, with an Up arrow
 * when the theme provides an action bar.
 */
package com.welrador.makeupagenda;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the settings of ConfiguracoesContainer; Up returns to MainActivity (manifest parent).
 */
public class Configuracoes extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Uses the platform fragment manager, so ConfiguracoesContainer must be a platform
        // fragment.
        getFragmentManager().beginTransaction().replace(android.R.id.content, new ConfiguracoesContainer()).commit();
    }
}
