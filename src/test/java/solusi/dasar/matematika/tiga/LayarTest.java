/*
 * Walks every lesson screen in LAYAR and every mode chooser in PILIHAN, opening a fresh screen for
 * each case. The panels follow one rule. While the About, Help or error panel is shown, the
 * header, body and footer are all hidden, and closing the panel shows all three again. Both tables
 * are positional arrays, so each row's entries must keep the column order given in their comments.
 */
package solusi.dasar.matematika.tiga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

/**
 * Each lesson screen: it opens with its layout and assets, its About, Help and error panels open
 * and close and give the controls back, and each mode choice shows the fields that the mode reads.
 */
public class LayarTest extends UjiLayar {

	// class, result view, About panel, Help panel, help page view (0 when the panel shows text), error panel
	private static final Object[][] LAYAR={
		{BarisAritmetika1.class, R.id.isiwebBarisAritmetika, R.id.KeteranganBarisAritmetika, R.id.HelpBarisAritmetika, 0, R.id.AlarmBarisAritmetika},
		{BarisAritmetika2.class, R.id.isiwebBarisAritmetika1, R.id.KeteranganBarisAritmetika1, R.id.HelpBarisAritmetika1, 0, R.id.AlarmBarisAritmetika1},
		{BarisAritmetika3.class, R.id.isiwebBarisAritmetika3, R.id.KeteranganBarisAritmetika3, R.id.HelpBarisAritmetika3, R.id.isiHelpBarisAritmetika3, R.id.CeklistPilihanBarisAritmetika3Class},
		{BarisAritmetika4.class, R.id.isiwebBarisAritmetika4, R.id.KeteranganBarisAritmetika4, R.id.HelpBarisAritmetika4, 0, R.id.AlarmBarisAritmetika4},
		{BarisGeometri1.class, R.id.isiwebDeretGeometri, R.id.KeteranganDeretGeometri, R.id.HelpDeretGeometri, 0, R.id.AlarmDeretGeometri},
		{BarisGeometri2.class, R.id.isiwebBarisGeometri1, R.id.KeteranganBarisGeometri1, R.id.HelpBarisGeometri1, 0, R.id.AlarmBarisGeometri1},
		{BarisGeometri3.class, R.id.isiwebBarisGeometri3, R.id.KeteranganBarisGeometri3, R.id.HelpBarisGeometri3, R.id.isiHelpBarisGeometri3, R.id.CeklistPilihanBarisGeometri3Class},
		{BarisGeometri4.class, R.id.isiwebBarisGeometri4, R.id.KeteranganBarisGeometri4, R.id.HelpBarisGeometri4, 0, R.id.AlarmBarisGeometri4},
		{Perbandingan.class, R.id.isiwebPerbandingan, R.id.KeteranganPerbandingan, R.id.HelpPerbandingan, R.id.isiHelpPerbandingan, R.id.CeklistPerbandinganClass},
		{Pytagoras.class, R.id.isiwebPhytagorasABC, R.id.KeteranganPhytagorasABC, R.id.HelpPhytagorasABC, R.id.isiHelpPhytagorasABC, R.id.CeklistPilihanPhytagorasABCClass},
		{TriplePhytagoras.class, R.id.isiwebPhytagoras3, R.id.KeteranganPhytagoras3, R.id.HelpPhytagoras3, R.id.isiHelpPhytagoras3, R.id.CeklistPilihanPhytagoras3Class},
	};

	/**
	 * Opens the class in column 0; for a PILIHAN entry the row passed is its first cell.
	 */
	private static Activity buka(Object[] layar) {
		return buka(((Class<?>) layar[0]).asSubclass(Activity.class));
	}

	/**
	 * True only when all three areas are shown; kontrolHilang needs all three hidden, so a
	 * half-shown state fails both checks.
	 */
	private static boolean kontrolTampil(Activity layar) {
		return tampil(layar, R.id.Header) && tampil(layar, R.id.Body) && tampil(layar, R.id.Footer);
	}

	private static boolean kontrolHilang(Activity layar) {
		return !tampil(layar, R.id.Header) && !tampil(layar, R.id.Body) && !tampil(layar, R.id.Footer);
	}

	/**
	 * Turns an android_asset URL into an asset name and reads the file as UTF-8; a missing asset
	 * makes open throw, which fails the test.
	 */
	private static String aset(Activity layar, String url) throws Exception {
		String nama=url.replace("file:///android_asset/", "");
		return new String(layar.getAssets().open(nama).readAllBytes(), "UTF-8");
	}

	@Test
	public void semuaLayarTerbukaDenganIsinya() throws Exception {
		for (Object[] l : LAYAR) {
			Activity layar=buka(l);
			WebView hasil=layar.findViewById((Integer) l[1]);
			// The result view either loads an asset page that must mention Hitung, or, when it has
			// no loaded URL, holds a page that must contain string Campuran31.
			String awal=shadowOf(hasil).getLastLoadedUrl();
			if (awal!=null) assertTrue(aset(layar, awal).contains("Hitung"));
			else assertTrue(halaman(layar, (Integer) l[1]).contains(layar.getString(R.string.Campuran31)));
			// The About panel's first child is a WebView filled with data; that data must link
			// definisi.css and contain list items.
			String tentang=shadowOf((WebView) ((ViewGroup) layar.findViewById((Integer) l[2])).getChildAt(0)).getLastLoadDataWithBaseURL().data;
			assertTrue(tentang.contains("definisi.css") && tentang.contains("<li>"));
			assertFalse(tentang.contains("toyo") || tentang.contains("null"));
			// Reading definisi.css checks that the stylesheet linked by the About page exists.
			aset(layar, "definisi.css");
			// A Help panel that holds a page (column 4 is not 0) must load an asset that exists.
			if ((Integer) l[4]!=0) aset(layar, shadowOf((WebView) layar.findViewById((Integer) l[4])).getLastLoadedUrl());
			assertTrue(kontrolTampil(layar));
			assertFalse(tampil(layar, R.id.keyboardview));
			assertFalse(tampil(layar, (Integer) l[2]) || tampil(layar, (Integer) l[3]) || tampil(layar, (Integer) l[5]));
		}
	}

	@Test
	public void panelTentangDanBantuan() {
		for (Object[] l : LAYAR) {
			Activity layar=buka(l);
			// Tentang opens the column 2 panel and Bantuan the column 3 panel; Tutup closes each.
			for (Object[] panel : new Object[][] {{"Tentang", l[2]}, {"Bantuan", l[3]}}) {
				klik(layar, (String) panel[0]);
				assertTrue(tampil(layar, (Integer) panel[1]));
				assertTrue(kontrolHilang(layar));
				klik(layar, "Tutup");
				assertFalse(tampil(layar, (Integer) panel[1]));
				assertTrue(kontrolTampil(layar));
			}
		}
	}

	/** Empty fields, then a non-number in every shown field. */
	@Test
	public void panelKesalahan() {
		for (Object[] l : LAYAR) {
			// Each screen runs twice: once with empty fields and once with ".", which is not a
			// number; each run gets a fresh screen.
			for (String isi : new String[] {"", "."}) {
				Activity layar=buka(l);
				// BarisAritmetika2 is checked in its Cari U1 mode.
				if (l[0]==BarisAritmetika2.class) klik(layar, "Sn");
				if (l[0]==BarisAritmetika2.class) klik(layar, "Cari U1");
				// Only fields that are shown get the text, so fields that belong to other modes
				// stay untouched.
				isiSemua(layar.findViewById(R.id.Body), isi);
				klik(layar, "Hitung");
				assertTrue(l[0]+" '"+isi+"'", tampil(layar, (Integer) l[5]));
				assertTrue(kontrolHilang(layar));
				// Lanjutkan closes the error panel and gives the controls back.
				klik(layar, "Lanjutkan");
				assertFalse(tampil(layar, (Integer) l[5]));
				assertTrue(kontrolTampil(layar));
			}
		}
	}

	/**
	 * Recurses through the whole view tree. isShown is false when the view or any of its ancestors
	 * is not visible, so fields inside hidden groups are skipped.
	 */
	private static void isiSemua(View v, String isi) {
		if (v instanceof EditText && v.isShown()) ((EditText) v).setText(isi);
		if (v instanceof ViewGroup) for (int i=0;i<((ViewGroup) v).getChildCount();i++) isiSemua(((ViewGroup) v).getChildAt(i), isi);
	}

	// class, mode button, chooser, then per state: option tapped (null at start), mode text, fields shown, fields hidden
	private static final Object[][][] PILIHAN={
		{{BarisAritmetika1.class, R.id.PilihanBarisAritmetika, R.id.CeklistPilihanBarisAritmetika},
			{null, "Un", new int[] {R.id.DataU1}, new int[] {R.id.DataUn}},
			{"Cari U1", "U1", new int[] {R.id.DataUn}, new int[] {R.id.DataU1}},
			{"Cari Un", "Un", new int[] {R.id.DataU1}, new int[] {R.id.DataUn}}},
		{{BarisAritmetika2.class, R.id.PilihanBarisAritmetika1, R.id.CeklistPilihanBarisAritmetika1},
			{null, "Sn", new int[] {R.id.DataU1, R.id.IsiSn, R.id.Posisin}, new int[] {R.id.DataUn}},
			{"Cari U1", "U1", new int[] {R.id.DataUn, R.id.IsiSn, R.id.Posisin}, new int[] {R.id.DataU1}},
			{"Cari Sn", "Sn", new int[] {R.id.DataU1, R.id.IsiSn, R.id.Posisin}, new int[] {R.id.DataUn}}},
		{{BarisGeometri1.class, R.id.PilihanDeretGeometri, R.id.CeklistPilihanDeretGeometri},
			{null, "Un", new int[] {R.id.DataU1}, new int[] {R.id.DataUn}},
			{"Cari U1", "U1", new int[] {R.id.DataUn}, new int[] {R.id.DataU1}},
			{"Cari Un", "Un", new int[] {R.id.DataU1}, new int[] {R.id.DataUn}}},
		{{BarisGeometri2.class, R.id.PilihanBarisGeometri1, R.id.CeklistPilihanBarisGeometri1},
			{null, "Sn", new int[] {R.id.DataU1, R.id.IsiSn}, new int[] {R.id.DataUn}},
			{"Cari U1", "U1", new int[] {R.id.DataUn, R.id.IsiSn}, new int[] {R.id.DataU1}},
			{"Cari Sn", "Sn", new int[] {R.id.DataU1, R.id.IsiSn}, new int[] {R.id.DataUn}}},
		{{Perbandingan.class, R.id.Perbandingan, R.id.CeklistPerbandingan},
			{null, "A : ?", new int[] {R.id.AB}, new int[] {R.id.BA}},
			{"Diketahui nilai B (B : ?)", "B : ?", new int[] {R.id.BA}, new int[] {R.id.AB}},
			{"Diketahui nilai A (A : ?)", "A : ?", new int[] {R.id.AB}, new int[] {R.id.BA}}},
		{{Pytagoras.class, R.id.PilihanPhytagorasABC, R.id.CeklistPilihanPhytagorasABC},
			{null, "Nilai C", new int[] {R.id.LNilaiA, R.id.LNilaiB}, new int[] {R.id.LNilaiC}},
			{"Cari Nilai A", "Nilai A", new int[] {R.id.LNilaiB, R.id.LNilaiC}, new int[] {R.id.LNilaiA}},
			{"Cari Nilai B", "Nilai B", new int[] {R.id.LNilaiA, R.id.LNilaiC}, new int[] {R.id.LNilaiB}},
			{"Cari Nilai C", "Nilai C", new int[] {R.id.LNilaiA, R.id.LNilaiB}, new int[] {R.id.LNilaiC}}},
		{{TriplePhytagoras.class, R.id.PilihanPhytagoras3, R.id.CeklistPilihanPhytagoras3},
			{null, "Nilai B dan C", new int[] {R.id.LNilaiA}, new int[] {R.id.LNilaiB, R.id.LNilaiC}},
			{"Cari Nilai A dan C", "Nilai A dan C", new int[] {R.id.LNilaiB}, new int[] {R.id.LNilaiA, R.id.LNilaiC}},
			{"Cari Nilai A dan B", "Nilai A dan B", new int[] {R.id.LNilaiC}, new int[] {R.id.LNilaiA, R.id.LNilaiB}},
			{"Cari Nilai B dan C", "Nilai B dan C", new int[] {R.id.LNilaiA}, new int[] {R.id.LNilaiB, R.id.LNilaiC}}},
	};

	@Test
	public void pilihanMenampilkanIsianModusnya() {
		// The first state of each entry has a null option, so it checks the screen as opened,
		// without tapping the mode button.
		for (Object[][] p : PILIHAN) {
			Activity layar=buka(p[0]);
			Button modus=layar.findViewById((Integer) p[0][1]);
			for (int s=1;s<p.length;s++) {
				if (p[s][0]!=null) {
					// Tapping the mode button must show the chooser; choosing an option must close
					// it and change the button's caption.
					modus.performClick();
					assertTrue(tampil(layar, (Integer) p[0][2]));
					klik(layar, (String) p[s][0]);
				}
				assertFalse(tampil(layar, (Integer) p[0][2]));
				assertEquals(p[s][1], modus.getText().toString());
				// The failure message names the class and the mode, so a wrong field can be traced
				// to its state.
				for (int id : (int[]) p[s][2]) assertTrue(p[0][0]+" "+p[s][1], layar.findViewById(id).isShown());
				for (int id : (int[]) p[s][3]) assertFalse(p[0][0]+" "+p[s][1], layar.findViewById(id).isShown());
			}
		}
	}
}
