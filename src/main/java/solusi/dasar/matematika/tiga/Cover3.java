/*
 * Builds the cover menu screen. It sends a screen-view hit to a Google Analytics Tracker and loads
 * the credits page into a WebView. It wires four header buttons, each owning an array of
 * sub-buttons. A header click hands its array to Campuran to show or hide, swaps the header's
 * right-hand icon between minus and plus, and flips a 0/1 flag. onCreate opens a section at once
 * when the starting Intent carries a matching extra, which Perbandingan sets when it returns here.
 * Each sub-button finishes this screen and starts its target activity.
 */
package solusi.dasar.matematika.tiga;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class Cover3 extends Activity {

	private LinearLayout KeteranganCover,head,body,foot;
	private WebView webisi1;
	private Button BA,GA,Perbandingan,Phy,BA1,BA2,BA3,BA4,GA1,GA2,GA3,GA4,Banding,Phy1,Phy2;
	/**
	 * Open/closed flag per section, 0 collapsed and 1 expanded; each toggle handler reads it to
	 * choose between MenampilkanTombol and MenyembunyikanTombol, so it must stay in step with the
	 * icon shown.
	 */
	private int MBA=0,MGA=0,MPerbandingan=0,MPhy=0;
	private Campuran campuran=new Campuran();
	/**
	 * Sub-button groups passed whole to Campuran; their sizes (4, 4, 1, 2) match the buttons
	 * assigned in onCreate, and each slot must be filled before any toggle runs.
	 */
	private Button[] MasterBA=new Button[4];
	private Button[] MasterGA=new Button[4];
	private Button[] MasterPerbandingan=new Button[1];
	private Button[] MasterPhy=new Button[2];
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cover3);
		
		//Analitik----s
		Tracker t = ((AplikasiAnalitik) getApplication()).getTracker(
				AplikasiAnalitik.TrackerName.APP_TRACKER);
		// The screen name is set on the tracker before the hit is sent, so the app-view hit is
		// reported under it.
		t.setScreenName("Cover Depan");
		t.send(new HitBuilders.AppViewBuilder().build());
		//Analitik----e
		
		KeteranganCover=(LinearLayout) findViewById(R.id.KeteranganCover);
		head=(LinearLayout) findViewById(R.id.Header);
		body=(LinearLayout) findViewById(R.id.Body);
		foot=(LinearLayout) findViewById(R.id.Footer);
		
		webisi1=(WebView) findViewById(R.id.isiKeteranganCover);
		// Credits content shown inside the KeteranganCover panel that CoverOpen reveals.
		webisi1.loadUrl("file:///android_asset/kredit.html");
		
		// Extras here tell which sections to open on arrival; only whether a value is non-null is
		// checked, never its text.
		Intent data=getIntent();
		
		//simpan objek Master Button
		
		BA=(Button) findViewById(R.id.MainBarisAritmetika);
		BA1=(Button) findViewById(R.id.BA1);
		BA2=(Button) findViewById(R.id.BA2);
		BA3=(Button) findViewById(R.id.BA3);
		BA4=(Button) findViewById(R.id.BA4);
		
		MasterBA[0]=BA1;
		MasterBA[1]=BA2;
		MasterBA[2]=BA3;
		MasterBA[3]=BA4;
		
		GA=(Button) findViewById(R.id.MainBarisGeometri);
		GA1=(Button) findViewById(R.id.GA1);
		GA2=(Button) findViewById(R.id.GA2);
		GA3=(Button) findViewById(R.id.GA3);
		GA4=(Button) findViewById(R.id.GA4);
		
		MasterGA[0]=GA1;
		MasterGA[1]=GA2;
		MasterGA[2]=GA3;
		MasterGA[3]=GA4;
		
		Perbandingan=(Button) findViewById(R.id.Perbandingan);
		Banding=(Button) findViewById(R.id.Perbandingan1);
		
		MasterPerbandingan[0]=Banding;
		
		Phy=(Button) findViewById(R.id.MainPhytagoras);
		Phy1=(Button) findViewById(R.id.RumusPhytagoras);
		Phy2=(Button) findViewById(R.id.TriplePhytagoras);
		
		
		MasterPhy[0]=Phy1;
		MasterPhy[1]=Phy2;
		
		//simpan status
		if (data.getStringExtra("BA")!=null) {
			// Same three steps as the "show" branch of BarisAritmetikaKlik, so the flag, the
			// visible buttons and the minus icon agree; a later click then collapses the section.
			MBA=1;
			campuran.MenampilkanTombol(MasterBA);
			BA.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
		}
		
		if (data.getStringExtra("GA")!=null) {
			MGA=1;
			campuran.MenampilkanTombol(MasterGA);
			GA.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
		}
		
		// Perbandingan.KembaliKlik and onBackPressed put this extra, so returning from that screen
		// reopens this section.
		if (data.getStringExtra("Perbandingan")!=null) {
			MPerbandingan=1;
			campuran.MenampilkanTombol(MasterPerbandingan);
			Perbandingan.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
		}
		
		if (data.getStringExtra("Phytagoras")!=null) {
			MPhy=1;
			campuran.MenampilkanTombol(MasterPhy);
			Phy.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
		}
	
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.cover3, menu);
		return true;
	}
	
	@Override
	public void onBackPressed() {
		finish();
	}
	
	public void KembaliKlik(View v) {
		//Ke menu utama
		finish();
	}
	
	//Master menu
	
	public void BarisAritmetikaKlik(View v) {
		// With flag 0 the group is shown and the icon becomes minus; otherwise it is hidden and
		// the icon returns to plus. The same pattern repeats in the other three toggle handlers.
		if (MBA==0) {
			//tampilkan layar
			campuran.MenampilkanTombol(MasterBA);
			MBA=1;
			BA.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
		}
		else {
			//sembunyikan layar
			campuran.MenyembunyikanTombol(MasterBA);
			BA.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus, 0);
			MBA=0;
		}
	}
	
	public void BarisGeometriKlik(View v) {
		if (MGA==0) {
			//tampilkan layar
			campuran.MenampilkanTombol(MasterGA);
			MGA=1;
			GA.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
		}
		else {
			//sembunyikan layar
			campuran.MenyembunyikanTombol(MasterGA);
			GA.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus, 0);
			MGA=0;
		}
	}
	
	public void PhytagorasKlik(View v) {
		if (MPhy==0) {
			//tampilkan layar
			campuran.MenampilkanTombol(MasterPhy);
			MPhy=1;
			Phy.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
		}
		else {
			//sembunyikan layar
			campuran.MenyembunyikanTombol(MasterPhy);
			Phy.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus, 0);
			MPhy=0;
		}
	}
	
	public void PerbandinganKlik(View v) {
		if (MPerbandingan==0) {
			//tampilkan layar
			campuran.MenampilkanTombol(MasterPerbandingan);
			MPerbandingan=1;
			Perbandingan.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
		}
		else {
			//sembunyikan layar
			campuran.MenyembunyikanTombol(MasterPerbandingan);
			Perbandingan.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus, 0);
			MPerbandingan=0;
		}
	}
	
	//Klik layar
	
	public void BarisAritmetika1Klik(View v) {
		// This screen is finished before the target starts, so it is not left in the back stack;
		// returning needs the target to start Cover3 again, as Perbandingan does.
		finish();
		Intent a=new Intent(Cover3.this,BarisAritmetika1.class);
		// The enter/exit animation pair is applied right after finish(), before the new activity
		// is started.
		overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
		startActivity(a);
	}
	
	public void BarisAritmetika2Klik(View v) {
		finish();
		Intent a=new Intent(Cover3.this,BarisAritmetika2.class);
		overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
		startActivity(a);
	}
	
	public void BarisAritmetika3Klik(View v) {
		finish();
		Intent a=new Intent(Cover3.this,BarisAritmetika3.class);
		overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
		startActivity(a);
	}
	
	public void BarisAritmetika4Klik(View v) {
		finish();
		Intent a=new Intent(Cover3.this,BarisAritmetika4.class);
		overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
		startActivity(a);
	}
	
	public void BarisGeometri1Klik(View v) {
		finish();
		Intent a=new Intent(Cover3.this,BarisGeometri1.class);
		overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
		startActivity(a);
	}
	
	public void BarisGeometri2Klik(View v) {
		finish();
		Intent a=new Intent(Cover3.this,BarisGeometri2.class);
		overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
		startActivity(a);
	}
	
	public void BarisGeometri3Klik(View v) {
		finish();
		Intent a=new Intent(Cover3.this,BarisGeometri3.class);
		overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
		startActivity(a);
	}
	
	public void BarisGeometri4Klik(View v) {
		finish();
		Intent a=new Intent(Cover3.this,BarisGeometri4.class);
		overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
		startActivity(a);
	}
	
	public void Perbandingan1Klik(View v) {
		finish();
		// Perbandingan here is the activity class, not the Button field of the same name, because
		// it is used as a Class literal.
		Intent a=new Intent(Cover3.this,Perbandingan.class);
		overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
		startActivity(a);
	}
	
	
	public void RumusPhytagorasKlik(View v) {
		finish();
		Intent a=new Intent(Cover3.this,Pytagoras.class);
		overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
		startActivity(a);
	}
	
	public void TriplePhytagorasKlik(View v) {
		finish();
		Intent a=new Intent(Cover3.this,TriplePhytagoras.class);
		overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
		startActivity(a);
	}
	
	public void CoverOpen(View v) {
		// The credits overlay is shown and every control in head, body and foot is handed to
		// MatikanTombol; CoverOk reverses both steps, so the two must stay paired.
		KeteranganCover.setVisibility(View.VISIBLE);
		matikan();
	}
	
	public void CoverOk(View v) {
		KeteranganCover.setVisibility(View.GONE);
		hidupkan();
	}
	
	/**
	 * Applies MatikanTombol to the header, body and footer layouts; hidupkan applies
	 * HidupkanTombol to the same three.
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
