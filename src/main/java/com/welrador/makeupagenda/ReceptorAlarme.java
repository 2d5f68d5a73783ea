package com.welrador.makeupagenda;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

/**
 * Alarm receiver that posts one notification per appointment id, with vibration and sound set from
 * the preferences.
 */
public class ReceptorAlarme extends BroadcastReceiver{

	public SharedPreferences prefs = null;

	public void onReceive(Context context, Intent intent) {
		//Forma de pegar a informação do Shared Preferences de todas as formas
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		Bundle extras = intent.getExtras();

		// Recupera a informaça do Shared Preferences para saber se sera feito vibracao na notificacao
		Boolean ch_vibracao = prefs.getBoolean("ch_vibracao", false);

		// Recupera a informaça do Shared Preferences para saber se sera feito um som ao gerar a notificacao
		Boolean ch_som = prefs.getBoolean("ch_som", false);

			// Without extras, nothing is posted.
			if (extras != null) {
				// recupera os dados do Bundle
				String id = extras.getString("id");
				String cliente = extras.getString("cliente");

				//CODIGO PARA FAZER A NOTIFICACAO AO USUARIO
				createNotificationChannel(context);
				// Must equal CHANNEL_ID in createNotificationChannel. On API 26+ a notification on
				// an unregistered channel is not shown.
				String ID_CANAL = "com.welrador";
				NotificationCompat.Builder builder = new NotificationCompat.Builder(context, ID_CANAL)
						.setAutoCancel(true);
				// The id extra must be a decimal integer. It is both the PendingIntent request
				// code and the notification id, so each appointment keeps one entry and a later
				// alarm for it replaces the earlier one.
				builder.setSmallIcon(R.drawable.ic_agenda_not);
				// Cria Intent para chamar a próxima activity quando o usuario clicar na notificacao
				Intent it = new Intent(context, SplashScreen.class);
				// Envia a informacao do Intent para o metodo setContentIntent do Notification
				builder.setContentIntent(PendingIntent.getActivity(context, Integer.parseInt(id), it, PendingIntent.FLAG_UPDATE_CURRENT));
				builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
				// Seta o titulo, texto principal e subtexto da notificação
				builder.setContentTitle(context.getString(R.string.voceTemServicoFazer));
				builder.setContentText(context.getString(R.string.clienteNot) + " " + cliente);
				builder.setSubText(context.getString(R.string.toqueVerDetalhes));

				// vibra quando a opcao ch_vibracao nao esta marcada
				if (ch_vibracao == false) {
					// Vibrate pattern in ms: wait 150, vibrate 300, pause 150, vibrate 600. The
					// preference is inverted, so the default false means vibrate.
					long[] pattern = {150, 300, 150, 600};
					builder.setVibrate(pattern);
				}

				// toca som quando a opcao ch_som nao esta marcada
				if (ch_som == false) {
					Uri som = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
					builder.setSound(som);
				}

				// Retorna o gerenciador de serviços de notificacoes
				NotificationManager nm = (NotificationManager) context
						.getSystemService(Context.NOTIFICATION_SERVICE);
				// envia a notificacao usando o gerenciador de notificacoes
				if (nm != null) {
					// Same id replaces an existing notification instead of adding another.
					nm.notify(Integer.parseInt(id), builder.build());
				}
			}
	}

	/*Create or update notification channel*/
	private void createNotificationChannel(Context context) {
		// Create the NotificationChannel, but only on API 26+ because
		// the NotificationChannel class is new and not in the support library
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			CharSequence name = "Make Up Agenda";
			String description = "Make Up Agenda";
			String CHANNEL_ID = "com.welrador";
			int importance = NotificationManager.IMPORTANCE_HIGH;
			// Creating the channel again with the same id on every alarm is allowed; the system
			// keeps the first importance, sound and vibration.
			NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
			channel.setDescription(description);

			// On API 26+ these channel settings take the place of the builder's setVibrate and
			// setSound, so ch_vibracao and ch_som only change behavior on older versions.
			channel.enableVibration(true);
			Uri som = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
			channel.setSound(som, null);
			// Register the channel with the system; you can't change the importance
			// or other notification behaviors after this
			NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
			if (notificationManager != null) {
				notificationManager.createNotificationChannel(channel);
			}
		}
	}
}
