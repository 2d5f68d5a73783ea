/*
 * Reads and writes appointment rows in the SQLite table tblagenda, reaching the database through a
 * CriaBanco helper. Each public method fetches a database from the helper, runs one insert,
 * update, delete or query, and closes what it opened before returning. Write methods return a
 * string resource id that names a success or error message, not a row id or count. Read methods
 * copy each result row into a new Horarios object, field by field and by column position, and
 * return the list. The db field is reassigned and closed on every call, so no connection survives
 * between calls.
 */
package com.welrador.makeupagenda;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class BancoController {
    /**
     * Holds the database for the call in progress only. Every method assigns it from banco and
     * closes it before returning, so it holds no open connection between calls.
     */
    private SQLiteDatabase db;
    /**
     * Created once per controller. Every method asks it for a database through getWritableDatabase
     * or getReadableDatabase, so this object is the single route to tblagenda.
     */
    private CriaBanco banco;

    /**
     * The context is handed only to CriaBanco; the controller keeps no reference to it.
     */
    public BancoController(Context context){
        banco = new CriaBanco(context);
    }

    //insere dados no banco
    public int insereDado(String nome, int dia, String hora_ini, String maquiagem, String cilios, String sobrancelha, String local, int vlrMaq, int vlrCil, int vlrSobr, String detalhes){
        // Opened here and closed right after the insert, before the result is checked, so a later
        // call always starts with a fresh handle.
        db = banco.getWritableDatabase();
        ContentValues valores = new ContentValues();
        valores.put("cliente", nome);
        valores.put("dia", dia);
        valores.put("horaini", hora_ini);
        valores.put("maquiagem", maquiagem);
        valores.put("cilios", cilios);
        valores.put("sobrancelha", sobrancelha);
        valores.put("local", local);
        valores.put("vlrmaq", vlrMaq);
        valores.put("vlrcil", vlrCil);
        valores.put("vlrsobr", vlrSobr);
        valores.put("detalhes", detalhes);
        // SQLiteDatabase.insert returns the new row id, or -1 when the row could not be written. A
        // null nullColumnHack is enough because valores always carries eleven columns.
        long resultado = db.insert("tblagenda", null, valores);
        db.close();
        // Only the -1 case counts as failure, and the row id is thrown away. A caller that needs
        // the new _id can use carregaUltimo, which returns the row with the highest _id.
        if (resultado == -1)
            return R.string.erroInserirRegistro;
        else
            return R.string.registroInseridoSucesso;
    }

    //edita um registro no banco
    public int editaDado(int id, String nome, int dia, String hora_ini, String maquiagem, String cilios, String sobrancelha, String local, int vlrMaq, int vlrCil, int vlrSobr, String detalhes){
        // Every column except _id is overwritten. Callers must pass all current values, not just
        // the changed ones: an empty string or 0 replaces the stored value rather than leaving it.
        db = banco.getWritableDatabase();
        // id is an int, so the clause holds only digits and an optional minus sign; for example id
        // 7 gives _id=7.
        String where = "_id=" + id;
        ContentValues valores = new ContentValues();
        valores.put("cliente", nome);
        valores.put("dia", dia);
        valores.put("horaini", hora_ini);
        valores.put("maquiagem", maquiagem);
        valores.put("cilios", cilios);
        valores.put("sobrancelha", sobrancelha);
        valores.put("local", local);
        valores.put("vlrmaq", vlrMaq);
        valores.put("vlrcil", vlrCil);
        valores.put("vlrsobr", vlrSobr);
        valores.put("detalhes", detalhes);
        // whereArgs is null because the id is already written into where. update returns the
        // number of rows it changed.
        long resultado = db.update("tblagenda", valores, where, null);
        db.close();
        // The count of rows changed: 0 means no row had this _id.
        if (resultado < 1)
            return R.string.erroEditarRegistro;
        else
            return R.string.registroEditadoSucesso;
    }

    //deleta um registro do banco
    public int deletaRegistro(int id){
        // Built the same way as in editaDado. An id with no matching row deletes nothing and leads
        // to the error message.
        String where = "_id=" + id;
        db = banco.getReadableDatabase();
        // delete returns the number of rows removed: 1 when the id exists and 0 when it does not.
        long resultado = db.delete("tblagenda", where, null);
        db.close();
        // The count of rows changed: 0 means no row had this _id.
        if (resultado < 1)
            return R.string.erroDeletarRegistro;
        else
            return R.string.registroDeletadoSucesso;
    }

    //le todos os dados do banco ordenados por dia e hora
    public List<Horarios> carregaDados(){
        // Returned even when nothing matches, so callers get an empty list, never null.
        List<Horarios> horarios = new ArrayList<>();
        Cursor cursor;
        // The positions in this array fix the cursor indices read below: 0 is _id, 2 is dia, 8 to
        // 10 are the three values and 11 is detalhes.
        String[] campos = new String[]{"_id","cliente","dia","horaini",
                "maquiagem","cilios","sobrancelha","local","vlrmaq",
                "vlrcil","vlrsobr","detalhes"};
        // Rows are sorted by day first, and by start time within the same day.
        String ordenar = "dia" + " ASC, " + "horaini" + " ASC";
        db = banco.getReadableDatabase();
        // There is no selection and the last argument sets no LIMIT, so every row of tblagenda is
        // read.
        cursor = db.query("tblagenda", campos, null, null, null, null, ordenar, null);
        // moveToFirst returns false on an empty result, so the do-while body never runs for zero
        // rows.
        if (cursor.moveToFirst()){
            do {
                Horarios lista = new Horarios();
                // Adding the object before filling it works because the list stores a reference,
                // and the setters below change that same object.
                horarios.add(lista);
                // Every column is read with getString, so numeric columns reach Horarios as text;
                // for example a vlrmaq of 150 becomes "150". A NULL column gives null.
                lista.setID(cursor.getString(0));
                lista.setCLIENTE(cursor.getString(1));
                lista.setDIA(cursor.getString(2));
                lista.setHORA_INI(cursor.getString(3));
                lista.setMAQUIAGEM(cursor.getString(4));
                lista.setCILIOS(cursor.getString(5));
                lista.setSOBRANCELHA(cursor.getString(6));
                lista.setLOCAL(cursor.getString(7));
                lista.setVLRMAQ(cursor.getString(8));
                lista.setVLRCIL(cursor.getString(9));
                lista.setVLRSOBR(cursor.getString(10));
                lista.setDETALHES(cursor.getString(11));
                } while (cursor.moveToNext());
            }
            // The cursor is closed before the database, and both are closed before returning, so
            // the returned list is the only thing the caller keeps.
            cursor.close();
            db.close();
            return horarios;
        }

    //le os dados entre as duas datas informadas, ordenados por dia e hora
    public List<Horarios> carregaDadosSemana(String ini, String fim){
        List<Horarios> horarios = new ArrayList<>();
        // BETWEEN is inclusive at both ends, so rows whose dia equals ini or fim are kept. If ini
        // is greater than fim, nothing matches and the list is empty.
        String selectQuery = "SELECT * FROM tblagenda WHERE dia BETWEEN ? AND ? order by dia ASC, horaini ASC";
        db = banco.getReadableDatabase();
        // The bounds are bound as strings through the ? placeholders. Because SELECT * is used,
        // the indices below hold only while tblagenda's columns are in the same order as the
        // campos arrays elsewhere in this class.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{ini, fim});
        if (cursor.moveToFirst()){
            do {
                Horarios lista = new Horarios();
                horarios.add(lista);
                lista.setID(cursor.getString(0));
                lista.setCLIENTE(cursor.getString(1));
                lista.setDIA(cursor.getString(2));
                lista.setHORA_INI(cursor.getString(3));
                lista.setMAQUIAGEM(cursor.getString(4));
                lista.setCILIOS(cursor.getString(5));
                lista.setSOBRANCELHA(cursor.getString(6));
                lista.setLOCAL(cursor.getString(7));
                lista.setVLRMAQ(cursor.getString(8));
                lista.setVLRCIL(cursor.getString(9));
                lista.setVLRSOBR(cursor.getString(10));
                lista.setDETALHES(cursor.getString(11));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return horarios;
    }

    //le o último registro gravado
    public List<Horarios> carregaUltimo(){
        List<Horarios> horarios = new ArrayList<>();
        Cursor cursor;
        String[] campos = new String[]{"_id","cliente","dia","horaini",
                "maquiagem","cilios","sobrancelha","local","vlrmaq",
                "vlrcil","vlrsobr","detalhes"};
        // Sorting by _id in descending order puts the row with the highest _id first.
        String ordenar = "_id" + " DESC";
        db = banco.getReadableDatabase();
        // A limit of "1" returns at most one row, so the list has zero or one element. It is empty
        // when the table is empty.
        cursor = db.query("tblagenda", campos, null, null, null, null, ordenar, "1");
        if (cursor.moveToFirst()){
            // Because of the limit, this loop runs at most once.
            do {
                Horarios lista = new Horarios();
                horarios.add(lista);
                lista.setID(cursor.getString(0));
                lista.setCLIENTE(cursor.getString(1));
                lista.setDIA(cursor.getString(2));
                lista.setHORA_INI(cursor.getString(3));
                lista.setMAQUIAGEM(cursor.getString(4));
                lista.setCILIOS(cursor.getString(5));
                lista.setSOBRANCELHA(cursor.getString(6));
                lista.setLOCAL(cursor.getString(7));
                lista.setVLRMAQ(cursor.getString(8));
                lista.setVLRCIL(cursor.getString(9));
                lista.setVLRSOBR(cursor.getString(10));
                lista.setDETALHES(cursor.getString(11));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return horarios;
    }

    //aplica o filtro de data nos dados
    public List<Horarios> filtraDados(String dia) {
        List<Horarios> horarios = new ArrayList<>();
        Cursor cursor;
        String[] campos = new String[]{"_id","cliente","dia","horaini",
                "maquiagem","cilios","sobrancelha","local","vlrmaq",
                "vlrcil","vlrsobr","detalhes"};
        // This is an exact match on dia, so only rows for that single day are returned.
        String selection = "dia=?";
        String[] selectionArgs = new String[]{dia};
        // All returned rows share the same dia, so sorting by start time alone gives the day's
        // order.
        String ordenar = "horaini" + " ASC";
        db = banco.getReadableDatabase();
        cursor = db.query("tblagenda", campos, selection, selectionArgs, null, null, ordenar, null);
        if (cursor.moveToFirst()) {
            do {
                Horarios lista = new Horarios();
                horarios.add(lista);
                lista.setID(cursor.getString(0));
                lista.setCLIENTE(cursor.getString(1));
                lista.setDIA(cursor.getString(2));
                lista.setHORA_INI(cursor.getString(3));
                lista.setMAQUIAGEM(cursor.getString(4));
                lista.setCILIOS(cursor.getString(5));
                lista.setSOBRANCELHA(cursor.getString(6));
                lista.setLOCAL(cursor.getString(7));
                lista.setVLRMAQ(cursor.getString(8));
                lista.setVLRCIL(cursor.getString(9));
                lista.setVLRSOBR(cursor.getString(10));
                lista.setDETALHES(cursor.getString(11));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return horarios;
    }

    //consulta dados para o relatório
    public List<Horarios> consRelatorio(String ini, String fim) {
        List<Horarios> horarios = new ArrayList<>();
        // Unlike carregaDadosSemana, this query has no ORDER BY, so the row order is whatever
        // SQLite returns and must not be relied on.
        String selectQuery = "SELECT * FROM tblagenda WHERE dia BETWEEN ? AND ?";
        db = banco.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{ini, fim});
        if (cursor.moveToFirst()) {
            do {
                Horarios lista = new Horarios();
                horarios.add(lista);
                lista.setID(cursor.getString(0));
                lista.setCLIENTE(cursor.getString(1));
                lista.setDIA(cursor.getString(2));
                lista.setHORA_INI(cursor.getString(3));
                lista.setMAQUIAGEM(cursor.getString(4));
                lista.setCILIOS(cursor.getString(5));
                lista.setSOBRANCELHA(cursor.getString(6));
                lista.setLOCAL(cursor.getString(7));
                lista.setVLRMAQ(cursor.getString(8));
                lista.setVLRCIL(cursor.getString(9));
                lista.setVLRSOBR(cursor.getString(10));
                lista.setDETALHES(cursor.getString(11));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return horarios;
    }

    //consultas relatórios todos - inicio
    public List<Horarios> consTodosDomRel(String ini, String fim) {
        List<Horarios> horarios = new ArrayList<>();
        // 'CASA' is compared with =, which under SQLite's default BINARY collation is
        // case-sensitive. A local stored with different spelling or case is left out.
        String selectQuery = "SELECT * FROM tblagenda WHERE dia BETWEEN ? AND ? AND local = 'CASA'";
        db = banco.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{ini, fim});
        if (cursor.moveToFirst()) {
            do {
                Horarios lista = new Horarios();
                horarios.add(lista);
                lista.setID(cursor.getString(0));
                lista.setCLIENTE(cursor.getString(1));
                lista.setDIA(cursor.getString(2));
                lista.setHORA_INI(cursor.getString(3));
                lista.setMAQUIAGEM(cursor.getString(4));
                lista.setCILIOS(cursor.getString(5));
                lista.setSOBRANCELHA(cursor.getString(6));
                lista.setLOCAL(cursor.getString(7));
                lista.setVLRMAQ(cursor.getString(8));
                lista.setVLRCIL(cursor.getString(9));
                lista.setVLRSOBR(cursor.getString(10));
                lista.setDETALHES(cursor.getString(11));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return horarios;
    }

    public List<Horarios> consTodosSalaoRel(String ini, String fim) {
        List<Horarios> horarios = new ArrayList<>();
        // Same date range as consTodosDomRel, but for local 'SALAO'. Rows with any other local
        // value appear in neither list, yet still appear in consRelatorio.
        String selectQuery = "SELECT * FROM tblagenda WHERE dia BETWEEN ? AND ? AND local = 'SALAO'";
        db = banco.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{ini, fim});
        if (cursor.moveToFirst()) {
            do {
                Horarios lista = new Horarios();
                horarios.add(lista);
                lista.setID(cursor.getString(0));
                lista.setCLIENTE(cursor.getString(1));
                lista.setDIA(cursor.getString(2));
                lista.setHORA_INI(cursor.getString(3));
                lista.setMAQUIAGEM(cursor.getString(4));
                lista.setCILIOS(cursor.getString(5));
                lista.setSOBRANCELHA(cursor.getString(6));
                lista.setLOCAL(cursor.getString(7));
                lista.setVLRMAQ(cursor.getString(8));
                lista.setVLRCIL(cursor.getString(9));
                lista.setVLRSOBR(cursor.getString(10));
                lista.setDETALHES(cursor.getString(11));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return horarios;
    }

    public List<Horarios> consMaqTodosRel(String ini, String fim) {
        List<Horarios> horarios = new ArrayList<>();
        // Filters on the maquiagem value only, whatever local holds. For the same range, its rows
        // cover consMaqDomicilioRel and consMaqSalaoRel, plus rows with any other local value.
        String selectQuery = "SELECT * FROM tblagenda WHERE dia BETWEEN ? AND ? " + "AND maquiagem = 'MAQ'";
        db = banco.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{ini, fim});
        if (cursor.moveToFirst()) {
            do {
                Horarios lista = new Horarios();
                horarios.add(lista);
                lista.setID(cursor.getString(0));
                lista.setCLIENTE(cursor.getString(1));
                lista.setDIA(cursor.getString(2));
                lista.setHORA_INI(cursor.getString(3));
                lista.setMAQUIAGEM(cursor.getString(4));
                lista.setCILIOS(cursor.getString(5));
                lista.setSOBRANCELHA(cursor.getString(6));
                lista.setLOCAL(cursor.getString(7));
                lista.setVLRMAQ(cursor.getString(8));
                lista.setVLRCIL(cursor.getString(9));
                lista.setVLRSOBR(cursor.getString(10));
                lista.setDETALHES(cursor.getString(11));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return horarios;
    }

    public List<Horarios> consCiliosTodosRel(String ini, String fim) {
        List<Horarios> horarios = new ArrayList<>();
        // Filters on cilios = 'CIL' only, for any local. A row can also match the makeup and
        // eyebrow reports when those columns hold their flags too.
        String selectQuery = "SELECT * FROM tblagenda WHERE dia BETWEEN ? AND ? " + "AND cilios = 'CIL'";
        db = banco.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{ini, fim});
        if (cursor.moveToFirst()) {
            do {
                Horarios lista = new Horarios();
                horarios.add(lista);
                lista.setID(cursor.getString(0));
                lista.setCLIENTE(cursor.getString(1));
                lista.setDIA(cursor.getString(2));
                lista.setHORA_INI(cursor.getString(3));
                lista.setMAQUIAGEM(cursor.getString(4));
                lista.setCILIOS(cursor.getString(5));
                lista.setSOBRANCELHA(cursor.getString(6));
                lista.setLOCAL(cursor.getString(7));
                lista.setVLRMAQ(cursor.getString(8));
                lista.setVLRCIL(cursor.getString(9));
                lista.setVLRSOBR(cursor.getString(10));
                lista.setDETALHES(cursor.getString(11));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return horarios;
    }

    public List<Horarios> consSobrTodosRel(String ini, String fim) {
        List<Horarios> horarios = new ArrayList<>();
        // Filters on sobrancelha = 'SOBR' only, for any local, so one row may be counted in
        // several of these reports.
        String selectQuery = "SELECT * FROM tblagenda WHERE dia BETWEEN ? AND ? " + "AND sobrancelha = 'SOBR'";
        db = banco.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{ini, fim});
        if (cursor.moveToFirst()) {
            do {
                Horarios lista = new Horarios();
                horarios.add(lista);
                lista.setID(cursor.getString(0));
                lista.setCLIENTE(cursor.getString(1));
                lista.setDIA(cursor.getString(2));
                lista.setHORA_INI(cursor.getString(3));
                lista.setMAQUIAGEM(cursor.getString(4));
                lista.setCILIOS(cursor.getString(5));
                lista.setSOBRANCELHA(cursor.getString(6));
                lista.setLOCAL(cursor.getString(7));
                lista.setVLRMAQ(cursor.getString(8));
                lista.setVLRCIL(cursor.getString(9));
                lista.setVLRSOBR(cursor.getString(10));
                lista.setDETALHES(cursor.getString(11));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return horarios;
    }
    //consultas relatórios todos - fim

    //consultas relatórios maquiagem - inicio
    public List<Horarios> consMaqDomicilioRel(String ini, String fim) {
        List<Horarios> horarios = new ArrayList<>();
        // Both conditions must hold. A row in range with maquiagem 'MAQ' and local 'CASA' appears
        // here, and also in the cilios reports if its cilios is 'CIL'.
        String selectQuery = "SELECT * FROM tblagenda WHERE dia BETWEEN ? AND ? " + "AND maquiagem = 'MAQ' AND local = 'CASA'";
        db = banco.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{ini, fim});
        if (cursor.moveToFirst()) {
            do {
                Horarios lista = new Horarios();
                horarios.add(lista);
                lista.setID(cursor.getString(0));
                lista.setCLIENTE(cursor.getString(1));
                lista.setDIA(cursor.getString(2));
                lista.setHORA_INI(cursor.getString(3));
                lista.setMAQUIAGEM(cursor.getString(4));
                lista.setCILIOS(cursor.getString(5));
                lista.setSOBRANCELHA(cursor.getString(6));
                lista.setLOCAL(cursor.getString(7));
                lista.setVLRMAQ(cursor.getString(8));
                lista.setVLRCIL(cursor.getString(9));
                lista.setVLRSOBR(cursor.getString(10));
                lista.setDETALHES(cursor.getString(11));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return horarios;
    }

    public List<Horarios> consMaqSalaoRel(String ini, String fim) {
        List<Horarios> horarios = new ArrayList<>();
        // Same as consMaqDomicilioRel but with local 'SALAO'. Together the two lists never share a
        // row, because local holds one value per row.
        String selectQuery = "SELECT * FROM tblagenda WHERE dia BETWEEN ? AND ? " + "AND maquiagem = 'MAQ' AND local = 'SALAO'";
        db = banco.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{ini, fim});
        if (cursor.moveToFirst()) {
            do {
                Horarios lista = new Horarios();
                horarios.add(lista);
                lista.setID(cursor.getString(0));
                lista.setCLIENTE(cursor.getString(1));
                lista.setDIA(cursor.getString(2));
                lista.setHORA_INI(cursor.getString(3));
                lista.setMAQUIAGEM(cursor.getString(4));
                lista.setCILIOS(cursor.getString(5));
                lista.setSOBRANCELHA(cursor.getString(6));
                lista.setLOCAL(cursor.getString(7));
                lista.setVLRMAQ(cursor.getString(8));
                lista.setVLRCIL(cursor.getString(9));
                lista.setVLRSOBR(cursor.getString(10));
                lista.setDETALHES(cursor.getString(11));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return horarios;
    }
    //consultas relatórios maquiagem - fim

    //consultas relatórios cílios - inicio
    public List<Horarios> consCilDomicilioRel(String ini, String fim) {
        List<Horarios> horarios = new ArrayList<>();
        // Rows in range with cilios 'CIL' and local 'CASA'. Both literals must match exactly,
        // including case.
        String selectQuery = "SELECT * FROM tblagenda WHERE dia BETWEEN ? AND ? " + "AND cilios = 'CIL' AND local = 'CASA'";
        db = banco.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{ini, fim});
        if (cursor.moveToFirst()) {
            do {
                Horarios lista = new Horarios();
                horarios.add(lista);
                lista.setID(cursor.getString(0));
                lista.setCLIENTE(cursor.getString(1));
                lista.setDIA(cursor.getString(2));
                lista.setHORA_INI(cursor.getString(3));
                lista.setMAQUIAGEM(cursor.getString(4));
                lista.setCILIOS(cursor.getString(5));
                lista.setSOBRANCELHA(cursor.getString(6));
                lista.setLOCAL(cursor.getString(7));
                lista.setVLRMAQ(cursor.getString(8));
                lista.setVLRCIL(cursor.getString(9));
                lista.setVLRSOBR(cursor.getString(10));
                lista.setDETALHES(cursor.getString(11));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return horarios;
    }

    public List<Horarios> consCilSalaoRel(String ini, String fim) {
        List<Horarios> horarios = new ArrayList<>();
        // The salon counterpart of consCilDomicilioRel. Their results are disjoint because a row
        // has only one local value.
        String selectQuery = "SELECT * FROM tblagenda WHERE dia BETWEEN ? AND ? " + "AND cilios = 'CIL' AND local = 'SALAO'";
        db = banco.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{ini, fim});
        if (cursor.moveToFirst()) {
            do {
                Horarios lista = new Horarios();
                horarios.add(lista);
                lista.setID(cursor.getString(0));
                lista.setCLIENTE(cursor.getString(1));
                lista.setDIA(cursor.getString(2));
                lista.setHORA_INI(cursor.getString(3));
                lista.setMAQUIAGEM(cursor.getString(4));
                lista.setCILIOS(cursor.getString(5));
                lista.setSOBRANCELHA(cursor.getString(6));
                lista.setLOCAL(cursor.getString(7));
                lista.setVLRMAQ(cursor.getString(8));
                lista.setVLRCIL(cursor.getString(9));
                lista.setVLRSOBR(cursor.getString(10));
                lista.setDETALHES(cursor.getString(11));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return horarios;
    }
    //consultas relatórios cílios - fim

    //consultas relatórios sobrancelha - inicio
    public List<Horarios> consSobrDomicilioRel(String ini, String fim) {
        List<Horarios> horarios = new ArrayList<>();
        // Rows in range with sobrancelha 'SOBR' and local 'CASA'. There is no ORDER BY, so row
        // order is not fixed.
        String selectQuery = "SELECT * FROM tblagenda WHERE dia BETWEEN ? AND ? " + "AND sobrancelha = 'SOBR' AND local = 'CASA'";
        db = banco.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{ini, fim});
        if (cursor.moveToFirst()) {
            do {
                Horarios lista = new Horarios();
                horarios.add(lista);
                lista.setID(cursor.getString(0));
                lista.setCLIENTE(cursor.getString(1));
                lista.setDIA(cursor.getString(2));
                lista.setHORA_INI(cursor.getString(3));
                lista.setMAQUIAGEM(cursor.getString(4));
                lista.setCILIOS(cursor.getString(5));
                lista.setSOBRANCELHA(cursor.getString(6));
                lista.setLOCAL(cursor.getString(7));
                lista.setVLRMAQ(cursor.getString(8));
                lista.setVLRCIL(cursor.getString(9));
                lista.setVLRSOBR(cursor.getString(10));
                lista.setDETALHES(cursor.getString(11));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return horarios;
    }

    public List<Horarios> consSobrSalaoRel(String ini, String fim) {
        List<Horarios> horarios = new ArrayList<>();
        // The salon counterpart of consSobrDomicilioRel. The same inclusive BETWEEN bounds apply
        // as in every report query above.
        String selectQuery = "SELECT * FROM tblagenda WHERE dia BETWEEN ? AND ? " + "AND sobrancelha = 'SOBR' AND local = 'SALAO'";
        db = banco.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{ini, fim});
        if (cursor.moveToFirst()) {
            do {
                Horarios lista = new Horarios();
                horarios.add(lista);
                lista.setID(cursor.getString(0));
                lista.setCLIENTE(cursor.getString(1));
                lista.setDIA(cursor.getString(2));
                lista.setHORA_INI(cursor.getString(3));
                lista.setMAQUIAGEM(cursor.getString(4));
                lista.setCILIOS(cursor.getString(5));
                lista.setSOBRANCELHA(cursor.getString(6));
                lista.setLOCAL(cursor.getString(7));
                lista.setVLRMAQ(cursor.getString(8));
                lista.setVLRCIL(cursor.getString(9));
                lista.setVLRSOBR(cursor.getString(10));
                lista.setDETALHES(cursor.getString(11));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return horarios;
    }
    //consultas relatórios sobrancelha - fim
}
