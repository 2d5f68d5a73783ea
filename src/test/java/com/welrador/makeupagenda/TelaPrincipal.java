package com.welrador.makeupagenda;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the app in Robolectric from the launcher and prints what the main screen shows; run it
 * alone as the README says (its name keeps it out of the ordinary test run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR")
public class TelaPrincipal {

    @Test
    public void mostra() {
        MainActivity main = InicioTest.abreMain();
        System.out.println("== " + main.getTitle() + " ==");
        ListView lista = InicioTest.lista(main);
        for (int i = 0; i < lista.getAdapter().getCount(); i++) {
            StringBuilder linha = new StringBuilder();
            textos(lista.getAdapter().getView(i, null, lista), linha);
            System.out.println(linha.toString().trim());
        }
    }

    private static void textos(View v, StringBuilder linha) {
        if (v instanceof TextView) {
            linha.append(((TextView) v).getText()).append("\n");
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                textos(((ViewGroup) v).getChildAt(i), linha);
            }
        }
    }
}
