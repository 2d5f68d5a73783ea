/*
 * Robolectric tests of the launch path, plus static helpers that the other test classes share. The
 * helpers open screens as a user would, pick dates and times in dialogs, click buttons by caption
 * and insert rows straight into the database. abreMain goes through SplashScreen, so every helper
 * that starts from the menu also checks the launcher's hand-off.
 */
package com.welrador.makeupagenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The launcher opens the main screen with today's appointments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR")
public class InicioTest {

    static MainActivity abreMain() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // SplashScreen must start MainActivity and finish itself; main is then built from that
        // exact intent.
        Intent proxima = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), proxima.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return Robolectric.buildActivity(MainActivity.class, proxima).setup().get();
    }

    /** Builds the screen that the given one started last, checking that it is that screen. */
    static <T extends android.app.Activity> T abreProxima(android.app.Activity de, Class<T> tela) {
        // Takes the most recent started intent off the shadow's queue, so each started screen is
        // opened once.
        Intent intent = Shadows.shadowOf(de).getNextStartedActivity();
        assertEquals(tela.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(tela, intent).setup().get();
    }

    /** Opens a screen from the main screen's options menu. */
    static <T extends android.app.Activity> T abreDoMenu(int menu, Class<T> tela) {
        MainActivity main = abreMain();
        // Selecting the item runs onOptionsItemSelected, which starts the screen that abreProxima
        // then builds.
        Shadows.shadowOf(main).clickMenuItem(menu);
        return abreProxima(main, tela);
    }

    static ListView lista(MainActivity main) {
        ListView lista = main.findViewById(R.id.lista);
        // Gives the list a measured and laid-out size of 1080 by 4000 before callers build rows or
        // perform item clicks on it.
        lista.measure(0, 0);
        lista.layout(0, 0, 1080, 4000);
        return lista;
    }

    static void insere(String cliente, String dia, String hora, String local, int vlrMaq, String detalhes) {
        // Writes one row directly, with makeup as the only service, zero eyelash and brow prices,
        // and the yyyyMMdd day parsed to an int; vlrMaq is in cents.
        new BancoController(RuntimeEnvironment.getApplication()).insereDado(cliente, Integer.parseInt(dia), hora,
                "MAQ", "", "", local, vlrMaq, 0, 0, detalhes);
    }

    /** Picks a date in the date picker dialog shown last, as a user does. */
    static void escolheData(int ano, int mes, int dia) {
        DatePickerDialog dialogo = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months here are counted from 1 and the picker's from 0, so escolheData(2027, 3, 15) sets
        // March 15.
        dialogo.updateDate(ano, mes - 1, dia);
        clicaOk(dialogo);
    }

    static void escolheHora(int hora, int minuto) {
        // Works like escolheData but for the time dialog, with the hour in 24-hour form.
        TimePickerDialog dialogo = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialogo.updateTime(hora, minuto);
        clicaOk(dialogo);
    }

    static void clicaOk(AlertDialog dialogo) {
        dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper's queued work so the dialog listener's effects are done before the
        // caller checks them.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the button that shows the given text, as its android:onClick binds it. */
    static boolean clicaBotao(android.view.View v, String texto) {
        // contentEquals compares the caption CharSequence without turning it into a String.
        if (v instanceof android.widget.Button && texto.contentEquals(((android.widget.Button) v).getText())) {
            return v.performClick();
        }
        // Searches depth-first and clicks only the first match; returns false if no button shows
        // the text.
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (clicaBotao(((android.view.ViewGroup) v).getChildAt(i), texto)) {
                    return true;
                }
            }
        }
        return false;
    }

    static String texto(android.view.View linha, int id) {
        return ((TextView) linha.findViewById(id)).getText().toString();
    }

    @Test
    public void mostraOsHorariosDeHoje() {
        // A row for today must appear through the filtered adapter, not the help adapter.
        insere("Ana", MainActivity.dia(0), "09:30", "CASA", 15000, "");
        ListView lista = lista(abreMain());
        assertEquals(1, lista.getAdapter().getCount());
        assertTrue(lista.getAdapter() instanceof AdapterHorariosFiltro);
        android.view.View linha = lista.getAdapter().getView(0, null, lista);
        assertEquals("Ana", texto(linha, R.id.lista_cliente_h));
        assertEquals("09:30", texto(linha, R.id.lista_inicio_h));
    }

    @Test
    public void semHorariosHojeMostraAAjuda() {
        // A row for tomorrow does not count, so today's list is the single help row with its four
        // strings.
        insere("Bia", MainActivity.dia(1), "09:30", "CASA", 15000, "");
        MainActivity main = abreMain();
        ListView lista = lista(main);
        assertEquals(1, lista.getAdapter().getCount());
        android.view.View linha = lista.getAdapter().getView(0, null, lista);
        assertEquals(main.getString(R.string.nadaAgendadoHoje), texto(linha, R.id.nadaAgendado));
        assertEquals(main.getString(R.string.comoAdicionar), texto(linha, R.id.addHorario));
        assertEquals(main.getString(R.string.comoVerRelatorio), texto(linha, R.id.verRelatorio));
        assertEquals(main.getString(R.string.comoOpcoesAgenda), texto(linha, R.id.opcoesAgenda));
    }
}
