/*
 * Activity that reads a comma-separated list of numbers from one input and normalises it with
 * ProsesString.ValidasiKoma. It accepts the list only when every element passes CekAngka, then
 * passes the normalised text to ProsesDeretAritmetika.Perbedaan and shows the returned HTML in a
 * WebView. Explanation and help panels are loaded once in onCreate. Like the other arithmetic
 * screens, each panel disables the header, body and footer buttons while open and enables them
 * again when dismissed.
 */
package solusi.dasar.matematika.tiga;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BarisAritmetika3 extends Activity {
	private Campuran campuran=new Campuran();									// membuat obyek dari class Campuran
	private ProsesDeretAritmetika proses =new ProsesDeretAritmetika();							// membuat obyek dari class ProsesDeretAritmetika
	private ProsesString prosesstring;									// membuat obyek dari class ProsesString
	private EditText isi;											// membuat obyek dari class EditText : isi
	private WebView webview,webketerangan,webhelp;										// membuat obyek dari class WebView : webview, webketerangan, webhelp
	private LinearLayout Keterangan2,Keterangan3,head,body,foot,iklan,alarm;									// membuat obyek dari class LinearLayout
	private AdView adView;
	private KeyboardVirtual keys;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.baris_aritmetika3);
			
			proses.Nama2(
					getString(R.string.Campuran17),
					getString(R.string.Campuran5),
					getString(R.string.Campuran25),
					getString(R.string.Campuran27),
					getString(R.string.Campuran8),
					getString(R.string.Campuran10),
					getString(R.string.Campuran14),
					getString(R.string.Campuran15),
					getString(R.string.Campuran20),
					getString(R.string.Campuran11),
					getString(R.string.Campuran17),
					getString(R.string.Campuran24),
					getString(R.string.Campuran2),
					getString(R.string.Campuran6),
					getString(R.string.Campuran16),
					getString(R.string.Campuran9));
			
			prosesstring=new ProsesString();
			// The EditText field is assigned here, before onCreate declares a local String with
			// the same name. Later lines in onCreate therefore see the String, while Hitung still
			// sees this field.
			isi=(EditText) findViewById(R.id.isiBarisAritmetika3);
			webview=(WebView) findViewById(R.id.isiwebBarisAritmetika3);
			Keterangan2=(LinearLayout) findViewById(R.id.KeteranganBarisAritmetika3);
			Keterangan3=(LinearLayout) findViewById(R.id.HelpBarisAritmetika3);
			iklan=(LinearLayout) findViewById(R.id.uji);
			alarm=(LinearLayout) findViewById(R.id.CeklistPilihanBarisAritmetika3Class);
			
			// Only the single list input is attached to the custom keyboard.
			keys=new KeyboardVirtual(this,R.id.keyboardview,R.xml.angkakoma);
			keys.registerEditText(R.id.isiBarisAritmetika3);
			
			webketerangan=(WebView) findViewById(R.id.isiKeteranganBarisAritmetika3);
			// This local String shadows the EditText field of the same name for the rest of
			// onCreate. It holds the explanation HTML built from two title/body pairs.
			String isi=campuran.IsiKeterangan(this.getString(R.string.DefinisiBaris),
					this.getString(R.string.IsiDefinisiBaris))+"<br>"+
					campuran.IsiKeterangan(this.getString(R.string.DefinisiBarisAritmetika),
					this.getString(R.string.IsiDefinisiBarisAritmetika));
			String HasilWeb=campuran.HeadKeterangan(isi);
			String Hasil=campuran.Perbaikanweb(HasilWeb);
			webketerangan.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");
			
			head=(LinearLayout) findViewById(R.id.Header);
			body=(LinearLayout) findViewById(R.id.Body);
			foot=(LinearLayout) findViewById(R.id.Footer);
			
			webview.loadUrl("file:///android_asset/keterangan1.html");				//menampilkan isi dari folder assets, bukan drawable
			webhelp=(WebView) findViewById(R.id.isiHelpBarisAritmetika3);
			// The help panel loads a fixed asset page instead of generated HTML.
			webhelp.loadUrl("file:///android_asset/help.html");						//menampilkan isi dari folder assets, bukan drawable
			
		    	// Create the adView set unit Id
		        adView = new AdView(this);
		        adView.setAdSize(AdSize.BANNER);
		        // This screen's banner uses campuran.iklan(8), unlike the iklan(6) used on the
		        // other two arithmetic screens.
		        adView.setAdUnitId(campuran.iklan(8));
			// Create an ad request.
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addTestDevice("abc")
					.build();
	    
			// Start loading the ad in the background.
			adView.loadAd(adRequest);
			iklan.addView(adView);
	}
	/**
	 * Closes this screen and opens Cover3 with "BA" set to "ada". onBackPressed repeats the same
	 * steps.
	 */
	public void KembaliKlik(View v){
		finish();
		Intent intent=new Intent(BarisAritmetika3.this,Cover3.class);
		intent.putExtra("BA","ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(intent);
	}
	
	@Override
	public void onBackPressed(){
		finish();
		Intent intent=new Intent(BarisAritmetika3.this,Cover3.class);
		intent.putExtra("BA","ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(intent);
	}
	
	
	/**
	 * Empty input goes straight to the error panel. Otherwise the text is normalised once, and
	 * that same normalised string is both split for checking and passed whole to Perbedaan.
	 */
	public void Hitung(View v){
		keys.hideCustomKeyboard();
		String NilaiIsi=isi.getText().toString();
		if (NilaiIsi.equals("")){
			kesalahan();
		}
		else{
			String PerbaikanIsi=prosesstring.ValidasiKoma(NilaiIsi);
			String[] CekIsi=PerbaikanIsi.split(",");
			boolean benar=false;
			// berhenti pada elemen pertama yang bukan angka
			for (int i=0;i<CekIsi.length;i++){
				if (prosesstring.CekAngka(CekIsi[i])){
					benar=true;
				}
				else{
					benar=false;
					i=CekIsi.length;
				}
			}
			if (benar){
				String Hasil=proses.Perbedaan(PerbaikanIsi);
				webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");
			}
			else{
				kesalahan();
			}
		}
	}
	
	/**
	 * Shows the error panel and disables the buttons until Lanjutkan hides the panel and enables
	 * them again.
	 */
	public void kesalahan(){
		alarm.setVisibility(View.VISIBLE);
		matikan();
	}
	
	public void Lanjutkan(View v){
		alarm.setVisibility(View.GONE);
		hidupkan();
	}
	
	
	public void BarisAritmetika3Ok(View v){
		Keterangan2.setVisibility(View.GONE);
		hidupkan();
	}
	
	/**
	 * Opens the explanation panel built in onCreate. BarisAritmetika3Ok closes it and re-enables
	 * the buttons.
	 */
	public void BarisAritmetika3About(View v){
		Keterangan2.setVisibility(View.VISIBLE);
		matikan();
	}
	
	public void HelpBarisAritmetika3(View v){
		Keterangan3.setVisibility(View.VISIBLE);
		matikan();
	}
	public void HelpBarisAritmetika3Ok(View v){
		Keterangan3.setVisibility(View.GONE);
		hidupkan();
	}
	// menonaktifkan tombol pada header, body dan footer
	public void matikan(){
		campuran.MatikanTombol(head);
		campuran.MatikanTombol(body);
		campuran.MatikanTombol(foot);
	}
	
	// mengaktifkan kembali tombol pada header, body dan footer
	public void hidupkan(){
		campuran.HidupkanTombol(head);
		campuran.HidupkanTombol(body);
		campuran.HidupkanTombol(foot);
	}
}
