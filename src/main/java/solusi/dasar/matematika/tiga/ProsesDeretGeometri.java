/*
 * Builds step-by-step HTML explanations for geometric sequence problems: the n-th term from U1, r
 * and n; U1 from a known term; the sum of the first n terms; U1 from that sum; whether a
 * comma-separated list has a constant ratio; and r and U1 from two known terms. Every page links
 * css/style.css and mixes fixed formula markup with label text from eighteen caption fields, which
 * Nama2 fills and every generator method reads, so Nama2 has to run first. Arithmetic goes through
 * expression strings such as "4-1" or "6:2" handed to the ProsesBilangan helper, while Math.pow
 * handles powers with a parsed exponent. MencariRasiodanU1 reuses Suku1un's second, unclosed
 * fragment and then closes its table.
 */
package solusi.dasar.matematika.tiga;

/**
 * Holds no per-call state beyond the captions, so one instance can render any number of problems
 * once its captions are set; the generators return HTML text and never modify the captions.
 */
public class ProsesDeretGeometri {

    /**
     * Label texts spliced into the HTML: caption4, caption5 and caption6 head the formula,
     * known-values and working sections, caption3 labels r, caption13 follows an n label, and the
     * rest label particular terms, sums or conclusions. Until Nama2 runs they are null, and Java
     * string concatenation then writes the text "null" into the page.
     */
    private String caption1, caption10, caption11, caption12, caption13, caption14, caption15, caption16, caption17,
            caption18, caption2, caption3, caption4, caption5, caption6, caption7, caption8, caption9;
    /**
     * Helper whose CekAngka gates every generator except MencariRasiodanU1 and whose ValidasiKoma
     * prepares the list read by Rasio; created once per instance.
     */
    private ProsesString prosesstring = new ProsesString();
    /**
     * Helper that evaluates the expression strings built below and formats numbers; its results
     * are both shown and reused in later expressions.
     */
    private ProsesBilangan prosesbil = new ProsesBilangan();

    /**
     * Positional setter: the k-th argument becomes captionk, so callers must pass the labels in
     * exactly this order. Call it before any generator so no caption is null.
     */
    public void Nama2(String n1, String n2, String n3, String n4, String n5, String n6, String n7, String n8, String n9,
            String n10, String n11, String n12, String n13, String n14, String n15, String n16, String n17, String n18) {
        caption1 = n1;
        caption2 = n2;
        caption3 = n3;
        caption4 = n4;
        caption5 = n5;
        caption6 = n6;
        caption7 = n7;
        caption8 = n8;
        caption9 = n9;
        caption10 = n10;
        caption11 = n11;
        caption12 = n12;
        caption13 = n13;
        caption14 = n14;
        caption15 = n15;
        caption16 = n16;
        caption17 = n17;
        caption18 = n18;
    }

    /**
     * Explains Un = U1 x r^(n-1) in four working lines: the substituted formula, the exponent
     * reduced, the power evaluated, and the final product. Returns an empty string unless all
     * three inputs pass CekAngka.
     */
    public String Sukun(String a, String r, String n) {
        String Hasil = "";
        // All three inputs are checked before any parsing, because Double.parseDouble below throws
        // NumberFormatException on text that is not a number.
        if (prosesstring.CekAngka(a) && prosesstring.CekAngka(r) && prosesstring.CekAngka(n)) {
            // The exponent n-1 is evaluated first because its text is both displayed in the second
            // working line and parsed as the power below. Example: for a=3, r=2, n=4 the
            // expression is "4-1", giving the exponent shown as 3.
            String hasiln = prosesbil.ProsesAritmetika(n + "-1");
            // Continuing the example, Math.pow(2.0, 3.0) gives 8.0; a negative r with a
            // non-integer exponent would give NaN, as Math.pow defines.
            Double data = Math.pow(Double.parseDouble(r), Double.parseDouble(hasiln));
            // The Double is turned into display text by cekBilangan; that text is what later
            // expressions use, so formatting here affects the product computed next.
            String hasilr = prosesbil.cekBilangan(data);
            // Builds "3x8" in the example, with "x" as the multiplication sign understood by
            // ProsesAritmetika2; if it evaluates to 24, that becomes the highlighted answer.
            String HasilUn = prosesbil.ProsesAritmetika2(a + "x" + hasilr);
            // Page layout: generic formula, table of given values (U1/a, r, n), then the formula
            // with values substituted, with the exponent reduced, with the power evaluated and
            // finally the result in the id5 cell. The ids id1, id2, id3 colour n, U1 and r
            // consistently across sections.
            Hasil = "<html><head> <link rel=stylesheet href=\"css/style.css\"> <title></title></head><body>"
                    + caption4
                    + " ;"
                    + "<table style=\"text-align: left;\"> <tbody><tr><td>U<sub id=\"id1\">n</sub></td><td>=</td><td>"
                    + "<font id=\"id2\">U<sub>1</sub></font> x <font id=\"id3\">r</font>"
                    + "<sup><font id=\"id1\">&nbsp;n <font>-1</font></font></sup></td></tr> </tbody></table><br>"
                    + caption5
                    + ";"
                    + "<table style=\"text-align: left;\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\"><tbody>"
                    + "<tr><td id=\"id2a\">"
                    + caption1
                    + " (U<sub>1</sub>) "
                    + caption2
                    + " (a)</td><td>=</td><td id=\"id2\">" + a + "</td></tr>"
                    + "<tr><td id=\"id3a\">" + caption3 + " (r)</td><td>=</td><td id=\"id3\">" + r + "</td></tr>"
                    + "<tr><td id=\"id1a\">" + caption8 + "U<sub>n</sub> (n " + caption13 + ")</td><td>=</td>"
                    + "<td id=\"id1\">" + n + "</td></tr></tbody></table> <br>"
                    + caption6 + "; <table style=\"text-align: left;\"> <tbody><tr><td>U<sub id=\"id1\">" + n
                    + "</sub></td><td>=</td><td>"
                    + "<font id=\"id2\">" + a + "</font> x <font id=\"id3\">" + r
                    + "</font><sup><font id=\"id1\"> " + n + "<font> - 1</font></font></sup></td></tr> </tbody>"
                    + "</table><table style=\"text-align: left;\"> <tbody><tr><td>U<sub id=\"id1\">" + n
                    + "</sub></td><td>=</td><td>"
                    + "<font id=\"id2\">" + a + "</font> x <font id=\"id3\">" + r
                    + "</font><sup><font id=\"id1\"> " + hasiln + "</font></sup>"
                    + "</td></tr> </tbody></table><table style=\"text-align: left;\"> <tbody><tr><td>U<sub id=\"id1\">"
                    + n + "</sub></td><td>=</td><td>"
                    + "<font id=\"id2\">" + a + "</font> x <font id=\"id3\">" + hasilr + "</font></td></tr> </tbody></table>"
                    + "<table style=\"text-align: left;\"> <tbody><tr><td>U<sub id=\"id1\">" + n
                    + "</sub></td><td>=</td><td>"
                    + "<font id=\"id5\">" + HasilUn + "</font></td></tr> </tbody></table>"
                    + "</body></html>";
        }
        // Empty when validation fails, so callers can tell an invalid input apart from a rendered
        // page.
        return Hasil;
    }

    /**
     * Solves U1 = Un / r^(n-1) and returns two renderings: index 0 is a complete HTML page, index
     * 1 repeats the same working without the html and head wrapper and adds a conclusion row. Both
     * entries are empty strings when any input fails CekAngka.
     */
    public String[] Suku1un(String Un, String r, String n) {
        String[] Hasil = new String[2];
        // Same validation as Sukun; here the first input is the known term Un rather than U1.
        if (prosesstring.CekAngka(Un) && prosesstring.CekAngka(r) && prosesstring.CekAngka(n)) {
            String hasiln = prosesbil.ProsesAritmetika(n + "-1");
            Double data = Math.pow(Double.parseDouble(r), Double.parseDouble(hasiln));
            String hasilr = prosesbil.cekBilangan(data);
            // Division uses ":" as the operator; for Un=24, r=2, n=4 the steps give "4-1", then
            // 8.0 from Math.pow, then "24:8", which yields U1 = 3 if evaluated exactly.
            String Hasilbagi = prosesbil.ProsesAritmetika2(Un + ":" + hasilr);
            // Full page: generic formula and its rearranged form U1 = Un / r^(n-1), the given
            // values, then the division with the exponent symbolic, with the power evaluated, and
            // the quotient in the id8 cell.
            Hasil[0] = "<html><head>"
                    + "<link href=\"css/style.css\" rel=\"stylesheet\">"
                    + "<title></title></head><body>"
                    + caption4
                    + ";"
                    + "<br>"
                    + "<table style=\"text-align: left;\"><tbody><tr><td id=\"id7\">U<sub id=\"id1\">n</sub>&nbsp;</td><td>="
                    + "</td><td><font id=\"id2\">U<sub>1</sub></font>x <font id=\"id3\">r</font>"
                    + "<sup><font id=\"id1\">&nbsp;n <font>-1</font></font></sup></td></tr></tbody></table>"
                    + "<table style=\"text-align: left;\"><tbody><tr><td colspan=\"1\" rowspan=\"2\">"
                    + "<font id=\"id2\">U<sub>1</sub></font></td><td colspan=\"1\" rowspan=\"2\">"
                    + "=</td><td id=\"id7\" class=\"bagi\">" + "U<sub id=\"id1\">n</sub>&nbsp;</td></tr><tr>"
                    + "<td><font id=\"id3\">r</font><sup><font id=\"id1\">&nbsp;n <font>-1</font></font></sup></td>"
                    + "</tr></tbody></table>"
                    + "<br>"
                    + caption5
                    + ";"
                    + "<table style=\"text-align: left;\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\"><tbody>"
                    + "<tr><td id=\"id7a\">"
                    + caption9
                    + " (U<sub>n</sub>)</td><td>=</td><td id=\"id7\">" + Un + "</td></tr>"
                    + "<tr><td id=\"id3a\">" + caption3 + "(r)</td><td>=</td><td id=\"id3\">" + r + "</td></tr>"
                    + "<tr><td id=\"id1a\">" + caption10 + " U<sub>n</sub>(n " + caption13 + ")</td><td>=</td>"
                    + "<td id=\"id1\">" + n + "</td></tr></tbody></table><br>"
                    + caption6
                    + ";<table style=\"text-align: left;\"><tbody><tr><td colspan=\"1\" rowspan=\"2\">"
                    + "<font id=\"id2\">U<sub>1</sub></font></td><td colspan=\"1\" rowspan=\"2\">"
                    + "=</td><td id=\"id7\" class=\"bagi\">" + Un + "</td></tr><tr>"
                    + "<td><font id=\"id3\">" + r + "</font><sup><font id=\"id1\"> "
                    + n + " <font>-1</font></font></sup></td></tr></tbody></table>"
                    + "<table style=\"text-align: left;\"><tbody><tr><td colspan=\"1\" rowspan=\"2\">"
                    + "<font id=\"id2\">U<sub>1</sub></font></td><td colspan=\"1\" rowspan=\"2\">"
                    + "=</td><td id=\"id7\" class=\"bagi\">"
                    + Un + "</td></tr><tr>"
                    + "<td><font id=\"id4\">" + hasilr + "</font></td></tr>"
                    + "</tbody></table><table style=\"text-align: left;\">"
                    + "<tbody><tr><td colspan=\"1\" rowspan=\"1\"><font id=\"id2\">U<sub>1</sub></font></td>"
                    + "<td colspan=\"1\" rowspan=\"1\">=</td><td colspan=\"1\" rowspan=\"1\" id=\"id8\" class=\"bagi\">"
                    + Hasilbagi
                    + "</td></tr><tr></tr></tbody></table><br></body></html>";
            // Fragment form meant for embedding: it starts with a line break instead of a head,
            // and its last cell keeps id8 without the bagi class. It ends with caption7, then an
            // open table whose first row shows caption11 U1 equal to the quotient; the table is
            // deliberately left unclosed so the caller can add rows and close it, as
            // MencariRasiodanU1 does.
            Hasil[1] = "<br>"
                    + caption4
                    + ";"
                    + "<br>"
                    + "<table style=\"text-align: left;\"><tbody><tr><td id=\"id7\">U<sub id=\"id1\">n</sub>&nbsp;</td><td>="
                    + "</td><td><font id=\"id2\">U<sub>1</sub></font>x <font id=\"id3\">r</font>"
                    + "<sup><font id=\"id1\">&nbsp;n <font>-1</font></font></sup></td></tr></tbody></table>"
                    + "<table style=\"text-align: left;\"><tbody><tr><td colspan=\"1\" rowspan=\"2\">"
                    + "<font id=\"id2\">U<sub>1</sub></font></td><td colspan=\"1\" rowspan=\"2\">"
                    + "=</td><td id=\"id7\" class=\"bagi\">" + "U<sub id=\"id1\">n</sub>&nbsp;</td></tr><tr>"
                    + "<td><font id=\"id3\">r</font><sup><font id=\"id1\">&nbsp;n <font>-1</font></font></sup></td>"
                    + "</tr></tbody></table>"
                    + "<br>"
                    + caption5
                    + ";"
                    + "<table style=\"text-align: left;\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\"><tbody>"
                    + "<tr><td id=\"id7a\">"
                    + caption9
                    + " (U<sub>n</sub>)</td><td>=</td><td id=\"id7\">" + Un + "</td></tr>"
                    + "<tr><td id=\"id3a\">" + caption3 + "(r)</td><td>=</td><td id=\"id3\">" + r + "</td></tr>"
                    + "<tr><td id=\"id1a\">" + caption10 + " U<sub>n</sub>(n " + caption13 + ")</td><td>=</td>"
                    + "<td id=\"id1\">" + n + "</td></tr></tbody></table><br>"
                    + caption6
                    + ";<table style=\"text-align: left;\"><tbody><tr><td colspan=\"1\" rowspan=\"2\">"
                    + "<font id=\"id2\">U<sub>1</sub></font></td><td colspan=\"1\" rowspan=\"2\">"
                    + "=</td><td id=\"id7\" class=\"bagi\">" + Un + "</td></tr><tr>"
                    + "<td><font id=\"id3\">" + r + "</font><sup><font id=\"id1\"> "
                    + n + " <font>-1</font></font></sup></td></tr></tbody></table>"
                    + "<table style=\"text-align: left;\"><tbody><tr><td colspan=\"1\" rowspan=\"2\">"
                    + "<font id=\"id2\">U<sub>1</sub></font></td><td colspan=\"1\" rowspan=\"2\">"
                    + "=</td><td id=\"id7\" class=\"bagi\">"
                    + Un + "</td></tr><tr>"
                    + "<td><font id=\"id4\">" + hasilr + "</font></td></tr>"
                    + "</tbody></table><table style=\"text-align: left;\">"
                    + "<tbody><tr><td colspan=\"1\" rowspan=\"1\"><font id=\"id2\">U<sub>1</sub></font></td>"
                    + "<td colspan=\"1\" rowspan=\"1\">=</td><td colspan=\"1\" rowspan=\"1\" id=\"id8\" >"
                    + Hasilbagi
                    + "</td></tr><tr></tr></tbody></table>"
                    + caption7
                    + " ; <table><tbody><tr><td id=\"id2\">"
                    + caption11
                    + " U<sub>1</sub> </td>"
                    + "<td>=</td><td id=\"id2\"> " + Hasilbagi + "</td></tr>";
        } else {
            // Both entries are set to empty strings instead of being left null, so a caller
            // reading either index receives text.
            Hasil[0] = "";
            Hasil[1] = "";
        }
        // The array is always length two, whether or not the inputs validated.
        return Hasil;
    }

    /**
     * Explains Sn = U1 (r^n - 1) / (r - 1). Worked example for a=3, r=2, n=4: r^n = 16, numerator
     * factor "16-1", denominator "2-1", product "15x3" gives 45, then "45:1" gives 45, which
     * matches 3+6+12+24.
     */
    public String JumlahSn(String a, String r, String n) {
        String Hasil = "";
        if (prosesstring.CekAngka(a) && prosesstring.CekAngka(r) && prosesstring.CekAngka(n)) {
            // Unlike the term formulas, the exponent is n itself, so no subtraction is needed
            // before the power.
            Double data = Math.pow(Double.parseDouble(r), Double.parseDouble(n));
            String hasilr = prosesbil.cekBilangan(data);
            // hasilr1a is the numerator bracket r^n - 1, built from the formatted power rather
            // than from the Double.
            String hasilr1a = prosesbil.ProsesAritmetika(hasilr + "-1");
            // hasilr1b is the denominator r - 1, computed from the raw r text; it is reused in
            // every later working line.
            String hasilr1b = prosesbil.ProsesAritmetika(r + "-1");
            // The bracket is multiplied by a before dividing, so the shown intermediate is the
            // whole numerator U1 (r^n - 1).
            String Hasilar = prosesbil.ProsesAritmetika2(hasilr1a + "x" + a);
            // Final division of numerator by r - 1; the step order here matches the working lines
            // shown on the page.
            String HasilSn = prosesbil.ProsesAritmetika2(Hasilar + ":" + hasilr1b);
            // Layout: generic fraction formula, the given values, then five working fractions:
            // substituted, power evaluated, bracket evaluated, numerator multiplied out, and the
            // final Sn.
            Hasil = "<html> <head><link rel=\"stylesheet\" href=\"css/style.css\">"
                    + "<title></title> </head> <body> "
                    + caption4
                    + " ;<table style=\"text-align: left;\"><tbody><tr><td colspan=\"1\" rowspan=\"2\">"
                    + "S<sub id=\"id1\">n</sub></td><td colspan=\"1\" rowspan=\"2\">=</td>"
                    + "<td id=\"id2\" class=\"bagi\">U<sub>1</sub></td><td class=\"bagi\">( "
                    + "<font id=\"id3\">r</font><sup id=\"id1\"> n</sup> - 1 )</td></tr><tr align=\"center\">"
                    + "<td colspan=\"2\" rowspan=\"1\">"
                    + "<font id=\"id3\">r</font> - 1</td></tr></tbody> </table> <br>"
                    + caption5
                    + ";<table style=\"text-align: left;\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\"><tbody>"
                    + "<tr><td id=\"id2a\">"
                    + caption1
                    + " (U<sub>1</sub>) "
                    + caption2
                    + " (a)</td><td>=</td><td id=\"id2\">" + a + "</td>"
                    + "</tr><tr><td id=\"id3a\">" + caption3 + " (r)</td><td>=</td><td id=\"id3\">" + r + "</td>"
                    + "</tr><tr><td id=\"id1a\">" + caption8 + "S<sub>n</sub> (n " + caption13 + ")</td><td>=</td>"
                    + "<td id=\"id1\">" + n + "</td></tr></tbody></table> <br>"
                    + caption6
                    + "; <table style=\"text-align: left;\"><tbody><tr><td colspan=\"1\" rowspan=\"2\">"
                    + "S<sub id=\"id1\">" + n + "</sub></td><td colspan=\"1\" rowspan=\"2\">"
                    + "=</td><td id=\"id2\" class=\"bagi\">" + a + "</td><td class=\"bagi\">"
                    + "( <font id=\"id3\">" + r + "</font><sup id=\"id1\"> " + n + "</sup> - 1 )"
                    + "</td></tr><tr align=\"center\"><td colspan=\"2\" rowspan=\"1\">"
                    + "<font id=\"id3\">" + r + "</font> - 1</td></tr></tbody> </table> "
                    + "<table style=\"text-align: left;\"><tbody><tr><td colspan=\"1\" rowspan=\"2\">"
                    + "S<sub id=\"id1\">" + n + "</sub></td><td colspan=\"1\" rowspan=\"2\">"
                    + "=</td><td id=\"id2\" class=\"bagi\">" + a + "</td><td class=\"bagi\">"
                    + "( <font id=\"id3\">" + hasilr + "</font> - 1 )</td>"
                    + "</tr><tr align=\"center\"><td colspan=\"2\" rowspan=\"1\">"
                    + "<font id=\"id3\">" + hasilr1b + "</font></td></tr>"
                    + "</tbody> </table> "
                    + "<table style=\"text-align: left;\"><tbody><tr><td colspan=\"1\" rowspan=\"2\">"
                    + "S<sub id=\"id1\">" + n + "</sub></td><td colspan=\"1\" rowspan=\"2\">"
                    + "=</td><td id=\"id2\" class=\"bagi\">" + a + "</td>"
                    + "<td class=\"bagi\">( <font id=\"id3\">" + hasilr1a + "</font> )</td></tr>"
                    + "<tr align=\"center\"><td colspan=\"2\" rowspan=\"1\">"
                    + "<font id=\"id3\">" + hasilr1b + "</font></td></tr>"
                    + "</tbody> </table>"
                    + " <table style=\"text-align: left;\"><tbody>"
                    + "<tr><td colspan=\"1\" rowspan=\"2\">S<sub id=\"id1\">" + n + "</sub></td>"
                    + "<td colspan=\"1\" rowspan=\"2\">=</td>"
                    + "<td colspan=\"1\" rowspan=\"1\" id=\"id2\" class=\"bagi\">" + Hasilar + "</td></tr>"
                    + "<tr align=\"center\"><td colspan=\"1\" rowspan=\"1\">"
                    + "<font id=\"id3\">" + hasilr1b + "</font></td></tr>"
                    + "</tbody> </table>"
                    + " <table style=\"text-align: left;\"><tbody>"
                    + "<tr><td colspan=\"1\" rowspan=\"1\">S<sub id=\"id1\">" + n + "</sub></td>"
                    + "<td colspan=\"1\" rowspan=\"1\">=</td>"
                    + "<td colspan=\"1\" rowspan=\"1\" id=\"id2\">" + HasilSn + "</td>"
                    + "</tr><tr align=\"center\"></tr>"
                    + "</tbody> </table> </body> </html> ";
        }
        // Empty string when any input failed CekAngka.
        return Hasil;
    }

    /**
     * Reverses the sum formula to U1 = Sn (r - 1) / (r^n - 1). Example for Sn=45, r=2, n=4: r^n =
     * 16, "16-1" and "2-1" are built, "1x45" gives 45, and "45:15" gives U1 = 3.
     */
    public String Sukuu1Sn(String Sn, String r, String n) {
        String Hasil = "";
        if (prosesstring.CekAngka(Sn) && prosesstring.CekAngka(r) && prosesstring.CekAngka(n)) {
            // Same power r^n as JumlahSn, because this method rearranges the same sum formula.
            Double data = Math.pow(Double.parseDouble(r), Double.parseDouble(n));
            String hasilr = prosesbil.cekBilangan(data);
            String hasilr1a = prosesbil.ProsesAritmetika(hasilr + "-1");
            String hasilr1b = prosesbil.ProsesAritmetika(r + "-1");
            // Multiplies Sn by r - 1 first; despite its name, HasilSn holds this numerator, not
            // the sum.
            String HasilSn = prosesbil.ProsesAritmetika2(hasilr1b + "x" + Sn);
            // Dividing by r^n - 1 last yields U1, which the page shows in the id8 cell.
            String HasilAkhir = prosesbil.ProsesAritmetika2(HasilSn + ":" + hasilr1a);
            // Shows the sum formula and its rearranged U1 form, the given values (Sn, r, n), then
            // the working: substituted, power evaluated, both brackets evaluated, numerator
            // multiplied, and the final quotient.
            Hasil = "<html>"
                    + "<head>"
                    + "<link rel=\"stylesheet\" href=\"css/style.css\">"
                    + "<title></title>"
                    + "</head>"
                    + "<body>"
                    + caption4
                    + " ;<table style=\"text-align: left;\"><tbody><tr>"
                    + "<td colspan=\"1\" rowspan=\"2\">S<sub id=\"id1\">n</sub></td>"
                    + "<td colspan=\"1\" rowspan=\"2\">=</td>"
                    + "<td id=\"id2\" class=\"bagi\">U<sub>1</sub></td>"
                    + "<td class=\"bagi\">( <font id=\"id3\">r</font><sup id=\"id1\"> n</sup>"
                    + "- 1 )</td></tr><tr align=\"center\"><td colspan=\"2\" rowspan=\"1\">"
                    + "<font id=\"id3\">r</font>- 1</td></tr></tbody></table>"
                    + "<table style=\"text-align: left;\"><tbody><tr>"
                    + "<td id=\"id2\" colspan=\"1\" rowspan=\"2\">U<sub>1</sub></td>"
                    + "<td colspan=\"1\" rowspan=\"2\">=</td>"
                    + "<td id=\"id7\" class=\"bagi\">S<sub id=\"id1\">n</sub></td>"
                    + "<td class=\"bagi\">x ( <font id=\"id3\">r</font>- 1 )</td>"
                    + "</tr><tr align=\"center\"><td colspan=\"2\" rowspan=\"1\">&nbsp;"
                    + "<font id=\"id3\">r</font><sup id=\"id1\"> n</sup>- 1&nbsp;</td>"
                    + "</tr></tbody></table><br>"
                    + caption5
                    + ";<table style=\"text-align: left;\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\"><tbody>"
                    + "<tr>"
                    + "<td id=\"id7a\">"
                    + caption12
                    + "&nbsp; (S<sub>n</sub>)</td><td>=</td><td id=\"id7\">" + Sn + "</td>"
                    + "</tr><tr><td id=\"id3a\">" + caption3 + "(r)</td><td>="
                    + "</td><td id=\"id3\">" + r + "</td></tr><tr><td id=\"id1a\">" + caption10 + " S<sub>n</sub>(n "
                    + caption13 + ")</td>"
                    + "<td>=</td><td id=\"id1\">" + n + "</td></tr>"
                    + "</tbody></table><br>"
                    + caption6
                    + ";<table style=\"text-align: left;\"><tbody><tr>"
                    + "<td id=\"id2\" colspan=\"1\" rowspan=\"2\">U<sub>1</sub></td>"
                    + "<td colspan=\"1\" rowspan=\"2\">=</td>"
                    + "<td id=\"id7\" class=\"bagi\">" + Sn + "</td>"
                    + "<td class=\"bagi\">x ( <font id=\"id3\">" + r + "</font>- 1 )</td>"
                    + "</tr><tr align=\"center\"><td colspan=\"2\" rowspan=\"1\">&nbsp;"
                    + "<font id=\"id3\">" + r + "</font><sup id=\"id1\"> " + n + "</sup>- 1"
                    + "&nbsp;</td></tr></tbody></table><table style=\"text-align: left;\">"
                    + "<tbody><tr><td id=\"id2\" colspan=\"1\" rowspan=\"2\">U<sub>1</sub></td>"
                    + "<td colspan=\"1\" rowspan=\"2\">=</td>"
                    + "<td id=\"id7\" class=\"bagi\">" + Sn + "</td><td class=\"bagi\">x ( "
                    + "<font id=\"id3\">" + r + "</font>- 1 )</td></tr>"
                    + "<tr align=\"center\"><td colspan=\"2\" rowspan=\"1\">&nbsp;"
                    + "<font id=\"id5\">" + hasilr + "</font>- 1&nbsp;</td></tr>"
                    + "</tbody></table>"
                    + "<table style=\"text-align: left;\"><tbody><tr>"
                    + "<td id=\"id2\" colspan=\"1\" rowspan=\"2\">U<sub>1</sub></td>"
                    + "<td colspan=\"1\" rowspan=\"2\">=</td>"
                    + "<td id=\"id7\" class=\"bagi\">" + Sn + "</td>"
                    + "<td class=\"bagi\">x <font id=\"id3\">" + hasilr1b + "</font></td>"
                    + "</tr><tr align=\"center\"><td colspan=\"2\" rowspan=\"1\">&nbsp;"
                    + "<font id=\"id5\">" + hasilr1a + "</font></td></tr>"
                    + "</tbody></table><table style=\"text-align: left;\"><tbody><tr>"
                    + "<td id=\"id2\" colspan=\"1\" rowspan=\"2\">U<sub>1</sub></td>"
                    + "<td colspan=\"1\" rowspan=\"2\">=</td>"
                    + "<td colspan=\"1\" rowspan=\"1\" id=\"id7\" class=\"bagi\">" + HasilSn + "</td></tr>"
                    + "<tr align=\"center\"><td colspan=\"1\" rowspan=\"1\">&nbsp;"
                    + "<font id=\"id5\">" + hasilr1a + "</font></td></tr></tbody>"
                    + "</table><table style=\"text-align: left;\"><tbody><tr>"
                    + "<td id=\"id2\" colspan=\"1\" rowspan=\"1\">U<sub>1</sub></td>"
                    + "<td colspan=\"1\" rowspan=\"1\">=</td>"
                    + "<td colspan=\"1\" rowspan=\"1\" id=\"id8\" class=\"bagi\">" + HasilAkhir + "</td></tr>"
                    + "<tr align=\"center\">"
                    + "</tr></tbody>"
                    + "</table>"
                    + "</body>"
                    + "</html>";
        }
        // Empty string when validation failed.
        return Hasil;
    }

    /**
     * Tests whether a comma-separated list is geometric by dividing each item by the one before it
     * and requiring every quotient to match. Returns a page with the verdict followed by a table
     * of each division and its result.
     */
    public String Rasio(String Persamaan) {
        String[] Hasil = new String[2];
        // The list is normalised by ValidasiKoma before splitting, so whatever ValidasiKoma
        // returns decides the item boundaries.
        String[] isi = prosesstring.ValidasiKoma(Persamaan).split(",");
        String HasilSementara = "";
        // Hasil[1] holds the verdict as the text "true" or "false"; it starts true and only flips,
        // so one mismatched pair makes the whole list non-geometric.
        Hasil[1] = "true";
        int jumlah = isi.length;
        String IsiTabel = "";
        // Header row of the ratio table; the rows and the closing tags are appended at the end.
        String Tabel = "<table><tbody><tr class=\"isi1\">"
                + "<td>U<sub>n</sub> : U<sub>n-1</sub></td>"
                + "<td>" + caption3 + "</td></tr>";
        // Runs once per adjacent pair, jumlah - 1 times, so a list of one item produces no rows
        // and no comparison and keeps the verdict true.
        for (int i = 0; i < jumlah - 1; i++) {
            // From the second pair on, the new quotient is compared with the previous one, kept in
            // HasilSementara. Example for "2,6,18": "6:2" and "18:6" are compared, and the list is
            // geometric when both give the same text.
            if (i > 0) {
                Hasil[0] = Hasil[0] + "," + prosesbil.ProsesAritmetika2(isi[i + 1] + ":" + isi[i]) + ",";
                // The comparison is exact string equality on the helper's output, so two quotients
                // count as equal only if they are formatted identically.
                if (!prosesbil.ProsesAritmetika2(isi[i + 1] + ":" + isi[i]).equals(HasilSementara)) {
                    Hasil[1] = "false";
                }
            } else {
                // First pair: it only seeds the running quotient, since there is nothing yet to
                // compare against.
                Hasil[0] = prosesbil.ProsesAritmetika2(isi[i + 1] + ":" + isi[i]) + ",";
            }
            // Stored after the comparison so the next iteration compares against this pair; after
            // the loop it holds the last quotient, which the page reports as the ratio.
            HasilSementara = prosesbil.ProsesAritmetika2(isi[i + 1] + ":" + isi[i]);
            // One row per pair, showing the division as later item : earlier item with its
            // quotient.
            IsiTabel = IsiTabel + "<tr class=\"isi2\"><td>" + isi[i + 1] + " : " + isi[i]
                    + "</td><td>" + HasilSementara + "</td></tr>";
        }
        String keterangan;
        // Geometric case: the page states the data with caption14 and reports the last quotient as
        // the ratio under caption15.
        if (Hasil[1].equals("true")) {
            keterangan = "<table><tbody><tr><td>Data"
                    + " ( " + Persamaan + " ) "
                    + caption14
                    + "</td></tr></tbody></table><table><tbody>"
                    + "<tr><td id=\"id4a\">"
                    + caption15
                    + "</td><td>"
                    + " =</td><td id=\"id4\"> " + HasilSementara + " </td></tr></tbody></table><br>";
        } else {
            // Non-geometric case: only the data and caption16 are shown, with no ratio value.
            keterangan = "<table><tbody><tr><td>"
                    + "Data ( " + Persamaan + " )"
                    + caption16
                    + "</td></tr></tbody></table><br>";
        }
        // Hasil[0] is normalised here but not included in the returned page; only the verdict
        // text, the table and HasilSementara reach the output.
        Hasil[0] = prosesstring.ValidasiKoma(Hasil[0]);
        // The verdict comes before the table, and the table's closing tags are added here because
        // neither Tabel nor IsiTabel closes it.
        String HasilAkhir = "<html> <head>  <link rel=\"stylesheet\" href=\"css/style.css\"> </head> <body>"
                + keterangan
                + Tabel + IsiTabel + " </tbody></table></body></html>";
        return HasilAkhir;
    }

    /**
     * Finds r from two known terms via U_nb / U_na = r^(nb - na), then reuses Suku1un to find U1
     * from the first term. Inputs are not passed through CekAngka here; only the nested Suku1un
     * call checks them.
     */
    public String MencariRasiodanU1(String Una, String na, String Unb, String nb) {
        // Ratio of the later term to the earlier one; na and nb are the positions of Una and Unb.
        String Hasil1 = prosesbil.ProsesAritmetika2(Unb + ":" + Una);
        // Difference of positions, which is the exponent on r after the U1 factors cancel.
        String Hasil2 = prosesbil.ProsesAritmetika(nb + "-" + na);
        // r is the (nb - na)-th root of the term ratio, computed as Pangkat with exponent 1 : (nb
        // - na). Example for Una=6, na=2, Unb=48, nb=5: "48:6" and "5-2" are built, then the ratio
        // is raised to the result of "1:3", giving r = 2 if these evaluate to 8, 3 and a third.
        String Hasil3 = prosesbil.Pangkat(Hasil1, prosesbil.ProsesAritmetika2("1:" + Hasil2));
        // Symbolic derivation: the term formula, the quotient of the two terms, U1 cancelled, then
        // given values, the substituted quotient, the evaluated power equation, the root and r. It
        // ends with caption18 introducing the U1 computation based on term na.
        String Hasilb = "<html><head><link rel=\"stylesheet\" href=\"css/style.css\"><title></title></head><body>"
                + caption4
                + " ;<table style=\"text-align: left;\"><tbody><tr><td>U<sub id=\"id1\">n</sub></td><td>=</td>"
                + "<td><font id=\"id2\">U<sub>1</sub></font>"
                + "x <font id=\"id3\">r</font><sup><font id=\"id1\">&nbsp;n <font>-1</font></font></sup>"
                + "</td></tr></tbody></table><br>"
                + "<table style=\"text-align: left;\"><tbody><tr>"
                + "<td class=\"bagi\">U<sub id=\"id1\">nb</sub></td>"
                + "<td colspan=\"1\" rowspan=\"2\">=</td><td class=\"bagi\"><font id=\"id2\">U<sub>1</sub></font>"
                + "x <font id=\"id3\">r</font><sup><font id=\"id1\"> nb "
                + "<font>-1</font></font></sup></td>"
                + "</tr><tr>"
                + "<td>U<sub id=\"id5\">na</sub></td>"
                + "<td><font id=\"id2\">U<sub>1</sub></font>"
                + "x <font id=\"id3\">r</font><sup><font id=\"id5\"> na "
                + "<font>-1</font></font></sup></td>"
                + "</tr></tbody></table>"
                + "<table style=\"text-align: left;\"><tbody><tr>"
                + "<td class=\"bagi\">U<sub id=\"id1\">nb</sub></td>"
                + "<td colspan=\"1\" rowspan=\"2\">=</td><td class=\"bagi\"><font id=\"id2\">U<sub>1</sub></font>"
                + "x <font id=\"id3\">r</font><sup><font id=\"id5\"> na "
                + "<font>-1</font></font></sup>x r<sup><font id=\"id1\"> nb "
                + "</font> - <font id=\"id5\">na</font></sup> </td>"
                + "</tr><tr>"
                + "<td>U<sub>na</sub></td>"
                + "<td><font id=\"id2\">U<sub>1</sub></font>x <font id=\"id3\">r</font>"
                + "<sup><font id=\"id5\"> na <font>-1</font></font></sup></td>"
                + "</tr></tbody></table>"
                + "<table style=\"text-align: left;\"><tbody><tr>"
                + "<td class=\"bagi\">U<sub id=\"id1\">nb</sub></td>"
                + "<td colspan=\"1\" rowspan=\"2\">=</td>"
                + "<td colspan=\"1\" rowspan=\"2\"> "
                + "<font id=\"id3\">r</font><sup><font id=\"id1\">nb"
                + " </font> - <font id=\"id5\">na</font></sup></td></tr>"
                + "<tr><td>U<sub id=\"id5\">na</sub></td></tr></tbody></table>"
                + "<br>"
                + caption5
                + ";<table style=\"text-align: left;\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\"><tbody>"
                + "<tr><td id=\"id2a\">"
                + caption11
                + " U<sub>na</sub></td><td>=</td><td id=\"id2\">" + Una + "</td></tr>"
                + "<tr><td id=\"id3a\">" + caption17 + " U<sub>na</sub></td><td>="
                + "</td><td id=\"id3\">" + na + "</td></tr>"
                + "<tr><td id=\"id4a\">" + caption11 + " U<sub>nb</sub></td><td>=</td>"
                + "<td id=\"id4\">" + Unb + "</td></tr>"
                + "<tr><td id=\"id1a\">" + caption17 + " U<sub>nb</sub></td><td>"
                + "=</td><td id=\"id1\">" + nb + "</td></tr>"
                + "</tbody></table><br>"
                + caption6
                + ";<table style=\"text-align: left;\"><tbody>"
                + "<tr><td class=\"bagi\" id=\"id4\">U<sub>nb</sub></td>"
                + "<td colspan=\"1\" rowspan=\"2\">=</td>"
                + "<td colspan=\"1\" rowspan=\"2\"> <font>r</font>"
                + "<sup><font id=\"id1\">nb"
                + " </font> - <font id=\"id3\">na</font></sup></td>"
                + "</tr><tr id=\"id2\"><td>U<sub>na</sub></td></tr></tbody></table>"
                + "<table style=\"text-align: left;\"><tbody><tr><td class=\"bagi\" id=\"id4\">"
                + Unb + "</td><td colspan=\"1\" rowspan=\"2\">=</td>"
                + "<td colspan=\"1\" rowspan=\"2\"> <font>r</font>"
                + "<sup><font id=\"id1\">" + nb + " </font> - <font id=\"id3\">"
                + na + "</font></sup></td></tr><tr id=\"id2\"><td>"
                + Una + "</td></tr></tbody></table><table style=\"text-align: left;\"><tbody>"
                + "<tr><td colspan=\"1\" rowspan=\"1\" class=\"bagi\" id=\"id4\">"
                + Hasil1 + "</td><td colspan=\"1\" rowspan=\"1\">=</td>"
                + "<td colspan=\"1\" rowspan=\"1\"> <font>r</font>"
                + "<sup><font id=\"id1\"> "
                + Hasil2 + "</font></sup></td></tr><tr id=\"id2\"></tr></tbody></table>"
                + "<table style=\"text-align: left;\"><tbody><tr>"
                + "<td colspan=\"1\" rowspan=\"1\"> <font>r</font>"
                + "<sup><font id=\"id1\"></font></sup></td>"
                + "<td colspan=\"1\" rowspan=\"1\">=&radic;</td>"
                + "<td colspan=\"1\" rowspan=\"1\" class=\"bagi2\" id=\"id4\">"
                + Hasil1 + "</td></tr></tbody></table>"
                + "<table style=\"text-align: left;\"><tbody><tr>"
                + "<td colspan=\"1\" rowspan=\"1\"> <font>r</font>"
                + "<sup><font id=\"id1\"></font></sup></td>"
                + "<td colspan=\"1\" rowspan=\"1\">=</td>"
                + "<td colspan=\"1\" rowspan=\"1\" class=\"bagi2\" id=\"id4\">"
                + Hasil3 + "</td></tr></tbody></table><br>"
                + caption18
                + " U<sub id=\"id1\">1</sub>( Sample U<sub id=\"id5\">na</sub> )";
        // Uses the computed r with the known term and its position; index 1 is the fragment form,
        // so it slots into this page without a second html or head. In the example, Suku1un(6,
        // "2", 2) builds "2-1" and then "6:2", giving U1 = 3.
        String Hasilu1 = Suku1un(Una, Hasil3, na)[1];
        // Adds an r row to the table Suku1un's fragment left open, then closes that table and the
        // page; this works only because the fragment ends mid-table.
        String Hasil = Hasilb + Hasilu1 + "<tr><td id=\"id7\">" + caption3
                + " (r)</td><td>=</td><td id=\"id7\">"
                + Hasil3 + "</td></tr>"
                + "</tbody></table></body></html>";
        // Unlike the other generators this never returns an empty string, since the page is built
        // without an input check of its own.
        return Hasil;
    }
}
