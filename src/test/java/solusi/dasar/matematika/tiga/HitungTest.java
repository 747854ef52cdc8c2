/*
 * Runs each lesson from typed input to its worked page and compares the page text with the
 * expected steps. The expected strings carry no spaces or markup, so the steps run together. For
 * example, "U5=2+(4)3U5=2+12U5=14" reads as U5 = 2 + (4)3, then 2 + 12, then 14. Fractions show
 * numerator then denominator, and exponents show base then power.
 */
package solusi.dasar.matematika.tiga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import android.app.Activity;

/**
 * Each lesson's job through its screen: the values typed on its keypad, Hitung, and the worked page
 * that the result view then shows.
 */
public class HitungTest extends UjiLayar {

	/** Types each value into its field on the screen's keypad, taps Hitung, returns the page's text. */
	private static String hitung(Activity layar, int web, Object... isian) throws Exception {
		// isian holds pairs of a field id followed by its text; a list of odd length fails with
		// ArrayIndexOutOfBoundsException on the last id.
		for (int i=0;i<isian.length;i+=2) ketik(layar, (Integer) isian[i], R.id.keyboardview, (String) isian[i+1]);
		klik(layar, "Hitung");
		String html=halaman(layar, web);
		// Every page must link the stylesheet and must not contain the word null, which Java
		// prints when a null caption or value is joined into the page.
		assertTrue(html.contains("css/style.css"));
		assertFalse(html.contains("null"));
		return teks(html);
	}

	/**
	 * The mode caption changes after each choice, so a later pilih call must name the new caption;
	 * in pytagorasSisiCABC, "Nilai A" follows "Cari Nilai A".
	 */
	private static void pilih(Activity layar, String modus, String pilihan) {
		klik(layar, modus);
		klik(layar, pilihan);
	}

	@Test
	public void barisAritmetika1SukuUnDanU1() throws Exception {
		BarisAritmetika1 layar=buka(BarisAritmetika1.class);
		String un=hitung(layar, R.id.isiwebBarisAritmetika, R.id.IsiSuku1, "2", R.id.IsiBeda, "3", R.id.Posisin, "5");
		// With U1 = 2, b = 3 and n = 5, Un = U1 + (n-1)b is traced as 2 + (4)3, then 2 + 12, then
		// 14.
		assertTrue(un, un.endsWith("U5=2+(4)3U5=2+12U5=14"));
		pilih(layar, "Un", "Cari U1");
		String u1=hitung(layar, R.id.isiwebBarisAritmetika, R.id.IsiSukun, "14", R.id.IsiBeda, "3", R.id.Posisin, "5");
		// Going back from Un = 14 subtracts the same (4)3, so U1 = 14 - 12 = 2.
		assertTrue(u1, u1.endsWith("U1=14-(4)3U1=14-12U1=2"));
	}

	@Test
	public void barisAritmetika2JumlahSnDanU1() throws Exception {
		BarisAritmetika2 layar=buka(BarisAritmetika2.class);
		String sn=hitung(layar, R.id.isiwebBarisAritmetika1, R.id.IsiSuku1, "2", R.id.IsiBeda, "14", R.id.Posisin, "5");
		// With the values 2 and 14 at n = 5, Sn = ½.5.(16) = ½.80 = 80/2 = 40, and the fraction
		// appears as "802".
		assertTrue(sn, sn.contains("S5=½.5.(16)S5=½.80S5=802S5=40"));
		pilih(layar, "Sn", "Cari U1");
		String u1=hitung(layar, R.id.isiwebBarisAritmetika1, R.id.IsiSukun, "14", R.id.IsiBeda, "40", R.id.Posisin, "5");
		// From Sn = 40 and Un = 14 at n = 5, U1 = 2.40/5 - 14 = 16 - 14 = 2.
		assertTrue(u1, u1.endsWith("U1=80-145U1=16-14U1=2"));
	}

	@Test
	public void barisAritmetika3MengujiBarisan() throws Exception {
		BarisAritmetika3 layar=buka(BarisAritmetika3.class);
		String ya=hitung(layar, R.id.isiwebBarisAritmetika3, R.id.isiBarisAritmetika3, "2,5,8,11");
		assertTrue(ya, ya.startsWith("Data(2,5,8,11)merupakanbarisanaritmetikaBeda(b)=3"));
		// The page ends by listing each difference: 5-2, 8-5 and 11-8, each equal to 3.
		assertTrue(ya, ya.endsWith("5-238-5311-83"));
		((android.widget.EditText) layar.findViewById(R.id.isiBarisAritmetika3)).setText("");
		// The field is emptied first, since keypad keys insert at the cursor rather than replace
		// the text.
		String tidak=hitung(layar, R.id.isiwebBarisAritmetika3, R.id.isiBarisAritmetika3, "2,5,9");
		assertTrue(tidak, tidak.contains("(2,5,9)bukanbarisanaritmetika"));
	}

	@Test
	public void barisAritmetika4BedaDanU1() throws Exception {
		BarisAritmetika4 layar=buka(BarisAritmetika4.class);
		String hasil=hitung(layar, R.id.isiwebBarisAritmetika4, R.id.IsiNilaina, "5", R.id.IsiPosisina, "2",
				R.id.IsiNilainb, "14", R.id.IsiPosisinb, "5");
		// From U2 = 5 and U5 = 14, b = (14-5)/(5-2) = 9/3 = 3, and U1 = 5 - 3 = 2.
		assertTrue(hasil, hasil.contains("b=14-5/(5-2)b=9/(3)b=3"));
		assertTrue(hasil, hasil.endsWith("Jadi;NilaiU1=2Beda(b)=3"));
	}

	@Test
	public void barisGeometri1SukuUnDanU1() throws Exception {
		BarisGeometri1 layar=buka(BarisGeometri1.class);
		String un=hitung(layar, R.id.isiwebDeretGeometri, R.id.IsiSuku1, "2", R.id.IsiBeda, "3", R.id.Posisin, "4");
		// U4 = 2 x 3^3 = 2 x 27 = 54; the power 3^3 appears as "33".
		assertTrue(un, un.endsWith("U4=2x33U4=2x27U4=54"));
		pilih(layar, "Un", "Cari U1");
		String u1=hitung(layar, R.id.isiwebDeretGeometri, R.id.IsiSukun, "54", R.id.IsiBeda, "3", R.id.Posisin, "4");
		// The reverse divides by r^(n-1): U1 = 54/27 = 2.
		assertTrue(u1, u1.endsWith("U1=5427U1=2"));
	}

	@Test
	public void barisGeometri2JumlahSnDanU1() throws Exception {
		BarisGeometri2 layar=buka(BarisGeometri2.class);
		String sn=hitung(layar, R.id.isiwebBarisGeometri1, R.id.IsiSuku1, "2", R.id.IsiBeda, "3", R.id.Posisin, "4");
		// S4 = 2(3^4 - 1)/(3 - 1) = 160/2 = 80.
		assertTrue(sn, sn.endsWith("S4=1602S4=80"));
		pilih(layar, "Sn", "Cari U1");
		String u1=hitung(layar, R.id.isiwebBarisGeometri1, R.id.IsiSukun, "80", R.id.IsiBeda, "3", R.id.Posisin, "4");
		// The reverse gives U1 = 80(3 - 1)/(3^4 - 1) = 160/80 = 2.
		assertTrue(u1, u1.endsWith("U1=16080U1=2"));
	}

	@Test
	public void barisGeometri3MengujiBarisan() throws Exception {
		BarisGeometri3 layar=buka(BarisGeometri3.class);
		String ya=hitung(layar, R.id.isiwebBarisGeometri3, R.id.isiBarisGeometri3, "2,6,18");
		assertTrue(ya, ya.startsWith("Data(2,6,18)merupakanbarisangeometriRasio(r)=3"));
		// Both ratios, 6:2 and 18:6, equal 3.
		assertTrue(ya, ya.endsWith("6:2318:63"));
		((android.widget.EditText) layar.findViewById(R.id.isiBarisGeometri3)).setText("");
		String tidak=hitung(layar, R.id.isiwebBarisGeometri3, R.id.isiBarisGeometri3, "2,6,20");
		assertTrue(tidak, tidak.contains("(2,6,20)bukanbarisangeometri"));
	}

	@Test
	public void barisGeometri4RasioDanU1() throws Exception {
		BarisGeometri4 layar=buka(BarisGeometri4.class);
		String hasil=hitung(layar, R.id.isiwebBarisGeometri4, R.id.IsiNilaina, "6", R.id.IsiPosisina, "2",
				R.id.IsiNilainb, "54", R.id.IsiPosisinb, "4");
		// U4/U2 = 54/6 = 9 = r^2, since the positions differ by 2; so r = √9 = 3 and U1 = 6/3 = 2.
		assertTrue(hasil, hasil.contains("9=r2r=√9r=3"));
		assertTrue(hasil, hasil.endsWith("Jadi;NilaiU1=2Rasio(r)=3"));
	}

	@Test
	public void pytagorasSisiCABC() throws Exception {
		Pytagoras layar=buka(Pytagoras.class);
		String c=hitung(layar, R.id.isiwebPhytagorasABC, R.id.IsiNilaiA, "3", R.id.IsiNilaiB, "4");
		// C = √(9+16) = √25 = 5; the next two cases subtract: A = √(25-16) = 3 and B = √(169-25) =
		// 12.
		assertTrue(c, c.endsWith("C=√9+16C=√25C=5"));
		pilih(layar, "Nilai C", "Cari Nilai A");
		String a=hitung(layar, R.id.isiwebPhytagorasABC, R.id.IsiNilaiC, "5", R.id.IsiNilaiB, "4");
		assertTrue(a, a.endsWith("A=√25-16A=√9A=3"));
		pilih(layar, "Nilai A", "Cari Nilai B");
		String b=hitung(layar, R.id.isiwebPhytagorasABC, R.id.IsiNilaiC, "13", R.id.IsiNilaiA, "5");
		assertTrue(b, b.endsWith("B=√169-25B=√144B=12"));
	}

	@Test
	public void triplePhytagorasDariABDanC() throws Exception {
		TriplePhytagoras layar=buka(TriplePhytagoras.class);
		String a=hitung(layar, R.id.isiwebPhytagoras3, R.id.IsiNilaiA, "5");
		// For A = 5 the page ends with m = 3, n = 2 and the triple 5, 12, 13: m²-n² = 5, 2.m.n =
		// 12, m²+n² = 13.
		assertTrue(a, a.endsWith("mnA=(m2-n2)B=(2.m.n)C=(m2+n2)3251213"));
		pilih(layar, "Nilai B dan C", "Cari Nilai A dan B");
		String c=hitung(layar, R.id.isiwebPhytagoras3, R.id.IsiNilaiC, "25");
		// C = 25 gives m = 4 and n = 3, so A = 7 and B = 24.
		assertTrue(c, c.endsWith(")4372425"));
		pilih(layar, "Nilai A dan B", "Cari Nilai A dan C");
		String b=hitung(layar, R.id.isiwebPhytagoras3, R.id.IsiNilaiB, "12");
		// B = 12 = 2.m.n has two listed pairs: m = 6, n = 1 gives 35, 12, 37, followed by m = 3, n
		// = 2 giving 5, 12, 13.
		assertTrue(b, b.endsWith("61351237"+"3251213"));
		pilih(layar, "Nilai A dan C", "Cari Nilai B dan C");
		String tidak=hitung(layar, R.id.isiwebPhytagoras3, R.id.IsiNilaiA, "2");
		// For A = 2 no triple is found, so the whole page text is only the not-found message.
		assertEquals("Pencariandari1-1000TidakDitemukanTriplePhytagoras", tidak);
	}

	@Test
	public void sukuUnDariSn() {
		ProsesDeretAritmetika proses=new ProsesDeretAritmetika();
		// The captions are set before SukuUnSn, because the page text includes them.
		proses.Nama2("a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p");
		String html=proses.SukuUnSn("2", "40", "5");
		assertTrue(html.contains("href=\"css/style.css\""));
		// With U1 = 2 and Sn = 40 at n = 5, Un = 2.40/5 - 2 = 16 - 2 = 14.
		assertTrue(teks(html), teks(html).endsWith("Un=80-25Un=16-2Un=14"));
	}
}
