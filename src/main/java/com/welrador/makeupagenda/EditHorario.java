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

/**
 * Screen for editing an existing appointment. It fills the fields from the launching intent's
 * extras, saves through BancoController and re-schedules the alarm handled by ReceptorAlarme.
 */
public class EditHorario extends AppCompatActivity {
    static final int DATE_DIALOG_ID = 0;
    static final int TIME_DIALOG_ID = 1;
    private FrameLayout adContainerEdtHora;
    public AlertDialog alerta;
    /**
     * Row key kept as text. It is parsed with Integer.parseInt when saving, and ReceptorAlarme
     * uses it as a request code and notification id, so it must hold a decimal integer.
     */
    private String id;
    private SharedPreferences prefs = null;
    /**
     * This default is replaced in onCreate by the locale built from the pt and br string
     * resources.
     */
    Locale mLocale = new Locale("pt", "BR");
    private InterstitialAd mInterstitialAd;
    public AdView mAdViewEdtHora;
    String retornoAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_horario);
        //Shared Prefs para consumir as opcoes definidas pelo usuario nas configuracoes do app
        prefs = PreferenceManager.getDefaultSharedPreferences(EditHorario.this);

        //formata campo para real
        mLocale = new Locale(getString(R.string.pt), getString(R.string.br));
        ((CurrencyEditText)findViewById(R.id.edtVlrcil)).setLocale(mLocale);
        ((CurrencyEditText)findViewById(R.id.edtVlrsobr)).setLocale(mLocale);
        ((CurrencyEditText)findViewById(R.id.edtVlrmaq)).setLocale(mLocale);

        //limita quantidade de linhas da caixa detalhes
        EditText edtdetalhes = findViewById(R.id.edtDetalhes);
        edtdetalhes.addTextChangedListener(new MaxLinhasTextWatcher(edtdetalhes));

        // exibe o botão voltar para retornar ao menu principal
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // Extras arrive as strings: dia as aaaammdd, horaIni as HH:mm in 24 hours, the service
        // flags as MAQ/CIL/SOBR, and local as CASA or another value.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            //pega os dados na outra tela e coloca nos campos
            id = bundle.getString("id");
            String cliente = bundle.getString("cliente");
            String dia = bundle.getString("dia");
            String horaIni = bundle.getString("horaIni");
            String maquiagem = bundle.getString("maquiagem");
            String cilios = bundle.getString("cilios");
            String sobrancelha = bundle.getString("sobrancelha");
            String local = bundle.getString("local");
            String vlrmaq = bundle.getString("vlrmaq");
            String vlrcil = bundle.getString("vlrcil");
            String vlrsobr = bundle.getString("vlrsobr");
            String detalhes = bundle.getString("detalhes");
            // The ad block after this if dereferences retornoAds without a null check, so callers
            // must always pass it; only "false" turns the ads on.
            retornoAds = bundle.getString("retornoAds");

            //formatando as datas para apresentacao ao usuario da forma correta
            TextView txtdia = findViewById(R.id.txtDataPick);
            if (dia != null) {
                // dia needs at least 8 characters: 0-3 are the year, 4-5 the month and 6-7 the
                // day.
                String a = dia.substring(0, 4);
                String m = dia.substring(4, 6);
                String d = dia.substring(6, 8);
                // When resource pt reads "en", the US order mm/dd/aaaa is shown, otherwise
                // dd/mm/aaaa. The same test picks every 12/24-hour format in this class.
                if (getString(R.string.pt).compareTo("en") == 0) {
                    txtdia.setText(m + "/" + d + "/" + a);
                } else
                    txtdia.setText(d + "/" + m + "/" + a);
            }

            //(BR)formatando o horario passado para que seja colocado no campo hora inicial do dialog
            //(US)formatando o horario passado para que seja colocado no campo hora inicial do dialog
            TextView txthrini = findViewById(R.id.txtHoraPickIni);
            if (getString(R.string.pt).compareTo("en") == 0) {
                    // horaIni has no null check and must be at least 5 characters as HH?mm. For
                    // example "18:30" becomes 6, 30 and PM, and "00:05" becomes 12, 5 and AM.
                    int horaini = Integer.valueOf(horaIni.substring(0, 2));
                    int minini = Integer.valueOf(horaIni.substring(3, 5));
                    String amPmini = "PM";
                    // Hours 13-23 drop 12 and are PM, 0 becomes 12 AM, 12 stays 12 PM, and 1-11
                    // are AM.
                    if (horaini > 12 && horaini < 24) {
                        horaini -= 12;
                    } else if (horaini == 0) {
                        horaini += 12;
                        amPmini = "AM";
                    } else if (horaini == 12) {
                    } else {
                        amPmini = "AM";
                    }
                    // AM/PM is already two characters wide, so %2s adds no space. The result is
                    // the 7-character "hh:mmAM" that EditarDados cuts at 0-2, 3-5 and 5-7.
                    txthrini.setText(String.format("%02d:%02d%2s", horaini, minini, amPmini));
            } else {
                txthrini.setText(horaIni);
            }

            //Seta os outros campos
            EditText txtCliente = findViewById(R.id.edtCliente);
            txtCliente.setText(cliente);

            // Missing text and amount extras fall back to empty text or "0".
            if (detalhes == null) {
                detalhes = "";
            }
            EditText txtDetalhes = findViewById(R.id.edtDetalhes);
            txtDetalhes.setText(detalhes);

            if (vlrmaq == null) {
                vlrmaq = "0";
            }
            EditText txtMaq = findViewById(R.id.edtVlrmaq);
            txtMaq.setText(vlrmaq);

            if (vlrcil == null) {
                vlrcil = "0";
            }
            EditText txtCil = findViewById(R.id.edtVlrcil);
            txtCil.setText(vlrcil);

            if (vlrsobr == null) {
                vlrsobr = "0";
            }
            EditText txtSobr = findViewById(R.id.edtVlrsobr);
            txtSobr.setText(vlrsobr);

            //definindo qual as caixinhas e bolinhas estao selecionadas
            CheckBox cbmaq = findViewById(R.id.chbMaq);
            CheckBox cbcil = findViewById(R.id.chbCil);
            CheckBox cbSobr = findViewById(R.id.chbSobr);
            RadioButton rbsalao = findViewById(R.id.rdSalao);
            RadioButton rbdomic = findViewById(R.id.rd_domicilio);
            // maquiagem, cilios and sobrancelha must be non-null because compareTo is called on
            // them; any value other than the exact flag leaves the box unchecked.
            if (maquiagem.compareTo("MAQ") == 0) {
               cbmaq.setChecked(true);
            } else {
                cbmaq.setChecked(false);
            }

            if (cilios.compareTo("CIL") == 0) {
                cbcil.setChecked(true);
            } else {
                cbcil.setChecked(false);
            }

            if (sobrancelha.compareTo("SOBR") == 0) {
                cbSobr.setChecked(true);
            } else {
                cbSobr.setChecked(false);
            }

            // Both null and "CASA" select domicile and any other value selects salon. This mirrors
            // EditarDados, which saves either CASA or SALAO.
            if (local == null) {
                rbdomic.setChecked(true);
                rbsalao.setChecked(false);

            } else if (local.compareTo("CASA") == 0) {
                rbdomic.setChecked(true);
                rbsalao.setChecked(false);
            } else {
                rbdomic.setChecked(false);
                rbsalao.setChecked(true);
            }
        }

        // The interstitial loads in the background here and is shown in EditarDados only if it has
        // finished loading by then.
        if (retornoAds.compareTo("false") == 0) {
            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            mInterstitialAd = interstitialAd;
                            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // An interstitial object can be shown once, so it is dropped
                                    // as soon as it appears and EditarDados will not try to show
                                    // it again.
                                    mInterstitialAd = null;
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // With no ad loaded, EditarDados just logs and goes on saving.
                            mInterstitialAd = null;
                        }
                    });

            //chamada para o banner
            adContainerEdtHora = findViewById(R.id.frmEdtHora);
            mAdViewEdtHora = new AdView(this);
            mAdViewEdtHora.setAdUnitId(getString(R.string.banner_ad_unit_id));
            // loadBanner sizes and loads this view, so mAdViewEdtHora must be assigned before it
            // runs.
            adContainerEdtHora.addView(mAdViewEdtHora);
            loadBanner();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Evento de clique no menu
        if (item.getItemId() == android.R.id.home) {
            // Cria a intenção de ir para a Activity MainActivity
            Intent intent = new Intent(EditHorario.this, MainActivity.class);
            // Inicia a activity da intenção
            startActivity(intent);
            // Finishes this activity and those under it in the task, so back from MainActivity
            // does not return to the editor.
            finishAffinity();
        }
        // Returns true for every item, so no selection is passed on to the superclass.
        return true;
    }

    /**
     * The View parameter lets this be bound as a click handler. showDialog keeps the dialog per
     * id, so onCreateDialog runs only on the first opening.
     */
    public void MostrarData(View v) {
        showDialog(DATE_DIALOG_ID);
    }

    public void MostrarHora(View v) {
        showDialog(TIME_DIALOG_ID);
    }

    //metodos para controlar o calendario digital
    @Override
    protected Dialog onCreateDialog(int id) {
        // The pickers start at the current date and time, not at the appointment being edited.
        Calendar c = Calendar.getInstance();
        int ano = c.get(Calendar.YEAR);
        int mes = c.get(Calendar.MONTH);
        int dia = c.get(Calendar.DAY_OF_MONTH);

        int hora = c.get(Calendar.HOUR_OF_DAY);
        int minuto = c.get(Calendar.MINUTE);

        switch (id) {
        case DATE_DIALOG_ID:
            // Calendar months are zero-based, which is what DatePickerDialog expects.
            return new DatePickerDialog(this, mDateSetListener, ano, mes,
                    dia);
        case TIME_DIALOG_ID:
            // The 12-hour picker pairs with the "hh:mmAM" text and the 24-hour picker with
            // "HH:mm".
            if (getString(R.string.pt).compareTo("en") == 0) {
                return new TimePickerDialog(this, mTimeSetListener, hora, minuto,
                        false);

            } else {
                return new TimePickerDialog(this, mTimeSetListener, hora, minuto,
                        true);
            }
        }
        // Any other id gives no dialog.
        return null;
    }

    private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(DatePicker view, int ano,
                                  int mesDoAno, int diaDoMes) {

            // Zero pad and keep the last two characters: 7 gives "07" and 15 gives "015", which
            // becomes "15". The month gets +1 because the picker's month is zero-based.
            String dia = "0" + diaDoMes;
            String dia1 = dia.substring(dia.length() - 2);

            String mes = "0" + (mesDoAno + 1);
            String mes1 = mes.substring(mes.length() - 2);

            // EditarDados cuts this text at fixed positions 0-2, 3-5 and 6-10, so it must stay in
            // exactly one of these two forms.
            String data = (getString(R.string.pt).compareTo("en") == 0) ?
                        (mes1 + "/" + dia1 + "/" + String.valueOf(ano)) :
                        (dia1 + "/" + mes1 + "/" + String.valueOf(ano));

            TextView t_data = findViewById(R.id.txtDataPick);
            t_data.setText(data);
        }
    };

    private TimePickerDialog.OnTimeSetListener mTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

            String hora = "";

            if (getString(R.string.pt).compareTo("en") == 0) {
                String amPm = "PM";
                // Same hour mapping as onCreate. The 12-hour result has 7 characters, for example
                // 18:30 becomes "06:30PM".
                if (hourOfDay > 12 && hourOfDay < 24) {
                    hourOfDay -= 12;
                } else if (hourOfDay == 0) {
                    hourOfDay += 12;
                    amPm = "AM";
                } else if (hourOfDay == 12) {

                } else {
                    amPm = "AM";
                }
                hora = String.format("%02d:%02d%2s", hourOfDay, minute, amPm);

            } else {
                // The 24-hour text is saved as is, for example "09:05".
                hora = String.format("%02d:%02d", hourOfDay, minute);
            }
            TextView t_hora = findViewById(R.id.txtHoraPickIni);
            t_hora.setText(hora);

        }
    };

    /**
     * Save handler. It shows the interstitial if ready, validates, saves, re-schedules the alarm
     * and closes, all in one pass. The ad does not hold up the save.
     */
    public void EditarDados(View v) {
        //exibe o anuncio intersticial se ja estiver carregado
        if (mInterstitialAd != null) {
            mInterstitialAd.show(EditHorario.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }

        //Chamada do controller - classe que acessa os dados
        BancoController crud = new BancoController(getBaseContext());
        int resultado;

        //Recupera os valores digitados
        EditText txtCliente = findViewById(R.id.edtCliente);
        TextView txtData = findViewById(R.id.txtDataPick);
        TextView txtHoraIni = findViewById(R.id.txtHoraPickIni);
        CheckBox cbMaq = findViewById(R.id.chbMaq);
        CheckBox cbCil = findViewById(R.id.chbCil);
        CheckBox cbSobr = findViewById(R.id.chbSobr);
        RadioButton rbSalao = findViewById(R.id.rdSalao);

        EditText edtVlrCil = findViewById(R.id.edtVlrcil);
        EditText edtVlrMaq = findViewById(R.id.edtVlrmaq);
        EditText edtVlrSobr = findViewById(R.id.edtVlrsobr);
        EditText edtDetalhes = findViewById(R.id.edtDetalhes);

        //Converte txtView para String
        String cliente = txtCliente.getText().toString();
        String detalhes = edtDetalhes.getText().toString();

        //formata o valor antes de enviar para o banco
        String vlrmaq = edtVlrMaq.getText().toString().replaceAll("\\D", "").trim();
        if (vlrmaq.compareTo("") == 0) {
            vlrmaq = "0";
        }
        int intvlrmaq = Integer.parseInt(vlrmaq);

        String vlrcil = edtVlrCil.getText().toString().replaceAll("\\D", "").trim();
        if (vlrcil.compareTo("") == 0) {
            vlrcil = "0";
        }
        int intvlrcil = Integer.parseInt(vlrcil);

        String vlrsobr = edtVlrSobr.getText().toString().replaceAll("\\D", "").trim();
        if (vlrsobr.compareTo("") == 0) {
            vlrsobr = "0";
        }
        int intvlrsobr = Integer.parseInt(vlrsobr);




        //(BR)a data exibida esta como dd/mm/aaaa
        //(US)a data exibida esta como mm/dd/aaaa
        //EM ambos os casos formatando a data para que seja salva como aaaammdd
        String data = txtData.getText().toString();

        // data must be 10 characters. Either order is rebuilt as aaaammdd, for example dd/mm/aaaa
        // gives chars 6-10, then 3-5, then 0-2. As an integer it keeps that digit order.
        String dataSalva = (getString(R.string.pt).compareTo("en") == 0) ?
                data.substring(6, 10) + data.substring(0, 2) + data.substring(3, 5) :
                data.substring(6, 10) + data.substring(3, 5) + data.substring(0, 2);
        int idia = Integer.parseInt(dataSalva.trim());

        //(US)formatando a hora no menu checkbox de horario tipo 12 horas
        //para que seja marcado corretamente o horario e salvo no banco como 24 horas
        //(BR)esta parte nao precisa implementar pois ja tras a informacao no formato BR
        String horaini = txtHoraIni.getText().toString();
        // Turns "hh:mmAM/PM" back into "HH:mm": 12 AM becomes 00, 1-11 PM get +12 and 12 PM stays.
        // For example "06:30PM" becomes "18:30" and "12:15AM" becomes "00:15". AM hours keep their
        // two-digit text.
        if (getString(R.string.pt).compareTo("en") == 0) {
            String horaini1 = horaini.substring(0, 2);
            String minini = horaini.substring(3, 5);
            String amPmini = horaini.substring(5, 7);

            if (amPmini.compareTo("AM") == 0) {
                if (horaini1.compareTo("12") == 0) {
                    horaini1 = "00";
                }
            } else if (amPmini.compareTo("PM") == 0) {
                if (horaini1.compareTo("12") != 0) {
                    horaini1 = String.valueOf(Integer.parseInt(horaini1) + 12);
                }
            }
            horaini = horaini1 + ":" + minini;
        }

        // An unchecked service saves an empty flag and a zero amount, whatever its field holds.
        String maquiagem = "";
        if (cbMaq.isChecked() == true) {
            maquiagem = "MAQ";
        } else {
            intvlrmaq = 0;
        }

        String cilios = "";
        if (cbCil.isChecked() == true) {
            cilios = "CIL";
        } else {
            intvlrcil = 0;
        }

        String sobrancelha = "";
        if (cbSobr.isChecked() == true) {
            sobrancelha = "SOBR";
        } else {
            intvlrsobr = 0;
        }

        // Saved as CASA unless salon is selected; onCreate reads CASA back as domicile.
        String local = "CASA";
        if (rbSalao.isChecked() == true) {
            local = "SALAO";
        }

        //Recupera o valor do Shared Preferences para saber se o campo tipo de servico foi habilitado para preenchimento ou nao
        Boolean ch_tipo = prefs.getBoolean("ch_tipo", true);

        // ch_notificacao defaults to false, which means alarms are re-added. When true, only the
        // cancel call runs.
        Boolean ch_notificacao = prefs.getBoolean("ch_notificacao", false);
        //quando ch_tipo esta desmarcado, a selecao do tipo de servico e obrigatoria
        if (ch_tipo == false) {
            //validação caso nenhum tipo de serviço (maquiagem, sobrancelha ou cilios) tenha sido selecionado
            if (cbMaq.isChecked() == false && cbCil.isChecked() == false && cbSobr.isChecked() == false) {
                // Only an alert is shown: nothing is saved and the activity stays open.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                String titulo = getString(R.string.erroEditarHorario);
                String mensagem = getString(R.string.tipoServicoDeveInformado);
                builder.setTitle(titulo);
                builder.setMessage(mensagem);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                    }
                });

                alerta = builder.create();
                alerta.show();
            }
            //Agora verifica se pode pode editar
            else {
                //grava os dados editados
                resultado = crud.editaDado(Integer.parseInt(id), cliente, idia, horaini.trim(), maquiagem.trim(), cilios.trim(), sobrancelha.trim(), local.trim(), intvlrmaq, intvlrcil, intvlrsobr, detalhes.trim());

                // Cria nova intent para chamar o receptor ReceptorAlarme
                Intent i = new Intent(EditHorario.this, ReceptorAlarme.class);

                // ReceptorAlarme receives id, cliente, data as aaaammdd and hora as HH:mm in 24
                // hours; flag "edit" marks this sender.
                // cria novo bundle para transportar as informacoes para o receptor do alarme
                Bundle bdl = new Bundle();

                // seta os valores no Bundle a ser transportado
                bdl.putString("id", id);
                bdl.putString("cliente", cliente);
                bdl.putString("data", dataSalva.trim());
                bdl.putString("hora", horaini.trim());
                bdl.putString("flag", "edit");

                // enviando o texto na intencao
                i.putExtras(bdl);

                //cancela o alarme primeiro
                ReceptorBoot.cancelarAlarme(EditHorario.this, i);
                // cancelarAlarme always runs with this intent; adicionaNotificacao runs only when
                // notifications are on.
                if (ch_notificacao == false) {
                    //adiciona o alarme novamente para o periodo editado
                    ReceptorBoot.adicionaNotificacao(EditHorario.this, i);
                }

                //Exibe um Toast informativo com a mensagem de retorno
                Toast.makeText(getApplicationContext(), resultado, Toast.LENGTH_LONG).show();
                //Limpa os campos
                txtCliente.setText("");
                edtDetalhes.setText("");
                edtVlrMaq.setText("");
                edtVlrCil.setText("");
                edtVlrSobr.setText("");
                finish();
            }
        } else {
                //grava os dados editados
                resultado = crud.editaDado(Integer.parseInt(id), cliente, idia, horaini.trim(), maquiagem.trim(), cilios.trim(), sobrancelha.trim(), local.trim(), intvlrmaq, intvlrcil, intvlrsobr, detalhes.trim());

                //CODIGO PARA CRIAR NOTIFICACOES DE ALERTA PARA O USUARIO

                // Cria nova intent para chamar o receptor ReceptorAlarme
                Intent i = new Intent(EditHorario.this, ReceptorAlarme.class);

                // Same save and alarm steps as the branch above, without requiring a service type
                // (ch_tipo true, its default).
                // cria novo bundle para transportar as informacoes para o receptor do alarme
                Bundle bdl = new Bundle();
                // seta os valores no Bundle a ser transportado
                bdl.putString("id", id);
                bdl.putString("cliente", cliente);
                bdl.putString("data", dataSalva.trim());
                bdl.putString("hora", horaini.trim());
                bdl.putString("flag", "edit");

                // enviando o texto na intencao
                i.putExtras(bdl);

                //cancela o alarme primeiro
                ReceptorBoot.cancelarAlarme(EditHorario.this, i);
            if (ch_notificacao == false) {
                //adiciona o alarme novamente para o periodo editado
                ReceptorBoot.adicionaNotificacao(EditHorario.this, i);
            }

                //Exibe um Toast informativo com a mensagem de retorno
                Toast.makeText(getApplicationContext(), resultado, Toast.LENGTH_LONG).show();
                //Limpa os campos
                txtCliente.setText("");
                edtDetalhes.setText("");
                edtVlrMaq.setText("");
                edtVlrCil.setText("");
                edtVlrSobr.setText("");
                finish();
        }
    }

    /**
     * The size must be set on the AdView before loadAd.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        mAdViewEdtHora.setAdSize(adSize);

        mAdViewEdtHora.loadAd(adRequest);
    }

    /**
     * Banner width in dp is the screen width in pixels divided by density, for example 1080 px at
     * 3.0 gives 360 dp.
     */
    private AdSize getAdSize() {
        // determina o tamanho do banner baseado na largura da tela do aparelho
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float densityPixel = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / densityPixel);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
