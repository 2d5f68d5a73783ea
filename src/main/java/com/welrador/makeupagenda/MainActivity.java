/*
 * Lists appointments from BancoController in one of four modes kept in modo: today, a picked day,
 * the next seven days, or all. onResume and every mode change call carregaLista, which picks the
 * query and the adapter; an empty today gets a single help row instead. A tap opens DetalhesAgenda
 * and a long press offers editing in EditHorario or deleting. Both screens receive the
 * appointment's fields as intent extras built by intentHorario.
 */
package com.welrador.makeupagenda;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Main screen: today's appointments, or the chosen day, the next seven days or all of them; a tap
 * shows an appointment, a long press edits or deletes it. Every screen's Up comes back here.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Values of modo; HOJE and DIA share one filtered query and differ only in which day they
     * pass.
     */
    static final int HOJE = 0;
    static final int DIA = 1;
    static final int SEMANA = 2;
    static final int TODOS = 3;
    /**
     * Handed to every screen as retornoAds: no ad-free purchase exists, so ads are always on.
     */
    static final String RETORNO_ADS = "false";

    private int modo = HOJE;
    /**
     * yyyyMMdd of the day picked in the date dialog; read only while modo is DIA.
     */
    private String diaEscolhido;
    private ListView lista;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        lista = findViewById(R.id.lista);

        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items that are not Horarios, such as the help row shown on an empty today, are
                // ignored.
                Object item = parent.getItemAtPosition(position);
                if (item instanceof Horarios) {
                    startActivity(intentHorario(DetalhesAgenda.class, (Horarios) item));
                }
            }
        });
        lista.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = parent.getItemAtPosition(position);
                if (item instanceof Horarios) {
                    opcoesHorario((Horarios) item);
                }
                // Returns true even for the help row, consuming the long press so no tap is
                // delivered after it.
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here also refreshes the list after returning from the add, edit or details
        // screens.
        carregaLista();
    }

    /**
     * yyyyMMdd of today plus the given number of days.
     */
    static String dia(int dias) {
        // Calendar rolls the month and year over: with today at 2027-12-30, dia(6) gives 20280105.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, dias);
        return dia(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * yyyyMMdd of a date given as Calendar and DatePicker give it, with a zero-based month.
     */
    private static String dia(int ano, int mes, int diaDoMes) {
        // Adds one to the month: (2027, 2, 15) gives "20270315", zero-padded and with ROOT digits
        // whatever the device language.
        return String.format(Locale.ROOT, "%04d%02d%02d", ano, mes + 1, diaDoMes);
    }

    private void carregaLista() {
        BancoController crud = new BancoController(getBaseContext());
        if (modo == SEMANA) {
            // Today through today plus six, seven days in all, as yyyyMMdd bounds.
            lista.setAdapter(new AdapterHorariosPersonalizado(crud.carregaDadosSemana(dia(0), dia(6)), this, this));
        } else if (modo == TODOS) {
            lista.setAdapter(new AdapterHorariosPersonalizado(crud.carregaDados(), this, this));
        } else {
            // DIA filters on the picked day; HOJE, the only other mode reaching here, filters on
            // today.
            List<Horarios> horarios = crud.filtraDados(modo == DIA ? diaEscolhido : dia(0));
            // Only an empty today gets the help row; an empty picked day shows an empty list.
            if (horarios.isEmpty() && modo == HOJE) {
                TextoMainHoje texto = new TextoMainHoje();
                texto.nadaAgendado = getString(R.string.nadaAgendadoHoje);
                texto.addHorario = getString(R.string.comoAdicionar);
                texto.verRelatorio = getString(R.string.comoVerRelatorio);
                texto.opcoesAgenda = getString(R.string.comoOpcoesAgenda);
                List<TextoMainHoje> textos = new ArrayList<>();
                textos.add(texto);
                lista.setAdapter(new AdapterCustomizadoMainHoje(this, textos));
            } else {
                lista.setAdapter(new AdapterHorariosFiltro(horarios, this));
            }
        }
    }

    private Intent intentHorario(Class<?> tela, Horarios h) {
        Intent intent = new Intent(this, tela);
        intent.putExtra("id", h.getID());
        intent.putExtra("cliente", h.getCLIENTE());
        intent.putExtra("dia", h.getDIA());
        intent.putExtra("horaIni", h.getHORA_INI());
        intent.putExtra("maquiagem", h.getMAQUIAGEM());
        intent.putExtra("cilios", h.getCILIOS());
        intent.putExtra("sobrancelha", h.getSOBRANCELHA());
        intent.putExtra("local", h.getLOCAL());
        intent.putExtra("vlrmaq", h.getVLRMAQ());
        intent.putExtra("vlrcil", h.getVLRCIL());
        intent.putExtra("vlrsobr", h.getVLRSOBR());
        intent.putExtra("detalhes", h.getDETALHES());
        intent.putExtra("retornoAds", RETORNO_ADS);
        return intent;
    }

    private void opcoesHorario(final Horarios h) {
        String[] opcoes = {getString(R.string.editar), getString(R.string.excluir)};
        new AlertDialog.Builder(this)
                .setTitle(h.getCLIENTE())
                .setItems(opcoes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Index 0 is the first option, editar; any other index means excluir.
                        if (which == 0) {
                            startActivity(intentHorario(EditHorario.class, h));
                        } else {
                            excluiHorario(h);
                        }
                    }
                }).show();
    }

    private void excluiHorario(Horarios h) {
        // The id is held as a string and must parse as an int. The result goes to Toast.makeText
        // as a string resource id, so deletaRegistro's return value names the message shown.
        int resultado = new BancoController(getBaseContext()).deletaRegistro(Integer.parseInt(h.getID()));
        // An intent for ReceptorAlarme carrying the deleted row's id and client is handed to
        // ReceptorBoot.cancelarAlarme for that appointment's reminder.
        Intent alarme = new Intent(this, ReceptorAlarme.class);
        alarme.putExtra("id", h.getID());
        alarme.putExtra("cliente", h.getCLIENTE());
        ReceptorBoot.cancelarAlarme(this, alarme);
        Toast.makeText(getApplicationContext(), resultado, Toast.LENGTH_LONG).show();
        // Reloads so the deleted row leaves the list in the current mode.
        carregaLista();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menuAdicionar) {
            startActivity(new Intent(this, AddHorario.class).putExtra("retornoAds", RETORNO_ADS));
        } else if (id == R.id.menuRelatorios) {
            startActivity(new Intent(this, RelatoriosAgenda.class).putExtra("retornoAds", RETORNO_ADS));
        } else if (id == R.id.menuConfiguracoes) {
            startActivity(new Intent(this, Configuracoes.class));
        } else if (id == R.id.menuEscolherDia) {
            // The picker opens on today; onDateSet gives a zero-based month, which dia converts.
            Calendar c = Calendar.getInstance();
            new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int ano, int mes, int diaDoMes) {
                    diaEscolhido = dia(ano, mes, diaDoMes);
                    // The mode switches only once a date is set; cancelling the dialog leaves the
                    // list as it was.
                    modo = DIA;
                    carregaLista();
                }
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        } else if (id == R.id.menuSemana) {
            modo = SEMANA;
            carregaLista();
        } else if (id == R.id.menuTodos) {
            modo = TODOS;
            carregaLista();
        } else {
            // Other items go to the superclass, whose result is returned.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
