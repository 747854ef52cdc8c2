/*
 * Looks up Pythagorean-triple results from one given side: the user picks which two sides are
 * unknown, enters the remaining one through the custom keyboard, and Hitung passes it to the
 * matching ProsesPytagoras method. Each of those methods returns an array whose index 1 equal to
 * "ada" signals a result, and whose index 0 is HTML for the result WebView. Otherwise a fixed
 * not-found page mentioning the 1 - 1000 range is shown. Statuspilihan links the picker handlers
 * to Hitung. The alarm, about and help panels disable the header, body and footer through matikan
 * while open and re-enable them through hidupkan on close.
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

public class TriplePhytagoras extends Activity {
	
	private WebView webview,webketerangan,webhelp;
	private Button pilihan;
	private LinearLayout alarm, ceklis, LNilaiA, LNilaiB, LNilaiC, Keterangan2,Keterangan3,head,body,foot;
	/**
	 * Names the pair of unknown sides: "BC" means A is given, "BA" means C is given, and "AC"
	 * means B is given. Hitung compares only against these three literals.
	 */
	private String Statuspilihan = "BC";
	private EditText IsiA, IsiB, IsiC;
	private LinearLayout iklan;
	private AdView adView;
	private Campuran campuran=new Campuran();
	private ProsesPytagoras proses=new ProsesPytagoras();
	private KeyboardVirtual keys;
	private ProsesString prosesstring;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.triple_phytagoras);
        // Passes the same three localized strings as the side calculator before any computation
        // can run.
        proses.Nama2(getString(R.string.Campuran15),getString(R.string.Campuran30),getString(R.string.Campuran21));
         prosesstring=new ProsesString();
		pilihan=(Button)findViewById(R.id.PilihanPhytagoras3);
		LNilaiC=(LinearLayout)findViewById(R.id.LNilaiC);
		LNilaiA=(LinearLayout)findViewById(R.id.LNilaiA);
		LNilaiB=(LinearLayout)findViewById(R.id.LNilaiB);
		ceklis=(LinearLayout)findViewById(R.id.CeklistPilihanPhytagoras3);
        alarm=(LinearLayout)findViewById(R.id.CeklistPilihanPhytagoras3Class);
        IsiB=(EditText)findViewById(R.id.IsiNilaiB);
        IsiA=(EditText)findViewById(R.id.IsiNilaiA);
        IsiC=(EditText)findViewById(R.id.IsiNilaiC);
        webview=(WebView)findViewById(R.id.isiwebPhytagoras3);
		// Initial result page: the Campuran31 string resource wrapped in minimal HTML that links
		// css/style.css, resolved against the asset folder base.
		webview.loadDataWithBaseURL("file:///android_asset/", "<html><link href=\"css/style.css\" rel=\"stylesheet\"><body>"+getString(R.string.Campuran31)+"</html></body>",
				"text/html", "UTF-8", "");
		
		 webketerangan=(WebView)findViewById(R.id.isiKeteranganPhytagoras3);
	 		// The about panel is built by nesting three Campuran helpers around the triple's
	 		// definition title and text, then loaded with the asset base.
	 		String HasilWeb=campuran.Perbaikanweb(campuran.HeadKeterangan(campuran.IsiKeterangan(getString(R.string.DefinisiTriplePhytagora),getString(R.string.IsiDefinisiTriplePhytagoras))));
	 		webketerangan.loadDataWithBaseURL("file:///android_asset/",HasilWeb,"text/html", "UTF-8", "");
		
        webhelp=(WebView)findViewById(R.id.isiHelpPhytagoras3);
        webhelp.loadUrl("file:///android_asset/help.html");
        Keterangan2=(LinearLayout)findViewById(R.id.KeteranganPhytagoras3);
        Keterangan3=(LinearLayout)findViewById(R.id.HelpPhytagoras3);
		// Registers all three fields, although each choice leaves only one of them visible; Hitung
		// hides this same keyboard instance.
		keys=new KeyboardVirtual(TriplePhytagoras.this,R.id.keyboardview,R.xml.angkafull);
		keys.registerEditText(R.id.IsiNilaiB);
		keys.registerEditText(R.id.IsiNilaiA);
        keys.registerEditText(R.id.IsiNilaiC);
		head=(LinearLayout)findViewById(R.id.Header);
		body=(LinearLayout)findViewById(R.id.Body);
		foot=(LinearLayout)findViewById(R.id.Footer);
		
		webhelp=(WebView)findViewById(R.id.isiHelpPhytagoras3);
		iklan=(LinearLayout)findViewById(R.id.uji);
        // Create the adView
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        // The unit id comes from Campuran with argument 8; the banner joins the iklan container
        // after loading has started.
        adView.setAdUnitId(campuran.iklan(8));
       
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("abc").build();
     // Start loading the ad in the background.
        adView.loadAd(adRequest);
      
        // Add the AdView to the view hierarchy.
        iklan.addView(adView);
         

	}
	
	//Tombol Kembali
    public void KembaliKlik(View v) {
    	// Finishes this screen and opens Cover3 with "Phytagoras"="ada"; onBackPressed repeats
    	// these steps exactly.
    	finish();
    	Intent i=new Intent(TriplePhytagoras.this,Cover3.class);
    	i.putExtra("Phytagoras","ada");
        overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
    	startActivity(i);
	}
	
	//Tombol Kembali
	 @Override
	    public void onBackPressed() {
		 // Replaces the default back handling, without calling super, with the same Cover3
		 // navigation.
		 finish();
	    	Intent i=new Intent(TriplePhytagoras.this,Cover3.class);
	    	i.putExtra("Phytagoras","ada");
	        overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
	    	startActivity(i);
	       
	    }
	 
				//Tombol Hitung
						public void Hitung(View v) {
							keys.hideCustomKeyboard();
							String AngkaA = IsiA.getText().toString();
							String AngkaB = IsiB.getText().toString();
							String AngkaC = IsiC.getText().toString();
							// Filled by the chosen Murni method: index 1 carries the found flag
							// and index 0 the result HTML.
							String[] Hasil;

							// Each branch reads only the single given field; an empty value or one
							// that fails CekAngka calls kesalahan. For example, in "BC" mode with
							// A = "3", MurniBC("3") runs, and its Hasil[0] is shown when Hasil[1]
							// equals "ada". A Statuspilihan matching no branch leaves the result
							// view unchanged.
							if (Statuspilihan.equals("BC")) {
								if (AngkaA.equals("")) {
									kesalahan();
								} else {
									if (prosesstring.CekAngka(AngkaA) == true) {
										 Hasil=proses.MurniBC(AngkaA);
										// Any flag other than "ada" leads to the fixed not-found
										// page instead of Hasil[0].
										if (Hasil[1].equals("ada")) {
											webview.loadDataWithBaseURL("file:///android_asset/",Hasil[0],"text/html", "UTF-8", "");
										}
										else
										{
											webview.loadDataWithBaseURL("file:///android_asset/",
													"<html><link href=\"css/style.css\" rel=\"stylesheet\"><body><div id=\"id1\">Pencarian dari 1 - 1000 <br>"+" Tidak Ditemukan Triple Phytagoras</div></body></html>",
													"text/html", "UTF-8", "");
										}
									} else {
										kesalahan();
									}

								}
							} 
							else if (Statuspilihan.equals("BA")) {
								// C is the given side in this mode, so only AngkaC is checked and
								// passed on.
								if (AngkaC.equals("") ) {
									kesalahan();
								} else {
									if (prosesstring.CekAngka(AngkaC) == true) {
										 Hasil=proses.MurniBA(AngkaC);
										if (Hasil[1].equals("ada")) {
											webview.loadDataWithBaseURL("file:///android_asset/",Hasil[0],"text/html", "UTF-8", "");
										}
										else
										{
											webview.loadDataWithBaseURL("file:///android_asset/",
													"<html><link href=\"css/style.css\" rel=\"stylesheet\"><body><div id=\"id1\">Pencarian dari 1 - 1000 <br>"+" Tidak Ditemukan Triple Phytagoras</div></body></html>",
													"text/html", "UTF-8", "");
										}
									} else {
										kesalahan();
									}

								}
							}
							
							else if (Statuspilihan.equals("AC")) {
								// B is the given side in this mode, so only AngkaB is checked and
								// passed on.
								if (AngkaB.equals("") ) {
									kesalahan();
								} else {
									if (prosesstring.CekAngka(AngkaB) == true) {
										 Hasil=proses.MurniAC(AngkaB);
										if (Hasil[1].equals("ada")) {
											webview.loadDataWithBaseURL("file:///android_asset/",
													Hasil[0],"text/html", "UTF-8", "");
										}
										else
										{
											webview.loadDataWithBaseURL("file:///android_asset/",
													"<html><link href=\"css/style.css\" rel=\"stylesheet\"><body>"+"Pencarian dari 1 - 1000 <br>"+" Tidak Ditemukan Triple Phytagoras</html></body>",
													"text/html", "UTF-8", "");
										}
									} else {
										kesalahan();
									}

								}
							}
							
							
						}

		// pilihan nilai yang dicari
					public void Pilihan(View v) {
						// Only reveals the choice list; a PilihNilai handler makes the choice and
						// hides it again.
						ceklis.setVisibility(v.VISIBLE);
					}

					/**
					 * Choosing A and C leaves only the B row visible and sets the label and the
					 * state together. It then clears all fields so a value typed for another mode
					 * is not read.
					 */
					public void PilihNilaiAC(View v) {
						LNilaiC.setVisibility(v.GONE);
						LNilaiA.setVisibility(v.GONE);
						LNilaiB.setVisibility(v.VISIBLE);
						ceklis.setVisibility(v.GONE);
						pilihan.setText("Nilai A dan C");
						Statuspilihan = "AC";
						IsiB.setText("");IsiA.setText("");IsiC.setText("");
					}

					/**
					 * Leaves only the A row visible, matching the "BC" branch of Hitung, which
					 * reads AngkaA.
					 */
					public void PilihNilaiBC(View v) {
						LNilaiC.setVisibility(v.GONE);
						LNilaiA.setVisibility(v.VISIBLE);
						LNilaiB.setVisibility(v.GONE);
						ceklis.setVisibility(v.GONE);
						pilihan.setText("Nilai B dan C");
						Statuspilihan = "BC";
						IsiB.setText("");IsiA.setText("");IsiC.setText("");
					}

					/**
					 * Leaves only the C row visible, matching the "BA" branch of Hitung, which
					 * reads AngkaC.
					 */
					public void PilihNilaiBA(View v) {
						LNilaiC.setVisibility(v.VISIBLE);
						LNilaiA.setVisibility(v.GONE);
						LNilaiB.setVisibility(v.GONE);
						ceklis.setVisibility(v.GONE);
						pilihan.setText("Nilai A dan B");
						Statuspilihan = "BA";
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
					
					public void Phytagoras3Ok(View v){
						Keterangan2.setVisibility(v.GONE);
						hidupkan();
					}
					
					public void Phytagoras3About(View v){
						Keterangan2.setVisibility(v.VISIBLE);
						matikan();
					}
					
					public void HelpPhytagoras3(View v){
						Keterangan3.setVisibility(v.VISIBLE);
						matikan();
					}
					
					public void HelpPhytagoras3Ok(View v){
						Keterangan3.setVisibility(v.GONE);
						hidupkan();
					}
					
					/**
					 * matikan and hidupkan act on the same three containers; each panel opener
					 * calls the first, and its closer calls the second.
					 */
					public void matikan(){
						  
						  campuran.MatikanTombol(head);campuran.MatikanTombol(body);campuran.MatikanTombol(foot);
					  }
					  
					  public void hidupkan(){
						  campuran.HidupkanTombol(head);campuran.HidupkanTombol(body);campuran.HidupkanTombol(foot);
						  
					  }

}
