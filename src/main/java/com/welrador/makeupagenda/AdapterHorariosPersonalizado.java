/*
 * Builds rows for the full agenda list, one per Horarios entry. Each row shows the client, date,
 * weekday name, start time and service, place, clock and calendar icons, and its background is
 * tinted by weekday. DIA is read as a yyyyMMdd string and split into year, month and day. Those
 * parts both fill a Calendar, which yields the weekday, and build the displayed date. When the
 * string resource pt equals "en", the date is shown month-first and the time in 12-hour form;
 * otherwise the date is day-first and the stored time is shown.
 */
package com.welrador.makeupagenda;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.List;

public class AdapterHorariosPersonalizado extends BaseAdapter {

    private final List<Horarios> horario;
    private final Activity act;
    private final Context ctx;
    int id = 0;

    public AdapterHorariosPersonalizado(List<Horarios> horario, Activity act, Context ctx)
    {
        this.horario = horario;
        this.act = act;
        this.ctx = ctx;
    }

    @Override
    public int getCount()
    {
        return horario.size();
    }

    @Override
    public Object getItem(int position)
    {
        return horario.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Every item reports id 0, so item IDs do not identify records.
        id = 0;
        return id;
    }

    public String weekDay(Calendar cal)
    {
        // getWeekdays returns an array indexed by Calendar's DAY_OF_WEEK values (1 is Sunday
        // through 7 is Saturday, with index 0 empty), so the day value indexes it directly. Names
        // come from the default locale.
        String dias[] = new DateFormatSymbols().getWeekdays();
        int indice = cal.get(Calendar.DAY_OF_WEEK);

        return dias[indice];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        @SuppressLint("ViewHolder")
        View view = act.getLayoutInflater().inflate(R.layout.lista_todos, parent,false);

        final Horarios h = horario.get(position);

        TextView lst_cliente = view.findViewById(R.id.lista_cliente_t);
        TextView lst_data = view.findViewById(R.id.lista_data_t);
        TextView lst_inicio = view.findViewById(R.id.lista_inicio_t);
        ImageView maq = view.findViewById(R.id.imgMaq_t);
        ImageView cil = view.findViewById(R.id.imgCil_t);
        ImageView sobr = view.findViewById(R.id.imgSobr_t);
        ImageView relo = view.findViewById(R.id.imgHora_t);
        ImageView cal = view.findViewById(R.id.imgData_t);
        ImageView local = view.findViewById(R.id.imgLocal_t);
        TextView lst_diaSemana = view.findViewById(R.id.lista_diasemana_t);

        String inicio;
        // DIA must hold at least eight characters laid out year, month, day: characters 0-3 are
        // the year, 4-5 the month and 6-7 the day.
        String anoData = h.getDIA().substring(0, 4);

        final String mesData = h.getDIA().substring(4, 6);
        final String diaData = h.getDIA().substring(6, 8);

        Calendar c;
        // The Calendar starts at the current moment and only its date fields are replaced. Its
        // time of day is kept, which does not affect DAY_OF_WEEK.
        c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, Integer.parseInt(diaData));
        // Calendar months are zero-based, so the stored month "01" becomes 0.
        c.set(Calendar.MONTH, Integer.parseInt(mesData) - 1);
        c.set(Calendar.YEAR, Integer.parseInt(anoData));

        lst_diaSemana.setText(weekDay(c));

        // Each of the seven DAY_OF_WEEK values has its own colour resource, so every valid date
        // gets a tinted background.
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY)
        {
            view.setBackgroundColor(ctx.getResources().getColor(R.color.colorSegunda));
        }
        else  if (c.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY)
        {
            view.setBackgroundColor(ctx.getResources().getColor(R.color.colorTerca));
        }
        else if (c.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY)
        {
            view.setBackgroundColor(ctx.getResources().getColor(R.color.colorQuarta));
        }
        else if (c.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY)
        {
            view.setBackgroundColor(ctx.getResources().getColor(R.color.colorQuinta));
        }
        else if (c.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY)
        {
            view.setBackgroundColor(ctx.getResources().getColor(R.color.colorSexta));
        }
        else if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY)
        {
            view.setBackgroundColor(ctx.getResources().getColor(R.color.colorSabado));
        }
        else if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
        {
            view.setBackgroundColor(ctx.getResources().getColor(R.color.colorDomingo));
        }


        // The default display is day/month/year, built from the same substrings used for the
        // Calendar.
        String dataLista = diaData + "/" + mesData + "/" + anoData;

        if (ctx.getString(R.string.pt).compareTo("en") == 0)
        {
            dataLista = (mesData + "/" + diaData + "/" + anoData);
        }

        lst_cliente.setText(h.getCLIENTE());
        lst_data.setText(dataLista);

        if (ctx.getString(R.string.pt).compareTo("en") == 0)
        {
            // Uses the same 12-hour conversion as the date-less list: hours 13-23 drop by 12 with
            // PM, 0 becomes 12 AM, 12 stays PM, and 1-11 are AM. The result is formatted as
            // "HH:MMAM".
            int hora = Integer.valueOf(h.getHORA_INI().substring(0,2));
            int minutos = Integer.valueOf(h.getHORA_INI().substring(3,5));
            String ampm = "PM";

            if ((hora > 12) && (hora < 24))
            {
                hora = hora - 12;
            }
            else if (hora == 0)
            {
                hora = hora + 12;
                ampm = "AM";
            }
            else if (hora != 12)
            {
                ampm = "AM";
            }

            inicio = String.format("%02d:%02d%2s", hora, minutos, ampm);
            lst_inicio.setText(inicio);
        }
        else
        {
            inicio = h.getHORA_INI();
            lst_inicio.setText(inicio);
        }

        // Service icons appear only for matching codes; unmatched codes leave the layout's default
        // image.
        if (h.getMAQUIAGEM().compareTo("MAQ") == 0) {
            maq.setImageResource(R.drawable.ic_maquiagem);
        }

        if (h.getCILIOS().compareTo("CIL") == 0) {
            cil.setImageResource(R.drawable.ic_cilios);
        }

        if (h.getSOBRANCELHA().compareTo("SOBR") == 0) {
            sobr.setImageResource(R.drawable.ic_sobrancelha);
        }

        // A null LOCAL is stored as "CASA" on the item and shown with the house icon.
        if (h.getLOCAL() == null)
        {
            h.setLOCAL("CASA");
            local.setImageResource(R.drawable.ic_casa);
        }
        else if (h.getLOCAL().compareTo("CASA") == 0)
        {
            local.setImageResource(R.drawable.ic_casa);
        }
        else if (h.getLOCAL().compareTo("SALAO") == 0)
        {
            local.setImageResource(R.drawable.ic_secador);
        }

        // The clock and calendar icons are set on every row regardless of the data.
        relo.setImageResource(R.drawable.ic_relogio);
        cal.setImageResource(R.drawable.ic_calendario);

        return view;
    }
}
