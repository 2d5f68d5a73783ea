/*
 * Schedules exact wake-up alarms that fire a set time before an appointment and can cancel them
 * again. onReceive passes the intent to adicionaNotificacao, which reads the client, date, time,
 * flag and id extras and calls configurarAlarme. configurarAlarme parses the date and time,
 * subtracts the lead time stored in preferences and registers the alarm. obterIntentPendente
 * builds the broadcast to ReceptorAlarme for both scheduling and cancelling, keyed by the
 * appointment id, so cancelarAlarme matches the alarm that configurarAlarme set.
 */
package com.welrador.makeupagenda;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import java.util.Calendar;
import java.util.List;

public class ReceptorBoot extends BroadcastReceiver {
    public ReceptorBoot() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        adicionaNotificacao(context, intent);

    }

    public static void configurarAlarme(Context context, String nomeCliente, String data, String hora, String id) {
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Calendar calendario = Calendar.getInstance();

        //antecedencia do alarme em milissegundos
        String listagem = PreferenceManager.getDefaultSharedPreferences(context).getString("listagem", "600000");


        // data is read as fixed-width year, month and day digits: characters 0–3, then 4–5, then
        // 6–7.
        calendario.set(Calendar.YEAR, Integer.parseInt(data.substring(0, 4).trim()));
        // Calendar months are zero-based, so a month of "03" becomes 2.
        calendario.set(Calendar.MONTH, Integer.parseInt(data.substring(4, 6).trim()) - 1);
        calendario.set(Calendar.DAY_OF_MONTH, Integer.parseInt(data.substring(6, 8).trim()));

        // hora is expected as HH:mm, with hours at characters 0–1 and minutes at 3–4, skipping the
        // separator at index 2.
        calendario.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hora.substring(0, 2).trim()));
        calendario.set(Calendar.MINUTE, Integer.parseInt(hora.substring(3, 5).trim()));
        calendario.set(Calendar.SECOND, 0);
        calendario.set(Calendar.MILLISECOND, 0);


        if (alarmMgr != null) {
            // The trigger time is the appointment time minus the lead time; the default 600000 ms
            // fires ten minutes early. A non-numeric preference makes Long.valueOf throw.
            alarmMgr.setExact(AlarmManager.RTC_WAKEUP,
                    calendario.getTimeInMillis() - Long.valueOf(listagem), obterIntentPendente(context,
                            Integer.parseInt(id), nomeCliente));
        }


    }

    public static void cancelarAlarme(Context context, Intent intent) {

        Bundle params = intent.getExtras();
        if (params != null) {
            String nomeCliente = params.getString("cliente");
            String id = params.getString("id");
            AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (alarmMgr != null) {
                // The PendingIntent matches the scheduled one because it uses the same request
                // code and target; extras are ignored in that comparison.
                alarmMgr.cancel(obterIntentPendente(context, Integer.parseInt(id), nomeCliente));
            }
        }
    }

    private static PendingIntent obterIntentPendente(Context context, Integer id, String nome) {
        Intent intent = new Intent(context, ReceptorAlarme.class);
        Bundle params = new Bundle();
        params.putString("id", String.valueOf(id));
        params.putString("cliente", nome);
        intent.putExtras(params);
        // Using the id as the request code gives each appointment its own alarm.
        // FLAG_UPDATE_CURRENT refreshes the extras, and scheduling the same id again replaces the
        // earlier alarm.
        return PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static void adicionaNotificacao(Context context, Intent intent) {

        Bundle params = intent.getExtras();
        if (params != null) {
            String nomeDaCliente = params.getString("cliente");
            String data = params.getString("data");
            String hora = params.getString("hora");
            String flag = params.getString("flag");
            String id = params.getString("id");

            if (flag != null) {
                // Flags other than "add" and "edit" schedule nothing.
                if (flag.compareTo("add") == 0) {
                    BancoController crud = new BancoController(context.getApplicationContext());
                    List<Horarios> horarios = crud.carregaUltimo();
                    // For "add" the new record must already be saved, so its id is taken from the
                    // first entry returned by carregaUltimo; an empty list throws.
                    configurarAlarme(context, nomeDaCliente, data, hora, horarios.get(0).getID());
                } else if (flag.compareTo("edit") == 0) {
                    configurarAlarme(context, nomeDaCliente, data, hora, id);
                }
            }

        }
    }
}
