/*
 * Runs a geometric-sequence screen with two modes chosen by Statuspilihan. Hitung reads three
 * fields for the current mode, sends any blank or CekAngka-failing value to kesalahan, and shows
 * the HTML that proses returns in the result WebView. PilihUn and PilihU1 switch the mode, swap
 * which of the DataUn and DataU1 layouts is shown and clear all four fields. Overlays call matikan
 * when they open and hidupkan when they close.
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

public class BarisGeometri1 extends Activity{
	private LinearLayout body,head,foot;
	private LinearLayout LAlarm,LKeterangan,LHelp,ceklist,iklan,Lun,Lu1;
	private KeyboardVirtual keys;
	private Campuran campuran = new Campuran();
	private ProsesString prosesstring;
	private WebView webview,webketerangan;
	/**
	 * Rasio is bound to the IsiBeda view and SukuN to Posisin; Rasio and SukuN are read in both
	 * modes, Suku1 only in "Un" and NilaiSukun only in "U1".
	 */
	private EditText Suku1,Rasio,SukuN,NilaiSukun;
	private ProsesDeretGeometri proses = new ProsesDeretGeometri();
	/**
	 * Statuspilihan picks the inputs Hitung reads. "Un" uses Suku1, Rasio and SukuN; "U1" uses
	 * NilaiSukun, Rasio and SukuN. It starts at "Un" and changes only in PilihUn and PilihU1.
	 */
	private String Statuspilihan = "Un";
	private AdView adView;
	private Button Pilihan;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
    {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.baris_geometri1);
    	// proses gets eighteen resource strings in a fixed positional order before any Hitung
    	// click can reach it.
    	proses.Nama2(getString(R.string.Campuran28), 
    					getString(R.string.Campuran4), 
    					getString(R.string.Campuran26), 
    					getString(R.string.Campuran27), 
    					getString(R.string.Campuran8), 
    					getString(R.string.Campuran10), 
    					getString(R.string.Campuran14), 
    					getString(R.string.Campuran29), 
    					getString(R.string.Campuran19), 
    					getString(R.string.Campuran23), 
    					getString(R.string.Campuran15), 
    					getString(R.string.Campuran12), 
    					getString(R.string.Campuran1a),
    					getString(R.string.Campuran3),
    					getString(R.string.Campuran18),
    					getString(R.string.Campuran7),
    					getString(R.string.Campuran24),
    					getString(R.string.Campuran9));
    	Suku1 =(EditText)findViewById(R.id.IsiSuku1);
    	Rasio =(EditText)findViewById(R.id.IsiBeda);
    	SukuN =(EditText)findViewById(R.id.Posisin);
    	NilaiSukun =(EditText)findViewById(R.id.IsiSukun);
    	// All four fields are registered with one KeyboardVirtual on the angkakoma layout,
    	// regardless of the current mode.
    	keys = new KeyboardVirtual(this,R.id.keyboardview,R.xml.angkakoma);
    	keys.registerEditText(R.id.IsiSuku1);
    	keys.registerEditText(R.id.IsiBeda);
    	keys.registerEditText(R.id.IsiSukun);
    	keys.registerEditText(R.id.Posisin);
		webview = (WebView)findViewById(R.id.isiwebDeretGeometri);
    	webview.loadUrl("file:///android_asset/keterangan1.html");
    	webketerangan = (WebView)findViewById(R.id.isiDeretGeometri);
    	String PertamaKeterangan = campuran.IsiKeterangan(getString(R.string.DefinisiBaris),getString(R.string.IsiDefinisiBaris));
    	String KeduaKeterangan = campuran.IsiKeterangan(getString(R.string.DefinisiBarisGeometri),getString(R.string.IsiDefinisiBarisGeometri));
    	// Both definition blocks are joined with a line break, then wrapped by HeadKeterangan and
    	// passed through Perbaikanweb before loading.
    	String HeadketeranganWeb = campuran.HeadKeterangan(PertamaKeterangan+"<br>"+KeduaKeterangan);
    	String HasilWeb = campuran.Perbaikanweb(HeadketeranganWeb);
    	webketerangan.loadDataWithBaseURL("file:///android_asset/",HasilWeb,"text/html","UTF-8","");
    	LAlarm = (LinearLayout)findViewById(R.id.AlarmDeretGeometri);
    	LKeterangan = (LinearLayout)findViewById(R.id.KeteranganDeretGeometri);
    	LHelp = (LinearLayout)findViewById(R.id.HelpDeretGeometri);
    	Lun=(LinearLayout)findViewById(R.id.DataUn);
    	Lu1=(LinearLayout)findViewById(R.id.DataU1);
    	ceklist = (LinearLayout)findViewById(R.id.CeklistPilihanDeretGeometri);
    	Pilihan =(Button)findViewById(R.id.PilihanDeretGeometri);
    	prosesstring = new ProsesString();
    	head = (LinearLayout)findViewById(R.id.Header);
    	body = (LinearLayout)findViewById(R.id.Body);
    	foot = (LinearLayout)findViewById(R.id.Footer);
    	iklan=(LinearLayout)findViewById(R.id.uji);
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		// The banner's unit id comes from campuran.iklan(8), and the view is appended to the iklan
		// layout.
		adView.setAdUnitId(campuran.iklan(8));
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		.addTestDevice("abc")
		.build();
		adView.loadAd(adRequest);
		iklan.addView(adView);
	}
	
	/**
	 * Branches on Statuspilihan; a value other than "Un" or "U1" would fall through both branches
	 * and do nothing, but only those two are ever assigned. Each branch checks for blanks first,
	 * so with Rasio empty in "U1" mode kesalahan runs without any CekAngka call.
	 */
	public void Hitung (View v){
		keys.hideCustomKeyboard();
		if(Statuspilihan.equals("Un"))
		{
			String isisuku1 = Suku1.getText().toString();
			String IsiRasio = Rasio.getText().toString();
			String IsiSukuN = SukuN.getText().toString();
			if(isisuku1.equals("") || IsiRasio.equals("") || IsiSukuN.equals(""))
			{
				kesalahan();
			}
			else 
			{
				if(prosesstring.CekAngka(isisuku1) && prosesstring.CekAngka(IsiRasio) && prosesstring.CekAngka(IsiSukuN))
				{
					// Sukun gets the first term, Rasio and SukuN in that order. Its HTML result
					// replaces the result view.
					String Hasil = proses.Sukun(isisuku1, IsiRasio, IsiSukuN);
					webview.loadDataWithBaseURL("file:///android_asset/",Hasil,"text/html","UTF-8", "");
				}
				else 
				{
					kesalahan();
				}
			}
		}
		else if(Statuspilihan.equals("U1"))
		{
			String isiNilaiSukuN = NilaiSukun.getText().toString();
			String IsiRasio = Rasio.getText().toString();
			String IsiSukuN = SukuN.getText().toString();
			if(isiNilaiSukuN.equals("") || IsiRasio.equals("") || IsiSukuN.equals("")) kesalahan();
			else 
			{
				if(prosesstring.CekAngka(isiNilaiSukuN) && prosesstring.CekAngka(IsiRasio) && prosesstring.CekAngka(IsiSukuN)){
					// Suku1un returns an array, and only its first element is loaded into the
					// result view.
					String Hasil[] = proses.Suku1un(isiNilaiSukuN,IsiRasio,IsiSukuN);
					webview.loadDataWithBaseURL("file:///android_asset/",Hasil[0],"text/html","UTF-8", "");
				}
				else 
				{
					kesalahan();
				}
			}
		}
	}
	/**
	 * Same steps as onBackPressed, so the on-screen back button and the system back key both
	 * reopen Cover3 with "GA" set to "ada".
	 */
	public void KembaliKlik (View v){
		this.finish();
		Intent i = new Intent(this,Cover3.class);
    	i.putExtra("GA", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(i);
		}
	@Override
	public void onBackPressed() {
		this.finish();
		Intent i = new Intent(this,Cover3.class);
    	i.putExtra("GA", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(i);
		}
	public void kesalahan(){
		LAlarm.setVisibility(View.VISIBLE);
		matikan();
	}
	/**
	 * Only PilihUn and PilihU1 hide the option list again after it is opened here.
	 */
	public void Pilihan(View v)
	{
		ceklist.setVisibility(View.VISIBLE);
	}
	public void Lanjutkan(View v){
		LAlarm.setVisibility(View.GONE);
		hidupkan();
	}
	public void DeretGeometriOk(View v)
	{
		LKeterangan.setVisibility(View.GONE);
		hidupkan();
	}
	public void DeretGeometriAbout(View v)
	{
		LKeterangan.setVisibility(View.VISIBLE);
		matikan();
	}
	public void HelpDeretGeometri(View v)
	{
		LHelp.setVisibility(View.VISIBLE);
		matikan();
	}
	public void HelpDeretGeometriOk(View v)
	{
		LHelp.setVisibility(View.GONE);
		hidupkan();
	}
	/**
	 * Applies MatikanTombol to header, body and footer; hidupkan applies HidupkanTombol to the
	 * same three and is called by every overlay's close handler.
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
	
	/**
	 * Hides DataUn, shows DataU1 and sets "Un", with the button label following the mode. Clearing
	 * every field, not just the visible ones, keeps values typed in one mode from reaching Hitung
	 * after a switch, since Rasio and SukuN are shared.
	 */
	public void PilihUn(View v)
	{
		Lun.setVisibility(View.GONE);
		Lu1.setVisibility(View.VISIBLE);
		ceklist.setVisibility(View.GONE);
		Pilihan.setText("Un");
		Statuspilihan = "Un";
		NilaiSukun.setText("");
		Suku1.setText("");
		Rasio.setText("");
		SukuN.setText("");
	}
	
	/**
	 * Mirrors PilihUn: it shows DataUn, hides DataU1 and sets "U1", again clearing all four
	 * fields.
	 */
	public void PilihU1(View v)
	{
		Lun.setVisibility(View.VISIBLE);
		Lu1.setVisibility(View.GONE);
		ceklist.setVisibility(View.GONE);
		Pilihan.setText("U1");
		Statuspilihan = "U1";
		NilaiSukun.setText("");
		Suku1.setText("");
		Rasio.setText("");
		SukuN.setText("");
	}
	
	
}
