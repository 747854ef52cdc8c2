/*
 * Screen that takes one comma-separated list of numbers, checks it, and shows the ratio result
 * from ProsesDeretGeometri as HTML in a WebView. onCreate loads the label strings, views, custom
 * keyboard, definition page and banner ad. Hitung validates the input and either renders the
 * result or opens the error panel. Each overlay panel (error, definition, help) is opened by a
 * method that hides the header, body and footer layouts through matikan, and closed by one that
 * shows them again through hidupkan, so opening and closing calls come in pairs.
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

public class BarisGeometri3 extends Activity {
	private EditText isi;
	private WebView webview,webketerangan,webhelp;
	private LinearLayout Keterangan2,Keterangan3,head,body,foot,alarm;
	private ProsesDeretGeometri proses=new ProsesDeretGeometri();
	private Campuran campuran=new Campuran();
	private ProsesString prosesstring;
	private KeyboardVirtual keys;
	private LinearLayout iklan;
	private AdView adView;
	/**
	 * The eighteen label strings are passed to Nama2 in a fixed order, and that order is the only
	 * thing tying each resource to its parameter, so reordering these lines changes which label
	 * goes where.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.baris_geometri3);
		String p28=getString(R.string.Campuran28);
		String p4=getString(R.string.Campuran4);
		String p26=getString(R.string.Campuran26);
		String p27=getString(R.string.Campuran27);
		String p8=getString(R.string.Campuran8);
		String p10=getString(R.string.Campuran10);
		String p14=getString(R.string.Campuran14);
		String p29=getString(R.string.Campuran29);
		String p19=getString(R.string.Campuran19);
		String p23=getString(R.string.Campuran23);
		String p15=getString(R.string.Campuran15);
		String p12=getString(R.string.Campuran12);
		String p1a=getString(R.string.Campuran1a);
		String p3=getString(R.string.Campuran3);
		String p18=getString(R.string.Campuran18);
		String p7=getString(R.string.Campuran7);
		String p24=getString(R.string.Campuran24);
		String p9=getString(R.string.Campuran9);
		proses.Nama2(p28,p4,p26,p27,p8,p10,p14,p29,p19,p23,p15,p12,p1a,p3,p18,p7,p24,p9);
		prosesstring=new ProsesString();
		isi=(EditText) findViewById(R.id.isiBarisGeometri3);
		webview=(WebView) findViewById(R.id.isiwebBarisGeometri3);
		Keterangan2=(LinearLayout) findViewById(R.id.KeteranganBarisGeometri3);
		Keterangan3=(LinearLayout) findViewById(R.id.HelpBarisGeometri3); 
		alarm=(LinearLayout) findViewById(R.id.CeklistPilihanBarisGeometri3Class); 
		keys = new KeyboardVirtual(this, R.id.keyboardview, R.xml.angkakoma);
		keys.registerEditText(R.id.isiBarisGeometri3);
		webketerangan=(WebView) findViewById(R.id.isiKeteranganBarisGeometri3);
		// The definition page joins two title/definition blocks, wraps them in an HTML head that
		// links definisi.css, then turns marker words into tags; the assets base URL is what lets
		// that relative stylesheet link load.
		String HasilWeb=campuran.IsiKeterangan(getString(R.string.DefinisiBaris),getString(R.string.IsiDefinisiBaris))+"<br>"+campuran.IsiKeterangan(getString(R.string.DefinisiBarisGeometri),getString(R.string.IsiDefinisiBarisGeometri));
		HasilWeb=campuran.HeadKeterangan(HasilWeb);
		HasilWeb=campuran.Perbaikanweb(HasilWeb);
		webketerangan.loadDataWithBaseURL("file:///android_asset/", HasilWeb, "text/html", "UTF-8", "");
		head=(LinearLayout) findViewById(R.id.Header);  
		body=(LinearLayout) findViewById(R.id.Body);  
		foot=(LinearLayout) findViewById(R.id.Footer); 
		webview.loadUrl("file:///android_asset/keterangan1.html");
		webhelp=(WebView) findViewById(R.id.isiHelpBarisGeometri3);
		webhelp.loadUrl("file:///android_asset/help.html");
		iklan=(LinearLayout) findViewById(R.id.uji);
		adView=new AdView(this);
	    adView.setAdSize(AdSize.BANNER);
		// Index 8 picks this screen's ad unit id from Campuran.iklan.
		adView.setAdUnitId(campuran.iklan(8));
		AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addTestDevice("abc")
					.build();				
		adView.loadAd(adRequest);
		iklan.addView(adView);
	}
	/**
	 * Finishes this screen and starts Cover3 again, with the "GA" extra, instead of
	 * returning through the back stack.
	 */
	public void KembaliKlik(View v){
		finish();
		Intent i=new Intent(BarisGeometri3.this,Cover3.class);
		i.putExtra("GA", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(i);
    }
	/**
	 * Does the same as KembaliKlik and skips the superclass call, so Back reopens Cover3 rather
	 * than only leaving this screen.
	 */
	@Override
	public void onBackPressed() {
		finish();
		Intent i=new Intent(BarisGeometri3.this,Cover3.class);
		i.putExtra("GA", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(i);
	}
	public void Hitung(View v){
		   keys.hideCustomKeyboard();
		   String NilaiIsi=isi.getText().toString(); 
		   // Empty input goes straight to the error panel without any parsing.
		   if(!(NilaiIsi.equals(""))){
			   String PerbaikanIsi=prosesstring.ValidasiKoma(NilaiIsi);
			   // If the corrected string ends in commas, split drops the trailing empty pieces; if
			   // it holds only commas the array is empty, the loop never runs and benar stays
			   // false.
			   String[] CekIsi=PerbaikanIsi.split(",");
			   boolean benar=false;
			    // benar ends true only if every piece passes CekAngka; on the first failure,
			    // setting i to the length ends the loop with benar false, so for "2,x,8" checking
			    // stops at "x".
			    for(int i=0;i<CekIsi.length;i++){
			    	if(prosesstring.CekAngka(CekIsi[i])){
			    		benar=true;
			    	}else{
			    		benar=false;
			    		i=CekIsi.length;
			    	}
			    }
			    if(benar==true) {
			       // Rasio receives the whole corrected string, not the split pieces.
			       String Hasil=proses.Rasio(PerbaikanIsi);
			       webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");  
			    }else{
			    	kesalahan();
			    }
		   }else{
			   kesalahan();
		   }
	    }
	/**
	 * Shows the error panel and hides the three main layouts until Lanjutkan restores them.
	 */
	public void kesalahan(){
		alarm.setVisibility(LinearLayout.VISIBLE);
		matikan();
	}
	public void Lanjutkan(View v){
		alarm.setVisibility(LinearLayout.GONE);
		hidupkan();
	}
	public void BarisGeometri3Ok(View v){
		Keterangan2.setVisibility(LinearLayout.GONE);
		hidupkan();
    }
	public void BarisGeometri3About(View v){
		Keterangan2.setVisibility(LinearLayout.VISIBLE);
		matikan();
    }
	public void HelpBarisGeometri3(View v){
		Keterangan3.setVisibility(LinearLayout.VISIBLE);
		matikan();
    }
	public void HelpBarisGeometri3Ok(View v){
		Keterangan3.setVisibility(LinearLayout.GONE);
		hidupkan();
    }
	public void matikan(){
		campuran.MatikanTombol(head);
		campuran.MatikanTombol(body);
		campuran.MatikanTombol(foot);
	}
	/**
	 * Shows all three layouts regardless of whether another panel is still open.
	 */
	public void hidupkan(){
		campuran.HidupkanTombol(head);
		campuran.HidupkanTombol(body);
		campuran.HidupkanTombol(foot);
	}
}
