/*
 * Holds four public text fields and has no behaviour of its own.
 */
package com.welrador.makeupagenda;

public class TextoMainHoje {
    public String opcoesAgenda;
    public String addHorario;
    public String verRelatorio;
    public String nadaAgendado;

}
