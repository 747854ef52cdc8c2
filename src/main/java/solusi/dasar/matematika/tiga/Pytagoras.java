/*
 * Computes one side of a right-triangle relation from the other two. The user picks which value is
 * unknown (A, B or C) and types the other two through a custom numeric keyboard. Hitung then
 * passes them to ProsesPytagoras and shows the returned string as HTML in the result WebView.
 * Statuspilihan is the state shared between the picker handlers and Hitung. Empty or rejected
 * input opens an alarm panel, and each overlay (alarm, about, help) calls matikan when it opens
 * and hidupkan when it closes, on the header, body and footer.
 */
package solusi.dasar.matematika.tiga;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Pytagoras extends Activity {
	
/**
 * Selected unknown; it must be exactly "Nilai C", "Nilai A" or "Nilai B", because Hitung compares
 * against these literals and the PilihNilai handlers also copy it into the button label.
 */
private String Statuspilihan="Nilai C";
private LinearLayout LNilaiA,LNilaiB,LNilaiC,Keterangan2,Keterangan3,ceklis,alarm,head,body,foot,iklan;
private Button pilihan;
private EditText IsiA,IsiB,IsiC;
private WebView webketerangan,webview,webhelp;
private KeyboardVirtual keys;
private ProsesString prosesstring;
private AdView adView;
private Campuran campuran=new Campuran();
private ProsesPytagoras proses=new ProsesPytagoras();
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
 
        setContentView(R.layout.pytagoras);
        // Passes three localized strings to the calculator, so it is set up before any Hitung call
        // can reach it.
        proses.Nama2(getString(R.string.Campuran15),getString(R.string.Campuran30),getString(R.string.Campuran21));
        prosesstring=new ProsesString();
        
        pilihan=(Button)findViewById(R.id.PilihanPhytagorasABC);
        LNilaiC=(LinearLayout)findViewById(R.id.LNilaiC);
        LNilaiA=(LinearLayout)findViewById(R.id.LNilaiA);
        LNilaiB=(LinearLayout)findViewById(R.id.LNilaiB);
        ceklis=(LinearLayout)findViewById(R.id.CeklistPilihanPhytagorasABC);
        alarm=(LinearLayout)findViewById(R.id.CeklistPilihanPhytagorasABCClass);
        
        IsiB=(EditText)findViewById(R.id.IsiNilaiB);
        IsiA=(EditText)findViewById(R.id.IsiNilaiA);
        IsiC=(EditText)findViewById(R.id.IsiNilaiC);
        webview=(WebView)findViewById(R.id.isiwebPhytagorasABC);
        
         Keterangan2=(LinearLayout)findViewById(R.id.KeteranganPhytagorasABC);
         Keterangan3=(LinearLayout)findViewById(R.id.HelpPhytagorasABC);
         
         // Binds the numeric key layout to the three input fields; a field not registered here
         // cannot be typed into through this keyboard, and Hitung hides this same instance.
         keys=new KeyboardVirtual(Pytagoras.this,R.id.keyboardview,R.xml.angkafull);
     	keys.registerEditText(R.id.IsiNilaiB);
     	keys.registerEditText(R.id.IsiNilaiA);
         keys.registerEditText(R.id.IsiNilaiC);
     	
         webketerangan=(WebView)findViewById(R.id.isiKeteranganPhytagorasABC);
 		// Builds the about-panel HTML by nesting three Campuran helpers, innermost first, around
 		// the definition title and text, then loads it with the asset folder as base so relative
 		// references resolve there.
 		String HasilWeb=campuran.Perbaikanweb(campuran.HeadKeterangan(campuran.IsiKeterangan(getString(R.string.DefinisiPhytagoras),getString(R.string.IsiDefinisiPhytagoras))));
 		webketerangan.loadDataWithBaseURL("file:///android_asset/",HasilWeb,"text/html", "UTF-8", "");
         
        head=(LinearLayout)findViewById(R.id.Header);
 		body=(LinearLayout)findViewById(R.id.Body);
 		foot=(LinearLayout)findViewById(R.id.Footer);
 		
 		webview.loadUrl("file:///android_asset/keterangan1.html");
        webhelp=(WebView)findViewById(R.id.isiHelpPhytagorasABC);
 		webhelp.loadUrl("file:///android_asset/help.html");
         iklan=(LinearLayout)findViewById(R.id.uji);
         // Create the adView
         adView = new AdView(this);
         adView.setAdSize(AdSize.BANNER);
         // The unit id comes from Campuran with argument 8; the banner is added to the iklan
         // container after loading has started.
         adView.setAdUnitId(campuran.iklan(8));
        
         AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("abc").build();
      // Start loading the ad in the background.
         adView.loadAd(adRequest);
       
         // Add the AdView to the view hierarchy.
         iklan.addView(adView);

    }
    
    //Tombol Kembali
    public void KembaliKlik(View v) {
    	// Finishes this screen and opens Cover3 with the extra "Phytagoras"="ada"; onBackPressed
    	// repeats these steps so the on-screen and hardware back actions lead to the same place.
    	finish();
    	Intent i=new Intent(Pytagoras.this,Cover3.class);
    	i.putExtra("Phytagoras","ada");
        overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
    	startActivity(i);
	}
	
	//Tombol Kembali
	 @Override
	    public void onBackPressed() {
		 // Replaces the default back handling entirely, since super.onBackPressed is never called,
		 // with the same Cover3 navigation as KembaliKlik.
		 finish();
	    	Intent i=new Intent(Pytagoras.this,Cover3.class);
	    	i.putExtra("Phytagoras","ada");
	        overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
	    	startActivity(i);
	       
	    }
	 
	//Tombol Hitung
		public void Hitung(View v) {
			// Hides the custom keyboard before the fields are read and validated.
			keys.hideCustomKeyboard();
			String AngkaA = IsiA.getText().toString();
			String AngkaB = IsiB.getText().toString();
			String AngkaC = IsiC.getText().toString();


			// Each branch needs the two fields other than the unknown: an empty string goes
			// straight to kesalahan, and both values must then pass CekAngka before the calculator
			// runs. For example, with unknown C, A = "3" and B = "", the alarm appears and nothing
			// is computed.
			if (Statuspilihan.equals("Nilai C")) {
				if (AngkaA.equals("") || AngkaB.equals("")) {
					kesalahan();
				} else {
					if (prosesstring.CekAngka(AngkaA) == true && prosesstring.CekAngka(AngkaB)== true) {
						// Argument order differs per method: MencariC takes A then B, MencariA
						// takes C then B, and MencariB takes C then A.
						String Hasil=proses.MencariC(AngkaA, AngkaB);
						webview.loadDataWithBaseURL("file:///android_asset/",Hasil,"text/html", "UTF-8", "");
					} else {
						kesalahan();
					}

				}
			} else if (Statuspilihan.equals("Nilai A")) {
				if (AngkaC.equals("") || AngkaB.equals("")) {
					kesalahan();
				} else {
					if (prosesstring.CekAngka(AngkaC) == true && prosesstring.CekAngka(AngkaB)== true) {
						String Hasil=proses.MencariA(AngkaC, AngkaB);
						webview.loadDataWithBaseURL("file:///android_asset/",Hasil,"text/html", "UTF-8", "");
					} else {
						kesalahan();
					}

				}
			} else if (Statuspilihan.equals("Nilai B")) {
				if (AngkaC.equals("") || AngkaA.equals("")) {
					kesalahan();
				} else {
					if (prosesstring.CekAngka(AngkaC) == true && prosesstring.CekAngka(AngkaA)== true) {
						String Hasil=proses.MencariB(AngkaC, AngkaA);
						webview.loadDataWithBaseURL("file:///android_asset/",Hasil,"text/html", "UTF-8", "");
					} else {
						kesalahan();
					}

				}
			}
			else{
				// Any other selection value also ends in the alarm panel.
				kesalahan();
			}
		}
		
		
		
		
		
		//pilihan nilai yang dicari
					public void Pilihan(View v){
						// Only reveals the choice list; one of the PilihNilai handlers makes the
						// choice and hides the list again.
						ceklis.setVisibility(v.VISIBLE);
					}

					/**
					 * Choosing A hides the A row and shows B and C. It updates the label and the
					 * state together, then clears every field so values typed under an earlier
					 * choice are not reused.
					 */
					public void PilihNilaiA(View v){
						LNilaiC.setVisibility(v.VISIBLE);
						LNilaiA.setVisibility(v.GONE);
						LNilaiB.setVisibility(v.VISIBLE);
						ceklis.setVisibility(v.GONE);
						pilihan.setText("Nilai A");
						Statuspilihan="Nilai A";
						IsiB.setText("");IsiA.setText("");IsiC.setText("");
					}
					public void PilihNilaiB(View v){
						LNilaiC.setVisibility(v.VISIBLE);
						LNilaiA.setVisibility(v.VISIBLE);
						LNilaiB.setVisibility(v.GONE);
						ceklis.setVisibility(v.GONE);
						pilihan.setText("Nilai B");
						Statuspilihan="Nilai B";
						IsiB.setText("");IsiA.setText("");IsiC.setText("");
					}
					public void PilihNilaiC(View v){
						LNilaiC.setVisibility(v.GONE);
						LNilaiA.setVisibility(v.VISIBLE);
						LNilaiB.setVisibility(v.VISIBLE);
						ceklis.setVisibility(v.GONE);
						pilihan.setText("Nilai C");
						Statuspilihan="Nilai C";
						IsiB.setText("");IsiA.setText("");IsiC.setText("");
					}
					
					
					/**
					 * Shows the alarm and disables the main areas; Lanjutkan is the matching close
					 * that undoes both.
					 */
					public void kesalahan(){
						alarm.setVisibility(alarm.VISIBLE);
						matikan();
					}
					
					public void Lanjutkan(View v){
						alarm.setVisibility(v.GONE);
						hidupkan();
					}
					
					public void PhytagorasABCOk(View v){
						Keterangan2.setVisibility(v.GONE);
						hidupkan();
					}
					
					public void PhytagorasABCAbout(View v){
						Keterangan2.setVisibility(v.VISIBLE);
						matikan();
					}
					
					public void HelpPhytagorasABC(View v){
						Keterangan3.setVisibility(v.VISIBLE);
						matikan();
					}
					
					public void HelpPhytagorasABCOk(View v){
						Keterangan3.setVisibility(v.GONE);
						hidupkan();
					}
					
					/**
					 * matikan and hidupkan act on the same three containers; each overlay opener
					 * calls the first, and its closer calls the second.
					 */
					public void matikan(){
						  
						  campuran.MatikanTombol(head);campuran.MatikanTombol(body);campuran.MatikanTombol(foot);
					  }
					  
					  public void hidupkan(){
						  campuran.HidupkanTombol(head);campuran.HidupkanTombol(body);campuran.HidupkanTombol(foot);
						  
					  }

}
