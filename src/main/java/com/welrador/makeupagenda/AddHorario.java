/*
 * Activity form for adding an appointment. It shows today's date, prefills service prices from
 * preferences, and lets date and time pickers change the displayed values. On save, GravarDados
 * turns that displayed text back into a yyyyMMdd number and a 24-hour "HH:MM" string, inserts the
 * record through BancoController and may schedule a notification. The display format depends on
 * whether the string resource pt equals "en" (month-first date, 12-hour time) or not (day-first
 * date, 24-hour time). GravarDados slices the text at fixed positions that match those formats
 * exactly. Ads load only when the starting intent's extra retornoAds is "false", and a loaded
 * interstitial may show on save.
 */
package com.welrador.makeupagenda;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Calendar;
import java.util.Locale;

public class AddHorario extends AppCompatActivity
{
    /**
     * Passed to showDialog by MostrarData and MostrarHora and matched in onCreateDialog's switch.
     */
    static final int DATE_DIALOG_ID = 0;
    static final int TIME_DIALOG_ID = 1;
    private FrameLayout adContainerAddHora;
    private SharedPreferences prefs = null;
    /**
     * Replaced in onCreate by a locale built from the pt and br string resources before the
     * currency fields use it.
     */
    Locale mLocale = new Locale("pt", "BR");
    public AdView mAdViewAddHora;
    private InterstitialAd mInterstitialAd;
    public AlertDialog alerta;
    /**
     * Read from the starting intent's extras; onCreate compares it to "false" without a null
     * check, so the intent is expected to carry it.
     */
    private String retornoAds;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_horario);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        Calendar c;
        int ano;
        String mes;
        String dia;
        c = Calendar.getInstance();
        ano = c.get(Calendar.YEAR);
        // Prefixing "0" and keeping the last two characters zero-pads: month index 2 gives "03"
        // and month index 10 gives "011", which becomes "11". The month is zero-based, hence the
        // +1.
        mes = "0" + (c.get(Calendar.MONTH) + 1);
        mes = mes.substring(mes.length() - 2);
        dia = "0" + (c.get(Calendar.DAY_OF_MONTH));
        dia = dia.substring(dia.length() - 2);
        TextView data = findViewById(R.id.txtDataPick);

        if (getString(R.string.pt).compareTo("en") == 0)
        {
            // The trailing space falls outside the fixed character slices GravarDados reads, so it
            // does not reach the stored date.
            data.setText(mes + "/" + dia + "/" + ano + " ");
        }
        else
        {
            data.setText(dia + "/" + mes + "/" + ano + " ");
        }

        mLocale = new Locale(getString(R.string.pt), getString(R.string.br));

        CurrencyEditText edtVlrcil;
        edtVlrcil = findViewById(R.id.edtVlrcil);
        edtVlrcil.setLocale(mLocale);

        CurrencyEditText edtVlrsobr;
        edtVlrsobr = findViewById(R.id.edtVlrsobr);
        edtVlrsobr.setLocale(mLocale);

        CurrencyEditText edtVlrmaq;
        edtVlrmaq = findViewById(R.id.edtVlrmaq);
        edtVlrmaq.setLocale(mLocale);

        // Default prices come from preferences and fall back to "0" when a key has never been set.
        String maq = prefs.getString("listagemDefMaq", "0");
        String cil = prefs.getString("listagemDefCil", "0");
        String sobr = prefs.getString("listagemDefSobr", "0");

        EditText vlrmaq = findViewById(R.id.edtVlrmaq);
        vlrmaq.setText(maq);
        EditText vlrcil = findViewById(R.id.edtVlrcil);
        vlrcil.setText(cil);
        EditText vlrsobr = findViewById(R.id.edtVlrsobr);
        vlrsobr.setText(sobr);

        EditText edtDetalhes = findViewById(R.id.edtDetalhes);
        edtDetalhes.addTextChangedListener(new MaxLinhasTextWatcher(edtDetalhes));

        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        //APEGAR DADO PASSADO POR BUNDLE
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            retornoAds = extras.getString("retornoAds");
        }

        // Both the interstitial and the banner load only inside this branch, so any other
        // retornoAds value shows no ads on this screen.
        if (retornoAds.compareTo("false") == 0)
        {

            // Load the interstitial ad.
            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(
                    this,
                    getString(R.string.interstitial_ad_unit_id),
                    adRequest,
                    new InterstitialAdLoadCallback()
                    {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd)
                        {
                            // The loaded ad is kept so GravarDados can show it; until this
                            // callback runs, the field stays null and saving shows no ad.
                            mInterstitialAd = interstitialAd;

                            mInterstitialAd.setFullScreenContentCallback(
                                    new FullScreenContentCallback()
                                    {

                                        @Override
                                        public void onAdDismissedFullScreenContent()
                                        {
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError)
                                        {
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent()
                                        {
                                            // Clearing the reference after display means
                                            // GravarDados shows this ad at most once.
                                            mInterstitialAd = null;
                                        }
                                    });
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError)
                        {
                            // After a failed load the field stays null, and GravarDados only logs
                            // instead of showing an ad.
                            mInterstitialAd = null;
                        }
                    });
				
        //BANNER**********************************************************************************************
		adContainerAddHora = findViewById(R.id.frmAddHora);
		mAdViewAddHora = new AdView(this);
		mAdViewAddHora.setAdUnitId(getString(R.string.banner_ad_unit_id));
		adContainerAddHora.addView(mAdViewAddHora);
		loadBanner();
        }
    }
	
	private void loadBanner() {
		//Create an ad request
		AdRequest adRequest = new AdRequest.Builder().build();
		AdSize adSize = getAdSize();
		mAdViewAddHora.setAdSize(adSize);
		//Start loading the ad
		mAdViewAddHora.loadAd(adRequest);
	}
	
	private AdSize getAdSize() {
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		
		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;
		
		// Adaptive banners need the width in dp, so pixels are divided by density and truncated:
		// 1080 px at density 2.75 gives 392.7, which becomes 392.
		int adWidth = (int) (widthPixels / density);
		
		//Get adaptive ad size for the screen width
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

    private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener()
    {
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
        {
            // Zero-pads day and month the same way onCreate does; monthOfYear is zero-based, so it
            // is increased by one.
            String dia = "0" + dayOfMonth;
            dia = dia.substring(dia.length() - 2);
            String mes = "0" + (monthOfYear + 1);
            mes = mes.substring(mes.length() - 2);
            String data;
            TextView txtDataPick = findViewById(R.id.txtDataPick);

            // These layouts must match the fixed slices in GravarDados: month-first for "en",
            // day-first otherwise, both with a four-digit year at positions 6-9.
            if (getString(R.string.pt).compareTo("en") == 0)
            {
                data = mes + "/" + dia + "/" + String.valueOf(year);
            }
            else
            {
                data = dia + "/" + mes + "/" + String.valueOf(year);
            }

            txtDataPick.setText(data);
        }
    };

    private TimePickerDialog.OnTimeSetListener mTimeSetListener = new TimePickerDialog.OnTimeSetListener()
    {
        public void onTimeSet(TimePicker view, int hourOfDay, int minute)
        {
            TextView txtHoraPick = findViewById(R.id.txtHoraPickIni);
            String horas;

            if (getString(R.string.pt).compareTo("en") == 0)
            {
                // Converts to 12-hour form: 13-23 drop by 12 with PM, 0 becomes 12 AM, 12 stays PM
                // and 1-11 are AM. For example, 15:05 becomes "03:05PM", a seven-character string
                // whose AM/PM suffix GravarDados reads at positions 5-6.
                String ampm = "PM";

                if ((hourOfDay > 12) && (hourOfDay < 24))
                {
                    hourOfDay = hourOfDay - 12;
                }
                else if (hourOfDay == 0)
                {
                    hourOfDay = hourOfDay +12;
                    ampm = "AM";
                }

                else if (hourOfDay != 12)
                {
                    ampm = "AM";
                }

                horas = String.format("%02d:%02d%2s", hourOfDay, minute, ampm);
            }
            else
            {
                // Non-"en" locales keep 24-hour "HH:MM", which GravarDados stores without
                // conversion.
                horas = String.format("%02d:%02d", hourOfDay, minute);
            }
            txtHoraPick.setText(horas);
        }
    };

    @Override
    protected Dialog onCreateDialog(int id)
    {
        Calendar c;
        int ano;
        int mes;
        int dia;
        int hora;
        int minuto;

        // Both dialogs open at the current date and time, not at the value currently displayed in
        // the form.
        c = Calendar.getInstance();
        ano = c.get(Calendar.YEAR);
        mes = c.get(Calendar.MONTH);
        dia = c.get(Calendar.DAY_OF_MONTH);
        hora = c.get(Calendar.HOUR_OF_DAY);
        minuto = c.get(Calendar.MINUTE);

        switch (id)
        {
            case DATE_DIALOG_ID:
                return new DatePickerDialog(this, mDateSetListener, ano, mes, dia);
            case TIME_DIALOG_ID:
                // "en" uses a 12-hour picker, and other locales use a 24-hour one.
                if (getString(R.string.pt).compareTo("en") == 0)
                {
                    return new TimePickerDialog(this, mTimeSetListener, hora, minuto, false);
                }
                else
                {
                    return new TimePickerDialog(this, mTimeSetListener, hora, minuto, true);
                }
        }
        // Any id other than the two constants produces no dialog.
        return null;
    }

    public void MostrarData(View v)
    {
        showDialog(DATE_DIALOG_ID);
    }

    public void MostrarHora(View v)
    {
        showDialog(TIME_DIALOG_ID);
    }

    public void GravarDados(View v)
    {
        // The interstitial is shown if one is loaded, but saving continues in either case.
        if (mInterstitialAd != null)
        {
            mInterstitialAd.show(AddHorario.this);
        }
        else
        {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }

        BancoController crud;
        int reportado;
        TextView data;
        TextView hora;
        String infoadd;

        crud = new BancoController(getBaseContext());

        EditText edtCliente = findViewById(R.id.edtCliente);
        data = findViewById(R.id.txtDataPick);
        hora = findViewById(R.id.txtHoraPickIni);
        CheckBox maq = findViewById(R.id.chbMaq);
        CheckBox cil = findViewById(R.id.chbCil);
        CheckBox sobr = findViewById(R.id.chbSobr);
        RadioButton rdSalao = findViewById(R.id.rdSalao);
        EditText edtVlrcil = findViewById(R.id.edtVlrcil);
        EditText edtVlrmaq = findViewById(R.id.edtVlrmaq);
        EditText edtVlrsobr = findViewById(R.id.edtVlrsobr);
        EditText edtDetalhes = findViewById(R.id.edtDetalhes);
        String scliente = edtCliente.getText().toString();
        String detalhes = edtDetalhes.getText().toString();

        if (detalhes.compareTo("") == 0)
        {
            detalhes = "";
        }
        String sVmaq = edtVlrmaq.getText().toString();
        // Strips every non-digit, so currency symbols and separators vanish and "12,50" becomes
        // 1250. An empty field is treated as 0. A digit string beyond the int range makes parseInt
        // throw.
        sVmaq = sVmaq.replaceAll("\\D", "");
        sVmaq = sVmaq.trim();
        if (sVmaq.compareTo("") == 0)
        {
            sVmaq = "0";
        }
        int vmaq = Integer.parseInt(sVmaq);

        String sVcil = edtVlrcil.getText().toString();
        sVcil = sVcil.replaceAll("\\D", "");
        sVcil = sVcil.trim();
        if (sVcil.compareTo("") == 0)
        {
            sVcil = "0";
        }
        int vcil = Integer.parseInt(sVcil);

        String sVsobr = edtVlrsobr.getText().toString();
        sVsobr = sVsobr.replaceAll("\\D", "");
        sVsobr = sVsobr.trim();
        if (sVsobr.compareTo("") == 0)
        {
            sVsobr = "0";
        }
        int vsobr = Integer.parseInt(sVsobr);

        String sdt;
        String dt = data.getText().toString();

        if (getString(R.string.pt).compareTo("en") == 0)
        {
            // "en" text is MM/dd/yyyy and other text is dd/MM/yyyy; both are rearranged to year,
            // month and day. This yields an eight-digit number that fits in an int and sorts
            // chronologically.
            sdt = dt.substring(6, 10) + dt.substring(0, 2) + dt.substring(3, 5);
        }
        else
        {
            sdt = dt.substring(6, 10) + dt.substring(3, 5) + dt.substring(0, 2);
        }

        int nrdt = Integer.parseInt(sdt.trim());
        String nmhoraini;
        String shoraini;

        shoraini = hora.getText().toString();

        if (getString(R.string.pt).compareTo("en") == 0)
        {
            // Reads the 12-hour text by position, with hours at 0-1, minutes at 3-4 and AM/PM at
            // 5-6. 12 AM becomes "00", PM hours other than 12 gain 12 (so "03:45PM" becomes
            // "15:45"), and 12 PM stays "12".
            String horas = shoraini.substring(0,2);
            String minutos = shoraini.substring(3,5);
            String ampm = shoraini.substring(5,7);

            if (ampm.compareTo("AM") == 0)
            {
                if (horas.compareTo("12") == 0)
                {
                    horas = "00";
                }
            }
            else if (ampm.compareTo("PM") == 0)
            {
                if (horas.compareTo("12") != 0)
                {
                    // PM hours 1-11 always give 13-23, which are two digits, so the "HH:MM" layout
                    // is kept.
                    horas = String.valueOf(Integer.parseInt(horas) +12);
                }
            }

            shoraini = horas + ":" + minutos;
        }

        nmhoraini = shoraini.trim();
        String cmaq;
        String ccil;
        String csobr;
        String clocal;
        String cid;

        // An unchecked service stores an empty code and a zero price, even if its price field held
        // a value.
        if (maq.isChecked())
        {
            cmaq = "MAQ";
        }
        else
        {
            cmaq = "";
            vmaq = 0;
        }

        if (cil.isChecked())
        {
            ccil = "CIL";
        }
        else
        {
            ccil = "";
            vcil = 0;
        }

        if (sobr.isChecked())
        {
            csobr = "SOBR";
        }
        else
        {
            csobr = "";
            vsobr = 0;
        }

        // The place is "SALAO" only when the salon radio button is checked; every other state
        // stores "CASA".
        if (rdSalao.isChecked())
        {
            clocal = "SALAO";
        }
        else
        {
            clocal = "CASA";
        }

        // A fixed "1" is placed in the notification bundle as its id; it is not the ID of the
        // inserted record.
        cid = "1";

        // ch_tipo defaults to true, and then the record is saved even with no service checked.
        // When it is false, at least one service is required.
        Boolean ch_tipo = prefs.getBoolean("ch_tipo", true);
        // A notification is scheduled only when ch_notificacao is false, which is also its
        // default.
        Boolean ch_notificacao = prefs.getBoolean("ch_notificacao", false);

        if (ch_tipo) //Não
        {
            // The int returned by insereDado is passed to Toast.makeText's resource-ID overload,
            // so it must be a string resource ID.
            reportado = crud.insereDado(scliente, nrdt, nmhoraini, cmaq, ccil, csobr, clocal, vmaq, vcil, vsobr, detalhes.trim());
            // The intent targets ReceptorAlarme and carries the client, the yyyyMMdd date, the
            // 24-hour time and the flag "add" for ReceptorBoot.adicionaNotificacao.
            Intent intent = new Intent(this, ReceptorAlarme.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", cid);
            bundle.putString("cliente", scliente);
            bundle.putString("data", sdt.trim());
            bundle.putString("hora", nmhoraini);
            bundle.putString("flag", "add");
            intent.putExtras(bundle);

            if (!ch_notificacao)
            {
                ReceptorBoot.adicionaNotificacao(this, intent);
            }

            Toast.makeText(getApplicationContext(), reportado, Toast.LENGTH_LONG).show();
            // The fields are cleared before finish closes the form after a successful save.
            edtCliente.setText("");
            edtDetalhes.setText("");
            edtVlrmaq.setText("");
            edtVlrcil.setText("");
            edtVlrsobr.setText("");
            finish();
        }
        else //Sim
        {
            // Performs the same insert, notification and close as the branch above, but only when
            // at least one service box is checked.
            if ((maq.isChecked() || (cil.isChecked()) || (sobr.isChecked())))
            {
                reportado = crud.insereDado(scliente, nrdt, nmhoraini, cmaq, ccil, csobr, clocal, vmaq, vcil, vsobr, detalhes.trim());
                Intent intent = new Intent(this, ReceptorAlarme.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", cid);
                bundle.putString("cliente", scliente);
                bundle.putString("data", sdt.trim());
                bundle.putString("hora", nmhoraini);
                bundle.putString("flag", "add");
                intent.putExtras(bundle);

                if (!ch_notificacao)
                {
                    ReceptorBoot.adicionaNotificacao(this, intent);
                }
                Toast.makeText(getApplicationContext(), reportado, Toast.LENGTH_LONG).show();
                edtCliente.setText("");
                edtDetalhes.setText("");
                edtVlrmaq.setText("");
                edtVlrcil.setText("");
                edtVlrsobr.setText("");
                finish();
            }
            else
            {
                // When no service is checked, nothing is saved and the form stays open behind an
                // error dialog whose OK button only dismisses it.
                infoadd = getResources().getString(R.string.erroAddHorario);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(infoadd);
                builder.setMessage(R.string.tipoServicoDeveInformado);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1)
                    {
                    }
                });
                alerta = builder.create();
                alerta.show();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            // Up navigation starts MainActivity and finishAffinity closes this activity and those
            // below it in the task. Every menu item is reported as handled.
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finishAffinity();
        }

        return true;
    }
}
