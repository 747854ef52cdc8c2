package solusi.dasar.matematika.tiga;

/**
 * Checks and tidies the text that the keypads type.
 */
public class ProsesString {

	/**
	 * True only for one plain decimal number: an optional leading "-", digits, and at most one "."
	 * between digits.
	 */
	public boolean CekAngka(String Isi) {
		return Isi.matches("-?[0-9]+(\\.[0-9]+)?");
	}

	/**
	 * Folds every run of commas into one comma. A null list (no difference was computed) stays
	 * null.
	 */
	public String ValidasiKoma(String Isi) {
		if (Isi==null) return null;
		return Isi.replaceAll(",+", ",");
	}
}
