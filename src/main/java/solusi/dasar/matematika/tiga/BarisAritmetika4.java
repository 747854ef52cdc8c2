/*
 * Runs one arithmetic-sequence calculator screen: the user types two term values and their
 * positions on a custom keyboard. Hitung checks all four strings, hands them to
 * proses.MencariBedadanU1 and shows the returned HTML in a WebView. Each overlay (error, about,
 * help) calls matikan when it opens, and its close handler calls hidupkan, so the two calls must
 * stay paired.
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

public class BarisAritmetika4 extends Activity{
	private LinearLayout body,head,foot;
	/**
	 * LAlarm, LKeterangan and LHelp are the overlays that kesalahan, BarisAritmetika4About and
	 * HelpBarisAritmetika4 make visible, and that Lanjutkan, BarisAritmetika4Ok and
	 * HelpBarisAritmetika4Ok hide again.
	 */
	private LinearLayout LAlarm,LKeterangan,LHelp,ceklist,iklan;
	private KeyboardVirtual keys;
	private Campuran campuran = new Campuran();
	private ProsesString prosesstring;
	private WebView webview,webketerangan;
	private EditText Nilaina,Posisina,Nilainb,Posisinb;
	private ProsesDeretAritmetika proses = new ProsesDeretAritmetika();
	private AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
    {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.baris_aritmerika4);
    	// proses gets sixteen resource strings in a fixed positional order, with Campuran17 passed
    	// twice, before any Hitung click can reach it.
    	proses.Nama2(getString(R.string.Campuran17), 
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
    	Nilaina =(EditText)findViewById(R.id.IsiNilaina);
    	Posisina =(EditText)findViewById(R.id.IsiPosisina);
    	Nilainb =(EditText)findViewById(R.id.IsiNilainb);
    	Posisinb =(EditText)findViewById(R.id.IsiPosisinb);
    	// All four input fields are registered with the same KeyboardVirtual, built on the
    	// angkakoma key layout.
    	keys = new KeyboardVirtual(this,R.id.keyboardview,R.xml.angkakoma);
    	keys.registerEditText(R.id.IsiNilaina);
    	keys.registerEditText(R.id.IsiPosisina);
    	keys.registerEditText(R.id.IsiNilainb);
    	keys.registerEditText(R.id.IsiPosisinb);
		webview = (WebView)findViewById(R.id.isiwebBarisAritmetika4);
    	// The result view starts on a bundled asset page; Hitung later replaces it with computed
    	// HTML.
    	webview.loadUrl("file:///android_asset/keterangan1.html");
    	webketerangan = (WebView)findViewById(R.id.isiBarisAritmetika4);
    	String PertamaKeterangan = campuran.IsiKeterangan(getString(R.string.DefinisiBaris),getString(R.string.IsiDefinisiBaris));
    	String KeduaKeterangan = campuran.IsiKeterangan(getString(R.string.DefinisiBarisAritmetika),getString(R.string.IsiDefinisiBarisAritmetika));
    	// Both definition blocks are joined with a line break, then wrapped by HeadKeterangan and
    	// passed through Perbaikanweb before loading.
    	String HeadketeranganWeb = campuran.HeadKeterangan(PertamaKeterangan+"<br>"+KeduaKeterangan);
    	String HasilWeb = campuran.Perbaikanweb(HeadketeranganWeb);
    	webketerangan.loadDataWithBaseURL("file:///android_asset/",HasilWeb,"text/html","UTF-8","");
    	LAlarm = (LinearLayout)findViewById(R.id.AlarmBarisAritmetika4);
    	LKeterangan = (LinearLayout)findViewById(R.id.KeteranganBarisAritmetika4);
    	LHelp = (LinearLayout)findViewById(R.id.HelpBarisAritmetika4);
    	ceklist = (LinearLayout)findViewById(R.id.CeklistPilihanBarisAritmetika4);
    	prosesstring = new ProsesString();
    	head = (LinearLayout)findViewById(R.id.Header);
    	body = (LinearLayout)findViewById(R.id.Body);
    	foot = (LinearLayout)findViewById(R.id.Footer);
    	iklan=(LinearLayout)findViewById(R.id.uji);
		// The banner is built in code and appended to the iklan layout, with its unit id taken
		// from campuran.iklan(6).
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(campuran.iklan(6));
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		.addTestDevice("abc")
		.build();
		adView.loadAd(adRequest);
		iklan.addView(adView);
	}
	/**
	 * Validates in two stages: an empty field stops the check at once through the short-circuit
	 * or, and only when all four are filled does CekAngka see them. For example, with the second
	 * position blank, kesalahan runs and the old result stays on screen.
	 */
	public void Hitung (View v){
		keys.hideCustomKeyboard();
		String IsiNilaina = Nilaina.getText().toString();
		String IsiPosisina = Posisina.getText().toString();
		String IsiNilainb = Nilainb.getText().toString();
		String IsiPosisinb = Posisinb.getText().toString();
		if(IsiNilaina.equals("") || IsiPosisina.equals("") || IsiNilainb.equals("") || IsiPosisinb.equals("")){
			kesalahan();
		}
		else
		{
			if(prosesstring.CekAngka(IsiNilaina) && prosesstring.CekAngka(IsiPosisina) && prosesstring.CekAngka(IsiNilainb) && prosesstring.CekAngka(IsiPosisinb))
			{
				// Arguments go in as first value, first position, second value, second position;
				// the returned HTML replaces the whole result view, and the asset base URL lets
				// its relative references resolve inside the app's assets.
				String Hasil =proses.MencariBedadanU1(IsiNilaina, IsiPosisina, IsiNilainb, IsiPosisinb);
				webview.loadDataWithBaseURL("file:///android_asset/",Hasil,"text/html","UTF-8", "");
			}
			else
			{
				kesalahan();
			}
		}
	}
	/**
	 * Same steps as onBackPressed, so the on-screen back button and the system back key lead to
	 * the same Cover3 screen with "BA" set to "ada".
	 */
	public void KembaliKlik (View v){
		this.finish();
		Intent i = new Intent(this,Cover3.class);
    	i.putExtra("BA", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(i);
		}
	@Override
	public void onBackPressed() {
		this.finish();
		Intent i = new Intent(this,Cover3.class);
    	i.putExtra("BA", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(i);
		}
	public void Pilihan (View v)
	{
		ceklist.setVisibility(View.VISIBLE);
	}
	public void kesalahan(){
		LAlarm.setVisibility(View.VISIBLE);
		matikan();
	}
	public void Lanjutkan(View v){
		LAlarm.setVisibility(View.GONE);
		hidupkan();
	}
	public void BarisAritmetika4Ok(View v)
	{
		LKeterangan.setVisibility(View.GONE);
		hidupkan();
	}
	public void BarisAritmetika4About(View v)
	{
		LKeterangan.setVisibility(View.VISIBLE);
		matikan();
	}
	public void HelpBarisAritmetika4(View v)
	{
		LHelp.setVisibility(View.VISIBLE);
		matikan();
	}
	public void HelpBarisAritmetika4Ok(View v)
	{
		LHelp.setVisibility(View.GONE);
		hidupkan();
	}
	/**
	 * Applies MatikanTombol to header, body and footer; hidupkan applies HidupkanTombol to the
	 * same three, and each overlay's close handler calls it.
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
