/*
 * Activity with the same structure as the first arithmetic screen, but its two modes, "Sn" and
 * "U1", call JumlahSn or SukuU1Sn on ProsesDeretAritmetika and display the returned HTML.
 * Statuspilihan selects the branch in Hitung, and PilihSN and PilihU1 switch it while clearing all
 * inputs. The input bound to the IsiBeda layout id is held here as SukuSN and feeds the second
 * argument of both calculations. Error, explanation and help panels are shown together with
 * matikan and dismissed together with hidupkan, so buttons behind an open panel stay disabled.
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
import android.widget.TableRow;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BarisAritmetika2 extends Activity {
	private Campuran campuran=new Campuran();									// membuat obyek dari class Campuran
	private ProsesDeretAritmetika proses =new ProsesDeretAritmetika();			// membuat obyek dari class ProsesDeretAritmetika
	private ProsesString prosesstring;											// membuat obyek dari class ProsesString
	private EditText Suku1,SukuSN,SukuN,NilaiSukun;								// membuat obyek dari class EditText
	private WebView webview,webketerangan;										// membuat obyek dari class WebView
	private Button Pilihan;														// membuat obyek dari class Button
	private LinearLayout ceklist,LKeterangan,LHelp,Lun,Lu1,LAlarm;				// membuat obyek dari class LinearLayout
	private LinearLayout head,body,foot,iklan;									// membuat obyek dari class LinearLayout
	private TableRow rows;
	private AdView adView;
	private KeyboardVirtual keys;
	/**
	 * Starts as "Sn". Only "Sn" and "U1" are ever assigned, so every tap on Hitung runs exactly
	 * one of its two branches.
	 */
	private String Statuspilihan="Sn";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.baris_aritmetika2);
			
			// The same sixteen resources, in the same order, as the other arithmetic screens, set
			// before Hitung can call the calculator.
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
			
			Suku1=(EditText) findViewById(R.id.IsiSuku1);
			// This field holds the input whose layout id is IsiBeda. Both modes pass its text as
			// the second argument.
			SukuSN=(EditText) findViewById(R.id.IsiBeda);
			SukuN=(EditText) findViewById(R.id.Posisin);
			NilaiSukun=(EditText) findViewById(R.id.IsiSukun);
			
			// All four inputs use the custom number keyboard, which Hitung hides before showing a
			// result.
			keys=new KeyboardVirtual(this,R.id.keyboardview,R.xml.angkakoma);
			keys.registerEditText(R.id.IsiSuku1);
			keys.registerEditText(R.id.IsiBeda);
			keys.registerEditText(R.id.IsiSukun);
			keys.registerEditText(R.id.Posisin);
			webview=(WebView) findViewById(R.id.isiwebBarisAritmetika1);
			webview.loadUrl("file:///android_asset/keterangan1.html");//menampilkan isi dari folder assets, bukan drawable
			webketerangan=(WebView) findViewById(R.id.isiBarisAritmetika1);
			
			String isi=campuran.IsiKeterangan(this.getString(R.string.DefinisiBaris),
					this.getString(R.string.IsiDefinisiBaris))+"<br>"+
					campuran.IsiKeterangan(this.getString(R.string.DefinisiBarisAritmetika),
					this.getString(R.string.IsiDefinisiBarisAritmetika));
			
			String HasilWeb=campuran.HeadKeterangan(isi);
			String Hasil=campuran.Perbaikanweb(HasilWeb);
			// Explanation HTML is assembled the same way as in the first screen: two title/body
			// pairs, HeadKeterangan, then Perbaikanweb, loaded with the asset base URL.
			webketerangan.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");
			
			LAlarm=(LinearLayout) findViewById(R.id.AlarmBarisAritmetika1);
			LKeterangan=(LinearLayout) findViewById(R.id.KeteranganBarisAritmetika1);
			LHelp=(LinearLayout) findViewById(R.id.HelpBarisAritmetika1);
			Lun=(LinearLayout) findViewById(R.id.DataUn);
			Lu1=(LinearLayout) findViewById(R.id.DataU1);
			ceklist=(LinearLayout) findViewById(R.id.CeklistPilihanBarisAritmetika1);
			
			// The IsiSn row is kept so both mode switches can set it visible.
			rows=(TableRow) findViewById(R.id.IsiSn);
			Pilihan=(Button) findViewById(R.id.PilihanBarisAritmetika1);
			prosesstring=new ProsesString();
			head=(LinearLayout) findViewById(R.id.Header);
			body=(LinearLayout) findViewById(R.id.Body);
			foot=(LinearLayout) findViewById(R.id.Footer);
			iklan=(LinearLayout) findViewById(R.id.uji);
			
		    	// Create the adView set unit Id
		        adView = new AdView(this);
		        adView.setAdSize(AdSize.BANNER);
		        // Banner unit id from campuran.iklan(6), the same index the first arithmetic
		        // screen uses.
		        adView.setAdUnitId(campuran.iklan(6));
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
	 * Each branch rejects empty fields first, then requires all three to pass CekAngka before
	 * calling the calculator. Any failure shows the error panel and disables the buttons.
	 */
	public void Hitung(View v){
		keys.hideCustomKeyboard();
		if (Statuspilihan.equals("U1")){
			String isiNilaiSukuN=NilaiSukun.getText().toString();
			String IsiSukuSN=SukuSN.getText().toString();
			String IsiSukuN=SukuN.getText().toString();
			if (isiNilaiSukuN.equals("")||IsiSukuSN.equals("")||IsiSukuN.equals("")){
				kesalahan();
			}
			else{
				if (prosesstring.CekAngka(isiNilaiSukuN)&&prosesstring.CekAngka(IsiSukuSN)&&prosesstring.CekAngka(IsiSukuN)){
					// Unlike SukuUn on the first screen, SukuU1Sn returns the HTML string
					// directly, with no array indexing.
					String Hasil=proses.SukuU1Sn(isiNilaiSukuN, IsiSukuSN, IsiSukuN);
					webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");
				}
				else{
					kesalahan();
				}
			}
		}
		else if (Statuspilihan.equals("Sn")){
			// "Sn" mode takes Suku1 in place of NilaiSukun, with SukuSN and SukuN shared with "U1"
			// mode. For example, "1", "2" and "10" go to JumlahSn in that order.
			String isisuku1=Suku1.getText().toString();
			String IsiSukuSN=SukuSN.getText().toString();
			String IsiSukuN=SukuN.getText().toString();
			if (isisuku1.equals("")||IsiSukuSN.equals("")||IsiSukuN.equals("")){
				kesalahan();
			}
			else{
				if (prosesstring.CekAngka(isisuku1)&&prosesstring.CekAngka(IsiSukuN)&&prosesstring.CekAngka(IsiSukuSN)){
					String Hasil=proses.JumlahSn(isisuku1, IsiSukuSN, IsiSukuN);
					webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");
				}
				else{
					kesalahan();
				}
			}
		}
	}
	
	/**
	 * Finishes this screen and opens Cover3 with "BA" set to "ada", exactly as onBackPressed does.
	 */
	public void KembaliKlik(View v){
		finish();
		Intent intent=new Intent(BarisAritmetika2.this,Cover3.class);
		intent.putExtra("BA","ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(intent);
	}
	
	@Override
	public void onBackPressed(){
		finish();
		Intent intent=new Intent(BarisAritmetika2.this,Cover3.class);
		intent.putExtra("BA","ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(intent);
	}
	
	/**
	 * Shows the mode choice panel, which PilihU1 or PilihSN hides.
	 */
	public void Pilihan(View v){
		ceklist.setVisibility(View.VISIBLE);
	}
			
	/**
	 * Error panel and disabled buttons stay until Lanjutkan reverses both.
	 */
	public void kesalahan(){
		LAlarm.setVisibility(View.VISIBLE);
		matikan();
	}

	public void Lanjutkan(View v){
		LAlarm.setVisibility(View.GONE);
		hidupkan();
	}
	
	public void BarisAritmetika1Ok(View v){
		LKeterangan.setVisibility(View.GONE);
		hidupkan();
	}
	
	public void BarisAritmetika1About(View v){
		LKeterangan.setVisibility(View.VISIBLE);
		matikan();
	}
	
	public void HelpBarisAritmetika1(View v){
		LHelp.setVisibility(View.VISIBLE);
		matikan();
	}
	
	public void HelpBarisAritmetika1Ok(View v){
		LHelp.setVisibility(View.GONE);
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
	
	/**
	 * Shows the Lun row and hides Lu1, keeps the IsiSn row visible, and updates the label and
	 * Statuspilihan together. All four fields are cleared so values from "Sn" mode are not reused.
	 */
	public void PilihU1(View v){
		Lun.setVisibility(View.VISIBLE);
		Lu1.setVisibility(View.GONE);
		rows.setVisibility(View.VISIBLE);
		ceklist.setVisibility(View.GONE);
		Pilihan.setText("U1");
		Statuspilihan="U1";
		NilaiSukun.setText("");
		Suku1.setText("");
		SukuSN.setText("");
		SukuN.setText("");
	}
	
	/**
	 * The reverse row swap of PilihU1, with the same clearing of all four inputs.
	 */
	public void PilihSN(View v){
		Lun.setVisibility(View.GONE);
		Lu1.setVisibility(View.VISIBLE);
		rows.setVisibility(View.VISIBLE);
		ceklist.setVisibility(View.GONE);
		Pilihan.setText("Sn");
		Statuspilihan="Sn";
		NilaiSukun.setText("");
		Suku1.setText("");
		SukuSN.setText("");
		SukuN.setText("");
	}
}
