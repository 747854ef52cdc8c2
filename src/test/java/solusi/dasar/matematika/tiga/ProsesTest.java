/*
 * Checks the computing helpers directly, without opening a screen. Each one is called with a
 * string and the returned text or page is compared. Pages are flattened with UjiLayar.teks, so
 * expected strings have no tags or spaces. Nama2 fills in the words a page prints, so only the
 * words a case reads are set.
 */
package solusi.dasar.matematika.tiga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The rules that every worked page rests on: which text counts as a number, how commas fold, how
 * the evaluators read signs and operators, how a number is written, the verdicts on a list and the
 * rows that a triple search keeps.
 */
public class ProsesTest {

	/**
	 * JUnit makes a new instance for each test, so these start fresh every time.
	 */
	private final ProsesString prosesstring=new ProsesString();
	private final ProsesBilangan prosesbil=new ProsesBilangan();

	@Test
	public void cekAngka() {
		for (String ya : new String[] {"5", "-3", "2.5", "0", "-0.75", "1000"}) assertTrue(ya, prosesstring.CekAngka(ya));
		// A leading plus, a point at either end, an inner sign and a comma as decimal mark are all
		// rejected.
		for (String tidak : new String[] {"", ".", "-", "5-3", "1.2.3", ".5", "5.", "--5", "a", "2B", "1,2", "+5"}) {
			assertFalse(tidak, prosesstring.CekAngka(tidak));
		}
	}

	@Test
	public void validasiKoma() {
		// Runs of commas collapse to one. A trailing comma stays, and null comes back as null.
		assertEquals("2,5,8", prosesstring.ValidasiKoma("2,,5,,,8"));
		assertEquals("1,2,", prosesstring.ValidasiKoma("1,2,,"));
		assertEquals(",", prosesstring.ValidasiKoma(",,,"));
		assertEquals("5", prosesstring.ValidasiKoma("5"));
		assertNull(prosesstring.ValidasiKoma(null));
	}

	@Test
	public void penjumlahanDanPenguranganBertanda() {
		// A minus right after an operator signs the next number: 14--12 is 14+12=26. A letter or a
		// dangling operator gives "NaN".
		assertEquals("4", prosesbil.ProsesAritmetika("5-1"));
		assertEquals("10", prosesbil.ProsesAritmetika("12+-2"));
		assertEquals("26", prosesbil.ProsesAritmetika("14--12"));
		assertEquals("2", prosesbil.ProsesAritmetika("-3+5"));
		assertEquals("0.3", prosesbil.ProsesAritmetika("0.1+0.2"));
		assertEquals("-1.5", prosesbil.ProsesAritmetika("1-2.5"));
		assertEquals("NaN", prosesbil.ProsesAritmetika("2B+5"));
		assertEquals("NaN", prosesbil.ProsesAritmetika("5-"));
	}

	@Test
	public void perkalianDanPembagian() {
		// Evaluation goes left to right: 12:4x2 is 3x2=6, not 12:8. Zero divisors follow double
		// arithmetic.
		assertEquals("12", prosesbil.ProsesAritmetika2("3x4"));
		assertEquals("40", prosesbil.ProsesAritmetika2("80:2"));
		assertEquals("0.5", prosesbil.ProsesAritmetika2("1:2"));
		assertEquals("6", prosesbil.ProsesAritmetika2("12:4x2"));
		assertEquals("-6", prosesbil.ProsesAritmetika2("-2x3"));
		assertEquals("Infinity", prosesbil.ProsesAritmetika2("5:0"));
		assertEquals("NaN", prosesbil.ProsesAritmetika2("0:0"));
		assertEquals("NaN", prosesbil.ProsesAritmetika2("Ax2"));
	}

	@Test
	public void bentukBilangan() {
		// Numbers are written without an exponent and without ".0", with -0.0 as "0" and binary
		// noise such as 0.1+0.2 rounded away.
		assertEquals("27", prosesbil.cekBilangan(27.0));
		assertEquals("0", prosesbil.cekBilangan(-0.0));
		assertEquals("0.3", prosesbil.cekBilangan(0.1+0.2));
		assertEquals("100000000000000000000", prosesbil.cekBilangan(1e20));
		assertEquals("0.0000012", prosesbil.cekBilangan(1.2e-6));
		assertTrue(prosesbil.cekBilangan(Math.sqrt(998002)).startsWith("999.0005"));
		assertEquals("NaN", prosesbil.cekBilangan(Math.sqrt(-1)));
		assertEquals("-Infinity", prosesbil.cekBilangan(-1/0.0));
		assertEquals("9", prosesbil.Pangkat("3", "2"));
		// An exponent of 0.5 takes a root, so a negative base gives "NaN".
		assertEquals("5", prosesbil.Pangkat("25", "0.5"));
		assertEquals("NaN", prosesbil.Pangkat("-4", "0.5"));
	}

	@Test
	public void putusanBeda() {
		ProsesDeretAritmetika proses=new ProsesDeretAritmetika();
		proses.Nama2("", "", "", "", "", "", "", "", "", "", "", "", "YA", "TIDAK", "Beda", "");
		// 2,5,8,12 has steps 3,3,4, so it is judged TIDAK. A single term is still judged YA.
		assertTrue(UjiLayar.teks(proses.Perbedaan("9,6,3,0")).startsWith("Data(9,6,3,0)YABeda=-3"));
		assertTrue(UjiLayar.teks(proses.Perbedaan("0.1,0.3,0.5")).contains("YABeda=0.2"));
		assertTrue(UjiLayar.teks(proses.Perbedaan("2,5,8,12")).contains("TIDAK"));
		assertTrue(UjiLayar.teks(proses.Perbedaan("7")).startsWith("Data(7)YABeda="));
	}

	@Test
	public void putusanRasio() {
		ProsesDeretGeometri proses=new ProsesDeretGeometri();
		proses.Nama2("", "", "r", "", "", "", "", "", "", "", "", "", "", "YA", "Rasio", "TIDAK", "", "");
		// 81,27,9 has ratio 1/3, printed starting "0.3333333333". 2,6,18,50 breaks at 50/18.
		assertTrue(UjiLayar.teks(proses.Rasio("81,27,9")).startsWith("Data(81,27,9)YARasio=0.3333333333"));
		assertTrue(UjiLayar.teks(proses.Rasio("2,-4,8")).contains("YARasio=-2"));
		assertTrue(UjiLayar.teks(proses.Rasio("2,6,18,50")).contains("TIDAK"));
		assertTrue(UjiLayar.teks(proses.Rasio("7")).startsWith("Data(7)YARasio="));
	}

	@Test
	public void perbandinganDenganPembagiNol() {
		ProsesPerbandingan proses=new ProsesPerbandingan();
		proses.Nama2("Perbandingan", "Nilai", "Jadi");
		// A=2B+5 with 2:1 gives 2B+5=2B, so 5=0·B and B=5/0, which is Infinity. The other two
		// cases divide by 0 or use an unresolved term, and give NaN.
		assertTrue(UjiLayar.teks(proses.Perbandingan3("2B+5", "2:1")).endsWith("A:B=Infinity:Infinity"));
		assertTrue(UjiLayar.teks(proses.Perbandingan1("2B", "3:4")).endsWith("A:B=2B:NaN"));
		assertTrue(UjiLayar.teks(proses.Perbandingan2("6", "0:0")).endsWith("A:B=NaN:6"));
	}

	/** A side twice a square gives m = n and so A = 0: that row is no triple and is not listed. */
	@Test
	public void tripleTanpaSisiNol() {
		ProsesPytagoras proses=new ProsesPytagoras();
		// Only element 0 of the returned array is read, and only its end is compared.
		assertTrue(UjiLayar.teks(proses.MurniBA("50")[0]).endsWith(")71481450"));
		assertTrue(UjiLayar.teks(proses.MurniAC("8")[0]).endsWith(")4115817"));
	}
}
