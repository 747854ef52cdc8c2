/*
 * Drives the cover screen under Robolectric and checks it against five tables indexed by group:
 * GRUP, KEPALA, PELAJARAN, LAYAR and EXTRA. They hold the caption that toggles a group, its header
 * button, its lesson buttons, the lesson screens those buttons start, and the extra a lesson sends
 * back. The tables must stay in the same group order, because every test walks them with the same
 * index g and, inside a group, the same lesson index i.
 */
package solusi.dasar.matematika.tiga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

/**
 * The cover: the start, its four groups, its lesson buttons and credits, and the way back from each
 * lesson to its own group.
 */
public class CoverTest extends UjiLayar {

	/**
	 * Captions that open and close each group; entry g belongs with entry g of KEPALA, PELAJARAN,
	 * LAYAR and EXTRA.
	 */
	private static final String[] GRUP={"Barisan dan Deret Aritmetika", "Barisan dan Deret Geometri", "Perbandingan", "Teorema Phytagoras"};
	private static final int[] KEPALA={R.id.MainBarisAritmetika, R.id.MainBarisGeometri, R.id.Perbandingan, R.id.MainPhytagoras};
	/**
	 * Row g lists the group's lesson buttons in the same order as row g of LAYAR, so
	 * PELAJARAN[g][i] must start LAYAR[g][i].
	 */
	private static final int[][] PELAJARAN={{R.id.BA1, R.id.BA2, R.id.BA3, R.id.BA4}, {R.id.GA1, R.id.GA2, R.id.GA3, R.id.GA4},
			{R.id.Perbandingan1}, {R.id.RumusPhytagoras, R.id.TriplePhytagoras}};
	private static final Class<?>[][] LAYAR={{BarisAritmetika1.class, BarisAritmetika2.class, BarisAritmetika3.class, BarisAritmetika4.class},
			{BarisGeometri1.class, BarisGeometri2.class, BarisGeometri3.class, BarisGeometri4.class},
			{Perbandingan.class}, {Pytagoras.class, TriplePhytagoras.class}};
	/**
	 * The extra that each lesson of group g must set to "ada" in the intent that goes back to the
	 * cover.
	 */
	private static final String[] EXTRA={"BA", "GA", "Perbandingan", "Phytagoras"};

	/**
	 * Returns the resource id of the button's right-hand drawable, which is compound drawable
	 * index 2, read through its shadow. The tests expect plus for a closed group and minus for an
	 * open one.
	 */
	private static int ikon(Activity layar, int tombol) {
		return shadowOf(((Button) layar.findViewById(tombol)).getCompoundDrawables()[2]).getCreatedFromResId();
	}

	@Test
	public void mulaiDariPeluncur() {
		Context aplikasi=RuntimeEnvironment.getApplication();
		Intent peluncur=aplikasi.getPackageManager().getLaunchIntentForPackage(aplikasi.getPackageName());
		// The package's launcher intent must resolve to Cover3, and the cover opened from it
		// starts with every group closed.
		assertEquals(Cover3.class.getName(), peluncur.getComponent().getClassName());
		Cover3 layar=buka(Cover3.class, peluncur);
		for (int g=0;g<4;g++) {
			assertTrue(tampil(layar, KEPALA[g]));
			assertEquals(R.drawable.plus, ikon(layar, KEPALA[g]));
			for (int p : PELAJARAN[g]) assertFalse(tampil(layar, p));
		}
		assertTrue(layar.onCreateOptionsMenu(new RoboMenu(layar)));
	}

	@Test
	public void grupMembukaDanMenutup() {
		Cover3 layar=buka(Cover3.class);
		for (int g=0;g<4;g++) {
			klik(layar, GRUP[g]);
			for (int p : PELAJARAN[g]) assertTrue(tampil(layar, p));
			assertEquals(R.drawable.minus, ikon(layar, KEPALA[g]));
			// Clicking the same caption a second time closes the group again and turns the icon
			// back to plus.
			klik(layar, GRUP[g]);
			for (int p : PELAJARAN[g]) assertFalse(tampil(layar, p));
			assertEquals(R.drawable.plus, ikon(layar, KEPALA[g]));
		}
	}

	@Test
	public void tombolPelajaranMembukaPelajarannya() {
		for (int g=0;g<4;g++) {
			for (int i=0;i<PELAJARAN[g].length;i++) {
				// A fresh cover is opened for each lesson, since a lesson button finishes the
				// cover it was pressed on.
				Cover3 layar=buka(Cover3.class);
				klik(layar, GRUP[g]);
				klik(layar, ((Button) layar.findViewById(PELAJARAN[g][i])).getText().toString());
				assertTrue(layar.isFinishing());
				Intent berikut=shadowOf(layar).getNextStartedActivity();
				assertEquals(LAYAR[g][i].getName(), berikut.getComponent().getClassName());
				// Opening the started class with the captured intent checks that the lesson itself
				// launches.
				buka(LAYAR[g][i].asSubclass(Activity.class), berikut);
			}
		}
	}

	@Test
	public void kreditMembukaDanMenutup() {
		Cover3 layar=buka(Cover3.class);
		klik(layar, "Kredit");
		assertTrue(tampil(layar, R.id.KeteranganCover));
		// While the credits panel is shown, the header, body and footer are all hidden, and Tutup
		// brings all three back.
		assertFalse(tampil(layar, R.id.Header) || tampil(layar, R.id.Body) || tampil(layar, R.id.Footer));
		assertEquals("file:///android_asset/kredit.html", shadowOf((android.webkit.WebView) layar.findViewById(R.id.isiKeteranganCover)).getLastLoadedUrl());
		klik(layar, "Tutup");
		assertFalse(tampil(layar, R.id.KeteranganCover));
		assertTrue(tampil(layar, R.id.Header) && tampil(layar, R.id.Body) && tampil(layar, R.id.Footer));
	}

	@Test
	public void kembaliMembukaGrupPelajaran() {
		for (int g=0;g<4;g++) {
			for (Class<?> kelas : LAYAR[g]) {
				// Both ways back are checked for every lesson: the Kembali button and the system
				// back press.
				for (boolean tombol : new boolean[] {true, false}) {
					Activity pelajaran=buka(kelas.asSubclass(Activity.class));
					if (tombol) klik(pelajaran, "Kembali");
					else pelajaran.onBackPressed();
					assertTrue(pelajaran.isFinishing());
					Intent kembali=shadowOf(pelajaran).getNextStartedActivity();
					// The lesson's simple name is the failure message, so a failing case names its
					// screen.
					assertEquals(kelas.getSimpleName(), "ada", kembali.getStringExtra(EXTRA[g]));
					// A cover opened with the returned intent must show that lesson's group
					// already open.
					Cover3 layar=buka(Cover3.class, kembali);
					for (int p : PELAJARAN[g]) assertTrue(kelas.getSimpleName(), tampil(layar, p));
					assertEquals(R.drawable.minus, ikon(layar, KEPALA[g]));
				}
			}
		}
	}
}
