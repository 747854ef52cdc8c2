/*
 * Screen that reads two term values and their positions in a geometric sequence, then shows the
 * ratio and first term worked out by ProsesDeretGeometri as HTML. onCreate loads the labels, ties
 * the four input fields to one custom keyboard, and sets up the definition page and the banner ad.
 * Hitung checks all four fields and either renders the result or opens the error panel. Each
 * overlay panel is opened by a method that hides the header, body and footer via matikan, and its
 * OK handler restores them via hidupkan.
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

public class BarisGeometri4 extends Activity {
	private KeyboardVirtual keys;
	private Campuran campuran=new Campuran();
	private ProsesDeretGeometri proses=new ProsesDeretGeometri();
	private ProsesString prosesstring;
	private EditText Nilaina,Posisina,Nilainb,Posisinb;
	private WebView webview,webketerangan;
	private LinearLayout LAlarm,head,body,foot,LKeterangan,LHelp,ceklist;
	private LinearLayout iklan;
	private AdView adView;
	/**
	 * The eighteen label strings must stay in the order Nama2 takes its parameters, since position
	 * alone maps each resource to its role.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.baris_geometri4);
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
		Nilaina=(EditText) findViewById(R.id.IsiNilaina);
		Posisina=(EditText) findViewById(R.id.IsiPosisina);
		Nilainb=(EditText) findViewById(R.id.IsiNilainb);
		Posisinb=(EditText) findViewById(R.id.IsiPosisinb);
		// All four fields are registered on one KeyboardVirtual instance, so Hitung hides it with
		// a single call.
		keys = new KeyboardVirtual(this, R.id.keyboardview, R.xml.angkakoma);
		keys.registerEditText(R.id.IsiNilaina);
		keys.registerEditText(R.id.IsiPosisina);
		keys.registerEditText(R.id.IsiNilainb);
		keys.registerEditText(R.id.IsiPosisinb);
		webview=(WebView) findViewById(R.id.isiwebBarisGeometri4);
		// The result WebView shows a static asset page until Hitung replaces its content.
		webview.loadUrl("file:///android_asset/keterangan1.html");
		webketerangan=(WebView) findViewById(R.id.isiBarisGeometri4);
		// Same definition page as the single-list screen: two blocks, wrapped with the stylesheet
		// head, markers turned into tags, loaded against the assets base URL.
		String HasilWeb=campuran.IsiKeterangan(getString(R.string.DefinisiBaris),getString(R.string.IsiDefinisiBaris))+"<br>"+campuran.IsiKeterangan(getString(R.string.DefinisiBarisGeometri),getString(R.string.IsiDefinisiBarisGeometri));
		HasilWeb=campuran.HeadKeterangan(HasilWeb);
		HasilWeb=campuran.Perbaikanweb(HasilWeb);
		webketerangan.loadDataWithBaseURL("file:///android_asset/", HasilWeb, "text/html", "UTF-8", "");
		LAlarm=(LinearLayout) findViewById(R.id.AlarmBarisGeometri4);
		LKeterangan=(LinearLayout) findViewById(R.id.KeteranganBarisGeometri4); 
		LHelp=(LinearLayout) findViewById(R.id.HelpBarisGeometri4); 
		ceklist=(LinearLayout) findViewById(R.id.CeklistPilihanBarisGeometri4); 
		prosesstring=new ProsesString();
		head=(LinearLayout) findViewById(R.id.Header);  
		body=(LinearLayout) findViewById(R.id.Body);  
		foot=(LinearLayout) findViewById(R.id.Footer);
		iklan=(LinearLayout) findViewById(R.id.uji);
		adView=new AdView(this);
	    adView.setAdSize(AdSize.BANNER);
		// Index 6 selects this screen's ad unit id; any index outside 0 to 9 would give an empty
		// id.
		adView.setAdUnitId(campuran.iklan(6));
		AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addTestDevice("abc")
					.build();				
		adView.loadAd(adRequest);
		iklan.addView(adView);
	}
	public void Hitung(View v){
		   keys.hideCustomKeyboard();
		   String IsiNilaina=Nilaina.getText().toString();
		   String IsiPosisina=Posisina.getText().toString();
		   String IsiNilainb=Nilainb.getText().toString();
		   String IsiPosisinb=Posisinb.getText().toString();
		   // Any empty field sends control to the error panel before any number is checked.
		   if(!(IsiNilaina.equals(""))&&!(IsiPosisina.equals(""))&&!(IsiNilainb.equals(""))&&!(IsiPosisinb.equals(""))){
			    // Each raw field must pass CekAngka. Unlike the single-list screen, no comma
			    // correction is applied, and the strings reach MencariRasiodanU1 unchanged in the
			    // order value a, position a, value b, position b.
			    if(prosesstring.CekAngka(IsiNilaina)&&prosesstring.CekAngka(IsiPosisina)&&prosesstring.CekAngka(IsiNilainb)&&prosesstring.CekAngka(IsiPosisinb)){
			       String Hasil=proses.MencariRasiodanU1(IsiNilaina, IsiPosisina, IsiNilainb, IsiPosisinb);
			       webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");
			    }else{
			    	kesalahan();
			    }
		   	}else{
		   		kesalahan();
		   }
	    }
	/**
	 * Cover3 gets the "GA" extra, so it opens with the geometric group shown.
	 */
	public void KembaliKlik(View vi){
		finish();
    Intent i=new Intent(BarisGeometri4.this,Cover3.class);
    i.putExtra("GA", "ada");
    overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
    startActivity(i);
    }
	/**
	 * Mirrors KembaliKlik without calling the superclass, so Back reopens Cover3 instead of only
	 * leaving this screen.
	 */
	@Override
	public void onBackPressed() {
		finish();
		Intent i=new Intent(BarisGeometri4.this,Cover3.class);
		i.putExtra("GA", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(i);
	}
	/**
	 * Shows the checklist panel without calling matikan, so the main layouts stay visible behind
	 * it.
	 */
	public void Pilihan(View v){
		ceklist.setVisibility(LinearLayout.VISIBLE);
	}
	/**
	 * The error panel stays until Lanjutkan hides it and restores the layouts.
	 */
	public void kesalahan(){
		LAlarm.setVisibility(LinearLayout.VISIBLE);
		matikan();
	}
	public void Lanjutkan(View v){
		LAlarm.setVisibility(LinearLayout.GONE);
		hidupkan();
	}
	public void BarisGeometri4Ok(View v){
		LKeterangan.setVisibility(LinearLayout.GONE);
		hidupkan();
	}
	public void BarisGeometri4About(View v){
		LKeterangan.setVisibility(LinearLayout.VISIBLE);
		matikan();
	}
	public void HelpBarisGeometri4(View v){
		LHelp.setVisibility(LinearLayout.VISIBLE);
		matikan();
	}
	public void HelpBarisGeometri4Ok(View v){
		LHelp.setVisibility(LinearLayout.GONE);
		hidupkan();
	}
	/**
	 * Sets the header, body and footer to GONE through Campuran, so they also stop taking layout
	 * space.
	 */
	public void matikan(){
		campuran.MatikanTombol(head);
		campuran.MatikanTombol(body);
		campuran.MatikanTombol(foot);
	}
	public void hidupkan(){
		campuran.HidupkanTombol(head);
		campuran.HidupkanTombol(body);
		campuran.HidupkanTombol(foot);
	}
}
