/*
 * Builds HTML pages that walk through arithmetic-sequence problems step by step: the nth term, the
 * first term, the sum of n terms, a term from a sum, a first term from a sum, whether a list has a
 * common difference, and the difference plus first term from two known terms. Each solver method
 * turns its string inputs into small expression strings and hands them to a ProsesBilangan
 * instance to evaluate. It then splices the inputs and the intermediate results into colour-tagged
 * tables that link to css/style.css. The sixteen caption fields hold label text that is set once
 * through Nama2 and read by every page, so Nama2 must run first. MencariBedadanU1 finishes its
 * page with the fragment that SukuU1Un returns in its third slot.
 */
package solusi.dasar.matematika.tiga;

public class ProsesDeretAritmetika {
/**
 * Label texts for the pages, filled only by Nama2. Until it runs each one is null, and Java string
 * concatenation prints a null as the word "null" in the HTML. Pages use different subsets:
 * caption13 to caption15 appear only in Perbedaan, and caption16 appears only in MencariBedadanU1.
 */
private String caption1, caption2, caption3, caption4, caption5, caption6,caption7,caption8,caption9
                    ,caption10,caption11,caption12,caption13,caption14,caption15,caption16;
/**
 * Used only by Perbedaan, which passes the comma-separated input and its own list of differences
 * through ValidasiKoma.
 */
private ProsesString prosesstring=new ProsesString();


/**
 * Evaluator for every computed value. Addition and subtraction texts go to ProsesAritmetika, while
 * texts that use "x" for multiply or ":" for divide go to ProsesAritmetika2.
 */
private ProsesBilangan prosesbil = new ProsesBilangan();
/**
 * Stores the sixteen label strings in order, n1 into caption1 through n16 into caption16. It
 * replaces all of them at once, so a later call changes the labels on every page built afterwards.
 */
public void Nama2(String n1,String n2, String n3, String n4, String n5,String n6,String n7,String n8,
        String n9,String n10,String n11,String n12,String n13,String n14,String n15,String n16){
    caption1 = n1;
    caption2 = n2;
    caption3 = n3;
    caption4 = n4;
    caption5 = n5;
    caption6= n6;
    caption7= n7;
    caption8=n8;
    caption9=n9;
    caption10=n10;
    caption11=n11;
    caption12=n12;
    caption13=n13;
    caption14=n14;
    caption15=n15;
    caption16=n16;
}

/**
 * Solves Un = U1 + (n - 1) b in three evaluated steps and returns the HTML page in slot 0 and the
 * final value in slot 1. Inputs are spliced into expression text unchanged, so they must be in a
 * form ProsesBilangan accepts. Example: U1 = 2, b = 3, n = 5 sends "5-1", then "3x" followed by
 * that result, then the product followed by "+2"; by the formula the steps are 4, 12 and 14.
 */
public String[] SukuUn(String U1, String b, String n) {
        // The three calls must run in this order, because each later expression text embeds the
        // previous result string.
        String Hasiln =prosesbil.ProsesAritmetika(n+"-1");
    String Hasilnb=prosesbil.ProsesAritmetika2(b+"x"+Hasiln);
    String HasilAkhir =prosesbil.ProsesAritmetika(Hasilnb+"+"+U1);

                // The header shows the general formula, then the given values labelled by caption1
                // to caption3 beside U1, b and n. Each value cell shares an id (id1, id2, id3)
                // with its symbol in the formula, which lets style.css style a symbol and its
                // value alike.
                String header="<html><head><link rel=\"stylesheet\" href=\"css/style.css\"></head>"
                + "<body>" + caption4 + " "
                        //Rumus
                        + ";<br>"
                        + "<table style=\"text-align: left;\"><tbody><tr><td>U<sub id=\"id1\">n</sub>"
                        + "</td><td>=</td><td><font id=\"id2\">U<sub>1</sub></font>+ ( <font id=\"id1\">"
                        + "n</font>- 1 ) <font id=\"id3\">b</font></td></tr></tbody></table><br>"
                        //Keterangan
                        + caption5
                        + ";<br><table style=\"text-align: left;\"><tbody><tr><td id=\"id2a\">"
                        + caption1 + " U<sub>1</sub></td><td>=</td><td><font id=\"id2\">" + U1 + "</font>"
                        + "</td></tr><tr><td id=\"id3a\">" + caption2 + "</td><td>="
                        + "</td><td id=\"id3\">" + b + "</td></tr><tr><td id=\"id1a\">"
                        + caption3 + " ( n"
                        + ")</td><td>=</td><td id=\"id1\">" + n + "</td></tr>"
                        + "</tbody></table><br>" + caption6 + " "
                        + ";<br>";
                //PERHITUNGAN
                String perhitungan="<table style=\"text-align: left;\"><tbody><tr><td>U<sub id=\"id1\">"+n+"</sub>"
                        + "</td><td>=</td><td><font id=\"id2\">"+U1+"</font>+ ( <font id=\"id1\">"+n+"</font>- 1 ) <font id=\"id3\">"+b+"</font></td>"
                        + "</tr></tbody></table><table style=\"text-align: left;\"><tbody><tr><td>U<sub id=\"id1\">"+n+"</sub>"
                        + "</td><td>=</td><td><font id=\"id2\">"+U1+"</font>+ ( <font id=\"id5\">"+Hasiln+"      </font>)      <font id=\"id3\">"+b+"</font></td>"
                        + "</tr></tbody></table><table style=\"text-align: left;\"><tbody><tr><td>U<sub id=\"id1\">"+n+"</sub>"
                        + "</td><td>=</td><td><font id=\"id2\">"+U1+"</font>+ <font id=\"id5\">"+Hasilnb+"</font>"
                        + "</td></tr></tbody></table><table style=\"text-align: left;\"><tbody><tr><td>U<sub id=\"id1\">"+n+"</sub>"
                        + "</td><td>=</td><td><font id=\"id5\">"+HasilAkhir+"</font></td></tr></tbody></table><br><br>"
                        + "</body></html>";
                // The calculation has four rows after the header: the formula with the numbers
                // substituted, then with n - 1 replaced by its result, then with the product, then
                // the final value.
                String Output=header+perhitungan;
                // Slot 1 holds the bare result string, separate from the markup in slot 0.
                String[] Hasil={Output,HasilAkhir};
        return Hasil;
    }

/**
 * Solves U1 = Un - (n - 1) b, the same formula rearranged, by evaluating n - 1, then b times that,
 * then Un minus the product. It returns three slots: 0 is a full HTML page, 1 is the bare U1
 * value, and 2 is an unwrapped fragment for embedding. Example: Un = 14, b = 3, n = 5 builds
 * "5-1", then "3x" with that result, then "14-" with the product; by the formula these are 4, 12
 * and 2.
 */
public String[] SukuU1Un(String Un, String b, String n) {
        String Hasiln =prosesbil.ProsesAritmetika(n+"-1");
    String Hasilnb=prosesbil.ProsesAritmetika2(b+"x"+Hasiln);
    String HasilAkhir =prosesbil.ProsesAritmetika(Un+"-"+Hasilnb);
    // The slots are filled in the order 0, 2, 1 below. Slot 2 must stay a fragment because
    // MencariBedadanU1 appends to it.
    String[] Hasil=new String[3];

                // Shows both the Un formula and its rearrangement for U1 before listing the given
                // Un, b and n under caption1 to caption3.
                String Header="<html><head><link href=\"css/style.css\" rel=\"stylesheet\"></head>"
                        + "<body>" + caption4 + ""
                        + ";<br><table style=\"text-align: left;\"><tbody><tr><td id=\"id4\">U<sub id=\"id1\">n</sub>"
                        + "</td><td>=</td><td><font id=\"id2\">U<sub>1</sub></font>+ ( <font id=\"id1\">n</font>- 1 ) "
                        + "<font id=\"id3\">b</font></td></tr></tbody></table><br>"
                        + "<table style=\"text-align: left;\"><tbody><tr><td id=\"id2\">U<sub>1</sub></td>"
                        + "<td>=</td><td><font id=\"id4\">U<sub id=\"id1\">n</sub></font>- ( <font id=\"id1\">n</font>- 1"
                        + " ) <font id=\"id3\">b</font></td></tr></tbody></table>"
                        + caption5 + ""
                        + ";<br>"
                        + "<table style=\"text-align: left;\"><tbody><tr><td id=\"id4a\">"+caption1+" Un"
                        + "</td><td>=</td><td><font id=\"id4\">"+Un+"</font></td></tr>"
                        + "<tr><td id=\"id3a\">"+caption2+"</td><td>=</td><td id=\"id3\">"+b+"</td></tr>"
                        + "<tr><td id=\"id1a\">"+caption3+" ( n)</td><td>=</td><td id=\"id1\">"+n+"</td>"
                        + "</tr></tbody></table><br>"+caption6+" ;<br>";
                //Hitungan Disini
                String Hitung="<table style=\"text-align: left;\"><tbody><tr><td id=\"id2\">U<sub>1</sub></td>"
                        + "<td>=</td><td><font id=\"id4\">"+Un+"</font>- ( <font id=\"id1\">"+n+"</font>- 1 ) <font id=\"id3\">"+b+"</font></td></tr>"
                        + "</tbody></table>"
                        + "<table style=\"text-align: left;\"><tbody><tr><td id=\"id2\">U<sub>1</sub></td>"
                        + "<td>=</td><td><font id=\"id4\">"+Un+"</font>- ( <font id=\"id8\">"+Hasiln+"</font>) <font id=\"id3\">"+b+"</font></td></tr>"
                        + "</tbody></table>"
                        + "<table style=\"text-align: left;\"><tbody><tr><td id=\"id2\">U<sub>1</sub></td>"
                        + "<td>=</td><td><font id=\"id4\">"+Un+"</font>- <font id=\"id8\">"+Hasilnb+"</font></td></tr>"
                        + "</tbody></table>"
                        + "<table style=\"text-align: left;\"><tbody><tr><td id=\"id2\">U<sub>1</sub></td>"
                        + "<td>=</td><td><font id=\"id8\">"+HasilAkhir+"</font></td></tr></tbody></table>"
                        + "</body></html>";
                // Slot 0 is closed with </body></html>, unlike slot 2.
                Hasil[0]=Header+Hitung;
                // Tanpa tag html, untuk disisipkan di MencariBedadanU1
                String Header2="<br>"+caption4+""
                        + ";<br><table style=\"text-align: left;\"><tbody><tr><td id=\"id4\">U<sub id=\"id1\">n</sub>"
                        + "</td><td>=</td><td><font id=\"id2\">U<sub>1</sub></font>+ ( <font id=\"id1\">n</font>- 1 ) "
                        + "<font id=\"id3\">b</font></td></tr></tbody></table><br>"
                        + "<table style=\"text-align: left;\"><tbody><tr><td id=\"id2\">U<sub>1</sub></td>"
                        + "<td>=</td><td><font id=\"id4\">U<sub id=\"id1\">n</sub></font>- ( <font id=\"id1\">n</font>- 1"
                        + " ) <font id=\"id3\">b</font></td></tr></tbody></table>"
                        + caption5 + ""
                        + ";<br>"
                        + "<table style=\"text-align: left;\"><tbody><tr><td id=\"id4a\">"+caption1+" Un"
                        + "</td><td>=</td><td><font id=\"id4\">"+Un+"</font></td></tr>"
                        + "<tr><td id=\"id3a\">"+caption2+"</td><td>=</td><td id=\"id3\">"+b+"</td></tr>"
                        + "<tr><td id=\"id1a\">"+caption3+" ( n)</td><td>=</td><td id=\"id1\">"+n+"</td>"
                        + "</tr></tbody></table><br>"+caption6+" ;<br>";
                //Hitungan Disini
                String Hitung2="<table style=\"text-align: left;\"><tbody><tr><td id=\"id2\">U<sub>1</sub></td>"
                        + "<td>=</td><td><font id=\"id4\">"+Un+"</font>- ( <font id=\"id1\">"+n+"</font>- 1 ) <font id=\"id3\">"+b+"</font></td></tr>"
                        + "</tbody></table>"
                        + "<table style=\"text-align: left;\"><tbody><tr><td id=\"id2\">U<sub>1</sub></td>"
                        + "<td>=</td><td><font id=\"id4\">"+Un+"</font>- ( <font id=\"id8\">"+Hasiln+"</font>) <font id=\"id3\">"+b+"</font></td></tr>"
                        + "</tbody></table>"
                        + "<table style=\"text-align: left;\"><tbody><tr><td id=\"id2\">U<sub>1</sub></td>"
                        + "<td>=</td><td><font id=\"id4\">"+Un+"</font>- <font id=\"id8\">"+Hasilnb+"</font></td></tr>"
                        + "</tbody></table>"
                        + "<table style=\"text-align: left;\"><tbody><tr><td id=\"id2\">U<sub>1</sub></td>"
                        + "<td>=</td><td><font id=\"id8\">"+HasilAkhir+"</font></td></tr></tbody></table>"+caption7+" ; "
                        + "<table></tbody><tr><td id=\"id2\">"+caption8+" U<sub>1</sub> "
                        + "</td><td>=</td><td id=\"id2\"> "+HasilAkhir+"</td></tr>";
                // The fragment repeats the header and steps of slot 0 without html, head or body
                // tags. It then adds caption7 and opens a table whose last row shows caption8 with
                // U1. That table is left without its closing tags, and MencariBedadanU1 supplies
                // them after adding its own row.
                Hasil[2]=Header2+Hitung2;
                // Slot 1 is the same HasilAkhir string that is shown in both HTML versions.
                Hasil[1]=HasilAkhir;
                return Hasil;
    }

/**
 * Computes Sn = ½ n (U1 + Un) in three evaluated steps: U1 + Un, then n times that sum, then the
 * product divided by 2. Un must already be known; the page only displays it as given. Example: U1
 * = 2, Un = 14, n = 5 builds "14+2", then "5x" with the sum, then the product with ":2"; by the
 * formula the steps are 16, 80 and 40.
 */
public String JumlahSn(String U1, String Un, String n) {
        String Hasil2U =prosesbil.ProsesAritmetika(Un+"+"+U1);
    String Hasil2Un=prosesbil.ProsesAritmetika2(n+"x"+Hasil2U);
    // Division by 2 comes last, so it acts on the whole product n(U1 + Un), which matches the
    // stacked fraction row shown on the page.
    String HasilAkhir =prosesbil.ProsesAritmetika2(Hasil2Un+":2");
                // The page lists U1 and n as given and shows Un as already found. Five rows
                // follow: the substituted formula, the sum in brackets, half of the product, the
                // product over 2 as a stacked fraction, and the final value. caption11 is appended
                // after the closing html tag.
                String Output="<html><head><link href=\"css/style.css\" rel=\"stylesheet\"><title></title></head>"
                        + "<body>" + caption4 + ""
                        + " ;<table style=\"text-align: left;\"><tbody><tr><td>S<sub id=\"id1\">n</sub></td>"
                        + "<td>=</td><td>&frac12; .<font id=\"id1\"> n</font>.(  <font id=\"id2\">U<sub>1</sub></font> "
                        + "+ <font id=\"id4\">U<sub>n</sub></font>)</td></tr></tbody></table><br>"
                        + "Diketahui;<br>"
                        //KETERANGAN
                        + "<table style=\"text-align: left;\"><tbody><tr><td id=\"id2a\">"+caption8+" U<sub>1</sub></td>"
                        + "<td>=</td><td id=\"id2\">"+U1+"</td></tr><tr><td id=\"id1\">"+caption3+" ( n)</td>"
                        + "<td>=</td>"
                        + "<td id=\"id1\">"+n+"</td></tr></tbody></table><br>"+caption6+";<br>"
                        + "Cari Un Terlebih dahulu --&gt; <font id=\"id4\">U<sub>n</sub></font>= <font id=\"id4\">"+Un+"</font>"
                        //Hitung disini
                        + "<table style=\"text-align: left;\"><tbody><tr><td>S<sub id=\"id1\">"+n+"</sub></td>"
                        + "<td>=</td><td>&frac12;.<font id=\"id1\"> "+n+"</font>.(  <font id=\"id2\">"+U1+"</font> + "
                        + "<font id=\"id4\">"+Un+"</font>)</td></tr></tbody></table>"
                        + "<table style=\"text-align: left;\"><tbody><tr><td>S<sub id=\"id1\">"+n+"</sub></td>"
                        + "<td>=</td><td>&frac12; .<font id=\"id1\"> "+n+"</font>"
                        + ".(  <font id=\"id2\">"+Hasil2U+"</font>)</td></tr></tbody></table>"
                        + "<table style=\"text-align: left;\"><tbody><tr><td>S<sub id=\"id1\">"+n+"</sub></td>"
                        + "<td>=</td><td>&frac12; .<font id=\"id8\">"+Hasil2Un+"</font></td>"
                        + "</tr></tbody></table><table style=\"text-align: left;\"><tbody><tr><td colspan=\"1\" "
                        + "rowspan=\"2\">S<sub id=\"id1\">"+n+"</sub></td><td colspan=\"1\" rowspan=\"2\">=</td>"
                        + "<td class=\"bagi\"><font id=\"id8\"> "+Hasil2Un+"</font>"
                        + "</td></tr><tr align=\"center\"><td>2</td></tr></tbody></table>"
                        + "<table style=\"text-align: left;\"><tbody><tr><td>S<sub id=\"id1\">"+n+"</sub></td>"
                        + "<td>=</td><td id=\"id8\">"+HasilAkhir+"</td></tr></tbody></table></body></html>"+caption11+"";
                // Returns the HTML only; unlike SukuUn, the computed sum is not returned
                // separately.
                return Output;
    }

/**
 * Finds Un from U1, Sn and n using Un = 2 Sn / n - U1: Sn is doubled, divided by n, and then U1 is
 * subtracted. Example: U1 = 2, Sn = 40, n = 5 gives by the formula 80, 16 and 14.
 */
public String SukuUnSn(String U1, String Sn, String n) {
        // Doubling before dividing means the quotient taken is 2Sn / n, not Sn / n. The three
        // declarations run top to bottom, and each embeds the previous result.
        String Sn2=prosesbil.ProsesAritmetika2(Sn+"x2"),
            Sn2n=prosesbil.ProsesAritmetika2(Sn2+":"+n),
               HasilAkhir=prosesbil.ProsesAritmetika(Sn2n+"-"+U1);
                
                // The header shows the sum formula, its rearrangement for Un as a stacked
                // fraction, the given values labelled by caption9, caption10 and caption3, and the
                // rearrangement with the numbers substituted. The calculation then shows the
                // doubled sum over n, the quotient and the final Un.
                String Header="<html><head><link rel=\"stylesheet\" href=\"css/style.css\"><title></title></head>"
                        + "<body>" + caption4 + ""
                        + " ;<table style=\"text-align: left;\"><tbody><tr><td id=\"id5\">S<sub id=\"id1\">n</sub>"
                        + "</td><td>=</td><td>&frac12; .<font id=\"id1\"> n</font>.(  <font id=\"id2\">U<sub>1</sub></font> "
                        + "+ <font id=\"id4\">U<sub>n</sub></font>)</td></tr></tbody></table>"
                        + "<table style=\"text-align: left;\"><tbody><tr><td colspan=\"1\" rowspan=\"2\">"
                        + "<font id=\"id4\">U<sub>n</sub></font></td><td colspan=\"1\" rowspan=\"2\">=</td>"
                        + "<td class=\"bagi\"><font id=\"id5\">S<sub id=\"id1\">n</sub></font>. 2 "
                        + "</td><td colspan=\"1\" rowspan=\"2\">- <font id=\"id2\">U<sub>1</sub></font></td>"
                        + "</tr><tr><td style=\"text-align: center;\" id=\"id1\">n</td></tr></tbody></table><br>"
                        + "Diketahui;<br>"
                        //Keterangan
                        + "<table style=\"text-align: left;\"><tbody><tr><td id=\"id2a\">"+caption9+"  U<sub>1</sub></td>"
                        + "<td>=</td><td id=\"id2\">"+U1+"</td></tr>"
                        + "<tr><td id=\"id5a\">"+caption10+"</td><td>=</td><td id=\"id5\">"+Sn+"</td></tr>"
                        + "<tr><td id=\"id1\">"+caption3+" ( n)</td><td>=</td><td id=\"id1\">"+n+"</td></tr>"
                        + "</tbody></table><br>"+caption6+";<br><table style=\"text-align: left;\">"
                        + "<tbody><tr><td colspan=\"1\" rowspan=\"2\"><font id=\"id4\">U<sub>n</sub>"
                        + "</font></td><td colspan=\"1\" rowspan=\"2\">=</td><td class=\"bagi\">"
                        + "<font id=\"id5\">"+Sn+"</font>. 2 </td><td colspan=\"1\" rowspan=\"2\">"
                        + "-      <font id=\"id2\">"+U1+"</font></td></tr><tr><td style=\"text-align: center;\" id=\"id1\">"+n+"</td>"
                        + "</tr></tbody></table>";
                        //Hitung
                        String Hitung="<table style=\"text-align: left;\"><tbody><tr><td colspan=\"1\" rowspan=\"2\"><font id=\"id4\">U<sub>n</sub></font></td><td colspan=\"1\" rowspan=\"2\">=</td><td class=\"bagi\"><font id=\"id8\">"+Sn2+"</font> </td><td colspan=\"1\" rowspan=\"2\">-      <font id=\"id2\">"+U1+"</font></td></tr><tr><td style=\"text-align: center;\" id=\"id1\">"+n+"</td></tr></tbody></table><table style=\"text-align: left;\"><tbody><tr><td colspan=\"1\" rowspan=\"1\"><font id=\"id4\">U<sub>n</sub></font></td><td colspan=\"1\" rowspan=\"1\">=</td><td colspan=\"1\" rowspan=\"1\" class=\"bagi\"><font id=\"id8\">"+Sn2n+"</font></td><td colspan=\"1\" rowspan=\"1\">-      <font id=\"id2\">"+U1+"</font></td></tr><tr></tr></tbody></table><table style=\"text-align: left;\"><tbody><tr><td colspan=\"1\" rowspan=\"1\"><font id=\"id4\">U<sub>n</sub></font></td><td colspan=\"2\" rowspan=\"1\">=</td><td><font id=\"id8\">"+HasilAkhir+"</font></td></tr><tr></tr></tbody></table></body></html>";
        // Only the HTML is returned; the computed Un is not passed back on its own.
        String Output=Header+Hitung;
        return Output;
    }

/**
 * Uses the same steps as SukuUnSn with Un in place of U1, giving U1 = 2 Sn / n - Un. Example: Un =
 * 14, Sn = 40, n = 5 gives by the formula 80, 16 and 2.
 */
public String SukuU1Sn(String Un, String Sn, String n) {
        // Order matters as in SukuUnSn: doubling first, then division by n, then subtraction of
        // Un.
        String Sn2=prosesbil.ProsesAritmetika2(Sn+"x2"),
            Sn2n=prosesbil.ProsesAritmetika2(Sn2+":"+n),
               HasilAkhir=prosesbil.ProsesAritmetika(Sn2n+"-"+Un);
                
                // The header mirrors SukuUnSn, but the rearrangement is solved for U1 and the
                // first given row is labelled caption9 with Un.
                String Header="<html><head><link rel=\"stylesheet\" href=\"css/style.css\"><title></title></head>"
                        + "<body>" + caption4 + ""
                        + " ;<table style=\"text-align: left;\"><tbody><tr><td id=\"id5\">S<sub id=\"id1\">n</sub>"
                        + "</td><td>=</td><td>&frac12; .<font id=\"id1\"> n</font>.( <font id=\"id2\"><sub></sub>"
                        + "</font><font id=\"id4\">U<sub>1</sub></font><font id=\"id2\"> </font>+ <font id=\"id2\"> U<sub>n</sub>"
                        + "</font>)</td></tr></tbody></table><table style=\"text-align: left;\">"
                        + "<tbody><tr><td colspan=\"1\" rowspan=\"2\"><font id=\"id4\">U<sub>1</sub></font></td>"
                        + "<td colspan=\"1\" rowspan=\"2\">=</td><td class=\"bagi\"><font id=\"id5\">S<sub id=\"id1\">"
                        + "n</sub></font>. 2 </td><td colspan=\"1\" rowspan=\"2\">- <font id=\"id2\">Un</font></td>"
                        + "</tr><tr><td style=\"text-align: center;\" id=\"id1\">n</td></tr></tbody></table><br>"
                        + "Diketahui;<br>"
                        //Keterangan
                        + "<table style=\"text-align: left;\"><tbody><tr><td id=\"id2a\">"+caption9+"  U<sub>n</sub></td>"
                        + "<td>=</td><td id=\"id2\">"+Un+"</td></tr>"
                        + "<tr><td id=\"id5a\">"+caption10+"</td><td>=</td><td id=\"id5\">"+Sn+"</td></tr>"
                        + "<tr><td id=\"id1\">"+caption3+" ( n)</td><td>=</td><td id=\"id1\">"+n+"</td></tr>"
                        + "</tbody></table><br>"+caption6+";<br><table style=\"text-align: left;\">"
                        + "<tbody><tr><td colspan=\"1\" rowspan=\"2\"><font id=\"id4\">U<sub>1</sub></font>"
                        + "</td><td colspan=\"1\" rowspan=\"2\">=</td><td class=\"bagi\">"
                        + "<font id=\"id5\">"+Sn+"</font>. 2 </td><td colspan=\"1\" rowspan=\"2\"> - <font id=\"id2\">"+Un+"</font>"
                        + "</td></tr><tr><td style=\"text-align: center;\" id=\"id1\">" + n + "</td>"
                        + "</tr></tbody></table>";
                        //Disini " U1=Sn/n X 2 - Un" ini yg dihitung
                        String Hitung="<table style=\"text-align: left;\"><tbody><tr><td colspan=\"1\" rowspan=\"2\">"
                        + "<font id=\"id4\">U<sub>1</sub></font></td><td colspan=\"1\" rowspan=\"2\">=</td>"
                        + "<td class=\"bagi\"><font id=\"id8\">"+Sn2+"</font> </td><td colspan=\"1\" rowspan=\"2\"> "
                        + "- <font id=\"id2\">"+Un+"</font></td></tr><tr><td style=\"text-align: center;\" id=\"id1\">"+n+"</td>"
                        + "</tr></tbody></table><table style=\"text-align: left;\"><tbody><tr><td colspan=\"1\" rowspan=\"1\">"
                        + "<font id=\"id4\">U<sub>1</sub></font></td><td colspan=\"1\" rowspan=\"1\">=</td><td colspan=\"1\" rowspan=\"1\" "
                        + "class=\"bagi\"><font id=\"id8\">"+Sn2n+"</font></td><td colspan=\"1\" rowspan=\"1\"> "
                        + "- <font id=\"id2\">"+Un+"</font></td></tr><tr></tr></tbody></table>"
                        + "<table style=\"text-align: left;\"><tbody><tr><td colspan=\"1\" rowspan=\"1\">"
                        + "<font id=\"id4\">U<sub>1</sub></font></td><td colspan=\"2\" rowspan=\"1\">=</td>"
                        + "<td><font id=\"id8\">"+HasilAkhir+"</font></td></tr>"
                        + "<tr></tr></tbody></table></body></html>";
        // Header and calculation rows are joined into one page; no separate numeric result is
        // returned.
        String Output=Header+Hitung;
        return Output;
    }

/**
 * Checks whether a comma-separated list of values has one common difference, and renders the
 * verdict with a table of each consecutive difference. The text is first passed through
 * ValidasiKoma and then split on commas. Example: "2,5,8" gives differences from "5-2" and "8-5";
 * if both evaluate to the same string, the page shows caption13 and caption15 with that
 * difference. For "2,5,9" the differences differ and the page shows caption14.
 */
public String Perbedaan(String Persamaan) {
       // Slot 1 serves as a textual flag, "true" or "false".
       String Hasil[]= new String[2];
       String[] isi=prosesstring.ValidasiKoma(Persamaan).split(",");
        // Holds the difference from the previous loop pass, so each new difference can be compared
        // with the one before it.
        String HasilSementara="";
        // Starts as "true" and can only be switched to "false", so one mismatching pair anywhere
        // keeps it false.
        Hasil[1]="true";
        int jumlah=isi.length;
        String IsiTabel="";
        String Tabel="<table><tbody><tr class=\"isi1\"><td>U<sub>n</sub> - U<sub>n-1</sub></td><td>Beda</td></tr>";
        // Visits each adjacent pair with i from 0 to length - 2, so a list of k values yields k -
        // 1 differences. With fewer than two values, no rows are produced.
        for (int i =0;i<jumlah-1;i++){
            // From the second pair on, the new difference is compared with the previous one using
            // equals on the returned strings, not as numbers.
            if(i>0) {
                Hasil[0]=(Hasil[0]+","+prosesbil.ProsesAritmetika(isi[i+1]+"-"+isi[i])+",");
                if (!prosesbil.ProsesAritmetika(isi[i+1]+"-"+isi[i]).equals(HasilSementara)) Hasil[1]="false";
                
                
            } else {
                // The first pair only starts the list and HasilSementara, since there is no
                // earlier difference to compare it with.
                Hasil[0]=prosesbil.ProsesAritmetika(isi[i+1]+"-"+isi[i])+",";
            }
            // Updated after the comparison, so during the check it still holds the previous pair's
            // difference.
            HasilSementara=prosesbil.ProsesAritmetika(isi[i+1]+"-"+isi[i]);
            // Each row shows the subtraction as later value minus earlier value, followed by its
            // result.
            IsiTabel=IsiTabel+"<tr class=\"isi2\"><td>"+isi[i+1]+" - "+isi[i]+"</td><td>"+HasilSementara+"</td></tr>";
        }
        String Keterangan;
        // When all differences matched, HasilSementara holds the last one, which equals every
        // other one, and it is shown as the common difference under caption15.
        if (Hasil[1].equals("true")) Keterangan="<table><tbody><tr><td>Data ( "+Persamaan+" ) "+caption13+""
                                            + "</td></tr></tbody></table>"
                                            + "<table><tbody><tr><td id=\"id4a\">"+caption15+"</td><td>"
                                            + " =</td><td id=\"id4\"> "+HasilSementara+" </td>"
                                            + "</tr></tbody></table><br>";
        else Keterangan="<table><tbody><tr><td>Data ( "+Persamaan+" )"+caption14+""
                                            + "</td></tr></tbody></table><br>";
        
        
        
        
        Hasil[0]=prosesstring.ValidasiKoma(Hasil[0]);
        // The verdict comes before the difference table. Tabel opens the table and its header row,
        // IsiTabel adds the rows, and the closing tags are added here.
        String HasilAkhir="<html> <head> "
                            + " <link rel=\"stylesheet\" href=\"css/style.css\"> </head>"
                            + " <body>"+Keterangan+Tabel+IsiTabel
                            + " </tbody></table></body></html>";
        
        // Only the page string is returned; the true/false flag shapes it but is not returned
        // itself.
        return HasilAkhir;
        
    }

/**
 * From two known terms, Una at position na and Unb at position nb, finds b = (Unb - Una) / (nb -
 * na). It then finds U1 by calling SukuU1Un with Una, the found b and na. Example: Una = 5 at na =
 * 2 and Unb = 11 at nb = 4 give by the formula 6, 2 and b = 3, then U1 = 5 - (2 - 1) × 3 = 2.
 */
public String MencariBedadanU1(String Una, String na, String Unb, String nb) {
        // Both subtractions must finish before the division, whose expression embeds both results;
        // Hasil2 is the gap between the two positions.
        String Hasil1=prosesbil.ProsesAritmetika(Unb+"-"+Una),
            Hasil2=prosesbil.ProsesAritmetika(nb+"-"+na),
            Hasil3=prosesbil.ProsesAritmetika2(Hasil1+":"+Hasil2);
        
        // The page shows the term formula and derives b by subtracting the formula at na from the
        // one at nb. It then lists the given terms and positions under caption1 and caption12 and
        // substitutes them. It ends with caption16 introducing the U1 working, which is based on
        // the na term.
        String Hasilb="<html><head>  <link href=\"css/style.css\" rel=\"stylesheet\">"
                + "  <title></title></head><body>" + caption4 + ""
                        + " ;<br><table style=\"text-align: left;\">"
                        + "  <tbody><tr><td>U<sub id=\"id1\">n</sub></td><td>=</td>"
                        + "<td><font id=\"id2\">U<sub>1</sub></font> +( <font id=\"id1\">n"
                        + "</font>- 1 ) <font id=\"id3\">b</font></td></tr>"
                        + "  </tbody></table><br> "
                        //Keterangan tahap pembuktian
                        + "" + caption7 + ""
                        + ";<br><table style=\"text-align: left;\">"
                        + "  <tbody><tr><td>U<sub id=\"id1\">nb</sub> - U<sub id=\"id5\">na</sub></td><td>=</td>"
                        + "<td><font id=\"id2\">(U<sub>1</sub></font> +( <font id=\"id1\">nb</font>- 1 ) <font id=\"id3\">b)- </font><font id=\"id2\">(U<sub>1</sub></font> +( <font id=\"id5\">na</font> - 1 ) <font id=\"id3\">b)</font></td></tr>"
                        + "<tr><td>U<sub id=\"id1\">nb</sub> - U<sub id=\"id5\">na</sub></td><td>"
                        + "=</td><td>(<font id=\"id1\">nb</font>-<font id=\"id5\">na</font>) b</td></tr>"
                        + "<tr><td>b</td><td>=</td><td><sup>U<sub id=\"id1\">nb</sub> - U<sub id=\"id5\">na</sub></sup>&frasl;<sub>(<font id=\"id1\">nb</font>-<font id=\"id5\">na</font>) </sub></td></tr>"
                        + "  </tbody></table><br>" + caption5 + ""
                        + ";<br><table style=\"text-align: left;\">"
                        + "  <tbody><tr><td id=\"id5a\">"+caption1+" U<sub>na</sub></td><td>=</td>"
                        + "<td><font id=\"id5\">"+Una+"</font></td></tr><tr><td id=\"id3a\">"+caption12+" U<sub>na</sub></td>"
                        + "<td>=</td><td id=\"id3\">"+na+"</td></tr><tr><td id=\"id4a\">"+caption1+" U<sub>nb</sub></td>"
                        + "<td>=</td><td id=\"id4\">"+Unb+"</td></tr><tr><td id=\"id1a\">"+caption12+" U<sub>nb</sub></td>"
                        + "<td>=</td><td id=\"id1\">"+nb+"</td></tr>"
                        + "  </tbody></table><br>"+caption6+" ;<br><table style=\"text-align: left;\">  "
                       + "<tbody><tr><td>b</td><td>=</td><td><sup>U<sub id=\"id4\">nb</sub> -U<sub id=\"id5\">na</sub></sup>"
                       + "&frasl;<sub>(<font id=\"id1\">nb</font>-<font id=\"id3\">na</font>) </sub></td></tr>"
                       + "  </tbody></table><table style=\"text-align: left;\">  <tbody><tr><td>b</td><td>"
                       + "=</td><td><sup><font id=\"id4\">"+Unb+"</font>- <font id=\"id5\">"+Una+"</font> </sup>"
                       + "&frasl;<sub>( <font id=\"id1\">"+nb+"</font>-<font id=\"id3\">"+na+"</font> ) </sub>"
                       + "</td></tr>  </tbody></table>"
                        + "<table style=\"text-align: left;\">  <tbody><tr><td>b</td><td>=</td><td><sup>"
                       + "<font id=\"id7\">"+Hasil1+"</font></sup>&frasl;<sub>( <font id=\"id7\">"+Hasil2+" "
                       + "</font> ) </sub></td></tr>  </tbody></table>"
                        + "<table style=\"text-align: left;\">  <tbody><tr><td>b</td><td>=</td><td id=\"id7\">"+Hasil3+"</td></tr>  "
                               + "</tbody></table><br>"+caption16+" U<sub id=\"id1\">1</sub>( Sample U<sub id=\"id5\">na</sub> )";
        
        // Takes slot 2, the unwrapped fragment, so its steps sit inside this page instead of
        // opening a second html document. SukuU1Un recomputes n - 1 and the product itself, using
        // b = Hasil3.
        String Hasilu1=SukuU1Un(Una, Hasil3, na)[2];
        // The fragment from SukuU1Un ends inside an open table, so this adds a row with b and then
        // closes that table, the body and the html.
        String Hasil=Hasilb+Hasilu1+"<tr><td id=\"id7\">Beda (b)</td><td>=</td>"
            + "<td id=\"id7\">"+Hasil3+"</td></tr></tbody></table></body></html>";
                
    return Hasil;
    }


}
