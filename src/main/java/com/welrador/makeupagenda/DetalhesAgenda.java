/*
 * Shows one appointment built entirely from the launching Intent's extras: the date with its
 * weekday, start time, client, details, location, the services booked with their prices, and a
 * total. Prices arrive as strings of whole cents and are formatted as currency after dividing by
 * 100. When the "retornoAds" extra is "false", onCreate also creates a banner ad view, sizes it to
 * the screen width through getAdSize, and loads it. The action bar's Up button opens MainActivity
 * and closes this task's activities.
 */
package com.welrador.makeupagenda;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.text.DateFormatSymbols;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Locale;

public class DetalhesAgenda extends AppCompatActivity {

	/**
	 * Holds the "retornoAds" extra; only the exact text "false" turns on the banner.
	 */
	private String retornoAds;
	private FrameLayout adContainerDetAgenda;
	/**
	 * Assigned only in onCreate when ads are shown; loadBanner reads it, so it must run after that
	 * assignment.
	 */
	public AdView mAdViewDetAgenda;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detalhes_agenda);
		
		//ATIVA O BOTAO DE VOLTAR
		if (getSupportActionBar() != null){
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
	    }
		
		// PEGA DADOS DA ACTIVITY CHAMADORA
		Bundle extras = getIntent().getExtras();
		
		// Every value is read as a string, and any key that is absent gives null.
		if (extras != null) {			
			
	        String cliente = extras.getString("cliente");
	        String dia = extras.getString("dia");
	        String horaIni = extras.getString("horaIni");
        	String maquiagem = extras.getString("maquiagem");
    		String cilios = extras.getString("cilios");
    		String sobrancelha = extras.getString("sobrancelha");
    		String local = extras.getString("local");
    		String VlrMaq = extras.getString("vlrmaq");
    		String VlrCil = extras.getString("vlrcil");
    		String VlrSobr = extras.getString("vlrsobr");
			String Detalhes = extras.getString("detalhes");
			retornoAds    = extras.getString("retornoAds");

			TextView DIA = findViewById(R.id.txtData);
			TextView DIASEMANA = findViewById(R.id.txt_diaSemana);
    		
	        //DIA            
	        if (dia != null) {
		        // The day string needs at least eight characters: four year digits, then two month
		        // digits, then two day digits. Calendar months start at zero, hence the minus one.
		        String A = dia.substring(0, 4);
		        String M = dia.substring(4, 6);
		        String D = dia.substring(6, 8);
	        	Calendar calendar = Calendar.getInstance();
	        	calendar.set(Calendar.DATE, Integer.parseInt(D));
	        	calendar.set(Calendar.MONTH, Integer.parseInt(M)-1);
	        	calendar.set(Calendar.YEAR, Integer.parseInt(A));
	        	
	        	//SEMANA            				    	
	    		DIASEMANA.setText(weekDay(calendar));
	    		 // When the pt resource reads "en", the date is shown month first; otherwise it is
	    		 // shown day first.
	    		 if (getString(R.string.pt).compareTo("en")==0){
	    			 DIA.setText(M + "/" + D + "/" + A + " -");
	    		 } else {
	    			 DIA.setText(D + "/" + M + "/" + A + " -");	 
	    		 }   	
	    	}
					
	        
	        //HORAINI
	        TextView HORAINI = findViewById(R.id.txtHora);	        
	        // In the "en" case a 24-hour "HH:mm" start time becomes 12-hour: "14:30" gives 2 PM,
	        // "00:15" gives 12 AM, "12:00" stays 12 PM, and "09:05" stays 9 AM. Other locales show
	        // the stored text unchanged.
	        if (getString(R.string.pt).compareTo("en")==0){
		    	 int horaInt = Integer.valueOf(horaIni.substring(0,2));
		    	 int minint = Integer.valueOf(horaIni.substring(3,5));
		    	 String amPM = "PM";
		    	 if(horaInt>12 && horaInt<24){
		    		 horaInt = horaInt - 12;
		    	 } else if (horaInt==0) {
		    		 horaInt = horaInt + 12;
		    		 amPM = "AM";
		    	 } else if (horaInt != 12) {
		    		 amPM = "AM";
		    	 }
		    	 // %02d pads the hour and minute to two digits, so the 14:30 case prints
		    	 // "02:30PM".
		    	 HORAINI.setText(String.format("%02d:%02d%2s", horaInt, minint, amPM));
	    	} else {
	    		HORAINI.setText(horaIni);
	    	}
    		
	        //CLIENTE
	        final TextView CLIENTE = findViewById(R.id.txtCliente);      
	        CLIENTE.setText(cliente);
	        
	        TextView DETALHES = findViewById(R.id.txtDetalhes);
	        // Null details and empty details both show the same placeholder string.
	        if (Detalhes == null){
	        	DETALHES.setText(R.string.nenhum_detalhe_informado);
	        } else if (Detalhes.compareTo("")==0){
	        	DETALHES.setText(R.string.nenhum_detalhe_informado);
	        } else {
	        	DETALHES.setText(Detalhes);
	        }
	        	        
	        //LOCAL 
	        final TextView LOCAL = findViewById(R.id.txtLocal);            
	        if (local == null) {
	        	LOCAL.setText(R.string.localNaoInformado);
	     	} else {
		        // Only the exact code "CASA" maps to the client's home; any other non-null value
		        // is shown as the artist's salon.
		        if(local.compareTo("CASA")==0){
		            LOCAL.setText(R.string.residenciaCliente);
		        } else {
		        	LOCAL.setText(R.string.salaoMaquiadora);
		        }
		    }
        	
	      //SERVICOS 
	        final TextView MAQ = findViewById(R.id.txtMaq);
	        final TextView CIL = findViewById(R.id.txtCil);
	        final TextView SOBR = findViewById(R.id.txtSobr);
	        final TextView vlr_maq = findViewById(R.id.txtVlrMaq);
	        final TextView vlr_cil = findViewById(R.id.txtVlrCil);
	        final TextView vlr_sobr = findViewById(R.id.txtVlrSobr);	      
	        // The price views start hidden and are shown only for the services displayed further
	        // down.
	        vlr_maq.setVisibility(View.INVISIBLE);
			vlr_cil.setVisibility(View.INVISIBLE);
			vlr_sobr.setVisibility(View.INVISIBLE);
			
			NumberFormat nfvm = NumberFormat.getCurrencyInstance(new Locale(getString(R.string.pt), getString(R.string.br)));		     
	    	String vlr_maqtxt = "0";        	
        		// A missing price extra counts as "0", so parseDouble and the total still have a
        		// number. The cilios and sobrancelha prices below follow the same rule.
        		if (VlrMaq == null){
        			VlrMaq = vlr_maqtxt;
        		}
            Double vlr_maqf = Double.parseDouble(VlrMaq);
          
           	NumberFormat nfvc = NumberFormat.getCurrencyInstance(new Locale(getString(R.string.pt), getString(R.string.br)));		     
           	String vlr_ciltxt = "0";        	
        	if (VlrCil == null){
        			VlrCil = vlr_ciltxt;
        	}
            Double vlr_cilf = Double.parseDouble(VlrCil);
            
            NumberFormat nfvs = NumberFormat.getCurrencyInstance(new Locale(getString(R.string.pt), getString(R.string.br)));		     
            String vlr_sobrtxt = "0";        	
        	if (VlrSobr == null){
        			VlrSobr = vlr_sobrtxt;
        		}
            Double vlr_sobrf = Double.parseDouble(VlrSobr);

            final TextView TOTAL = findViewById(R.id.txtTotal);
    		int tipos = 0;
    		// Counts the services whose code is not empty; these three extras must be present
    		// because compareTo is called on them.
    		if (maquiagem.compareTo("")!=0)tipos++;
        	if (cilios.compareTo("")!=0)tipos++;
        	if (sobrancelha.compareTo("")!=0)tipos++;
        	
        	// With no service, the placeholder goes on the makeup line and the lashes line is
        	// cleared; the eyebrow line is not changed.
        	if (tipos == 0){				//se não houver nenhum serviço
        		MAQ.setText(R.string.nenhumTipoServicoInformado);
        		CIL.setText("");
        	} else {						//houver algum serviço
	        	// A service line is filled only for its exact code (MAQ, CIL or SOBR). For
	        	// example, a makeup price of "15000" is divided to 150.0 and then formatted as
	        	// currency.
	        	if (maquiagem.compareTo("MAQ")==0){
	    			MAQ.setText(R.string.maquiagem);
	    			vlr_maq.setVisibility(View.VISIBLE);
	    			vlr_maq.setText(nfvm.format(vlr_maqf / 100));
	    			
	    		} else {
	    			MAQ.setText("");    			
	    		}
	        	if (cilios.compareTo("CIL")==0){
	    			CIL.setText(R.string.cilios);
	    			vlr_cil.setVisibility(View.VISIBLE);
	    			vlr_cil.setText(nfvc.format(vlr_cilf / 100));
	    			
	    		} else {
	    			CIL.setText("");    			
	    		}
	        	if (sobrancelha.compareTo("SOBR")==0){
		        	SOBR.setText(R.string.sobrancelha);
		        	vlr_sobr.setVisibility(View.VISIBLE);
		        	vlr_sobr.setText(nfvs.format(vlr_sobrf / 100));
	    			
	    		} else {
	    			SOBR.setText("");    			
	    		}
        	}
	        	
	        	
	        // The total adds all three prices whether or not their services are shown: 15000 + 0 +
	        // 5000 cents gives 200.0 before formatting.
	        Double total_vlr = vlr_maqf+vlr_cilf+vlr_sobrf;	        	
	        //FORMATA O VALOR
	    	NumberFormat nf = NumberFormat.getCurrencyInstance(new Locale(getString(R.string.pt), getString(R.string.br)));
	    	Double valorfTotal = (total_vlr / 100);
	    	String vfTotal = nf.format(valorfTotal);
	    	TOTAL.setText(vfTotal);
	        
	    }
		// The ad view gets its unit id and is attached to the container before loadBanner sets its
		// size and starts the request.
		if (retornoAds.compareTo("false")==0) {
			// Create an ad.
			adContainerDetAgenda = findViewById(R.id.frmDetAgenda);
			mAdViewDetAgenda = new AdView(this);
			mAdViewDetAgenda.setAdUnitId(getString(R.string.banner_ad_unit_id));
			adContainerDetAgenda.addView(mAdViewDetAgenda);
			loadBanner();
		}

	}

	private void loadBanner() {
		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();
		AdSize adSize = getAdSize();

		// Set the adaptive ad size to the ad view.
		mAdViewDetAgenda.setAdSize(adSize);

		// Start loading the ad in the background.
		mAdViewDetAgenda.loadAd(adRequest);
	}

	private AdSize getAdSize() {
		// Determine the screen width (less decorations) to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// Adaptive banners take their width in density-independent pixels: 1080 pixels at density
		// 3.0 gives 360.
		int adWidth = (int) (widthPixels / density);

		// Get adaptive ad size and return for setting on the ad view.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	/**
	 * getWeekdays returns names indexed by Calendar's DAY_OF_WEEK values, which start at 1, so
	 * that value indexes the array directly; the names follow the default locale.
	 */
	public String weekDay(Calendar cal) {
		  DateFormatSymbols symbols = new DateFormatSymbols();
		  String[] dayNames = symbols.getWeekdays();
		  return dayNames[cal.get(Calendar.DAY_OF_WEEK)];} //Sunday=1

	 // Action Bar Home/Up button operation
		   @Override
		   public boolean onOptionsItemSelected(MenuItem item) {
		      // finishAffinity closes this activity and those below it in the task after
		      // MainActivity is started, so Back does not come back here. Every item is reported
		      // as handled because the method returns true.
		      switch (item.getItemId()) {
		         case android.R.id.home:
					 startActivity(new Intent(this,
							 MainActivity.class));
		            finishAffinity();
		          break;
		      }
		       return true;
		 }
}
