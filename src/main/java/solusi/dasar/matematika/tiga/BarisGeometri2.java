/*
 * Runs a second geometric-sequence screen whose modes, "Sn" by default and "U1", pick between
 * proses.JumlahSn and proses.Sukuu1Sn. Hitung reads three fields for the current mode, sends any
 * blank or CekAngka-failing value to kesalahan, and loads the returned HTML into the result
 * WebView. PilihSN and PilihU1 change the mode, swap the DataUn and DataU1 layouts, show the IsiSn
 * row and clear all four fields.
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

public class BarisGeometri2 extends Activity{
	private LinearLayout body,head,foot;
	private LinearLayout LAlarm,LKeterangan,LHelp,ceklist,iklan,Lun,Lu1;
	private KeyboardVirtual keys;
	private Campuran campuran = new Campuran();
	private ProsesString prosesstring;
	private WebView webview,webketerangan;
	private EditText Suku1,Rasio,SukuN,NilaiSukun;
	private ProsesDeretGeometri proses = new ProsesDeretGeometri();
	/**
	 * Changed only by PilihSN and PilihU1; Hitung reads Suku1 in "Sn" mode and NilaiSukun in "U1"
	 * mode, with Rasio and SukuN read in both.
	 */
	private String Statuspilihan = "Sn";
	private AdView adView;
	private Button Pilihan;
	/**
	 * Holds the IsiSn table row; both mode handlers set it visible.
	 */
	private TableRow rows;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
    {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.baris_geometri2);
    	// proses gets the same eighteen resource strings, in the same positional order, as the
    	// other geometric screen, before any Hitung click can reach it.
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
    	// All four fields share one KeyboardVirtual on the angkakoma layout, whichever mode is
    	// active.
    	keys = new KeyboardVirtual(this,R.id.keyboardview,R.xml.angkakoma);
    	keys.registerEditText(R.id.IsiSuku1);
    	keys.registerEditText(R.id.IsiBeda);
    	keys.registerEditText(R.id.IsiSukun);
    	keys.registerEditText(R.id.Posisin);
		webview = (WebView)findViewById(R.id.isiwebBarisGeometri1);
    	webview.loadUrl("file:///android_asset/keterangan1.html");
    	webketerangan = (WebView)findViewById(R.id.isiBarisGeometri1);
    	String PertamaKeterangan = campuran.IsiKeterangan(getString(R.string.DefinisiBaris),getString(R.string.IsiDefinisiBaris));
    	String KeduaKeterangan = campuran.IsiKeterangan(getString(R.string.DefinisiBarisGeometri),getString(R.string.IsiDefinisiBarisGeometri));
    	// Both definition blocks are joined with a line break, then wrapped by HeadKeterangan and
    	// passed through Perbaikanweb before loading.
    	String HeadketeranganWeb = campuran.HeadKeterangan(PertamaKeterangan+"<br>"+KeduaKeterangan);
    	String HasilWeb = campuran.Perbaikanweb(HeadketeranganWeb);
    	webketerangan.loadDataWithBaseURL("file:///android_asset/",HasilWeb,"text/html","UTF-8","");
    	LAlarm = (LinearLayout)findViewById(R.id.AlarmBarisGeometri1);
    	LKeterangan = (LinearLayout)findViewById(R.id.KeteranganBarisGeometri1);
    	LHelp = (LinearLayout)findViewById(R.id.HelpBarisGeometri1);
    	Lun=(LinearLayout)findViewById(R.id.DataUn);
    	Lu1=(LinearLayout)findViewById(R.id.DataU1);
    	ceklist = (LinearLayout)findViewById(R.id.CeklistPilihanBarisGeometri1);
    	rows = (TableRow)findViewById(R.id.IsiSn);
    	Pilihan =(Button)findViewById(R.id.PilihanBarisGeometri1);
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
	 * Branches on Statuspilihan, and each branch checks for blanks before CekAngka. For example,
	 * in "Sn" mode with Suku1 empty, the short-circuit or calls kesalahan at once, and the old
	 * result stays shown. A mode value other than "U1" or "Sn" would do nothing, but only those
	 * two are ever assigned.
	 */
	public void Hitung (View v){
		keys.hideCustomKeyboard();
		if(Statuspilihan.equals("U1"))
		{
			String isiNilaiSukuN = NilaiSukun.getText().toString();
			String IsiRasio = Rasio.getText().toString();
			String IsiSukuN = SukuN.getText().toString();
			if(isiNilaiSukuN.equals("") || IsiRasio.equals("") || IsiSukuN.equals("")) kesalahan();
			else 
			{
				if(prosesstring.CekAngka(isiNilaiSukuN) && prosesstring.CekAngka(IsiRasio) && prosesstring.CekAngka(IsiSukuN)){
					// Arguments go in as the NilaiSukun text, then the Rasio text, then the SukuN
					// text.
					String Hasil = proses.Sukuu1Sn(isiNilaiSukuN,IsiRasio,IsiSukuN);
					webview.loadDataWithBaseURL("file:///android_asset/",Hasil,"text/html","UTF-8", "");
				}
				else 
				{
					kesalahan();
				}
			}
		}
		else if(Statuspilihan.equals("Sn"))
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
				// CekAngka checks SukuN before Rasio here, but JumlahSn still takes the first
				// term, the ratio and the position in that order.
				if(prosesstring.CekAngka(isisuku1) && prosesstring.CekAngka(IsiSukuN) && prosesstring.CekAngka(IsiRasio)){
					String Hasil = proses.JumlahSn(isisuku1, IsiRasio, IsiSukuN);
					webview.loadDataWithBaseURL("file:///android_asset/",Hasil,"text/html","UTF-8", "");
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
	public void Pilihan(View v)
	{
		ceklist.setVisibility(View.VISIBLE);
	}
	public void Lanjutkan(View v){
		LAlarm.setVisibility(View.GONE);
		hidupkan();
	}
	public void BarisGeometri1Ok(View v)
	{
		LKeterangan.setVisibility(View.GONE);
		hidupkan();
	}
	public void BarisGeometri1About(View v)
	{
		LKeterangan.setVisibility(View.VISIBLE);
		matikan();
	}
	public void HelpBarisGeometri1(View v)
	{
		LHelp.setVisibility(View.VISIBLE);
		matikan();
	}
	public void HelpBarisGeometri1Ok(View v)
	{
		LHelp.setVisibility(View.GONE);
		hidupkan();
	}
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
	 * Shows DataUn, hides DataU1 and sets "U1", with the button label following the mode. Clearing
	 * all four fields, not only the visible ones, stops shared Rasio and SukuN values from
	 * carrying over into the new mode's Hitung.
	 */
	public void PilihU1(View v)
	{
		Lun.setVisibility(View.VISIBLE);
		Lu1.setVisibility(View.GONE);
		rows.setVisibility(View.VISIBLE);
		ceklist.setVisibility(View.GONE);
		Pilihan.setText("U1");
		Statuspilihan = "U1";
		NilaiSukun.setText("");
		Suku1.setText("");
		Rasio.setText("");
		SukuN.setText("");
	}
	/**
	 * Mirrors PilihU1: it hides DataUn, shows DataU1 and sets "Sn", again clearing all four
	 * fields.
	 */
	public void PilihSN(View v)
	{
		Lun.setVisibility(View.GONE);
		Lu1.setVisibility(View.VISIBLE);
		rows.setVisibility(View.VISIBLE);
		ceklist.setVisibility(View.GONE);
		Pilihan.setText("Sn");
		Statuspilihan = "Sn";
		NilaiSukun.setText("");
		Suku1.setText("");
		Rasio.setText("");
		SukuN.setText("");
	}
	
	
	


}
