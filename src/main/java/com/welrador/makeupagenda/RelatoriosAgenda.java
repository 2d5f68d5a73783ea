/*
 * Builds a revenue report for a chosen period and shows it as a currency total and, for the
 * broader choices, a bar chart. Two date pickers write formatted dates into text fields. A button
 * handler reads those fields back, turns them into compact year-month-day strings and checks a
 * service radio button and a location radio button. It then calls one of twelve report methods.
 * Each report method passes the two bounds to a BancoController query, adds up the stored amounts
 * for its categories, divides by 100 and writes the result to the shared total view and the shared
 * chart. At creation an adaptive banner is added only when the launching intent's extra reads
 * "false".
 */
package com.welrador.makeupagenda;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class RelatoriosAgenda extends AppCompatActivity {

    /**
     * Request codes for showDialog. onCreateDialog switches on them to pick the listener, and so
     * decides which text field the chosen date is written to.
     */
    static final int DATE_DIALOG_IDINI = 0;
    static final int DATE_DIALOG_IDFIM = 1;
    /**
     * Copy of the "retornoAds" extra. Only the exact text "false" turns the banner on in onCreate.
     */
    private String retornoAds;
    /**
     * Layout container that receives the banner view. It is looked up only when ads are shown.
     */
    private FrameLayout adContainerFat;
    /**
     * Created in onCreate only when ads are on. loadBanner uses it, so it must be built and
     * attached before loadBanner runs.
     */
    public AdView mAdViewFat;

    /**
     * Sets up the layout and the up button, reads the launch extras and, depending on them, builds
     * and loads the banner. All later findViewById lookups in this class rely on the layout set
     * here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relatorios_agenda);

        // The up arrow shown here is handled in onOptionsItemSelected, which returns to
        // MainActivity.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // The extra is read only when the intent carries extras at all.
        Bundle params = getIntent().getExtras();
        if (params != null) {
            retornoAds = params.getString("retornoAds");
        }

        // compareTo returning 0 means the two strings are equal character for character, so
        // "False" or "no" would not show the banner.
        if (retornoAds.compareTo("false") == 0) {
            adContainerFat = findViewById(R.id.frmFat);

            //ANUNCIO
            mAdViewFat = new AdView(this);
            // The unit id comes from a string resource and is set before the view is attached and
            // loaded.
            mAdViewFat.setAdUnitId(getString(R.string.banner_ad_unit_id));
            adContainerFat.addView(mAdViewFat);

            // Called after the view is in the container, so the size it computes is applied to the
            // view that is already on screen.
            loadBanner();
        }
    }

    /**
     * The ad size is set before loadAd, because an AdView needs a size before it can load a
     * request.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        mAdViewFat.setAdSize(adSize);

        // Start loading the ad in the background.
        mAdViewFat.loadAd(adRequest);
    }

    /**
     * Converts the screen width from pixels to density-independent units, which is the unit the
     * adaptive banner call expects. For example, 1080 px at density 3.0 gives 360.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The int cast drops the fraction: 1080 / 2.625 = 411.43 becomes 411.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * The single View parameter lets these be wired as onClick handlers from the layout. Each one
     * opens the managed dialog for its id.
     */
    public void MostrarDataIni (View v) {
        showDialog(DATE_DIALOG_IDINI);
    }
    public void MostrarDataFim (View v) {
        showDialog(DATE_DIALOG_IDFIM);
    }

    /**
     * Called by showDialog the first time an id is requested. The activity keeps the returned
     * dialog and shows it again on later calls, so today's date is only the starting value when
     * the dialog is first built.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        Calendar calendar;
        // The current date is read once, for the initial position of whichever picker is being
        // built.
        calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dia = calendar.get(Calendar.DAY_OF_MONTH);

        switch (id) {
            case DATE_DIALOG_IDINI:
                return new DatePickerDialog(
                        this, mDateSetListenerIni, year, month, dia);

            case DATE_DIALOG_IDFIM:
                return new DatePickerDialog(
                        this, mDateSetListenerFim, year, month, dia);

        }
        // Any other id yields no dialog, so showDialog shows nothing for it.
        return null;
    }

    /**
     * Listener for the start picker. The text it writes to txtDataPickIni is the only place
     * ConsultaDados gets the start date from.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListenerIni =
            new DatePickerDialog.OnDateSetListener() {
                // Builds a fixed-width date so that ConsultaDados can cut it apart by character
                // positions.
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                    // Left-pads to two digits by prefixing "0" and keeping the last two
                    // characters: 7 becomes "07", and 15 becomes "015" and then "15".
                    String dia = "0" + dayOfMonth;
                    dia = dia.substring(dia.length() - 2);
                    // DatePicker months are zero-based, so 1 is added first: index 0 gives "01"
                    // and index 11 gives "12".
                    String mes = "0" + (monthOfYear + 1);
                    mes = mes.substring(mes.length() - 2);
                    String data;

                    // When the pt string resource resolves to "en", the month comes first,
                    // otherwise the day. ConsultaDados makes the same test, so it reads back the
                    // fields in the order they were written here.
                    if (getString(R.string.pt).compareTo("en")==0) {
                        data = mes
                                + "/" + dia
                                + "/" + String.valueOf(year);
                    } else {
                        data = dia
                                + "/" + mes
                                + "/" + String.valueOf(year);
                    }

                    // Overwrites the placeholder text. Once this happens the start field no longer
                    // equals dataPadrao.
                    TextView tv = findViewById(R.id.txtDataPickIni);
                    tv.setText(data);
                }
            };

    /**
     * Listener for the end picker. It is identical to the start listener except that it writes
     * into txtDataPickFim.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListenerFim =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                    // Same two-digit padding as the start listener. Both fields must share one
                    // layout for the substring positions in ConsultaDados to work.
                    String dia = "0" + dayOfMonth;
                    dia = dia.substring(dia.length()-2);
                    String mes = "0" + (monthOfYear + 1);
                    mes = mes.substring(mes.length()-2);
                    String data;

                    // Same language test as the start listener and ConsultaDados, which keeps
                    // writer and reader in the same field order.
                    if (getString(R.string.pt).compareTo("en")==0) {
                        data = mes
                                + "/" + dia
                                + "/" + String.valueOf(year);
                    } else {
                        data = dia
                                + "/" + mes
                                + "/" + String.valueOf(year);
                    }

                    // The end field feeds the upper bound that ConsultaDados passes to every
                    // query.
                    TextView tv = findViewById(R.id.txtDataPickFim);
                    tv.setText(data);
                }
            };

    //ACHAR O ESTADO DE CADA UM DOS RADIO BUTTONS
    public void ConsultaDados (View view) {
        // Entry point of a report. It reads the radio buttons and the two date fields, rebuilds
        // both dates as year, month, day text and calls the report method for every service and
        // location pair whose two buttons are checked.
        RadioButton maq = findViewById(R.id.rdMaquiagem);
        RadioButton cil = findViewById(R.id.rdCilios);
        RadioButton sobr = findViewById(R.id.rdSobrancelha);

        RadioButton todosSe = findViewById(R.id.rdTodosSe);

        RadioButton domicilio = findViewById(R.id.rdDomicilio);
        RadioButton salao = findViewById(R.id.rdSalao);
        RadioButton todosLoc = findViewById(R.id.rdTodosLoc);

        TextView txtDataPickIni = findViewById(R.id.txtDataPickIni);
        TextView txtDataPickFim = findViewById(R.id.txtDataPickFim);

        //ARMAZENAR VALORES SELECIONADOS
        String txtIni = txtDataPickIni.getText().toString();
        // Both texts are read before validation, so one placeholder check covers both fields.
        String txtFim = txtDataPickFim.getText().toString();
        String dataIni;
        String dataFim;

        // A field still holding the placeholder has no date picked yet, so there is no period.
        if (txtIni.compareTo(getString(R.string.dataPadrao)) == 0
                || txtFim.compareTo(getString(R.string.dataPadrao)) == 0) {
            // Nothing is queried, and the total and chart keep whatever the previous report left.
            Toast.makeText(this, R.string.escolhaDatas, Toast.LENGTH_SHORT).show();
            return;
        }

        // Same language test as the pickers. In "mm/dd/yyyy" the year is at 6 to 10, the month at
        // 0 to 2 and the day at 3 to 5, and they are joined as year, month, day.
        if (getString(R.string.pt).compareTo("en") == 0) {
            // The check above leaves only the 10-character text written by the pickers.
            dataIni = txtIni.substring(6, 10)
                    + txtIni.substring(0, 2)
                    + txtIni.substring(3, 5);
            dataFim = txtFim.substring(6, 10)
                    + txtFim.substring(0, 2)
                    + txtFim.substring(3, 5);

        } else {
            // Day-first layout "dd/mm/yyyy": a field reading "05/03/" plus a four-digit year
            // becomes that year followed by "03" and "05", so text order matches date order.
            dataIni = txtIni.substring(6, 10)
                    + txtIni.substring(3, 5)
                    + txtIni.substring(0, 2);
            dataFim = txtFim.substring(6, 10)
                    + txtFim.substring(3, 5)
                    + txtFim.substring(0, 2);
        }

        // The trimmed year-month-day strings are the bounds handed unchanged to each
        // BancoController query below.
        String frmDtIni = dataIni.trim();
        String frmDtFim = dataFim.trim();

        //TODOS, TODOS
        if (todosSe.isChecked() && todosLoc.isChecked()) {
            // The checks are separate ifs rather than else-ifs. Every matching pair runs its
            // method, and since all of them write the same total view and chart, the last one to
            // run is what stays on screen. With no button checked in a group, no method runs.
            consTodos(frmDtIni, frmDtFim);
        }

        //TODOS, DOMICILIO
        if (todosSe.isChecked() && domicilio.isChecked()) {
            consTodosDom(frmDtIni, frmDtFim);
        }

        //TODOS,SALAO
        if (todosSe.isChecked() && salao.isChecked()) {
            consTodosSalao(frmDtIni, frmDtFim);
        }

        //MAQUIAGEM, TODOS
        if (maq.isChecked() && todosLoc.isChecked()) {
            consMaqTodos(frmDtIni,frmDtFim);
        }

        //CILIOS, TODOS
        if (cil.isChecked() && todosLoc.isChecked()) {
            consCilTodos(frmDtIni,frmDtFim);
        }

        //SOBRANCELHA, TODOS
        if (sobr.isChecked() && todosLoc.isChecked()) {
            consSobrTodos(frmDtIni,frmDtFim);
        }

        //MAQUIAGEM, DOMICILIO
        if (maq.isChecked() && domicilio.isChecked()) {
            consMaqDomicilio(frmDtIni,frmDtFim);
        }

        //MAQUIAGEM, SALAO
        if (maq.isChecked() && salao.isChecked()) {
            consMaqSalao(frmDtIni,frmDtFim);
        }

        //CILIOS, DOMICILIO
        if (cil.isChecked() && domicilio.isChecked()) {
            consCilDomicilio(frmDtIni,frmDtFim);
        }

        //CILIOS, SALAO
        if (cil.isChecked() && salao.isChecked()) {
            consCilSalao(frmDtIni,frmDtFim);
        }

        //SOBRANCELHA, DOMICILIO
        if (sobr.isChecked() && domicilio.isChecked()) {
            consSobrDomicilio(frmDtIni,frmDtFim);
        }

        //SOBRANCELHA, SALAO
        if (sobr.isChecked() && salao.isChecked()) {
            consSobrSalao(frmDtIni, frmDtFim);
        }
    }

    /**
     * Report for all services in both locations. It keeps six totals, one per service and
     * location, and draws six bars plus a legend naming each.
     */
    public void consTodos(String parametroIni, String parametroFim) {
        // A new controller is built for each report. Only its consRelatorio result is used.
        BancoController crud = new BancoController(getBaseContext());
        List<Horarios> sql;
        Float totMaqSalao = 0F;
        Float totMaqCasa = 0F;
        Float totCilSalao = 0F;
        Float totCilCasa = 0F;
        Float totSobrSalao = 0F;
        Float totSobrCasa = 0F;
        Float totGer;

        // The bounds are the year-month-day strings built in ConsultaDados.
        sql = crud.consRelatorio(parametroIni,parametroFim);

        // Each row is tested against every service flag on its own, so a row marked for makeup and
        // lashes adds to both totals. A row whose LOCAL is neither "SALAO" nor "CASA" adds to no
        // total.
        for (int i = 0; i<sql.size();i++) {
            //MAQUIAGEM
            if ((sql.get(i).MAQUIAGEM).compareTo("MAQ") == 0) {
                if ((sql.get(i).LOCAL).compareTo("SALAO") == 0) {
                    String vlr = sql.get(i).getVLRMAQ();

                    // A missing amount counts as zero. Text that is not a number makes parseFloat
                    // throw NumberFormatException, which ends the report before anything is shown.
                    if (vlr == null) vlr = "0.0";
                    Float var = Float.parseFloat(vlr);
                    totMaqSalao += var;
                }
            }

            //CILIOS
            if ((sql.get(i).CILIOS).compareTo("CIL") == 0) {
                if ((sql.get(i).LOCAL).compareTo("SALAO") == 0) {
                    String vlr = sql.get(i).getVLRCIL();

                    if (vlr == null) vlr = "0.0";
                    Float var = Float.parseFloat(vlr);
                    totCilSalao += var;
                }
            }

            //SOBRANCELHA
            if ((sql.get(i).SOBRANCELHA).compareTo("SOBR") == 0) {
                if ((sql.get(i).LOCAL).compareTo("SALAO") == 0) {
                    String vlr = sql.get(i).getVLRSOBR();

                    if (vlr == null) vlr = "0.0";
                    Float var = Float.parseFloat(vlr);
                    totSobrSalao += var;
                }
            }

            //MAQUIAGEM
            if ((sql.get(i).MAQUIAGEM).compareTo("MAQ") == 0) {
                if ((sql.get(i).LOCAL).compareTo("CASA") == 0) {
                    String vlr = sql.get(i).getVLRMAQ();

                    if (vlr == null) vlr = "0.0";
                    Float var = Float.parseFloat(vlr);
                    totMaqCasa += var;
                }
            }

            //CILIOS
            if ((sql.get(i).CILIOS).compareTo("CIL") == 0) {
                if ((sql.get(i).LOCAL).compareTo("CASA") == 0) {
                    String vlr = sql.get(i).getVLRCIL();

                    if (vlr == null) vlr = "0.0";
                    Float var = Float.parseFloat(vlr);
                    totCilCasa += var;
                }
            }

            //SOBRANCELHA
            if ((sql.get(i).SOBRANCELHA).compareTo("SOBR") == 0) {
                if ((sql.get(i).LOCAL).compareTo("CASA") == 0) {
                    String vlr = sql.get(i).getVLRSOBR();

                    if (vlr == null) vlr = "0.0";
                    Float var = Float.parseFloat(vlr);
                    totSobrCasa += var;
                }
            }
        }

        //GERAL
        TextView exibtotal = findViewById(R.id.txtVlrTotPer);
        // The sums stay in stored units until display and are divided by 100 only when formatted.
        // For example, stored totals of 15000 and 8000 give 23000, shown as 230 in currency form.
        totGer = totMaqSalao + totMaqCasa + totCilSalao + totCilCasa + totSobrSalao + totSobrCasa;
        // The currency locale is built from the pt and br string resources, so the symbol and
        // separators follow whatever those resources resolve to.
        NumberFormat nf = NumberFormat.getCurrencyInstance(new Locale(getString(R.string.pt), getString(R.string.br)));
        String display = nf.format(totGer / 100);
        exibtotal.setText(display);

        //GRAFICO
        BarChart chart = findViewById(R.id.chart);

        // Bar positions 0 to 2 are salon makeup, lashes and brows, and 3 to 5 are the same
        // services at the client's place. The legend entries below follow this index order.
        ArrayList<BarEntry> entries = new ArrayList<>();
        entries.add(new BarEntry(0f, totMaqSalao / 100));
        entries.add(new BarEntry(1f, totCilSalao / 100));
        entries.add(new BarEntry(2f, totSobrSalao / 100));
        entries.add(new BarEntry(3f, totMaqCasa / 100));
        entries.add(new BarEntry(4f, totCilCasa / 100));
        entries.add(new BarEntry(5f, totSobrCasa / 100));

        // The format variables are not numbered in bar order: format5 holds brows at the client's
        // place and format6 holds lashes. The array below reorders them.
        Float valor;
        valor = totMaqSalao / 100;
        String format1 = nf.format(valor);
        valor = totCilSalao / 100;
        String format2 = nf.format(valor);
        valor = totSobrSalao / 100;
        String format3 = nf.format(valor);
        valor = totMaqCasa / 100;
        String format4 = nf.format(valor);
        valor = totSobrCasa / 100;
        String format5 = nf.format(valor);
        valor = totCilCasa / 100;
        String format6 = nf.format(valor);

        // rotulos na mesma ordem das barras
        String[] values = {format1, format2, format3,
                format4, format6, format5
        };

        // Granularity 1 keeps labels on whole x values, so each label lines up with one bar. The
        // formatter is given the currency texts, index for index with the entries.
        XAxis xAxis = chart.getXAxis();
        xAxis.setValueFormatter(new MyXAxisValueFormatter(values));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(false);
        xAxis.setLabelCount(6);

        // The left axis gets its own formatter. Granularity 1 stops steps smaller than one unit of
        // the divided amounts.
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setValueFormatter(new MyYAxisValueFormatter(getBaseContext()));
        leftAxis.setGranularity(1f);
        leftAxis.setCenterAxisLabels(true);
        leftAxis.setLabelCount(5);

        // Only the left axis is used. It is switched on again explicitly because the
        // single-category reports disable it on the same chart.
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        chart.getAxisLeft().setEnabled(true);

        // The data set label is not shown, because the legend is replaced by custom entries below.
        // Colors are taken from the CoresGrafico palette by bar index.
        BarDataSet bardataset = new BarDataSet(entries, getString(R.string.resultados));
        bardataset.setColors(CoresGrafico.COLORFUL_COLORS);
        // Values are not drawn above the bars, since the x-axis labels already carry each amount.
        bardataset.setDrawValues(false);

        Legend legend = chart.getLegend();
        List<LegendEntry> entry = new ArrayList<>();
        // One dash effect object is shared by all legend entries of this chart.
        DashPathEffect dashEffect = new DashPathEffect(new float[10], 10f);

        // MPAndroidChart's getColor(index) takes the palette color at index modulo its size, the
        // same rule used to color the bars. So each legend circle matches bar i. The entries are
        // 15 wide here, larger than in the other reports.
        entry.add(new LegendEntry((getString(R.string.maqSalao)), Legend.LegendForm.CIRCLE,15, 10, dashEffect, bardataset.getColor(0)));
        entry.add(new LegendEntry((getString(R.string.cilSalao)), Legend.LegendForm.CIRCLE,15, 10, dashEffect, bardataset.getColor(1)));
        entry.add(new LegendEntry((getString(R.string.sobrSalao)), Legend.LegendForm.CIRCLE,15, 10, dashEffect, bardataset.getColor(2)));
        entry.add(new LegendEntry((getString(R.string.maqCliente)), Legend.LegendForm.CIRCLE,15, 10, dashEffect, bardataset.getColor(3)));
        entry.add(new LegendEntry((getString(R.string.cilCliente)), Legend.LegendForm.CIRCLE,15, 10, dashEffect, bardataset.getColor(4)));
        entry.add(new LegendEntry((getString(R.string.sobrCliente)), Legend.LegendForm.CIRCLE,15, 10, dashEffect, bardataset.getColor(5)));

        // The legend is switched on again because the single-category reports hide it. Word wrap
        // lets the six entries break across lines.
        legend.setEnabled(true);
        legend.setWordWrapEnabled(true);
        legend.setTextSize(10f);
        // Custom entries replace the automatic legend, which would otherwise list only the one
        // data set label.
        legend.setCustom(entry);

        // The new data replaces any earlier report's data. invalidate forces a redraw, and touch
        // is turned off so the static chart cannot be zoomed or highlighted.
        BarData graficodados = new BarData(bardataset);
        Description description = chart.getDescription();
        description.setText("");
        chart.setData(graficodados);
        chart.invalidate();
        chart.setTouchEnabled(false);
    }

    /**
     * Report for all services at the client's place. It keeps three totals and draws three bars at
     * x 0 to 2: makeup, lashes, brows.
     */
    public void consTodosDom (String parametroIni, String parametroFim) {
        BancoController crud = new BancoController(getBaseContext());
        List<Horarios> sql;
        Float totMaqCasa = 0F;
        Float totCilCasa = 0F;
        Float totSobrCasa = 0F;
        Float totDom;

        // The loop still tests LOCAL for "CASA", so a returned row with any other location adds
        // nothing.
        sql = crud.consTodosDomRel(parametroIni,parametroFim);

        for (int i = 0; i<sql.size();i++) {
            //MAQUIAGEM
            if ((sql.get(i).MAQUIAGEM).compareTo("MAQ") == 0) {
                if ((sql.get(i).LOCAL).compareTo("CASA") == 0) {
                    String vlr = sql.get(i).getVLRMAQ();

                    if (vlr == null) vlr = "0.0";
                    Float var = Float.parseFloat(vlr);
                    totMaqCasa += var;
                }
            }

            //CILIOS
            if ((sql.get(i).CILIOS).compareTo("CIL") == 0) {
                if ((sql.get(i).LOCAL).compareTo("CASA") == 0) {
                    String vlr = sql.get(i).getVLRCIL();

                    if (vlr == null) vlr = "0.0";
                    Float var = Float.parseFloat(vlr);
                    totCilCasa += var;
                }
            }

            //SOBRANCELHA
            if ((sql.get(i).SOBRANCELHA).compareTo("SOBR") == 0) {
                if ((sql.get(i).LOCAL).compareTo("CASA") == 0) {
                    String vlr = sql.get(i).getVLRSOBR();

                    if (vlr == null) vlr = "0.0";
                    Float var = Float.parseFloat(vlr);
                    totSobrCasa += var;
                }
            }
        }

        //GERAL
        TextView exibtotal = findViewById(R.id.txtVlrTotPer);
        // The total covers only the three client-place sums and is divided by 100 at display, as
        // in consTodos.
        totDom = totMaqCasa + totCilCasa + totSobrCasa;
        NumberFormat nf = NumberFormat.getCurrencyInstance(new Locale(getString(R.string.pt), getString(R.string.br)));
        String display = nf.format(totDom / 100);
        exibtotal.setText(display);

        //GRAFICO
        BarChart chart = findViewById(R.id.chart);

        // Bar order is makeup, lashes, brows. The values array below reorders the format variables
        // to match it.
        ArrayList<BarEntry> entries = new ArrayList<>();
        entries.add(new BarEntry(0f, totMaqCasa / 100));
        entries.add(new BarEntry(1f, totCilCasa / 100));
        entries.add(new BarEntry(2f, totSobrCasa / 100));

        Float valor;
        valor = totMaqCasa / 100;
        String format4 = nf.format(valor);
        valor = totSobrCasa / 100;
        String format5 = nf.format(valor);
        valor = totCilCasa / 100;
        String format6 = nf.format(valor);

        // format4 is makeup, format6 is lashes and format5 is brows, which follows the entries
        // above.
        String[] values = {format4, format6, format5};

        XAxis xAxis = chart.getXAxis();
        xAxis.setValueFormatter(new MyXAxisValueFormatter(values));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(false);
        xAxis.setLabelCount(2);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setValueFormatter(new MyYAxisValueFormatter(getBaseContext()));
        leftAxis.setGranularity(1f);
        leftAxis.setCenterAxisLabels(true);
        leftAxis.setLabelCount(5);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        chart.getAxisLeft().setEnabled(true);

        // Colors come from the library's ColorTemplate.COLORFUL_COLORS palette by bar index, and
        // getColor(i) in the legend reads the same palette.
        BarDataSet bardataset = new BarDataSet(entries, getString(R.string.resultados));
        bardataset.setColors(ColorTemplate.COLORFUL_COLORS);
        bardataset.setDrawValues(false);

        Legend legend = chart.getLegend();
        List<LegendEntry> entry = new ArrayList<>();
        DashPathEffect dashEffect = new DashPathEffect(new float[10], 10f);

        entry.add(new LegendEntry((getString(R.string.maqCliente)), Legend.LegendForm.CIRCLE,10, 10, dashEffect, bardataset.getColor(0)));
        entry.add(new LegendEntry((getString(R.string.cilCliente)), Legend.LegendForm.CIRCLE,10, 10, dashEffect, bardataset.getColor(1)));
        entry.add(new LegendEntry((getString(R.string.sobrCliente)), Legend.LegendForm.CIRCLE,10, 10, dashEffect, bardataset.getColor(2)));

        // Re-enabled here because the single-category reports turn the legend off on this shared
        // chart.
        legend.setEnabled(true);
        legend.setCustom(entry);

        BarData graficodados = new BarData(bardataset);
        Description description = chart.getDescription();
        description.setText("");
        chart.setData(graficodados);
        chart.invalidate();
        chart.setTouchEnabled(false);
    }

    /**
     * Report for all services at the salon, the counterpart of consTodosDom. It keeps three
     * totals, one per service, at bar positions 0 to 2.
     */
    public void consTodosSalao (String parametroIni, String parametroFim) {
        BancoController crud = new BancoController(getBaseContext());
        List<Horarios> sql;
        Float totMaqSalao = 0F;
        Float totCilSalao = 0F;
        Float totSobrSalao = 0F;
        Float totSalao;

        // Rows are kept only when LOCAL is "SALAO" and the service flag matches, whatever else the
        // query returns.
        sql = crud.consTodosSalaoRel(parametroIni,parametroFim);

        for (int i = 0; i<sql.size();i++) {
            //MAQUIAGEM
            if ((sql.get(i).MAQUIAGEM).compareTo("MAQ") == 0) {
                if ((sql.get(i).LOCAL).compareTo("SALAO") == 0) {
                    String vlr = sql.get(i).getVLRMAQ();

                    if (vlr == null) vlr = "0.0";
                    Float var = Float.parseFloat(vlr);
                    totMaqSalao += var;
                }
            }

            //CILIOS
            if ((sql.get(i).CILIOS).compareTo("CIL") == 0) {
                if ((sql.get(i).LOCAL).compareTo("SALAO") == 0) {
                    String vlr = sql.get(i).getVLRCIL();

                    if (vlr == null) vlr = "0.0";
                    Float var = Float.parseFloat(vlr);
                    totCilSalao += var;
                }
            }

            //SOBRANCELHA
            if ((sql.get(i).SOBRANCELHA).compareTo("SOBR") == 0) {
                if ((sql.get(i).LOCAL).compareTo("SALAO") == 0) {
                    String vlr = sql.get(i).getVLRSOBR();

                    if (vlr == null) vlr = "0.0";
                    Float var = Float.parseFloat(vlr);
                    totSobrSalao += var;
                }
            }
        }

        //GERAL
        TextView exibtotal = findViewById(R.id.txtVlrTotPer);
        // Sum of the three salon totals, shown divided by 100 in the currency locale.
        totSalao = totMaqSalao + totCilSalao + totSobrSalao;
        NumberFormat nf = NumberFormat.getCurrencyInstance(new Locale(getString(R.string.pt),getString(R.string.br)));
        String display = nf.format(totSalao / 100);
        exibtotal.setText(display);

        //GRAFICO
        BarChart chart = findViewById(R.id.chart);

        ArrayList<BarEntry> entries = new ArrayList<>();
        entries.add(new BarEntry(0f, totMaqSalao / 100));
        entries.add(new BarEntry(1f, totCilSalao / 100));
        entries.add(new BarEntry(2f, totSobrSalao / 100));

        Float valor;
        valor = totMaqSalao / 100;
        String format1 = nf.format(valor);
        valor = totCilSalao / 100;
        String format2 = nf.format(valor);
        valor = totSobrSalao / 100;
        String format3 = nf.format(valor);

        // Labels are in bar order: makeup, lashes, brows.
        String[] values = {format1, format2, format3};

        XAxis xAxis = chart.getXAxis();
        xAxis.setValueFormatter(new MyXAxisValueFormatter(values));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(false);
        xAxis.setLabelCount(2);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setValueFormatter(new MyYAxisValueFormatter(getBaseContext()));
        leftAxis.setGranularity(1f);
        leftAxis.setCenterAxisLabels(true);
        leftAxis.setLabelCount(5);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        chart.getAxisLeft().setEnabled(true);

        BarDataSet bardataset = new BarDataSet(entries, getString(R.string.resultados));
        bardataset.setColors(ColorTemplate.COLORFUL_COLORS);
        bardataset.setDrawValues(false);

        Legend legend = chart.getLegend();
        List<LegendEntry> entry = new ArrayList<>();
        DashPathEffect dashEffect = new DashPathEffect(new float[10], 10f);

        entry.add(new LegendEntry((getString(R.string.maqSalao)), Legend.LegendForm.CIRCLE,10, 10, dashEffect, bardataset.getColor(0)));
        entry.add(new LegendEntry((getString(R.string.cilSalao)), Legend.LegendForm.CIRCLE,10, 10, dashEffect, bardataset.getColor(1)));
        entry.add(new LegendEntry((getString(R.string.sobrSalao)), Legend.LegendForm.CIRCLE,10, 10, dashEffect, bardataset.getColor(2)));

        // The legend and the left axis are switched on again, undoing what a single-category
        // report may have done to the shared chart.
        legend.setEnabled(true);
        legend.setCustom(entry);

        BarData graficodados = new BarData(bardataset);
        Description description = chart.getDescription();
        description.setText("");
        chart.setData(graficodados);
        chart.invalidate();
        chart.setTouchEnabled(false);
    }

    /**
     * Report for makeup in both locations. It keeps two totals and draws two bars: 0 for the salon
     * and 1 for the client's place.
     */
    public void consMaqTodos (String parametroIni, String parametroFim) {
        BancoController crud = new BancoController(getBaseContext());
        List<Horarios> sql;
        Float totMaqSalao = 0F;
        Float totMaqCasa = 0F;
        Float totGer;

        // Each row is tested separately for "SALAO" and "CASA" below, so a makeup row with another
        // location counts in neither bar.
        sql = crud.consMaqTodosRel(parametroIni,parametroFim);

        for (int i = 0; i<sql.size();i++) {
            //MAQUIAGEM
            if ((sql.get(i).MAQUIAGEM).compareTo("MAQ") == 0) {
                if ((sql.get(i).LOCAL).compareTo("SALAO") == 0) {
                    String vlr = sql.get(i).getVLRMAQ();

                    if (vlr == null) vlr = "0.0";
                    Float var = Float.parseFloat(vlr);
                    totMaqSalao += var;
                }
            }

            //MAQUIAGEM
            if ((sql.get(i).MAQUIAGEM).compareTo("MAQ") == 0) {
                if ((sql.get(i).LOCAL).compareTo("CASA") == 0) {
                    String vlr = sql.get(i).getVLRMAQ();

                    if (vlr == null) vlr = "0.0";
                    Float var = Float.parseFloat(vlr);
                    totMaqCasa += var;
                }
            }
        }

        //GERAL
        TextView exibtotal = findViewById(R.id.txtVlrTotPer);
        // The displayed total is the two location sums added, then divided by 100.
        totGer = totMaqSalao + totMaqCasa;
        NumberFormat nf = NumberFormat.getCurrencyInstance(new Locale(getString(R.string.pt),getString(R.string.br)));
        String display = nf.format(totGer / 100);
        exibtotal.setText(display);

        //GRAFICO
        BarChart chart = findViewById(R.id.chart);

        ArrayList<BarEntry> entries = new ArrayList<>();
        entries.add(new BarEntry(0f, totMaqSalao / 100));
        entries.add(new BarEntry(1f, totMaqCasa / 100));

        Float valor;
        valor = totMaqSalao / 100;
        String format1 = nf.format(valor);
        valor = totMaqCasa / 100;
        String format4 = nf.format(valor);

        // format1 is the salon sum and format4 the client-place sum, matching bars 0 and 1.
        String[] values = {format1, format4};

        XAxis xAxis = chart.getXAxis();
        xAxis.setValueFormatter(new MyXAxisValueFormatter(values));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(false);
        xAxis.setLabelCount(1);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setValueFormatter(new MyYAxisValueFormatter(getBaseContext()));
        leftAxis.setGranularity(1f);
        leftAxis.setCenterAxisLabels(true);
        leftAxis.setLabelCount(5);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        chart.getAxisLeft().setEnabled(true);

        BarDataSet bardataset = new BarDataSet(entries, getString(R.string.resultados));
        bardataset.setColors(ColorTemplate.COLORFUL_COLORS);
        bardataset.setDrawValues(false);

        Legend legend = chart.getLegend();
        List<LegendEntry> entry = new ArrayList<>();
        DashPathEffect dashEffect = new DashPathEffect(new float[10], 10f);

        // Legend order follows the bars: salon first, then the client's place.
        entry.add(new LegendEntry((getString(R.string.maqSalao)), Legend.LegendForm.CIRCLE,10, 10, dashEffect, bardataset.getColor(0)));
        entry.add(new LegendEntry((getString(R.string.maqCliente)), Legend.LegendForm.CIRCLE,10, 10, dashEffect, bardataset.getColor(1)));

        legend.setEnabled(true);
        legend.setCustom(entry);

        BarData graficodados = new BarData(bardataset);
        Description description = chart.getDescription();
        description.setText("");
        chart.setData(graficodados);
        chart.invalidate();
        chart.setTouchEnabled(false);
    }

    /**
     * Report for lashes in both locations. It has the same shape as consMaqTodos, but reads the
     * lashes flag and getVLRCIL.
     */
    public void consCilTodos (String parametroIni, String parametroFim) {
        BancoController crud = new BancoController(getBaseContext());
        List<Horarios> sql;
        Float totCilSalao = 0F;
        Float totCilCasa = 0F;
        Float totGer;

        // Bounds are the year-month-day strings from ConsultaDados.
        sql = crud.consCiliosTodosRel(parametroIni,parametroFim);

        for (int i = 0; i<sql.size();i++) {
            //CILIOS
            if ((sql.get(i).CILIOS).compareTo("CIL") == 0) {
                if ((sql.get(i).LOCAL).compareTo("SALAO") == 0) {
                    String vlr = sql.get(i).getVLRCIL();

                    if (vlr == null) vlr = "0.0";
                    Float var = Float.parseFloat(vlr);
                    totCilSalao += var;
                }
            }

            //CILIOS
            if ((sql.get(i).CILIOS).compareTo("CIL") == 0) {
                if ((sql.get(i).LOCAL).compareTo("CASA") == 0) {
                    String vlr = sql.get(i).getVLRCIL();

                    if (vlr == null) vlr = "0.0";
                    Float var = Float.parseFloat(vlr);
                    totCilCasa += var;
                }
            }
        }

        //GERAL
        TextView exibtotal = findViewById(R.id.txtVlrTotPer);
        // The total is the salon and client-place lash sums, shown divided by 100.
        totGer = totCilSalao + totCilCasa;
        NumberFormat nf = NumberFormat.getCurrencyInstance(new Locale(getString(R.string.pt),getString(R.string.br)));
        String display = nf.format(totGer / 100);
        exibtotal.setText(display);

        //GRAFICO
        BarChart chart = findViewById(R.id.chart);

        ArrayList<BarEntry> entries = new ArrayList<>();
        entries.add(new BarEntry(0f, totCilSalao / 100));
        entries.add(new BarEntry(1f, totCilCasa / 100));

        Float valor;
        valor = totCilSalao / 100;
        String format2 = nf.format(valor);
        valor = totCilCasa / 100;
        String format6 = nf.format(valor);

        // Bar 0 is the salon and bar 1 the client's place, in that order.
        String[] values = {format2,format6};

        XAxis xAxis = chart.getXAxis();
        xAxis.setValueFormatter(new MyXAxisValueFormatter(values));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(false);
        xAxis.setLabelCount(1);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setValueFormatter(new MyYAxisValueFormatter(getBaseContext()));
        leftAxis.setGranularity(1f);
        leftAxis.setCenterAxisLabels(true);
        leftAxis.setLabelCount(5);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        chart.getAxisLeft().setEnabled(true);

        BarDataSet bardataset = new BarDataSet(entries, getString(R.string.resultados));
        bardataset.setColors(ColorTemplate.COLORFUL_COLORS);
        bardataset.setDrawValues(false);

        Legend legend = chart.getLegend();
        List<LegendEntry> entry = new ArrayList<>();
        DashPathEffect dashEffect = new DashPathEffect(new float[10], 10f);

        // The two legend circles take the colors of bars 0 and 1.
        entry.add(new LegendEntry((getString(R.string.cilSalao)), Legend.LegendForm.CIRCLE,10, 10, dashEffect, bardataset.getColor(0)));
        entry.add(new LegendEntry((getString(R.string.cilCliente)), Legend.LegendForm.CIRCLE,10, 10, dashEffect, bardataset.getColor(1)));

        legend.setEnabled(true);
        legend.setCustom(entry);

        BarData graficodados = new BarData(bardataset);
        Description description = chart.getDescription();
        description.setText("");
        chart.setData(graficodados);
        chart.invalidate();
        chart.setTouchEnabled(false);
    }

    /**
     * Report for brows in both locations. It has the same shape as consMaqTodos, but reads the
     * brows flag and getVLRSOBR.
     */
    public void consSobrTodos (String parametroIni, String parametroFim) {
        BancoController crud = new BancoController(getBaseContext());
        List<Horarios> sql;
        Float totSobrSalao = 0F;
        Float totSobrCasa = 0F;
        Float totGer;

        // Rows that are not flagged for brows, or whose location is neither "SALAO" nor "CASA",
        // add to no total.
        sql = crud.consSobrTodosRel(parametroIni,parametroFim);

        for (int i = 0; i<sql.size();i++) {
            //SOBRANCELHA
            if ((sql.get(i).SOBRANCELHA).compareTo("SOBR") == 0) {
                if ((sql.get(i).LOCAL).compareTo("SALAO") == 0) {
                    String vlr = sql.get(i).getVLRSOBR();

                    if (vlr == null) vlr = "0.0";
                    Float var = Float.parseFloat(vlr);
                    totSobrSalao += var;
                }
            }

            //SOBRANCELHA
            if ((sql.get(i).SOBRANCELHA).compareTo("SOBR") == 0) {
                if ((sql.get(i).LOCAL).compareTo("CASA") == 0) {
                    String vlr = sql.get(i).getVLRSOBR();

                    if (vlr == null) vlr = "0.0";
                    Float var = Float.parseFloat(vlr);
                    totSobrCasa += var;
                }
            }
        }

        //GERAL
        TextView exibtotal = findViewById(R.id.txtVlrTotPer);
        // The total is both brow sums, shown divided by 100.
        totGer = totSobrSalao + totSobrCasa;
        NumberFormat nf = NumberFormat.getCurrencyInstance(new Locale(getString(R.string.pt),getString(R.string.br)));
        String display = nf.format(totGer / 100);
        exibtotal.setText(display);

        //GRAFICO
        BarChart chart = findViewById(R.id.chart);

        ArrayList<BarEntry> entries = new ArrayList<>();
        entries.add(new BarEntry(0f, totSobrSalao / 100));
        entries.add(new BarEntry(1f, totSobrCasa / 100));

        Float valor;
        valor = totSobrSalao / 100;
        String format3 = nf.format(valor);
        valor = totSobrCasa / 100;
        String format5 = nf.format(valor);

        // format3 is the salon sum and format5 the client-place sum, matching bars 0 and 1.
        String[] values = {format3,format5};

        XAxis xAxis = chart.getXAxis();
        xAxis.setValueFormatter(new MyXAxisValueFormatter(values));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(false);
        xAxis.setLabelCount(1);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setValueFormatter(new MyYAxisValueFormatter(getBaseContext()));
        leftAxis.setGranularity(1f);
        leftAxis.setCenterAxisLabels(true);
        leftAxis.setLabelCount(5);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        chart.getAxisLeft().setEnabled(true);

        BarDataSet bardataset = new BarDataSet(entries, getString(R.string.resultados));
        bardataset.setColors(ColorTemplate.COLORFUL_COLORS);
        bardataset.setDrawValues(false);

        Legend legend = chart.getLegend();
        List<LegendEntry> entry = new ArrayList<>();
        DashPathEffect dashEffect = new DashPathEffect(new float[10], 10f);

        // Legend order matches the bars: salon, then the client's place.
        entry.add(new LegendEntry((getString(R.string.sobrSalao)), Legend.LegendForm.CIRCLE,10, 10, dashEffect, bardataset.getColor(0)));
        entry.add(new LegendEntry((getString(R.string.sobrCliente)), Legend.LegendForm.CIRCLE,10, 10, dashEffect, bardataset.getColor(1)));

        legend.setEnabled(true);
        legend.setCustom(entry);

        BarData graficodados = new BarData(bardataset);
        Description description = chart.getDescription();
        description.setText("");
        chart.setData(graficodados);
        chart.invalidate();
        chart.setTouchEnabled(false);
    }

    /**
     * Report for makeup at the client's place. It adds the makeup amount of every returned row
     * without checking any flag or LOCAL, so the query alone decides which rows count.
     */
    public void consMaqDomicilio (String parametroIni, String parametroFim) {
        BancoController crud = new BancoController(getBaseContext());
        List<Horarios> sql;
        Float totMaqCasa = 0F;

        sql = crud.consMaqDomicilioRel(parametroIni,parametroFim);

        // With no rows the total stays 0 and the view shows zero in currency form.
        for (int i = 0; i<sql.size();i++) {
            //MAQUIAGEM
            String vlr = sql.get(i).getVLRMAQ();

            // A null amount counts as zero. Text that is not a number makes parseFloat throw.
            if (vlr == null) vlr = "0.0";
            Float var = Float.parseFloat(vlr);
            totMaqCasa += var;
        }

        //GERAL
        NumberFormat nf = NumberFormat.getCurrencyInstance(new Locale(getString(R.string.pt),getString(R.string.br)));
        TextView exibtotal = findViewById(R.id.txtVlrTotPer);
        // The stored sum is divided by 100 only for display, as in the other reports.
        String display = nf.format(totMaqCasa / 100);
        exibtotal.setText(display);

        //GRAFICO
        BarChart chart = findViewById(R.id.chart);
        // An empty data set replaces the bars of any earlier report, and the axes and legend are
        // hidden. They stay hidden until a multi-bar report switches them back on.
        ArrayList<BarEntry> entries = new ArrayList<>();
        BarDataSet bardataset = new BarDataSet(entries, "");
        BarData graficodados = new BarData(bardataset);
        Description description = chart.getDescription();
        description.setText("");
        chart.setData(graficodados);
        chart.invalidate();
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setEnabled(false);
        chart.getLegend().setEnabled(false);
    }

    /**
     * Report for makeup at the salon. It sums every returned row's makeup amount, shows the total
     * and empties the chart, as consMaqDomicilio does.
     */
    public void consMaqSalao (String parametroIni, String parametroFim) {
        BancoController crud = new BancoController(getBaseContext());
        List<Horarios> sql;
        Float totMaqSalao = 0F;

        // No flag or location test follows, so which rows count depends only on this query.
        sql = crud.consMaqSalaoRel(parametroIni,parametroFim);

        for (int i = 0; i<sql.size();i++) {
            //MAQUIAGEM
            String vlr = sql.get(i).getVLRMAQ();

            if (vlr == null) vlr = "0.0";
            Float var = Float.parseFloat(vlr);
            totMaqSalao += var;
        }

        //GERAL
        NumberFormat nf = NumberFormat.getCurrencyInstance(new Locale(getString(R.string.pt),getString(R.string.br)));
        TextView exibtotal = findViewById(R.id.txtVlrTotPer);
        String display = nf.format(totMaqSalao / 100);
        exibtotal.setText(display);

        //GRAFICO
        BarChart chart = findViewById(R.id.chart);
        // Clearing the chart keeps an earlier multi-bar result from staying next to a
        // single-category total.
        ArrayList<BarEntry> entries = new ArrayList<>();
        BarDataSet bardataset = new BarDataSet(entries, "");
        BarData graficodados = new BarData(bardataset);
        Description description = chart.getDescription();
        description.setText("");
        chart.setData(graficodados);
        chart.invalidate();
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setEnabled(false);
        chart.getLegend().setEnabled(false);
    }

    /**
     * Report for lashes at the client's place. It sums getVLRCIL over every returned row, shows
     * the total and empties the chart.
     */
    public void consCilDomicilio (String parametroIni, String parametroFim) {
        BancoController crud = new BancoController(getBaseContext());
        List<Horarios> sql;
        Float totCilCasa = 0F;

        sql = crud.consCilDomicilioRel(parametroIni,parametroFim);

        for (int i = 0; i<sql.size();i++) {
            //CILIOS
            String vlr = sql.get(i).getVLRCIL();

            // Same null-as-zero rule as the other loops.
            if (vlr == null) vlr = "0.0";
            Float var = Float.parseFloat(vlr);
            totCilCasa += var;
        }

        //GERAL
        NumberFormat nf = NumberFormat.getCurrencyInstance(new Locale(getString(R.string.pt),getString(R.string.br)));
        TextView exibtotal = findViewById(R.id.txtVlrTotPer);
        String display = nf.format(totCilCasa / 100);
        exibtotal.setText(display);

        //GRAFICO
        BarChart chart = findViewById(R.id.chart);
        // The chart is emptied and its axes and legend hidden, as in the other single-category
        // reports.
        ArrayList<BarEntry> entries = new ArrayList<>();
        BarDataSet bardataset = new BarDataSet(entries, "");
        BarData graficodados = new BarData(bardataset);
        Description description = chart.getDescription();
        description.setText("");
        chart.setData(graficodados);
        chart.invalidate();
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setEnabled(false);
        chart.getLegend().setEnabled(false);
    }

    /**
     * Report for lashes at the salon. It sums every returned row's lash amount, shows it and
     * leaves the chart empty.
     */
    public void consCilSalao (String parametroIni, String parametroFim) {
        BancoController crud = new BancoController(getBaseContext());
        List<Horarios> sql;
        Float totCilSalao = 0F;

        sql = crud.consCilSalaoRel(parametroIni,parametroFim);

        for (int i = 0; i<sql.size();i++) {
            //CILIOS
            String vlr = sql.get(i).getVLRCIL();

            if (vlr == null) vlr = "0.0";
            Float var = Float.parseFloat(vlr);
            totCilSalao += var;
        }

        //GERAL
        NumberFormat nf = NumberFormat.getCurrencyInstance(new Locale(getString(R.string.pt),getString(R.string.br)));
        TextView exibtotal = findViewById(R.id.txtVlrTotPer);
        // Shown divided by 100 in the locale built from the pt and br resources.
        String display = nf.format(totCilSalao / 100);
        exibtotal.setText(display);

        //GRAFICO
        BarChart chart = findViewById(R.id.chart);
        ArrayList<BarEntry> entries = new ArrayList<>();
        BarDataSet bardataset = new BarDataSet(entries, "");
        BarData graficodados = new BarData(bardataset);
        Description description = chart.getDescription();
        description.setText("");
        chart.setData(graficodados);
        chart.invalidate();
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setEnabled(false);
        chart.getLegend().setEnabled(false);
    }

    /**
     * Report for brows at the client's place. It sums getVLRSOBR over every returned row, shows it
     * and empties the chart.
     */
    public void consSobrDomicilio (String parametroIni, String parametroFim) {
        BancoController crud = new BancoController(getBaseContext());
        List<Horarios> sql;
        Float totSobrCasa = 0F;

        sql = crud.consSobrDomicilioRel(parametroIni,parametroFim);

        for (int i = 0; i<sql.size();i++) {
            //SOBRANCELHA
            String vlr = sql.get(i).getVLRSOBR();

            if (vlr == null) vlr = "0.0";
            Float var = Float.parseFloat(vlr);
            totSobrCasa += var;
        }

        //GERAL
        NumberFormat nf = NumberFormat.getCurrencyInstance(new Locale(getString(R.string.pt),getString(R.string.br)));
        TextView exibtotal = findViewById(R.id.txtVlrTotPer);
        // The stored sum is divided by 100 for display.
        String display = nf.format(totSobrCasa / 100);
        exibtotal.setText(display);

        //GRAFICO
        BarChart chart = findViewById(R.id.chart);
        ArrayList<BarEntry> entries = new ArrayList<>();
        BarDataSet bardataset = new BarDataSet(entries, "");
        BarData graficodados = new BarData(bardataset);
        Description description = chart.getDescription();
        description.setText("");
        chart.setData(graficodados);
        chart.invalidate();
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setEnabled(false);
        chart.getLegend().setEnabled(false);
    }

    /**
     * Report for brows at the salon. It sums every returned row's brow amount, shows it and
     * empties the chart.
     */
    public void consSobrSalao (String parametroIni, String parametroFim) {
        BancoController crud = new BancoController(getBaseContext());
        List<Horarios> sql;
        Float totSobrSalao = 0F;

        sql = crud.consSobrSalaoRel(parametroIni,parametroFim);

        for (int i = 0; i<sql.size();i++) {
            //SOBRANCELHA
            String vlr = sql.get(i).getVLRSOBR();

            if (vlr == null) vlr = "0.0";
            Float var = Float.parseFloat(vlr);
            totSobrSalao += var;
        }

        //GERAL
        NumberFormat nf = NumberFormat.getCurrencyInstance(new Locale(getString(R.string.pt),getString(R.string.br)));
        TextView exibtotal = findViewById(R.id.txtVlrTotPer);
        // Shown divided by 100, like every other total on this screen.
        String display = nf.format(totSobrSalao / 100);
        exibtotal.setText(display);

        //GRAFICO
        BarChart chart = findViewById(R.id.chart);
        ArrayList<BarEntry> entries = new ArrayList<>();
        BarDataSet bardataset = new BarDataSet(entries, "");
        BarData graficodados = new BarData(bardataset);
        Description description = chart.getDescription();
        description.setText("");
        chart.setData(graficodados);
        chart.invalidate();
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setEnabled(false);
        chart.getLegend().setEnabled(false);
    }

    /**
     * The up button starts MainActivity and then closes this task's activities with
     * finishAffinity, so going back does not return to the report. True is returned for every
     * item, so no selection is passed on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finishAffinity();
        }

        return true;
    }
}
