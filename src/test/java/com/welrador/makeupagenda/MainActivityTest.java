/*
 * Drives the main agenda screen under Robolectric in Brazilian Portuguese. Each test seeds rows
 * through InicioTest.insere, opens the screen, picks a listing from the options menu and reads the
 * rendered rows back as strings. The listings checked are one chosen day, a window of days
 * starting today, and every row. Tapping a row starts DetalhesAgenda, and a long press opens a
 * dialog whose first item edits and second item deletes. Deletion is checked against the database,
 * the toast, the scheduled alarms and the refreshed list, and the settings screen is checked for
 * its preference keys and two stored values.
 */
package com.welrador.makeupagenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** What the main screen reaches. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR")
public class MainActivityTest {

    /**
     * Reads every adapter row as the texts of the two given view ids joined by one space; getView
     * with a null convert view builds each row afresh, so every row is read, not just those laid
     * out on screen.
     */
    private static List<String> linhas(MainActivity main, int idCliente, int idSegundo) {
        ListView lista = InicioTest.lista(main);
        List<String> linhas = new ArrayList<>();
        for (int i = 0; i < lista.getAdapter().getCount(); i++) {
            View linha = lista.getAdapter().getView(i, null, lista);
            linhas.add(InicioTest.texto(linha, idCliente) + " " + InicioTest.texto(linha, idSegundo));
        }
        return linhas;
    }

    /**
     * Switches to the listing of every row; the tests whose rows use fixed 2027 dates go through
     * it.
     */
    static MainActivity mostraTodos() {
        MainActivity main = InicioTest.abreMain();
        shadowOf(main).clickMenuItem(R.id.menuTodos);
        return main;
    }

    @Test
    public void diaEscolhidoMostraSoAqueleDia() {
        InicioTest.insere("Ana", "20270314", "09:00", "CASA", 100, "");
        InicioTest.insere("Bia", "20270315", "14:00", "CASA", 100, "");
        InicioTest.insere("Cris", "20270315", "08:30", "SALAO", 100, "");
        InicioTest.insere("Duda", "20270316", "09:00", "CASA", 100, "");
        MainActivity main = InicioTest.abreMain();
        shadowOf(main).clickMenuItem(R.id.menuEscolherDia);
        InicioTest.escolheData(2027, 3, 15);
        // 15 March 2027 keeps only Bia and Cris, sorted by hour, so Cris at 08:30 comes first
        // though inserted after Bia; this listing's rows are read through the _h ids, the other
        // listings through _t.
        assertEquals(List.of("Cris 08:30", "Bia 14:00"), linhas(main, R.id.lista_cliente_h, R.id.lista_inicio_h));
    }

    @Test
    public void seteDiasIncluemHojeEOSextoDiaPorDiaEHora() {
        InicioTest.insere("Ontem", MainActivity.dia(-1), "09:00", "CASA", 100, "");
        InicioTest.insere("Hoje10", MainActivity.dia(0), "10:00", "CASA", 100, "");
        InicioTest.insere("Hoje09", MainActivity.dia(0), "09:00", "CASA", 100, "");
        InicioTest.insere("Sexto", MainActivity.dia(6), "07:00", "CASA", 100, "");
        InicioTest.insere("Setimo", MainActivity.dia(7), "07:00", "CASA", 100, "");
        MainActivity main = InicioTest.abreMain();
        shadowOf(main).clickMenuItem(R.id.menuSemana);
        // Only offsets 0 to 6 from dia(0) are kept, so Ontem (-1) and Setimo (7) drop out; rows
        // sort by day then hour, which puts Hoje09 before Hoje10 and Sexto at 07:00 last.
        assertEquals(List.of("Hoje09 09:00", "Hoje10 10:00", "Sexto 07:00"),
                linhas(main, R.id.lista_cliente_t, R.id.lista_inicio_t));
    }

    @Test
    public void todosPorDiaEHoraComDataEDiaDaSemana() {
        InicioTest.insere("Bia", "20270316", "08:00", "CASA", 100, "");
        InicioTest.insere("Ana", "20270315", "14:00", "CASA", 100, "");
        InicioTest.insere("Cris", "20270315", "09:00", "SALAO", 100, "");
        MainActivity main = mostraTodos();
        // Day is compared before hour: Cris (15th, 09:00) and Ana (15th, 14:00) precede Bia (16th,
        // 08:00) although Bia has the earliest hour; the date column reads dd/MM/yyyy.
        assertEquals(List.of("Cris 15/03/2027", "Ana 15/03/2027", "Bia 16/03/2027"),
                linhas(main, R.id.lista_cliente_t, R.id.lista_data_t));
        // The first space-separated token of row 0 is its weekday column, written out in
        // Portuguese under the pt-rBR qualifier.
        assertEquals("segunda-feira", linhas(main, R.id.lista_diasemana_t, R.id.lista_inicio_t).get(0).split(" ")[0]);
    }

    @Test
    public void toqueAbreDetalhesComOsDadosDaLinha() {
        InicioTest.insere("Ana", MainActivity.dia(0), "09:30", "SALAO", 15050, "Noiva");
        MainActivity main = InicioTest.abreMain();
        ListView lista = InicioTest.lista(main);
        // No listing is picked, yet today's row is row 0 as soon as the screen opens.
        lista.performItemClick(lista.getAdapter().getView(0, null, lista), 0, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetalhesAgenda.class.getName(), intent.getComponent().getClassName());
        Bundle extras = intent.getExtras();
        assertEquals(MainActivity.dia(0), extras.getString("dia"));
        assertEquals("09:30", extras.getString("horaIni"));
        // Every extra is a string; the stored value 15050 travels as "15050", and the details
        // screen below shows it as R$ 150,50, so amounts are kept in cents.
        assertEquals("15050", extras.getString("vlrmaq"));
        assertEquals("Noiva", extras.getString("detalhes"));
        assertEquals("false", extras.getString("retornoAds"));

        DetalhesAgenda detalhes = Robolectric.buildActivity(DetalhesAgenda.class, intent).setup().get();
        assertEquals("Ana", InicioTest.texto(detalhes.getWindow().getDecorView(), R.id.txtCliente));
        assertEquals("R$\u00a0150,50", InicioTest.texto(detalhes.getWindow().getDecorView(), R.id.txtTotal));
        assertEquals(detalhes.getString(R.string.salaoMaquiadora), InicioTest.texto(detalhes.getWindow().getDecorView(), R.id.txtLocal));
        assertEquals(1, ((android.widget.FrameLayout) detalhes.findViewById(R.id.frmDetAgenda)).getChildCount());
    }

    /**
     * Calls the long-click listener directly for row 0 and returns the dialog it opened; in the
     * tests below, item 0 edits and item 1 deletes.
     */
    static AlertDialog pressionaLinha(MainActivity main) {
        ListView lista = InicioTest.lista(main);
        lista.getOnItemLongClickListener().onItemLongClick(lista, lista.getAdapter().getView(0, null, lista), 0, 0);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void pressaoLongaEditaComOId() {
        InicioTest.insere("Ana", "20270315", "09:30", "CASA", 100, "");
        MainActivity main = mostraTodos();
        shadowOf(pressionaLinha(main)).clickOnItem(0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(EditHorario.class.getName(), intent.getComponent().getClassName());
        // The id extra must equal the database id of the only row, read back through
        // BancoController.
        assertEquals(new BancoController(main).carregaDados().get(0).getID(), intent.getStringExtra("id"));
        assertEquals("20270315", intent.getStringExtra("dia"));
        assertEquals("false", intent.getStringExtra("retornoAds"));
    }

    @Test
    public void excluirApagaSoAquelaLinhaECancelaOLembrete() {
        InicioTest.insere("Ana", "20270315", "09:30", "CASA", 100, "");
        InicioTest.insere("Bia", "20270316", "09:30", "CASA", 100, "");
        Context contexto = RuntimeEnvironment.getApplication();
        List<Horarios> antes = new BancoController(contexto).carregaDados();
        // antes.get(0) and get(1) are paired with Ana and Bia, so the alarm check relies on
        // carregaDados returning them in insertion order.
        ReceptorBoot.configurarAlarme(contexto, "Ana", "20270315", "09:30", antes.get(0).getID());
        ReceptorBoot.configurarAlarme(contexto, "Bia", "20270316", "09:30", antes.get(1).getID());
        AlarmManager alarmes = (AlarmManager) contexto.getSystemService(Context.ALARM_SERVICE);

        MainActivity main = mostraTodos();
        // In the all-rows listing Ana (15th) is row 0, so item 1 of her dialog deletes her.
        shadowOf(pressionaLinha(main)).clickOnItem(1);

        List<Horarios> depois = new BancoController(contexto).carregaDados();
        assertEquals(1, depois.size());
        assertEquals("Bia", depois.get(0).getCLIENTE());
        assertEquals(main.getString(R.string.registroDeletadoSucesso), ShadowToast.getTextOfLatestToast());
        // Only Bia's alarm is left, recognised by the id extra in the intent saved inside its
        // PendingIntent, so Ana's alarm was cancelled along with her row.
        assertEquals(1, shadowOf(alarmes).getScheduledAlarms().size());
        assertEquals(antes.get(1).getID(), shadowOf(shadowOf(alarmes).peekNextScheduledAlarm().operation)
                .getSavedIntent().getStringExtra("id"));
        // The list is refreshed after the deletion without reopening the screen.
        assertEquals(List.of("Bia 16/03/2027"), linhas(main, R.id.lista_cliente_t, R.id.lista_data_t));
    }

    @Test
    public void configuracoesMostramAsChaves() {
        Configuracoes tela = InicioTest.abreDoMenu(R.id.menuConfiguracoes, Configuracoes.class);
        PreferenceFragment fragmento = (PreferenceFragment) tela.getFragmentManager().findFragmentById(android.R.id.content);
        for (String chave : new String[]{"listagem", "listagemDefMaq", "listagemDefCil", "listagemDefSobr",
                "ch_tipo", "ch_notificacao", "ch_vibracao", "ch_som"}) {
            // The key is the failure message, so a missing preference is named.
            assertNotNull(chave, fragmento.findPreference(chave));
        }
        // With fallbacks of false and null, these pass only if true and "600000" were actually
        // stored under the two keys.
        assertTrue(fragmento.getPreferenceScreen().getSharedPreferences().getBoolean("ch_tipo", false));
        assertEquals("600000", fragmento.getPreferenceScreen().getSharedPreferences().getString("listagem", null));
    }
}
