/*
 * Defines and opens the local SQLite database that holds a single appointment table, "tblagenda".
 * Its column names are public constants so other code can build queries with the same names. The
 * Android helper calls onCreate on first open and onUpgrade when the stored version is lower than
 * VERSAO, passing the same database handle to both.
 */
package com.welrador.makeupagenda;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CriaBanco extends SQLiteOpenHelper {
		
	private static final String NOME_BANCO = "makeupagenda.db";			//NOME DO BANCO DE DADOS
	/**
	 * Raising this number makes the helper call onUpgrade on devices that already hold an older
	 * database file.
	 */
	private static final int VERSAO = 2;								//VERSAO   !!!sempre acrescentar um número quando houver mudança de Banco!!!
	public static final String TBL_AGENDA = "tblagenda";				//NOME DA TABELA										
	/**
	 * Named "_id" because Android cursor adapters expect that column to identify rows.
	 */
	public static final String ID = "_id";								//1-CODIGO
	public static final String CLIENTE = "cliente";						//2-NOME DO CLIENTE
	public static final String DIA = "dia";								//3-DIA DO SERVIÇO
	public static final String HORA_INI = "horaini";					//4-HORA INICIO
	public static final String MAQUIAGEM = "maquiagem";					//5-MAQUIAGEM
	public static final String CILIOS = "cilios";						//6-CILIOS
	public static final String SOBRANCELHA = "sobrancelha";             //7-SOBRANCELHA
	public static final String LOCAL = "local";							//8-LOCAL
	public static final String VLRMAQ = "vlrmaq";						//9-V.MAQ
	public static final String VLRCIL = "vlrcil";						//10-V.CIL
	public static final String VLRSOBR = "vlrsobr";                    //11-V.SOBR
	public static final String DETALHES = "detalhes";                  //12-DETALHES

	public CriaBanco(Context context) {
		super(context, NOME_BANCO, null, VERSAO);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The schema is built from the column constants so the names match those used in queries
		// elsewhere; IF NOT EXISTS makes the statement do nothing when the table is already
		// present.
		StringBuilder sql = new StringBuilder();
		sql.append(" CREATE TABLE IF NOT EXISTS ");
		sql.append(TBL_AGENDA);
		sql.append("(");
		sql.append(ID);
		sql.append(" integer primary key autoincrement,");
		sql.append(CLIENTE);
        sql.append(" text,");
        sql.append(DIA);
        sql.append(" integer,");
        sql.append(HORA_INI);
        sql.append(" text,");
        sql.append(MAQUIAGEM);
        sql.append(" text,");
        sql.append(CILIOS);
        sql.append(" text,");
        sql.append(SOBRANCELHA);
        sql.append(" text,");
        sql.append(LOCAL);
        sql.append(" text,");
        sql.append(VLRMAQ);
        sql.append(" integer,");
        sql.append(VLRCIL);
        sql.append(" integer,");
        sql.append(VLRSOBR);
        sql.append(" integer,");
        sql.append(DETALHES);
        sql.append(" text)");

        db.execSQL(sql.toString());
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Only a target version of 2 is handled. The ALTER TABLE adds the details column to a
		// table created before it existed, and existing rows hold null there. The onCreate call
		// that follows leaves the existing table untouched because of IF NOT EXISTS. Any other
		// newVersion leaves the schema as it is.
		if (newVersion == 2) {
			// Acrescenta a coluna de detalhes à tabela existente
			String altSql = "ALTER TABLE " + TBL_AGENDA + " ADD COLUMN "
					+ CriaBanco.DETALHES + " CHAR(200)";
			db.execSQL(altSql);
			onCreate(db);
		}
	}
	
}
