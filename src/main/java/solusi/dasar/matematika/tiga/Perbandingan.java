/*
 * Solves ratio problems entered as an expression and a ratio such as "2:3". A mode string chooses
 * whether the user gives A and seeks B, or the reverse. Hitung strips spaces and validates the
 * input through CekData, which splits the expression on "+" and the ratio on ":". The returned
 * code picks one of four ProsesPerbandingan methods, whose HTML is loaded into a WebView. Bad
 * input shows an alarm panel and disables the header, body and footer until Lanjutkan is pressed.
 * Leaving restarts Cover3 with an extra that reopens its ratio section.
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

public class Perbandingan extends Activity {

	/**
	 * Either "A:B" (A given) or "B:A" (B given); only PilihAB and PilihBA change it, and Hitung
	 * branches on it.
	 */
	private String Statuspilihan = "A:B";
	private Campuran campuran=new Campuran();
	/**
	 * Given three string resources via Nama2 in onCreate before any Perbandingan1 to Perbandingan4
	 * call can run from Hitung.
	 */
	private ProsesPerbandingan proses=new ProsesPerbandingan();
	private EditText IsiA,IsiB,IsiPerbandingan;
	private LinearLayout Keterangan2,Keterangan3,LAB,LBA,ceklis,alarm,head,body,foot,iklan;
	private WebView webview,webketerangan,webhelp;
	private Button pilihan;
	private KeyboardVirtual keys,keys1;
	private ProsesString prosesstring;
	private ProsesBilangan prosesbil;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.perbandingan);
		
		proses.Nama2(getString(R.string.Campuran1),getString(R.string.Campuran15),getString(R.string.Campuran22));
		prosesstring=new ProsesString();
		prosesbil=new ProsesBilangan();
		
		pilihan=(Button) findViewById(R.id.Perbandingan);
		LAB=(LinearLayout) findViewById(R.id.AB);
		LBA=(LinearLayout) findViewById(R.id.BA);
		ceklis=(LinearLayout) findViewById(R.id.CeklistPerbandingan);
		alarm=(LinearLayout) findViewById(R.id.CeklistPerbandinganClass);
		
		IsiB=(EditText) findViewById(R.id.isiB);
		IsiA=(EditText) findViewById(R.id.isiA);
		IsiPerbandingan=(EditText) findViewById(R.id.isiPerbandingan);
		
		webview=(WebView) findViewById(R.id.isiwebPerbandingan);
		webketerangan=(WebView) findViewById(R.id.isiKeteranganPerbandingan);
		
		String HasilWeb=campuran.Perbaikanweb(campuran.HeadKeterangan(campuran.IsiKeterangan(getString(R.string.DefinisiPerbandingan),getString(R.string.IsiDefinisiPerbandingan))));
		// The assets base URL lets relative references in the generated HTML resolve against files
		// in the app's assets folder.
		webketerangan.loadDataWithBaseURL("file:///android_asset/", HasilWeb, "text/html", "UTF-8", "");
		
		Keterangan2=(LinearLayout) findViewById(R.id.KeteranganPerbandingan);
		
		Keterangan3=(LinearLayout) findViewById(R.id.HelpPerbandingan);
		
		// Two keyboards: keys1 with the key_banding1 layout serves the A and B fields, keys with
		// key_banding2 serves the ratio field; Hitung hides both before computing.
		keys1=new KeyboardVirtual(this, R.id.keyboardview1, R.xml.key_banding1);
		keys1.registerEditText(R.id.isiB);
		keys1.registerEditText(R.id.isiA);
		keys=new KeyboardVirtual(this, R.id.keyboardview, R.xml.key_banding2);
		keys.registerEditText(R.id.isiPerbandingan);
		
		head=(LinearLayout) findViewById(R.id.Header);
		body=(LinearLayout) findViewById(R.id.Body);
		foot=(LinearLayout) findViewById(R.id.Footer);
		
		webview.loadUrl("file:///android_asset/keterangan1.html");
		
		webhelp=(WebView) findViewById(R.id.isiHelpPerbandingan);
		webhelp.loadUrl("file:///android_asset/help.html");
		//AdMob-----------------s
				iklan=(LinearLayout) findViewById(R.id.uji);	 
		        // Create an ad.
				adView = new AdView(this);
				adView.setAdSize(AdSize.BANNER);
				// The banner ad unit id comes from campuran.iklan with index 8.
				adView.setAdUnitId(campuran.iklan(8));
				
				// Initiate a generic request to load it with an ad
				AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("abc").build();
				adView.loadAd(adRequest);
				//Add the AdView to the view hierarchy. The view will have no size until the ad is loaded.
				iklan.addView(adView);
		//AdMob-----------------e
	}
	
	public void KembaliKlik(View v) {
		//finish
		finish();
		Intent a=new Intent(Perbandingan.this,Cover3.class);
		// Any non-null value works; Cover3 only checks that this extra exists, and uses it to
		// expand its ratio section.
		a.putExtra("Perbandingan", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(a);
	}
	
	@Override
	public void onBackPressed() {
		finish();
		Intent a=new Intent(Perbandingan.this,Cover3.class);
		a.putExtra("Perbandingan", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(a);
	}
	
	public void Hitung(View v) {
		keys.hideCustomKeyboard();
		keys1.hideCustomKeyboard();
		String DataA,DataB,DataPerbandingan;
		String[] cek;
		if (Statuspilihan.equals("A:B")) {
			//Status 1------------s
			DataA=IsiA.getText().toString().replace(" ", "");
			// All spaces are removed, so "2 : 3" becomes "2:3" before CekData splits on ":".
			DataPerbandingan=IsiPerbandingan.getText().toString().replace(" ", "");
			
			// Both operands of the non-short-circuit "|" are evaluated; either empty field leads
			// to the alarm.
			if (DataA.equals("") | DataPerbandingan.equals("")) kesalahan();
			else {
				//Cek Syarat 1
				if (DataA.indexOf("A")==-1) {
					//proses 1
					cek=CekData(DataA, DataPerbandingan, "B");
					// In A:B mode, A must not contain "A", and CekData looks for "B" as the
					// unknown. Code "2" (a single term, or two terms that both or neither hold B)
					// goes to Perbandingan1, and code "1" (exactly one of two terms holds B) to
					// Perbandingan3.
					if (cek[0].equals("2")) {
						//berhasil
						String Hasil=proses.Perbandingan1(cek[1],DataPerbandingan);
						System.out.println(Hasil);
						webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");
					}
					else if (cek[0].equals("1")) {
						//berhasil
						String Hasil=proses.Perbandingan3(cek[1],DataPerbandingan);
						System.out.println(Hasil);
						webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");
					}
					else kesalahan();
				}
				else kesalahan();
			}
			//Status 1------------e
		}
		else {
			//Status 2------------s
			DataB=IsiB.getText().toString().replace(" ", "");
			DataPerbandingan=IsiPerbandingan.getText().toString().replace(" ", "");
			
			if (DataB.equals("") | DataPerbandingan.equals("")) kesalahan();
			else {
				//Cek Data Perbandingan
				cek=CekData(DataB, DataPerbandingan, "A");
				// In B:A mode, B must not contain "B". Code "2" with a "B" in the input fails this
				// test, skips the "1" branch and reaches kesalahan.
				if (cek[0].equals("2") && DataB.indexOf("B")==-1) {
					//berhasil
					String Hasil=proses.Perbandingan2(cek[1],DataPerbandingan);
					System.out.println(Hasil);
					webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");
				}
				else if (cek[0].equals("1")) {
					//cek Bagian Cek Data
					if (DataB.indexOf("B")==-1) {
						//berhasil
						String Hasil=proses.Perbandingan4(cek[1],DataPerbandingan);
						System.out.println(Hasil);
						webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");
					}
					else kesalahan();
				}
				else {
					kesalahan();
				}
			}
			//Status 2------------e
		}
	}
	
	//fungsi cek Data A atau B
	public String[] CekData(String Data,String Perbandingan1,String Huruf) {
		// Returns {code, expression}. Code "0" is invalid, "1" means a two-term sum with the
		// letter in exactly one term, moved to the front, and "2" means a plain value or a sum
		// evaluated by ProsesAritmetika. Any code other than "0" also requires a ratio of exactly
		// two parts that both pass CekAngka.
		String[] hasil=new String[2];
		// String.split drops trailing empty parts, so "3+" yields one part and is handled as a
		// single term, while "1+2+3" yields three and gets code "0".
		String[] isiData=Data.split("\\+");
		String GantiData = "";
		
		String[] isiPerbandingan=Perbandingan1.split(":");
		
		int jumlahData=isiData.length;
		int jumlahPerbandingan=isiPerbandingan.length;
		if (jumlahData==2) {
			//cek Mudah-kah
			if (isiData[0].indexOf(Huruf)>=0 && isiData[1].indexOf(Huruf)<0) {
				// Example: Data "B+3", Huruf "B", ratio "2:5" gives {"1","B+3"}; Data "3+B"
				// reaches the next branch and gives {"1","B+3"}, so the letter term always comes
				// first.
				GantiData=isiData[0]+"+"+isiData[1];
				//bagian cek Perbandingan
				if (jumlahPerbandingan==2) {
					if (prosesstring.CekAngka(isiPerbandingan[0]) && prosesstring.CekAngka(isiPerbandingan[1])) hasil[0]="1";
					else hasil[0]="0";
				}
				else {
					hasil[0]="0";
				}
			}
			else if (isiData[1].indexOf(Huruf)>=0 && isiData[0].indexOf(Huruf)<0) {
				GantiData=isiData[1]+"+"+isiData[0];
				//bagian cek Perbandingan
				if (jumlahPerbandingan==2) {
					if (prosesstring.CekAngka(isiPerbandingan[0]) && prosesstring.CekAngka(isiPerbandingan[1])) hasil[0]="1";
					else hasil[0]="0";
				}
				else {
					GantiData=Data;
					hasil[0]="0";
				}
			}
			else {
				// Neither or both terms contain the letter, so the sum is handed to
				// ProsesAritmetika; for example "4+5" with ratio "2:5" gives code "2" and that
				// method's result.
				GantiData=prosesbil.ProsesAritmetika(isiData[0]+"+"+isiData[1]);
				//bagian cek Perbandingan
				if (jumlahPerbandingan==2) {
					if (prosesstring.CekAngka(isiPerbandingan[0]) && prosesstring.CekAngka(isiPerbandingan[1])) hasil[0]="2";
					else hasil[0]="0";
				}
				else {
					hasil[0]="0";
				}
			}
		}
		else if (jumlahData==1) {
			// A single term, such as "7" with ratio "2:5", is kept as typed and gives {"2","7"}.
			GantiData=Data;
			//bagian cek Perbandingan
			if (jumlahPerbandingan==2) {
				if (prosesstring.CekAngka(isiPerbandingan[0]) && prosesstring.CekAngka(isiPerbandingan[1])) hasil[0]="2";
				else hasil[0]="0";
			}
			else {
				hasil[0]="0";
			}
		}
		else {
			hasil[0]="0";
		}
		
		// The expression slot is filled on every path: with an empty string when the part count is
		// neither 1 nor 2.
		hasil[1]=GantiData;
		return hasil;
	}
	
	public void Pilihan(View v) {
		ceklis.setVisibility(View.VISIBLE);
	}
	
	public void PilihBA(View v) {
		LAB.setVisibility(View.GONE);
		LBA.setVisibility(View.VISIBLE);
		ceklis.setVisibility(View.GONE);
		pilihan.setText("B : ?");
		// Switching mode clears all three fields so input typed for the other mode is not computed
		// under the new one.
		Statuspilihan = "B:A";
		IsiB.setText("");
		IsiA.setText("");
		IsiPerbandingan.setText("");
	}
	
	public void PilihAB(View v) {
		LAB.setVisibility(View.VISIBLE);
		LBA.setVisibility(View.GONE);
		ceklis.setVisibility(View.GONE);
		pilihan.setText("A : ?");
		Statuspilihan = "A:B";
		IsiB.setText("");
		IsiA.setText("");
		IsiPerbandingan.setText("");
	}
	
	public void kesalahan() {
		// Shows the error panel and disables the layouts; Lanjutkan undoes both, as with the about
		// and help panels.
		alarm.setVisibility(View.VISIBLE);
		matikan();
	}
	
	public void Lanjutkan(View v) {
		alarm.setVisibility(View.GONE);
		hidupkan();
	}
	
	public void PerbandinganOk(View v) {
		Keterangan2.setVisibility(View.GONE);
		hidupkan();
	}
	
	public void PerbandinganAbout(View v) {
		Keterangan2.setVisibility(View.VISIBLE);
		matikan();
	}
	
	public void HelpPerbandingan(View v) {
		Keterangan3.setVisibility(View.VISIBLE);
		matikan();
	}
	
	public void HelpPerbandinganOk(View v) {
		Keterangan3.setVisibility(View.GONE);
		hidupkan();
	}
	
	/**
	 * Applies MatikanTombol to the header, body and footer while an overlay panel is visible;
	 * hidupkan applies HidupkanTombol when the panel closes.
	 */
	public void matikan() {
		//head
		campuran.MatikanTombol(head);
		//body
		campuran.MatikanTombol(body);
		//foot
		campuran.MatikanTombol(foot);
	}
	
	public void hidupkan() {
		//head
		campuran.HidupkanTombol(head);
		//body
		campuran.HidupkanTombol(body);
		//foot
		campuran.HidupkanTombol(foot);
	}

}
