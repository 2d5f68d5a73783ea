/*
 * Checks the revenue report screen. The same rows are inserted before each test, then a date range
 * in March 2027 is picked, a service and a place are chosen by radio buttons, and the consult
 * button is pressed. After each query the test reads back the total text, the bar chart's values,
 * labels and axis formatter, and the legend names and colours. Leaving the dates unpicked must
 * give an empty total.
 */
package com.welrador.makeupagenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.BarDataSet;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The revenue report for every service and place. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR")
public class RelatoriosAgendaTest {

    @Before
    public void agenda() {
        BancoController crud = new BancoController(RuntimeEnvironment.getApplication());
        // First and last day of the period, each service at home and at the salon; the unticked
        // brows of the first row carry a price that must not count.
        crud.insereDado("Ana", 20270310, "09:00", "MAQ", "CIL", "", "CASA", 1000, 200, 7, "");
        // Amounts are in cents per service: Bia has 3000 for makeup and 40 for brows at the salon,
        // with no lashes.
        crud.insereDado("Bia", 20270320, "18:00", "MAQ", "", "SOBR", "SALAO", 3000, 0, 40, "");
        crud.insereDado("Cris", 20270315, "10:00", "", "CIL", "", "SALAO", 0, 500, 0, "");
        crud.insereDado("Duda", 20270315, "11:00", "", "", "SOBR", "CASA", 0, 0, 60, "");
        // Fora on the 9th and the 21st lies one day outside each bound of the 10-to-20 range, so
        // 99900 or 88800 would show in any total that took it in.
        crud.insereDado("Fora", 20270309, "09:00", "MAQ", "", "", "CASA", 99900, 0, 0, "");
        crud.insereDado("Fora", 20270321, "09:00", "MAQ", "", "", "SALAO", 88800, 0, 0, "");
    }

    /**
     * Opens the report from the menu and sets both bounds to days of March 2027, the start field
     * first and then the end field.
     */
    static RelatoriosAgenda consulta(int diaIni, int diaFim) {
        RelatoriosAgenda tela = InicioTest.abreDoMenu(R.id.menuRelatorios, RelatoriosAgenda.class);
        tela.findViewById(R.id.txtDataPickIni).performClick();
        InicioTest.escolheData(2027, 3, diaIni);
        tela.findViewById(R.id.txtDataPickFim).performClick();
        InicioTest.escolheData(2027, 3, diaFim);
        return tela;
    }

    /**
     * Clicks the service radio and then the place radio, and presses the button labelled with the
     * consultar string, asserting that it was found. It returns the total with non-breaking spaces
     * turned into plain ones, so the expected strings can use ordinary spaces.
     */
    private static String total(RelatoriosAgenda tela, int servico, int local) {
        tela.findViewById(servico).performClick();
        tela.findViewById(local).performClick();
        assertTrue(InicioTest.clicaBotao(tela.getWindow().getDecorView(), tela.getString(R.string.consultar)));
        return ((TextView) tela.findViewById(R.id.txtVlrTotPer)).getText().toString().replace('\u00a0', ' ');
    }

    @Test
    public void faturamentoDoPeriodoComGrafico() {
        RelatoriosAgenda tela = consulta(10, 20);
        assertTrue(((FrameLayout) tela.findViewById(R.id.frmFat)).getChildAt(0) instanceof AdView);
        // 48,00 sums every counted amount: 10 + 30 for makeup, 2 + 5 for lashes and 0,60 + 0,40
        // for brows, while Ana's 7 for unticked brows stays out.
        assertEquals("R$ 48,00", total(tela, R.id.rdTodosSe, R.id.rdTodosLoc));

        BarChart grafico = tela.findViewById(R.id.chart);
        BarDataSet barras = grafico.getData().getDataSet();
        List<String> valores = new ArrayList<>();
        List<String> rotulos = new ArrayList<>();
        for (int i = 0; i < barras.getValues().size(); i++) {
            valores.add(barras.getValues().get(i).getX() + "=" + barras.getValues().get(i).getY());
            rotulos.add(grafico.getXAxis().getValueFormatter().getFormattedValue(i).replace('\u00a0', ' '));
        }
        // There is one bar per service and place, salon first: makeup 30, lashes 5, brows 0,40,
        // then at home 10, 2 and 0,60, with x being the bar index.
        assertEquals(List.of("0.0=30.0", "1.0=5.0", "2.0=0.4", "3.0=10.0", "4.0=2.0", "5.0=0.6"), valores);
        // The x formatter maps index i to that bar's amount as currency, so bar 0 is labelled R$
        // 30,00.
        assertEquals(List.of("R$ 30,00", "R$ 5,00", "R$ 0,40", "R$ 10,00", "R$ 2,00", "R$ 0,60"), rotulos);
        assertEquals("R$ 30,00", grafico.getAxisLeft().getValueFormatter().getFormattedValue(30f).replace('\u00a0', ' '));

        List<LegendEntry> legenda = grafico.getLegend().getEntries();
        int[] nomes = {R.string.maqSalao, R.string.cilSalao, R.string.sobrSalao, R.string.maqCliente, R.string.cilCliente, R.string.sobrCliente};
        for (int i = 0; i < nomes.length; i++) {
            assertEquals(tela.getString(nomes[i]), legenda.get(i).label);
            // Legend entry i carries the name and colour of bar i, with colours taken in order
            // from CoresGrafico.COLORFUL_COLORS.
            assertEquals(CoresGrafico.COLORFUL_COLORS[i], legenda.get(i).formColor);
        }
    }

    @Test
    public void cadaServicoELocalContaSoAsSuasLinhas() {
        RelatoriosAgenda tela = consulta(10, 20);
        int[] servicos = {R.id.rdMaquiagem, R.id.rdCilios, R.id.rdSobrancelha, R.id.rdTodosSe};
        int[] locais = {R.id.rdDomicilio, R.id.rdSalao, R.id.rdTodosLoc};
        // Rows are services (makeup, lashes, brows, all) and columns are places (home, salon,
        // all); for example, lashes at the salon is only Cris's 500, giving R$ 5,00.
        String[][] esperado = {
                {"R$ 10,00", "R$ 30,00", "R$ 40,00"},
                {"R$ 2,00", "R$ 5,00", "R$ 7,00"},
                {"R$ 0,60", "R$ 0,40", "R$ 1,00"},
                {"R$ 12,60", "R$ 35,40", "R$ 48,00"}};
        for (int s = 0; s < servicos.length; s++) {
            for (int l = 0; l < locais.length; l++) {
                // The same screen is reused across all twelve queries, so each query must replace
                // the previous total and chart rather than add to them.
                assertEquals(s + "," + l, esperado[s][l], total(tela, servicos[s], locais[l]));
                BarChart grafico = tela.findViewById(R.id.chart);
                int barras = grafico.getData().getDataSet().getValues().size();
                // A single service at a single place gives no bars and hides the legend; when
                // either choice is the "all" option, the legend holds one entry per bar.
                if (s < 3 && l < 2) {
                    assertEquals(0, barras);
                    assertFalse(grafico.getLegend().isEnabled());
                } else {
                    assertEquals(grafico.getLegend().getEntries().size(), barras);
                }
            }
        }
    }

    @Test
    public void semAsDuasDatasPedeQueSejamEscolhidas() {
        RelatoriosAgenda tela = InicioTest.abreDoMenu(R.id.menuRelatorios, RelatoriosAgenda.class);
        // With neither date picked, the total stays empty and a toast asks for both dates.
        assertEquals("", total(tela, R.id.rdTodosSe, R.id.rdTodosLoc));
        assertEquals(tela.getString(R.string.escolhaDatas), ShadowToast.getTextOfLatestToast());
        // Only the start date: the placeholder end must not count every later day.
        tela.findViewById(R.id.txtDataPickIni).performClick();
        InicioTest.escolheData(2027, 3, 10);
        assertEquals("", total(tela, R.id.rdTodosSe, R.id.rdTodosLoc));
    }
}
