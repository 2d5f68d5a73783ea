/*
 * Renders each TextoMainHoje item as one row of four TextViews, copying the item's four public
 * string fields into them in order. A null item leaves the layout's own texts in place.
 */
package com.welrador.makeupagenda;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class AdapterCustomizadoMainHoje extends ArrayAdapter<TextoMainHoje> {

    public AdapterCustomizadoMainHoje(Context context, final List<TextoMainHoje> itens)
    {
        super(context, R.layout.adapter_customizado_hoje, itens);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        @SuppressLint("ViewHolder")
        View v = inflater.inflate(R.layout.adapter_customizado_hoje, null);

        TextView nadaAgendado = v.findViewById(R.id.nadaAgendado);
        TextView addHorario = v.findViewById(R.id.addHorario);
        TextView verRelatorio = v.findViewById(R.id.verRelatorio);
        TextView opcoesAgenda = v.findViewById(R.id.opcoesAgenda);


        final TextoMainHoje textoMainHoje = getItem(position);

        if (textoMainHoje != null)
        {
            nadaAgendado.setText(textoMainHoje.nadaAgendado);
            addHorario.setText(textoMainHoje.addHorario);
            verRelatorio.setText(textoMainHoje.verRelatorio);
            opcoesAgenda.setText(textoMainHoje.opcoesAgenda);
        }

        return v;
    }
}
