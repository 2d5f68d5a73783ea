/*
 * Holds one scheduled appointment as plain string fields with getters and setters, and renders
 * them all as multi-line text through toString.
 */
package com.welrador.makeupagenda;

public class Horarios {
	/**
	 * Every field starts as null until its setter runs, and the setters store any string without
	 * checking it.
	 */
	private String ID;
	private String CLIENTE;
	private String DIA;
	private String HORA_INI;
	/**
	 * These four fields are public, so other code can change them directly as well as through
	 * their setters.
	 */
	public String MAQUIAGEM;
	public String CILIOS;
	public String SOBRANCELHA;
	public String LOCAL;
	private String VLRMAQ;
	private String VLRCIL;
	private String VLRSOBR;
	private String DETALHES;
	
	
	/**
	 * Joins the fields in a fixed order, one per line, with the start time and the first service
	 * sharing a line and the next two services indented by four spaces; any field never set prints
	 * as "null".
	 */
	public String toString(){
		return CLIENTE + "\n" + DIA + "\n" + HORA_INI + "   " + MAQUIAGEM + "\n" + "    " + CILIOS + "\n" + "    " + SOBRANCELHA + "\n" + LOCAL + "\n" + VLRMAQ + "\n" + VLRCIL + "\n" + VLRSOBR + "\n" + DETALHES;
	}
	
	public String getID() {
		return ID;
	}
	
	public void setID(String id){
		ID = id;
	}
	
	public String getCLIENTE() {
		return CLIENTE;
	}
	
	public void setCLIENTE(String cliente){
		CLIENTE = cliente;
	}
	
	public String getDIA() {
		return DIA;
	}
	
	public void setDIA(String data){
		DIA = data;
	}
	
	public String getHORA_INI() {
		return HORA_INI;
	}
	
	public void setHORA_INI(String hora_ini){
		HORA_INI = hora_ini;
	}
	
	public String getMAQUIAGEM(){
		return MAQUIAGEM;
	}
	
	public void setMAQUIAGEM(String maq){
		MAQUIAGEM = maq;
	}

	public String getCILIOS(){
		return CILIOS;
	}
	
	public void setCILIOS(String cil){
		CILIOS = cil;
	}

	public String getSOBRANCELHA(){
		return SOBRANCELHA;
	}
	
	public void setSOBRANCELHA(String sobr){
		SOBRANCELHA = sobr;
	}
	
	public String getLOCAL(){
		return LOCAL;
	}
	
	public void setLOCAL(String local){
		LOCAL = local;
	}

	public String getVLRMAQ(){
		return VLRMAQ;
	}
	
	public void setVLRMAQ(String vlrmaq){
		VLRMAQ = vlrmaq;
	}
	
	public String getVLRCIL(){
		return VLRCIL;
	}
	
	public void setVLRCIL(String vlrcil){
		VLRCIL = vlrcil;
	}

	public String getVLRSOBR(){
		return VLRSOBR;
	}
	
	public void setVLRSOBR(String vlrsobr){
		VLRSOBR = vlrsobr;
	}
	
	 public String getDETALHES() {
	 return DETALHES;
	 }
	
	 public void setDETALHES(String detalhes){
	 DETALHES = detalhes;
	 }
	
}
