/*
 * Robolectric tests in a Brazilian Portuguese configuration that drive the add and edit screens
 * through their real views and dialogs. They then check the stored row, toasts, error dialogs, and
 * the alarm and notification state read through shadows. Robolectric gives each test a fresh
 * application, so preference changes hold only for that test's later steps. Helpers here and in
 * InicioTest open screens the way a user reaches them, from the main screen's menu or its
 * long-press options.
 */
package com.welrador.makeupagenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.media.RingtoneManager;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/** Adding and editing, reminders, boot, settings, ads, upgrade. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR")
public class HorarioTest {
    private final Context contexto = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(contexto);
    private final ShadowAlarmManager alarmes = shadowOf((AlarmManager) contexto.getSystemService(Context.ALARM_SERVICE));

    /**
     * Local epoch millis of a minute, with the month counted from 1; clear() first zeroes seconds
     * and milliseconds so the value compares exactly with alarm times.
     */
    static long quando(int ano, int mes, int dia, int hora, int minuto) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(ano, mes - 1, dia, hora, minuto);
        return c.getTimeInMillis();
    }

    /**
     * Opens AddHorario from the main screen's menu, so it gets the intent and retornoAds that
     * MainActivity sends.
     */
    static AddHorario abreAdd() {
        return InicioTest.abreDoMenu(R.id.menuAdicionar, AddHorario.class);
    }

    private static String texto(AppCompatActivity tela, int id) {
        return ((TextView) tela.findViewById(id)).getText().toString();
    }

    private static void grava(AppCompatActivity tela) {
        assertTrue(InicioTest.clicaBotao(tela.getWindow().getDecorView(), tela.getString(R.string.gravar)));
    }

    private static String campos(Horarios h) {
        // Joins the eleven stored fields with "|" in a fixed order so one assertion checks a whole
        // row; a null field appears as "null".
        return String.join("|", h.getCLIENTE(), h.getDIA(), h.getHORA_INI(), h.getMAQUIAGEM(), h.getCILIOS(),
                h.getSOBRANCELHA(), h.getLOCAL(), h.getVLRMAQ(), h.getVLRCIL(), h.getVLRSOBR(), h.getDETALHES());
    }

    @Test
    public void adicionaGravaAvisaEMarcaOLembrete() {
        // Default prices are stored as digit strings in cents; 15050 must appear preformatted in
        // the new screen's makeup price.
        prefs.edit().putString("listagemDefMaq", "15050").putString("listagemDefCil", "3000").apply();
        AddHorario tela = abreAdd();
        // The separator after R$ is a non-breaking space, as pt-BR currency formatting produces.
        assertEquals("R$\u00a0150,50", texto(tela, R.id.edtVlrmaq));
        // The ad frame holds an AdView because the menu passes retornoAds as "false".
        assertTrue(((FrameLayout) tela.findViewById(R.id.frmAddHora)).getChildAt(0) instanceof AdView);

        ((EditText) tela.findViewById(R.id.edtCliente)).setText("Ana");
        ((CheckBox) tela.findViewById(R.id.chbMaq)).setChecked(true);
        ((RadioButton) tela.findViewById(R.id.rdSalao)).setChecked(true);
        ((EditText) tela.findViewById(R.id.edtDetalhes)).setText("Noiva");
        // Picks 2027-03-15 at 14:30 through the date and time dialogs.
        tela.findViewById(R.id.txtDataPick).performClick();
        InicioTest.escolheData(2027, 3, 15);
        tela.findViewById(R.id.txtHoraPickIni).performClick();
        InicioTest.escolheHora(14, 30);
        grava(tela);

        List<Horarios> linhas = new BancoController(contexto).carregaDados();
        // Only makeup is checked, so cilios and sobrancelha stay empty and the eyelash price is
        // stored as 0 despite its 3000 default; money stays in cents and the date in yyyyMMdd
        // form.
        assertEquals("Ana|20270315|14:30|MAQ|||SALAO|15050|0|0|Noiva", campos(linhas.get(0)));
        assertEquals(tela.getString(R.string.registroInseridoSucesso), ShadowToast.getTextOfLatestToast());
        assertTrue(tela.isFinishing());
        ShadowAlarmManager.ScheduledAlarm alarme = alarmes.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarme.type);
        // With no lead-time preference set, the reminder fires 600000 ms, ten minutes, before the
        // appointment.
        assertEquals(quando(2027, 3, 15, 14, 30) - 600000, alarme.triggerAtTime);
        // The alarm's intent targets ReceptorAlarme and carries the new row's id as a string.
        Intent aviso = shadowOf(alarme.operation).getSavedIntent();
        assertEquals(ReceptorAlarme.class.getName(), aviso.getComponent().getClassName());
        assertEquals(linhas.get(0).getID(), aviso.getStringExtra("id"));
    }

    @Test
    public void semServicoComTipoObrigatorioNadaEGravado() {
        // ch_tipo false makes a service type required.
        prefs.edit().putBoolean("ch_tipo", false).apply();
        AddHorario add = abreAdd();
        ((EditText) add.findViewById(R.id.edtCliente)).setText("Ana");
        grava(add);
        AlertDialog alerta = ShadowAlertDialog.getLatestAlertDialog();
        // Saving with no service shows the erroAddHorario dialog, keeps the screen open and writes
        // nothing.
        assertEquals(add.getString(R.string.erroAddHorario), shadowOf(alerta).getTitle().toString());
        assertFalse(add.isFinishing());
        assertTrue(new BancoController(contexto).carregaDados().isEmpty());

        // ch_tipo is still false here, so the same rule must hold when editing an existing makeup
        // row.
        InicioTest.insere("Bia", "20270315", "09:30", "CASA", 100, "");
        MainActivity main = MainActivityTest.mostraTodos();
        shadowOf(MainActivityTest.pressionaLinha(main)).clickOnItem(0);
        EditHorario edit = InicioTest.abreProxima(main, EditHorario.class);
        ((CheckBox) edit.findViewById(R.id.chbMaq)).setChecked(false);
        grava(edit);
        assertEquals(edit.getString(R.string.erroEditarHorario), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertFalse(edit.isFinishing());
        assertEquals("MAQ", new BancoController(contexto).carregaDados().get(0).getMAQUIAGEM());
    }

    @Test
    public void tipoOpcionalGravaSemServicoELembretesDesligadosNaoMarcamAlarme() {
        // ch_notificacao true must leave the alarm manager empty after saving.
        prefs.edit().putBoolean("ch_notificacao", true).apply();
        AddHorario tela = abreAdd();
        ((EditText) tela.findViewById(R.id.edtCliente)).setText("Ana");
        grava(tela);
        Horarios h = new BancoController(contexto).carregaDados().get(0);
        // With nothing picked, the screen saves today, 08:00, CASA, no service, zero prices and
        // empty details, which ch_tipo left unset allows.
        assertEquals("Ana|" + MainActivity.dia(0) + "|08:00||||CASA|0|0|0|", campos(h));
        assertTrue(alarmes.getScheduledAlarms().isEmpty());
    }

    @Test
    public void relogioAbreNaHoraDoDia() {
        TimeZone zona = TimeZone.getDefault();
        int horaUtc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Moves the default time zone so the local hour is 14 or 15: the offset is 15 minus the
        // UTC hour, capped at +14. At 03 UTC that gives GMT+12 and 15 local; at 20 UTC, -5 formats
        // as "GMT+-5:00", rewritten to "GMT-5:00", again 15 local.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT+%02d:00", Math.min(14, 15 - horaUtc)).replace("+-", "-")));
        try {
            AddHorario tela = abreAdd();
            int hora = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            // An afternoon hour tells 24-hour text from 12-hour text: 15 would read "03" on a
            // 12-hour clock.
            assertTrue(hora >= 12);
            tela.findViewById(R.id.txtHoraPickIni).performClick();
            // Confirms the time dialog without changes, so the text shows the hour it opened with.
            InicioTest.clicaOk(ShadowAlertDialog.getLatestAlertDialog());
            assertEquals(String.format("%02d", hora), texto(tela, R.id.txtHoraPickIni).substring(0, 2));
        } finally {
            // Restores the zone so later tests in the same JVM keep the original default.
            TimeZone.setDefault(zona);
        }
    }

    @Test
    public void editaAtualizaEMudaOLembrete() {
        InicioTest.insere("Ana", "20270315", "09:30", "CASA", 100, "");
        String id = new BancoController(contexto).carregaDados().get(0).getID();
        // Schedules the 09:30 reminder first so the test can see the edit replace it rather than
        // add a second one.
        ReceptorBoot.configurarAlarme(contexto, "Ana", "20270315", "09:30", id);
        MainActivity main = MainActivityTest.mostraTodos();
        shadowOf(MainActivityTest.pressionaLinha(main)).clickOnItem(0);
        EditHorario tela = InicioTest.abreProxima(main, EditHorario.class);
        // pt-BR screens show the stored yyyyMMdd date as dd/MM/yyyy and 100 cents as R$ 1,00.
        assertEquals("15/03/2027", texto(tela, R.id.txtDataPick));
        assertEquals("09:30", texto(tela, R.id.txtHoraPickIni));
        assertEquals("R$\u00a01,00", texto(tela, R.id.edtVlrmaq));
        assertTrue(((CheckBox) tela.findViewById(R.id.chbMaq)).isChecked());
        assertTrue(((FrameLayout) tela.findViewById(R.id.frmEdtHora)).getChildAt(0) instanceof AdView);

        tela.findViewById(R.id.txtHoraPickIni).performClick();
        InicioTest.escolheHora(16, 45);
        ((CheckBox) tela.findViewById(R.id.chbCil)).setChecked(true);
        ((EditText) tela.findViewById(R.id.edtVlrcil)).setText("2500");
        grava(tela);

        // Only the time, the eyelash service and its price change; the date, makeup and place stay
        // as inserted, and the typed digits 2500 are stored as cents.
        assertEquals("Ana|20270315|16:45|MAQ|CIL||CASA|100|2500|0|", campos(new BancoController(contexto).carregaDados().get(0)));
        assertEquals(tela.getString(R.string.registroEditadoSucesso), ShadowToast.getTextOfLatestToast());
        // One alarm is left, now ten minutes before 16:45, so the edit moved the reminder instead
        // of adding one.
        assertEquals(1, alarmes.getScheduledAlarms().size());
        assertEquals(quando(2027, 3, 15, 16, 45) - 600000, alarmes.peekNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void lembreteNotificaACliente() {
        InicioTest.insere("Ana", "20270315", "09:30", "CASA", 100, "");
        ReceptorBoot.configurarAlarme(contexto, "Ana", "20270315", "09:30", new BancoController(contexto).carregaDados().get(0).getID());
        // Delivers the scheduled alarm's own intent to ReceptorAlarme directly, as the alarm
        // manager would.
        new ReceptorAlarme().onReceive(contexto, shadowOf(alarmes.peekNextScheduledAlarm().operation).getSavedIntent());
        NotificationManager gerente = (NotificationManager) contexto.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> avisos = shadowOf(gerente).getAllNotifications();
        assertEquals(1, avisos.size());
        Notification aviso = avisos.get(0);
        assertEquals("com.welrador", aviso.getChannelId());
        // The text is the clienteNot string, a space and the client name.
        assertEquals(contexto.getString(R.string.clienteNot) + " Ana", aviso.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(SplashScreen.class.getName(), shadowOf(aviso.contentIntent).getSavedIntent().getComponent().getClassName());
        // From Android 8 on, the channel's vibration and sound take the place of the builder's.
        NotificationChannel canal = gerente.getNotificationChannel("com.welrador");
        assertTrue(canal.shouldVibrate());
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), canal.getSound());
    }

    @Test
    public void receptorDoBootMarcaOAlarmeComAAntecedencia() {
        assertTrue(contexto.getPackageManager().queryBroadcastReceivers(new Intent(Intent.ACTION_BOOT_COMPLETED), 0)
                .stream().anyMatch(r -> r.activityInfo.name.equals(ReceptorBoot.class.getName())));
        new ReceptorBoot().onReceive(contexto, new Intent(Intent.ACTION_BOOT_COMPLETED));
        // With an empty agenda, a plain boot broadcast with no appointment extras schedules
        // nothing.
        assertTrue(alarmes.getScheduledAlarms().isEmpty());

        // listagem holds the lead time in milliseconds; 3600000 is one hour.
        prefs.edit().putString("listagem", "3600000").apply();
        // Flag edit, together with id, client, date and hour, makes the receiver schedule that
        // single appointment.
        Intent intent = new Intent(contexto, ReceptorAlarme.class).putExtra("flag", "edit").putExtra("id", "5")
                .putExtra("cliente", "Ana").putExtra("data", "20270315").putExtra("hora", "09:30");
        new ReceptorBoot().onReceive(contexto, intent);
        assertEquals(quando(2027, 3, 15, 9, 30) - 3600000, alarmes.peekNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void bancoDaVersao1GanhaDetalhes() {
        // Builds a version-1 database file by hand: the same table with no detalhes column,
        // holding one row.
        File arquivo = contexto.getDatabasePath("makeupagenda.db");
        arquivo.getParentFile().mkdirs();
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(arquivo, null);
        v1.execSQL("CREATE TABLE tblagenda (_id integer primary key autoincrement, cliente text, dia integer, horaini text,"
                + " maquiagem text, cilios text, sobrancelha text, local text, vlrmaq integer, vlrcil integer, vlrsobr integer)");
        v1.execSQL("INSERT INTO tblagenda (cliente, dia, horaini, maquiagem, cilios, sobrancelha, local, vlrmaq, vlrcil, vlrsobr)"
                + " VALUES ('Ana', 20200105, '09:00', 'MAQ', '', '', 'CASA', 100, 0, 0)");
        v1.setVersion(1);
        v1.close();

        // Opening it through BancoController upgrades it before the insert, so the new row can
        // store details.
        InicioTest.insere("Bia", "20200106", "10:00", "SALAO", 200, "Noiva");
        List<Horarios> linhas = new BancoController(contexto).carregaDados();
        // The old row survives the upgrade with a null detalhes, printed as "null" by campos.
        assertEquals("Ana|20200105|09:00|MAQ|||CASA|100|0|0|null", campos(linhas.get(0)));
        assertEquals("Noiva", linhas.get(1).getDETALHES());
    }

    @Test
    public void camposDeValorEDetalhes() {
        AddHorario tela = abreAdd();
        EditText valor = tela.findViewById(R.id.edtVlrmaq);
        valor.setText("15050");
        assertEquals("R$\u00a0150,50", valor.getText().toString());
        // The digits 15050 read as cents, R$ 150,50; appending 7 makes the digits 150507, giving
        // R$ 1.505,07 with a dot for thousands.
        valor.append("7");
        assertEquals("R$\u00a01.505,07", valor.getText().toString());
        EditText detalhes = tela.findViewById(R.id.edtDetalhes);
        detalhes.setText("1\n2\n3\n4\n5\n6\n7");
        // Seven typed lines must come out as five.
        assertEquals(5, detalhes.getText().toString().split("\n", -1).length);
    }

    @Test
    public void semAnuncioQuandoRetornoNaoEFalse() {
        // Any retornoAds other than "false" leaves the ad frame empty.
        Intent intent = new Intent(contexto, AddHorario.class).putExtra("retornoAds", "true");
        AddHorario tela = Robolectric.buildActivity(AddHorario.class, intent).setup().get();
        assertEquals(0, ((FrameLayout) tela.findViewById(R.id.frmAddHora)).getChildCount());
    }
}
