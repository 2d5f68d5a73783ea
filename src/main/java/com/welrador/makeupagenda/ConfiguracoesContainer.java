/*
 * Settings fragment that fills itself from the preferencia XML resource when it is created.
 */
package com.welrador.makeupagenda;

import android.os.Bundle;
import android.preference.PreferenceFragment;

public class ConfiguracoesContainer extends PreferenceFragment {
    public ConfiguracoesContainer() {

    }

    @Override
    public void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        addPreferencesFromResource(R.xml.preferencia);
    }
}
