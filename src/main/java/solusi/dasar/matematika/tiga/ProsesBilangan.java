package solusi.dasar.matematika.tiga;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Computes each step of a worked page. Numbers travel as text; an operand that is not a number
 * makes the result a non-number ("NaN"), and a division by zero gives "Infinity".
 */
public class ProsesBilangan {

	private static final int DESIMAL=10;

	/**
	 * A sum or difference of signed decimals, left to right: "14--12" gives "26".
	 */
	public String ProsesAritmetika(String Persamaan) {
		// Each piece after the first starts with its operator, followed by a signed operand.
		String[] Suku=Persamaan.split("(?<=[^+-])(?=[+-])");
		double Hasil=angka(Suku[0]);
		for (int i=1;i<Suku.length;i++) {
			if (Suku[i].charAt(0)=='+') Hasil=Hasil+angka(Suku[i].substring(1));
			else Hasil=Hasil-angka(Suku[i].substring(1));
		}
		return cekBilangan(Hasil);
	}

	/**
	 * A product or quotient, left to right: "x" multiplies and ":" divides, so "2x3x2" gives "12"
	 * and "1:2" gives "0.5".
	 */
	public String ProsesAritmetika2(String Persamaan) {
		String[] Faktor=Persamaan.split("(?=[x:])");
		double Hasil=angka(Faktor[0]);
		for (int i=1;i<Faktor.length;i++) {
			if (Faktor[i].charAt(0)=='x') Hasil=Hasil*angka(Faktor[i].substring(1));
			else Hasil=Hasil/angka(Faktor[i].substring(1));
		}
		return cekBilangan(Hasil);
	}

	/**
	 * The text of a number: a whole number without a decimal point, any other number rounded to a
	 * fixed number of places with trailing zeros dropped, a non-number as Java writes it.
	 */
	public String cekBilangan(Double Bilangan) {
		if (Bilangan.isNaN() || Bilangan.isInfinite()) return String.valueOf(Bilangan);
		BigDecimal Hasil=BigDecimal.valueOf(Bilangan).setScale(DESIMAL, RoundingMode.HALF_UP);
		if (Hasil.signum()==0) return "0";
		return Hasil.stripTrailingZeros().toPlainString();
	}

	/**
	 * Basis raised to Pangkat: "25","0.5" gives "5".
	 */
	public String Pangkat(String Basis, String Pangkat) {
		return cekBilangan(Math.pow(angka(Basis), angka(Pangkat)));
	}

	private double angka(String Isi) {
		try {
			return Double.parseDouble(Isi);
		} catch (NumberFormatException e) {
			return Double.NaN;
		}
	}
}
