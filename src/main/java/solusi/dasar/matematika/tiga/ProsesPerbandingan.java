package solusi.dasar.matematika.tiga;

/**
 * Builds the worked pages of the ratio screen. The ratio "p:q" is read as A : B = p : q. A is
 * coloured id1, B id2, p id3, q id4, the coefficient of a term id6, the number added id7 and each
 * step's result id5. All numbers are computed through ProsesBilangan.
 */
public class ProsesPerbandingan {

	private String caption1,caption2,caption3;
	private ProsesBilangan prosesbil=new ProsesBilangan();

	/**
	 * Sets the label of the ratio, the label of a value and the word before the answer.
	 */
	public void Nama2(String n1,String n2,String n3) {
		caption1=n1;
		caption2=n2;
		caption3=n3;
	}

	/** A is a number: B = A x q : p. */
	public String Perbandingan1(String A,String Perbandingan) {
		String[] pq=Perbandingan.split(":");
		return Nilai("A", "1", "B", "2", A, pq[0], "3", pq[1], "4", Perbandingan);
	}

	/** B is a number: A = B x p : q. */
	public String Perbandingan2(String B,String Perbandingan) {
		String[] pq=Perbandingan.split(":");
		return Nilai("B", "2", "A", "1", B, pq[1], "4", pq[0], "3", Perbandingan);
	}

	/** A is a term in B plus a number, "kB+c": B = q x c : (p - q x k), then A = k x B + c. */
	public String Perbandingan3(String A,String Perbandingan) {
		String[] pq=Perbandingan.split(":");
		return Suku("A", "1", "B", "2", A, pq[0], "3", pq[1], "4", Perbandingan);
	}

	/** B is a term in A plus a number, "kA+c": A = p x c : (q - p x k), then B = k x A + c. */
	public String Perbandingan4(String B,String Perbandingan) {
		String[] pq=Perbandingan.split(":");
		return Suku("B", "2", "A", "1", B, pq[1], "4", pq[0], "3", Perbandingan);
	}

	/**
	 * X is known, Y is found from X : Y = pX : pY as Y = X x pY : pX. The ids give each letter and
	 * each part of the ratio its colour.
	 */
	private String Nilai(String X,String idX,String Y,String idY,String NilaiX,String pX,String idpX,String pY,String idpY,String Perbandingan) {
		String Kali=prosesbil.ProsesAritmetika2(NilaiX+"x"+pY);
		String HasilY=prosesbil.ProsesAritmetika2(Kali+":"+pX);
		return Kepala()
				+Pecahan(w(idY, Y), w(idX, X)+" x "+w(idpY, Lambang(Y)), w(idpX, Lambang(X)))
				+"<br>Diketahui;<br>"+Diketahui(Perbandingan)
				+"<tr><td id=\"id"+idX+"a\">"+caption2+" "+X+"</td><td>=</td><td id=\"id"+idX+"\">"+NilaiX+"</td></tr></tbody></table>"
				+"<br>Jawab;<br>"
				+Pecahan(w(idY, Y), w(idX, NilaiX)+" x "+w(idpY, pY), w(idpX, pX))
				+Pecahan(w(idY, Y), w("5", Kali), w(idpX, pX))
				+Baris(w(idY, Y), w("5", HasilY))
				+Jadi(X, NilaiX, HasilY);
	}

	/**
	 * X is given as k.Y + c. From X : Y = pX : pY, pY x (k.Y + c) = pX x Y, so Y = pY x c : (pX -
	 * pY x k), and then X = k x Y + c.
	 */
	private String Suku(String X,String idX,String Y,String idY,String Isi,String pX,String idpX,String pY,String idpY,String Perbandingan) {
		String[] Bagian=Isi.split("\\+");
		String k=Bagian[0].replace(Y, "");
		if (k.equals("")) k="1";
		String c=Bagian[1];
		String pYk=prosesbil.ProsesAritmetika2(pY+"x"+k);
		String pYc=prosesbil.ProsesAritmetika2(pY+"x"+c);
		String Penyebut=prosesbil.ProsesAritmetika(pX+"-"+pYk);
		String HasilY=prosesbil.ProsesAritmetika2(pYc+":"+Penyebut);
		String kY=prosesbil.ProsesAritmetika2(k+"x"+HasilY);
		String HasilX=prosesbil.ProsesAritmetika(kY+"+"+c);
		return Kepala()
				+Baris(w(idpY, Lambang(Y))+" x "+w(idX, X), w(idpX, Lambang(X))+" x "+w(idY, Y))
				+"<br>Diketahui;<br>"+Diketahui(Perbandingan)
				+"<tr><td id=\"id"+idX+"a\">"+caption2+" "+X+"</td><td>=</td><td id=\"id"+idX+"\">"
				+w("6", k)+" "+w(idY, Y)+" + "+w("7", c)+"</td></tr></tbody></table>"
				+"<br>Jawab;<br>"
				+Baris(w(idpY, pY)+" x ( "+w("6", k)+" "+w(idY, Y)+" + "+w("7", c)+" )", w(idpX, pX)+" x "+w(idY, Y))
				+Baris(w("5", pYk)+" "+w(idY, Y)+" + "+w("5", pYc), w(idpX, pX)+" "+w(idY, Y))
				+Baris(w("5", pYc), "( "+w(idpX, pX)+" - "+w("5", pYk)+" ) "+w(idY, Y))
				+Pecahan(w(idY, Y), w("5", pYc), w("5", Penyebut))
				+Baris(w(idY, Y), w("5", HasilY))
				+Baris(w(idX, X), w("6", k)+" x "+w("5", HasilY)+" + "+w("7", c))
				+Baris(w(idX, X), w("5", HasilX))
				+Jadi(X, HasilX, HasilY);
	}

	// the symbol of a letter's part of the ratio: "p" for A, "q" for B
	private String Lambang(String Huruf) {
		return Huruf.equals("A") ? "p" : "q";
	}

	private String w(String id,String Isi) {
		return "<font id=\"id"+id+"\">"+Isi+"</font>";
	}

	private String Baris(String Kiri,String Kanan) {
		return "<table style=\"text-align: left;\"><tbody><tr><td>"+Kiri+"</td><td>=</td><td>"+Kanan+"</td></tr></tbody></table>";
	}

	private String Pecahan(String Kiri,String Pembilang,String Penyebut) {
		return "<table style=\"text-align: left;\"><tbody><tr><td rowspan=\"2\">"+Kiri+"</td><td rowspan=\"2\">=</td>"
				+"<td class=\"bagi\">"+Pembilang+"</td></tr><tr align=\"center\"><td>"+Penyebut+"</td></tr></tbody></table>";
	}

	// the page head, the formula A : B = p : q, and the start of the given values' table
	private String Kepala() {
		return "<html><head><link href=\"css/style.css\" rel=\"stylesheet\"><title></title></head><body>Rumus;"
				+Baris(w("1", "A")+" : "+w("2", "B"), w("3", "p")+" : "+w("4", "q"));
	}

	private String Diketahui(String Perbandingan) {
		String[] pq=Perbandingan.split(":");
		return "<table style=\"text-align: left;\"><tbody><tr><td>"+caption1+" "+w("1", "A")+" : "+w("2", "B")
				+"</td><td>=</td><td>"+w("3", pq[0])+" : "+w("4", pq[1])+"</td></tr>";
	}

	// the answer: both values, A first
	private String Jadi(String X,String NilaiX,String NilaiY) {
		String A=X.equals("A") ? NilaiX : NilaiY;
		String B=X.equals("A") ? NilaiY : NilaiX;
		return "<br>"+caption3+";<br>"+Baris(w("1", "A")+" : "+w("2", "B"), w("1", A)+" : "+w("2", B))+"</body></html>";
	}
}
