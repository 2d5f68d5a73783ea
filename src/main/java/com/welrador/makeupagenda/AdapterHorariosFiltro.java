/*
 * Builds one list row per Horarios entry, showing the client name, the start time and icons for
 * the booked services, the clock and the place. getView stores the position of the row it is
 * building in a field, and getId later reads that field. As a result, getId returns the ID of
 * whichever row was rendered most recently. When the string resource pt equals "en", the start
 * time is shown in 12-hour form with AM/PM; otherwise the stored text is shown unchanged.
 */
package com.welrador.makeupagenda;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class AdapterHorariosFiltro extends BaseAdapter {

    private final List<Horarios> horario;
    private final Activity act;
    /**
     * Written by getView on every call; getId depends on it, so its value follows the last row
     * drawn, not a row the user selected.
     */
    private int position;
    int id = 0;

    public AdapterHorariosFiltro(List<Horarios> horario, Activity act)
    {
        this.horario = horario;
        this.act = act;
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
        // Every item reports id 0, so adapter item IDs do not tell rows apart; getId is the way to
        // reach the stored record ID.
        id = 0;
        return id;
    }

    public int getId()
    {
        // Parses the ID string of the item at the last rendered position; a non-numeric ID makes
        // Integer.parseInt throw NumberFormatException.
        id = Integer.parseInt(horario.get(position).getID());

        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        @SuppressLint("ViewHolder")
        View view = act.getLayoutInflater().inflate(R.layout.resultados_layout, parent,false);

        this.position = position;
        final Horarios h = horario.get(position);

        //MONTA A LISTA
        TextView lst_cliente = view.findViewById(R.id.lista_cliente_h);
        TextView lst_inicio = view.findViewById(R.id.lista_inicio_h);
        ImageView maq = view.findViewById(R.id.imgMaq_h);
        ImageView cil = view.findViewById(R.id.imgCil_h);
        ImageView sobr = view.findViewById(R.id.imgSobr_h);
        ImageView relo = view.findViewById(R.id.imgHora_h);
        ImageView local = view.findViewById(R.id.imgLocal_h);

        String inicio;

        lst_cliente.setText(h.getCLIENTE());

        if (act.getString(R.string.pt).compareTo("en") == 0)
        {
            // HORA_INI is read as "HH:MM": characters 0-1 give the hour and 3-4 give the minutes,
            // so a shorter or differently laid out string breaks the substring calls.
            int hora = Integer.valueOf(h.getHORA_INI().substring(0,2));
            int minutos = Integer.valueOf(h.getHORA_INI().substring(3,5));
            String ampm = "PM";

            // Maps 24-hour to 12-hour: 15 becomes 3 PM, 0 becomes 12 AM, 12 stays 12 PM, and 1 to
            // 11 keep their value with AM.
            if ((hora > 12) && (hora < 24)) {
                hora = hora - 12;
            }
            else if (hora == 0) {
                hora = hora + 12;
                ampm = "AM";
            }
            else if (hora != 12) {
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

        // Each service icon is set only when its code matches exactly; otherwise the layout's
        // default image stays. A null code would make compareTo throw.
        if (h.getMAQUIAGEM().compareTo("MAQ") == 0)
        {
            maq.setImageResource(R.drawable.ic_maquiagem);
        }

        if (h.getCILIOS().compareTo("CIL") == 0)
        {
            cil.setImageResource(R.drawable.ic_cilios);
        }

        if (h.getSOBRANCELHA().compareTo("SOBR") == 0)
        {
            sobr.setImageResource(R.drawable.ic_sobrancelha);
        }

        // A null LOCAL is written back as "CASA" on the item and shown with the house icon.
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

        relo.setImageResource(R.drawable.ic_relogio);

        return view;
    }
}
