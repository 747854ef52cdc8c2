/*
 * Drives the ratio screen as a user would, through UjiLayar's helpers. Each case opens a fresh
 * screen with buka, types a value and a ratio on the two keypads, taps Hitung and reads the
 * WebView page flattened by teks. teks drops tags and spaces, so a fraction such as 48 over 3
 * reads as "483". The mode cases first switch from A to B through the mode button before typing.
 */
package solusi.dasar.matematika.tiga;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The ratio screen: each mode through its two keypads, the worked page, the error panel, and the
 * statuses that CekData gives the value field.
 */
public class PerbandinganTest extends UjiLayar {

	/** Types the value on keypad 1 and the ratio on keypad 2, taps Hitung, returns the page's text. */
	private static String hitung(Perbandingan layar, int isian, String nilai, String rasio) throws Exception {
		// Each field brings up its own keypad. ketik throws if the keypad it is given is not
		// shown, so a wrong field–keypad pair fails here.
		ketik(layar, isian, R.id.keyboardview1, nilai);
		ketik(layar, R.id.isiPerbandingan, R.id.keyboardview, rasio);
		klik(layar, "Hitung");
		String html=halaman(layar, R.id.isiwebPerbandingan);
		// A page without the stylesheet link, or with a "null" joined into its text, fails every
		// case that computes.
		assertTrue(html.contains("css/style.css"));
		assertFalse(html.contains("null"));
		return teks(html);
	}

	@Test
	public void nilaiADiketahui() throws Exception {
		Perbandingan layar=buka(Perbandingan.class);
		String hasil=hitung(layar, R.id.isiA, "12", "3:4");
		// Trace: A=12 and A:B=3:4 give B=12x4/3=48/3=16.
		assertTrue(hasil, hasil.contains("PerbandinganA:B=3:4NilaiA=12"));
		assertTrue(hasil, hasil.endsWith("B=12x43B=483B=16Jadi;A:B=12:16"));
	}

	@Test
	public void nilaiADalamB() throws Exception {
		Perbandingan layar=buka(Perbandingan.class);
		String hasil=hitung(layar, R.id.isiA, "B+5", "3:2");
		assertTrue(hasil, hasil.contains("NilaiA=1B+5"));
		// The term B+5 is written as 1B+5. 2(B+5)=3B gives 10=B, so A=15.
		assertTrue(hasil, hasil.contains("2x(1B+5)=3xB2B+10=3B10=(3-2)BB=101B=10A=1x10+5A=15"));
		assertTrue(hasil, hasil.endsWith("Jadi;A:B=15:10"));
	}

	@Test
	public void nilaiBDiketahuiDanDalamA() throws Exception {
		Perbandingan layar=buka(Perbandingan.class);
		// The mode button's label becomes "B : ?", so the later switch taps that label instead.
		klik(layar, "A : ?");
		klik(layar, "Diketahui nilai B (B : ?)");
		assertEquals("B : ?", ((android.widget.Button) layar.findViewById(R.id.Perbandingan)).getText().toString());
		String nilai=hitung(layar, R.id.isiB, "20", "4:5");
		// Trace: 20x4/5=80/5=16.
		assertTrue(nilai, nilai.endsWith("A=20x45A=805A=16Jadi;A:B=16:20"));
		klik(layar, "B : ?");
		klik(layar, "Diketahui nilai B (B : ?)");
		// Trace: 3A=2(A+5) gives A=10 and B=15.
		String suku=hitung(layar, R.id.isiB, "A+5", "2:3");
		assertTrue(suku, suku.endsWith("A=10B=1x10+5B=15Jadi;A:B=10:15"));
	}

	@Test
	public void isianSalahMenampilkanKesalahan() throws Exception {
		// Covers an empty value, an empty ratio, three parts, no colon, and a term in A while the
		// mode expects B. Empty entries are not typed at all.
		String[][] salah={{"", "3:4"}, {"12", ""}, {"12", "3:4:5"}, {"12", "34"}, {"A+5", "3:4"}};
		for (String[] isian : salah) {
			Perbandingan layar=buka(Perbandingan.class);
			if (!isian[0].equals("")) ketik(layar, R.id.isiA, R.id.keyboardview1, isian[0]);
			if (!isian[1].equals("")) ketik(layar, R.id.isiPerbandingan, R.id.keyboardview, isian[1]);
			klik(layar, "Hitung");
			assertTrue(isian[0]+" "+isian[1], tampil(layar, R.id.CeklistPerbandinganClass));
			assertFalse(tampil(layar, R.id.Body));
		}
	}

	@Test
	public void statusCekData() {
		Perbandingan layar=buka(Perbandingan.class);
		// "2" is a plain number with sums folded, "1" is a term in the letter rewritten term
		// first, and "0" is a rejection.
		assertArrayEquals(new String[] {"2", "12"}, layar.CekData("12", "3:4", "B"));
		assertArrayEquals(new String[] {"2", "12"}, layar.CekData("5+7", "3:4", "B"));
		assertArrayEquals(new String[] {"1", "2B+3"}, layar.CekData("2B+3", "3:4", "B"));
		assertArrayEquals(new String[] {"1", "2B+3"}, layar.CekData("3+2B", "3:4", "B"));
		assertEquals("0", layar.CekData("2B+3", "3", "B")[0]);
		assertEquals("0", layar.CekData("12", "3:x", "B")[0]);
		assertEquals("0", layar.CekData("1+2+3", "3:4", "B")[0]);
	}
}
