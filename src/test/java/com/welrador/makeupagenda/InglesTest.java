/*
 * Robolectric tests under the English configuration that add appointments through the real
 * screens. They check that storage stays locale-neutral, as yyyyMMdd, 24-hour HH:mm and cents,
 * while the screens show month-first dates, 12-hour times and dollars. adiciona performs one full
 * add and horas reads back the stored times.
 */
package com.welrador.makeupagenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The app in English, with 12-hour times, month-first dates and US currency. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en")
public class InglesTest {

    private static void adiciona(String cliente, int hora, int minuto) {
        // Each call opens a fresh main screen and AddHorario, always on 2027-03-15 with makeup at
        // 15050 cents.
        AddHorario tela = HorarioTest.abreAdd();
        ((EditText) tela.findViewById(R.id.edtCliente)).setText(cliente);
        ((CheckBox) tela.findViewById(R.id.chbMaq)).setChecked(true);
        ((EditText) tela.findViewById(R.id.edtVlrmaq)).setText("15050");
        assertEquals("$150.50", InicioTest.texto(tela.getWindow().getDecorView(), R.id.edtVlrmaq));
        tela.findViewById(R.id.txtDataPick).performClick();
        InicioTest.escolheData(2027, 3, 15);
        tela.findViewById(R.id.txtHoraPickIni).performClick();
        // The time dialog must use the 12-hour view in English.
        assertFalse(shadowOf((TimePickerDialog) ShadowDialog.getLatestDialog()).getIs24HourView());
        InicioTest.escolheHora(hora, minuto);
        // Unlike HorarioTest.grava, a missing button does not fail here; the stored rows are
        // checked instead.
        InicioTest.clicaBotao(tela.getWindow().getDecorView(), tela.getString(R.string.gravar));
    }

    /**
     * Stored start times of all rows, in the order carregaDados returns them.
     */
    private static List<String> horas() {
        List<String> horas = new ArrayList<>();
        for (Horarios h : new BancoController(RuntimeEnvironment.getApplication()).carregaDados()) {
            horas.add(h.getHORA_INI());
        }
        return horas;
    }

    @Test
    public void agendaEmIngles() {
        adiciona("Ana", 13, 5);
        Horarios h = new BancoController(RuntimeEnvironment.getApplication()).carregaDados().get(0);
        // 13:05 is stored in 24-hour form even though the dialog was 12-hour.
        assertEquals("20270315 13:05 15050", h.getDIA() + " " + h.getHORA_INI() + " " + h.getVLRMAQ());

        MainActivity main = MainActivityTest.mostraTodos();
        ListView lista = InicioTest.lista(main);
        View linha = lista.getAdapter().getView(0, null, lista);
        // The list shows the month-first date, the weekday and a zero-padded 12-hour time with no
        // space before PM.
        assertEquals("03/15/2027 Monday 01:05PM", InicioTest.texto(linha, R.id.lista_data_t) + " "
                + InicioTest.texto(linha, R.id.lista_diasemana_t) + " " + InicioTest.texto(linha, R.id.lista_inicio_t));

        lista.performItemClick(linha, 0, 0);
        View detalhes = InicioTest.abreProxima(main, DetalhesAgenda.class).getWindow().getDecorView();
        // The details total is the makeup price alone, $150.50.
        assertEquals("03/15/2027 - 01:05PM $150.50", InicioTest.texto(detalhes, R.id.txtData) + " "
                + InicioTest.texto(detalhes, R.id.txtHora) + " " + InicioTest.texto(detalhes, R.id.txtTotal));

        // The report's period total, in dollars, covers only this appointment.
        RelatoriosAgenda relatorio = RelatoriosAgendaTest.consulta(15, 15);
        InicioTest.clicaBotao(relatorio.getWindow().getDecorView(), relatorio.getString(R.string.consultar));
        assertEquals("$150.50", InicioTest.texto(relatorio.getWindow().getDecorView(), R.id.txtVlrTotPer));
    }

    @Test
    public void meiaNoiteEMeioDiaNosDoisSentidos() {
        // 00:30 must show as 12:30AM and 12:00 as 12:00PM, and both must be stored unchanged.
        adiciona("Meia-noite", 0, 30);
        adiciona("Meio-dia", 12, 0);
        assertEquals(List.of("00:30", "12:00"), horas());

        MainActivity main = MainActivityTest.mostraTodos();
        ListView lista = InicioTest.lista(main);
        assertEquals("12:30AM", InicioTest.texto(lista.getAdapter().getView(0, null, lista), R.id.lista_inicio_t));
        assertEquals("12:00PM", InicioTest.texto(lista.getAdapter().getView(1, null, lista), R.id.lista_inicio_t));

        shadowOf(MainActivityTest.pressionaLinha(main)).clickOnItem(0);
        EditHorario edita = InicioTest.abreProxima(main, EditHorario.class);
        assertEquals("12:30AM", InicioTest.texto(edita.getWindow().getDecorView(), R.id.txtHoraPickIni));
        assertEquals("03/15/2027", InicioTest.texto(edita.getWindow().getDecorView(), R.id.txtDataPick));
        // Saving the edit unchanged parses 12:30AM back from the screen; the stored times must
        // still be 00:30 and 12:00.
        InicioTest.clicaBotao(edita.getWindow().getDecorView(), edita.getString(R.string.gravar));
        assertEquals(List.of("00:30", "12:00"), horas());
    }
}
