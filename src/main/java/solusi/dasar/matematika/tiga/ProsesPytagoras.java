/*
 * Builds HTML pages for Pythagorean problems on a right triangle with sides A and B and longest
 * side C. MencariC, MencariB and MencariA each work out one side from the other two and render the
 * formula, the known values ("Diketahui") and the worked steps ("Jawab"). MurniBC, MurniBA and
 * MurniAC search n from 0 or 1 to 999 for integer (m, n) pairs that give the fixed side, encode
 * each triple as "A,B,C|m,n" joined by "-", and pass that string to isi for rendering as a table.
 * All arithmetic goes through one shared ProsesBilangan instance, with numbers passed as strings.
 * Nama2 fills the labels that the pages read, so it should run before any page is built.
 */
package solusi.dasar.matematika.tiga;

public class ProsesPytagoras {

    /**
     * Put before each side letter in the "Diketahui" rows of the three Mencari pages.
     */
    private String sideLabel;
    /**
     * Shown as the bold heading of the triple table built by isi.
     */
    private String title;
    /**
     * Shown in a plain div above the title in the triple table built by isi.
     */
    private String subtitle;
    /**
     * Shared by every method for powers and arithmetic on numeric strings; no number is parsed in
     * this class.
     */
    private ProsesBilangan prosesbil = new ProsesBilangan();

    /**
     * Sets the three labels used in later output; until it runs they are null, and Java string
     * concatenation then prints the text "null" into the HTML.
     */
    public void Nama2(String n1, String n2, String n3) {
        sideLabel = n1;
        title = n2;
        subtitle = n3;
    }

    /**
     * Returns a full HTML page that solves for the longest side C from A and B; the known values
     * and each step's result are written into the page at their place in the formula.
     */
    public String MencariC(String A, String B) {
        String HasilA;
        String HasilB;
        String HasilAB;
        String HasilAkhir;
        // Raising to "2" gives the squares, which the page shows in the second "Jawab" row, under
        // the root sign.
        HasilA = prosesbil.Pangkat(A, "2");
        HasilB = prosesbil.Pangkat(B, "2");
        // The two squares are joined into one text expression with "+" and evaluated as a whole,
        // giving the value under the root in the third "Jawab" row.
        HasilAB = prosesbil.ProsesAritmetika(HasilA + "+" + HasilB);
        // Raising to "0.5" fills the last row, where the root sign is dropped, so HasilAkhir is
        // the answer for C.
        HasilAkhir = prosesbil.Pangkat(HasilAB, "0.5");
        // Ids id1 and id2 mark the first and second given side in both the formula and the values,
        // id3 marks the side solved for and id4 the combined and final values, so css/style.css
        // can style each symbol and its numbers alike.
        return "<html>"
                + "<head>"
                + "<link href=\"css/style.css\" rel=\"stylesheet\">"
                + "<title></title>"
                + "</head>"
                + "<body>"
                + "Rumus;"
                + "<table style=\"text-align: left;\">"
                + "<tbody>"
                + "<tr>"
                + "<td id=\"id3\">C<sup>2</sup></td>"
                + "<td>=</td>"
                + "<td><font id=\"id1\">A<sup>2</sup></font> + <font id=\"id2\">B<sup>2</sup></font></td>"
                + "</tr>"
                + "</tbody>"
                + "</table>"
                + "<table style=\"text-align: left;\">"
                + "<tbody>"
                + "<tr>"
                + "<td id=\"id3\">C</td>"
                + "<td>=</td>"
                + "<td>&radic;</td>"
                + "<td class=\"bagi2\"><font id=\"id1\">A<sup>2</sup></font> + <font id=\"id2\">B<sup>2</sup></font></td>"
                + "</tr>"
                + "</tbody>"
                + "</table>"
                + "<br>Diketahui;"
                + "<br><table style=\"text-align: left;\">"
                + "<tbody>"
                + "<tr><td id=\"id1a\">" + sideLabel + " A</td><td>=</td><td id=\"id1\">" + A + "</td></tr>"
                + "<tr><td id=\"id2a\">" + sideLabel + " B</td><td>=</td><td id=\"id2\">" + B + "</td></tr>"
                + "</tbody>"
                + "</table>"
                + "<br>Jawab;"
                + "<br>"
                + "<table style=\"text-align: left;\">"
                + "<tbody>"
                + "<tr>"
                + "<td id=\"id3\">C</td>"
                + "<td>=</td>"
                + "<td>&radic;</td>"
                + "<td class=\"bagi2\"><font id=\"id1\">" + A + "<sup>2</sup></font> + <font id=\"id2\">" + B + "<sup>2</sup></font></td>"
                + "</tr>"
                + "</tbody>"
                + "</table>"
                + "<table style=\"text-align: left;\">"
                + "<tbody>"
                + "<tr>"
                + "<td id=\"id3\">C</td>"
                + "<td>=</td>"
                + "<td>&radic;</td>"
                + "<td class=\"bagi2\"><font id=\"id1\">" + HasilA + "</font> + <font id=\"id2\">" + HasilB + "</font></td>"
                + "</tr>"
                + "</tbody>"
                + "</table>"
                + "<table style=\"text-align: left;\">"
                + "<tbody>"
                + "<tr>"
                + "<td id=\"id3\">C</td>"
                + "<td>=</td>"
                + "<td>&radic;</td>"
                + "<td class=\"bagi2\"><font id=\"id4\">" + HasilAB + "</font></td>"
                + "</tr>"
                + "</tbody>"
                + "</table>"
                + "<table style=\"text-align: left;\">"
                + "<tbody>"
                + "<tr>"
                + "<td id=\"id3\">C</td>"
                + "<td>=</td>"
                + "<td></td>"
                + "<td><font id=\"id4\">" + HasilAkhir + "</font></td>"
                + "</tr>"
                + "</tbody>"
                + "</table>"
                + "<table style=\"text-align: left;\">"
                + "<tbody>"
                + "<tr>"
                + "</tr>"
                + "</tbody>"
                + "</table>"
                + "</body>" + "</html>";
    }

    /**
     * Same page layout as MencariC, but solves for B from C and A, so the value under the root is
     * a difference and not a sum.
     */
    public String MencariB(String C, String A) {
        String HasilC;
        String HasilA;
        String HasilCkA;
        String HasilAkhir;
        HasilC = prosesbil.Pangkat(C, "2");
        HasilA = prosesbil.Pangkat(A, "2");
        // The difference C² − A² is evaluated as one expression; if A is larger than C, the
        // negative result is still passed on to the "0.5" power below and shown.
        HasilCkA = prosesbil.ProsesAritmetika(HasilC + "-" + HasilA);
        HasilAkhir = prosesbil.Pangkat(HasilCkA, "0.5");
        // Unlike MencariC, "Diketahui" follows the formula tables without a leading line break.
        return "<html>"
                + "<head>"
                + "<link href=\"css/style.css\" rel=\"stylesheet\">"
                + "<title></title>"
                + "</head>"
                + "<body>"
                + "Rumus;"
                + "<table style=\"text-align: left;\">"
                + "<tbody>"
                + "<tr>"
                + "<td id=\"id3\">C<sup>2</sup></td>"
                + "<td>=</td>"
                + "<td><font id=\"id1\">A<sup>2</sup></font> + <font id=\"id2\">B<sup>2</sup></font></td>"
                + "</tr>"
                + "</tbody>"
                + "</table>"
                + "<table style=\"text-align: left;\">"
                + "<tbody>"
                + "<tr>"
                + "<td id=\"id3\">B</td>"
                + "<td>=</td>"
                + "<td>&radic;</td>"
                + "<td class=\"bagi2\"><font id=\"id1\">C<sup>2</sup></font> - <font id=\"id2\">A<sup>2</sup></font></td>"
                + "</tr>"
                + "</tbody>"
                + "</table>"
                + "Diketahui;"
                + "<br><table style=\"text-align: left;\">"
                + "<tbody>"
                + "<tr><td id=\"id1a\">" + sideLabel + " C</td><td>=</td><td id=\"id1\">" + C + "</td></tr>"
                + "<tr><td id=\"id2a\">" + sideLabel + " A</td><td>=</td><td id=\"id2\">" + A + "</td></tr>"
                + "</tbody>"
                + "</table>"
                + "<br>Jawab;"
                + "<br>"
                + "<table style=\"text-align: left;\">"
                + "<tbody>"
                + "<tr>"
                + "<td id=\"id3\">B</td>"
                + "<td>=</td>"
                + "<td>&radic;</td>"
                + "<td class=\"bagi2\"><font id=\"id1\">" + C + "<sup>2</sup></font> - <font id=\"id2\">" + A + "<sup>2</sup></font></td>"
                + "</tr>"
                + "</tbody>"
                + "</table>"
                + "<table style=\"text-align: left;\">"
                + "<tbody>"
                + "<tr>"
                + "<td id=\"id3\">B</td>"
                + "<td>=</td>"
                + "<td>&radic;</td>"
                + "<td class=\"bagi2\"><font id=\"id1\">" + HasilC + "</font> - <font id=\"id2\">" + HasilA + "</font></td>"
                + "</tr>"
                + "</tbody>"
                + "</table>"
                + "<table style=\"text-align: left;\">"
                + "<tbody>"
                + "<tr>"
                + "<td id=\"id3\">B</td>"
                + "<td>=</td>"
                + "<td>&radic;</td>"
                + "<td class=\"bagi2\"><font id=\"id4\">" + HasilCkA + "</font></td>"
                + "</tr>"
                + "</tbody>"
                + "</table>"
                + "<table style=\"text-align: left;\">"
                + "<tbody>"
                + "<tr>"
                + "<td id=\"id3\">B</td>"
                + "<td>=</td>"
                + "<td></td>"
                + "<td><font id=\"id4\">" + HasilAkhir + "</font></td>"
                + "</tr>"
                + "</tbody>"
                + "</table>"
                + "<table style=\"text-align: left;\">"
                + "<tbody>"
                + "<tr>"
                + "</tr>"
                + "</tbody>"
                + "</table>"
                + "</body>"
                + "</html>";
    }

    /**
     * Mirror of MencariB with A and B swapped: solves for A from C and B using the same four steps
     * and the same page layout.
     */
    public String MencariA(String C, String B) {
        String HasilC;
        String HasilB;
        String HasilCkB;
        String HasilAkhir;
        HasilC = prosesbil.Pangkat(C, "2");
        HasilB = prosesbil.Pangkat(B, "2");
        // The order C² first, then B², matters because the expression is a subtraction; swapping
        // them gives the negative of the value under the root.
        HasilCkB = prosesbil.ProsesAritmetika(HasilC + "-" + HasilB);
        HasilAkhir = prosesbil.Pangkat(HasilCkB, "0.5");
        return "<html>"
                + "<head>"
                + "<link href=\"css/style.css\" rel=\"stylesheet\">"
                + "<title></title>"
                + "</head>"
                + "<body>"
                + "Rumus;"
                + "<table style=\"text-align: left;\">"
                + "<tbody>"
                + "<tr>"
                + "<td id=\"id3\">C<sup>2</sup></td>"
                + "<td>=</td>"
                + "<td><font id=\"id1\">A<sup>2</sup></font> + <font id=\"id2\">B<sup>2</sup></font></td>"
                + "</tr>"
                + "</tbody>"
                + "</table>"
                + "<table style=\"text-align: left;\">"
                + "<tbody>"
                + "<tr>"
                + "<td id=\"id3\">A</td>"
                + "<td>=</td>"
                + "<td>&radic;</td>"
                + "<td class=\"bagi2\"><font id=\"id1\">C<sup>2</sup></font> - <font id=\"id2\">B<sup>2</sup></font></td>"
                + "</tr>"
                + "</tbody>"
                + "</table>"
                + "Diketahui;"
                + "<br><table style=\"text-align: left;\">"
                + "<tbody>"
                + "<tr><td id=\"id1a\">" + sideLabel + " C</td><td>=</td><td id=\"id1\">" + C + "</td></tr>"
                + "<tr><td id=\"id2a\">" + sideLabel + " B</td><td>=</td><td id=\"id2\">" + B + "</td></tr>"
                + "</tbody>"
                + "</table>"
                + "<br>Jawab;"
                + "<br>"
                + "<table style=\"text-align: left;\">"
                + "<tbody>"
                + "<tr>"
                + "<td id=\"id3\">A</td>"
                + "<td>=</td>"
                + "<td>&radic;</td>"
                + "<td class=\"bagi2\"><font id=\"id1\">" + C + "<sup>2</sup></font> - <font id=\"id2\">" + B + "<sup>2</sup></font></td>"
                + "</tr>"
                + "</tbody>"
                + "</table>"
                + "<table style=\"text-align: left;\">"
                + "<tbody>"
                + "<tr>"
                + "<td id=\"id3\">A</td>"
                + "<td>=</td>"
                + "<td>&radic;</td>"
                + "<td class=\"bagi2\"><font id=\"id1\">" + HasilC + "</font> - <font id=\"id2\">" + HasilB + "</font></td>"
                + "</tr>"
                + "</tbody>"
                + "</table>"
                + "<table style=\"text-align: left;\">"
                + "<tbody>"
                + "<tr>"
                + "<td id=\"id3\">A</td>"
                + "<td>=</td>"
                + "<td>&radic;</td>"
                + "<td class=\"bagi2\"><font id=\"id4\">" + HasilCkB + "</font></td>"
                + "</tr>"
                + "</tbody>"
                + "</table>"
                + "<table style=\"text-align: left;\">"
                + "<tbody>"
                + "<tr>"
                + "<td id=\"id3\">A</td>"
                + "<td>=</td>"
                + "<td></td>"
                + "<td><font id=\"id4\">" + HasilAkhir + "</font></td>"
                + "</tr>"
                + "</tbody>"
                + "</table>"
                + "<table style=\"text-align: left;\">"
                + "<tbody>"
                + "<tr>"
                + "</tr>"
                + "</tbody>"
                + "</table>"
                + "</body>"
                + "</html>";
    }

    // Lists the Pythagorean triples with the given side A, built from m and n
    public String[] MurniBC(String A) {
        // Hasil[0] receives the HTML table and Hasil[1] the flag "ada" or "kosong"; when the flag
        // is "kosong", Hasil[0] is left null.
        String[] Hasil = new String[2];
        String m, m2, n, n2, C = "", B = "", HasilSementara = "";
        int i;
        // Each n yields at most one candidate, so n runs from 1 to 999 and only triples whose n is
        // below 1000 can be found.
        for (i = 1; i < 1000; i++) {
            n = String.valueOf(i);
            // Because A = m² − n², m is the root of A + n². For example, A = 7 and n = 3 give m =
            // √16 = 4.
            m = prosesbil.Pangkat(prosesbil.ProsesAritmetika(A + "+" + prosesbil.Pangkat(String.valueOf(i), "2")), "0.5");
            n2 = prosesbil.Pangkat(String.valueOf(i), "2");
            m2 = prosesbil.Pangkat(m, "2");
            // A "." in m means the root was not whole. Since m² − n² equals A here, the sign test
            // rejects every n when A is negative.
            if ((m.indexOf(".") < 0) && ((prosesbil.ProsesAritmetika(m2 + "-" + n2)).indexOf("-") < 0)) {
                // With A = 7, m = 4 and n = 3, C = 16 + 9 = 25, the largest side of the triple.
                C = prosesbil.ProsesAritmetika(m2 + "+" + n2);
                if (C.indexOf(".") < 0) {
                    // The other leg is B = 2·m·n, from the table heading in isi; with m = 4 and n
                    // = 3 this gives 24, so the record is "7,24,25|4,3".
                    B = prosesbil.ProsesAritmetika2("2x" + m + "x" + n);
                    // The first record is written without a separator, so records are joined by
                    // "-" with none at the start or end, which is the format isi splits on.
                    if (HasilSementara.equals("")) {
                        HasilSementara = A + "," + B + "," + C + "|" + m + "," + n;
                    } else {
                        HasilSementara = HasilSementara + "-" + A + "," + B + "," + C + "|" + m + "," + n;
                    }
                }
            }
        }
        // B is set only together with a record being added, so B is still empty exactly when no
        // triple was found.
        if ((C.equals("")) || (B.equals(""))) {
            Hasil[1] = "kosong";
        } else {
            Hasil[1] = "ada";
            Hasil[0] = isi(HasilSementara);
        }
        return Hasil;
    }

    // Lists the Pythagorean triples with the given side C, built from m and n
    public String[] MurniBA(String C) {
        // The result array has the same shape as in MurniBC: HTML in slot 0 and "ada" or "kosong"
        // in slot 1.
        String[] Hasil = new String[2];
        String m, m2, n, n2, A = "", B = "", HasilSementara = "";
        int i;
        m = "";
        // The given C is treated as m² + n², so m = √(C − n²). The sign test skips the root when
        // n² exceeds C. Here n starts at 0, unlike the other two searches, but rows with n = 0 or
        // A = 0 (m = n) are skipped, since a side of 0 makes no triangle. For example, C = 25 and
        // n = 3 give m = 4, A = 7 and B = 24.
        for (i = 0; i < 1000; i++) {
            n = String.valueOf(i);
            // When n² exceeds C the assignment is skipped and m keeps the previous n's value; that
            // stale m fails the sign test below, because its square is at most C and so is smaller
            // than n².
            if ((prosesbil.ProsesAritmetika(C + "-" + prosesbil.Pangkat(n, "2"))).indexOf("-") < 0) {
                m = prosesbil.Pangkat(prosesbil.ProsesAritmetika(C + "-" + prosesbil.Pangkat(n, "2")), "0.5");
            }
            n2 = prosesbil.Pangkat(String.valueOf(i), "2");
            m2 = prosesbil.Pangkat(m, "2");
            // The "." test keeps only whole m, so n values for which C − n² has no whole root add
            // no row.
            if ((m.indexOf(".") < 0) && ((prosesbil.ProsesAritmetika(m2 + "-" + n2)).indexOf("-") < 0)) {
                A = prosesbil.ProsesAritmetika(m2 + "-" + n2);
                if ((A.indexOf(".") < 0) && !A.equals("0") && (i > 0)) {
                    // B = 2·m·n as in the other searches; for C = 25 both n = 3 (m = 4) and n = 4
                    // (m = 3) pass, which is why A must be checked for sign.
                    B = prosesbil.ProsesAritmetika2("2x" + m + "x" + n);
                    if (HasilSementara.equals("")) {
                        HasilSementara = A + "," + B + "," + C + "|" + m + "," + n;
                    } else {
                        HasilSementara = HasilSementara + "-" + A + "," + B + "," + C + "|" + m + "," + n;
                    }
                }
            }
        }
        // As in MurniBC, B is set only when a record is added, so an empty B means no triple was
        // collected.
        if ((A.equals("")) || (B.equals(""))) {
            Hasil[1] = "kosong";
        } else {
            Hasil[1] = "ada";
            Hasil[0] = isi(HasilSementara);
        }
        return Hasil;
    }

    // Lists the Pythagorean triples with the given side B, built from m and n
    public String[] MurniAC(String B) {
        // Here the fixed side is the even leg B = 2·m·n, so m is derived from B by division and
        // not by a square root.
        String[] Hasil = new String[2];
        String m, m2, n, n2, A = "", C = "", HasilSementara = "";
        int i;
        for (i = 1; i < 1000; i++) {
            n = String.valueOf(i);
            // m = B ÷ (2·n). For B = 24: n = 1 gives 12, n = 2 gives 6, n = 3 gives 4, and n = 5
            // gives 2.4, which the "." test then drops.
            m = prosesbil.ProsesAritmetika2(B + ":" + prosesbil.ProsesAritmetika2("2x" + n));
            n2 = prosesbil.Pangkat(String.valueOf(i), "2");
            m2 = prosesbil.Pangkat(m, "2");
            // The sign test drops every n larger than m; with B = 24, n = 4 gives m = 3 and m² −
            // n² = −7, so no row is added.
            if ((m.indexOf(".") < 0) && ((prosesbil.ProsesAritmetika(m2 + "-" + n2)).indexOf("-") < 0)) {
                A = prosesbil.ProsesAritmetika(m2 + "-" + n2);
                // A = 0 occurs when m equals n, which gives no triangle, so that row is skipped; B
                // = 24 and n = 2 pass with A = 32 and C = 40.
                if ((A.indexOf(".") < 0) && !A.equals("0")) {
                    C = prosesbil.ProsesAritmetika(m2 + "+" + n2);
                    if (C.indexOf(".") < 0) {
                        if (HasilSementara.equals("")) {
                            HasilSementara = A + "," + B + "," + C + "|" + m + "," + n;
                        } else {
                            HasilSementara = HasilSementara + "-" + A + "," + B + "," + C + "|" + m + "," + n;
                        }
                    }
                }

            }
        }
        // The flag depends on A and C being set and not on a record being added, because C is
        // assigned before its own "." test.
        if ((C.equals("")) || (A.equals(""))) {
            Hasil[1] = "kosong";
        } else {
            Hasil[1] = "ada";
            Hasil[0] = isi(HasilSementara);
        }
        return Hasil;
    }

    /**
     * Turns the "-"-joined record string from the search methods into an HTML table with a heading
     * row for the formulas and one row per record.
     */
    public String isi(String persamaan) {
        // Splitting on "-" separates the records; every value the searches compute has passed a
        // sign test, so a computed number carries no minus sign that would split a record in two.
        String[] Data = persamaan.split("-");
        int jumlahdata = Data.length;
        int i;
        String[] isidata;
        String[] mn;
        String HasilHead = "<html> "
                + "<head>  "
                + "<link rel=\"stylesheet\" href=\"css/style.css\">  "
                + "<title></title> "
                + "</head> "
                + "<body>"
                + "<div>" + subtitle + "</div> "
                + "<div style=\"text-align: left; font-weight: bold;\"><big><big>" + title + "</big></big></div>"
                + "<br>"
                + "<table style=\"text-align: left;\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\"> "
                + " <tbody><tr class=\"isi1\"><td style=\"text-align: center;\" id=\"id1\">m</td><td style=\"text-align: center;\" id=\"id2\">n</td><td style=\"text-align: center;\"><font id=\"id3\">A </font> = ( <font id=\"id1\">m</font><sup>2</sup> - <font id=\"id2\">n</font><sup>2</sup> ) </td><td style=\"text-align: center;\"><font id=\"id4\">B</font> = ( 2 . <font id=\"id1\">m</font> . <font id=\"id2\">n</font> )</td><td style=\"text-align: center;\"><font id=\"id5\">C</font> = ( <font id=\"id1\">m</font><sup>2</sup> + <font id=\"id2\">n</font><sup>2</sup> ) </td></tr>";
        String HasilBody = "";
        for (i = 0; i < jumlahdata; i++) {
            // The "|" must be escaped because String.split takes a regular expression; the part
            // before it holds A, B and C and the part after it holds m and n.
            isidata = Data[i].split("\\|");
            String[] ABC = isidata[0].split(",");
            mn = isidata[1].split(",");
            // Columns follow the heading order m, n, A, B, C, so "7,24,25|4,3" becomes the row 4,
            // 3, 7, 24, 25.
            HasilBody = HasilBody + "<tr class=\"isi2\">"
                    + "<td id=\"id1\">" + mn[0] + "</td>"
                    + "<td id=\"id2\">" + mn[1] + "</td>"
                    + "<td id=\"id3\">" + ABC[0] + "</td>"
                    + "<td id=\"id4\">" + ABC[1] + "</td>"
                    + "<td id=\"id5\">" + ABC[2] + "</td>"
                    + "</tr>";
        }
        String HasilFoot = "</tbody></table>"
                + "</body>"
                + "</html>";
        // The heading, rows and footer are concatenated only after the loop, so with an empty
        // record list only the heading row is returned.
        return HasilHead + HasilBody + HasilFoot;
    }
}
