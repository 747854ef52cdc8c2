/*
 * Helpers shared by the screens: they build the HTML for definition pages, turn marker words in
 * resource text into tags, set layout and button visibility, and look up an ad unit id by index.
 * Screens call IsiKeterangan for each block, wrap the joined blocks with HeadKeterangan, then run
 * Perbaikanweb.
 */
package solusi.dasar.matematika.tiga;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class Campuran {
	public String HeadKeterangan(String Isi){
		String Kembalian="<html><head><link href=\"definisi.css\" rel=\"stylesheet\" type=\"text/css\" /></head><body>"+Isi+"</body></html>";
		return Kembalian;
	}
	public String IsiKeterangan(String Judul,String Definisi){
		String Kembalian="<div id=\"div2\" >"+Judul+"</div><div id=\"div1\">"+Definisi+"</div>";
		return Kembalian;
	}
	/**
	 * Closing markers must be replaced first because each one contains its opening marker. Doing
	 * "toyo1" first would turn "tutuptoyo1" into "tutup<ol>" instead of "</ol>".
	 */
	public String Perbaikanweb(String Isi){
		String Hasil=Isi;
		Hasil=Hasil.replace("tutuptoyo1", "</ol>");
		Hasil=Hasil.replace("tutuptoyo2", "</li>");
		Hasil=Hasil.replace("tutuptoyo3", "</ul>");
		Hasil=Hasil.replace("tutuptoyo4", "</sup>");
		Hasil=Hasil.replace("tutuptoyo5", "</sub>");
		Hasil=Hasil.replace("toyo1", "<ol>");
		Hasil=Hasil.replace("toyo2", "<li>");
		Hasil=Hasil.replace("toyo3", "<ul>");
		Hasil=Hasil.replace("toyo4", "<sup>");
		Hasil=Hasil.replace("toyo5", "<sub>");
		Hasil=Hasil.replace("toyo6", "&ne;");
		Hasil=Hasil.replace("toyo7", "<br>");
		return Hasil;
	}
	/**
	 * Shows every button in the array; a null array or a null element throws NullPointerException.
	 */
	public void MenampilkanTombol(Button b[]){
		int jumlah=b.length;
		for(int i=0;i<jumlah;i++){
			b[i].setVisibility(View.VISIBLE);
		}
	}
	public void MenyembunyikanTombol(Button b[]){
		int jumlah=b.length;
		for(int i=0;i<jumlah;i++){
			b[i].setVisibility(View.GONE);
		}
	}
	/**
	 * GONE hides the layout and also removes it from layout space.
	 */
	public void MatikanTombol(LinearLayout la){
		la.setVisibility(LinearLayout.GONE);
	}
	public void HidupkanTombol(LinearLayout la){
		la.setVisibility(LinearLayout.VISIBLE);
	}	
	public String iklan(int index) {
			String ca[]={"ca-app-pub-0000000000000000/0000000000",
					             "ca-app-pub-0000000000000000/0000000000",
					             "ca-app-pub-0000000000000000/0000000000",
					             "ca-app-pub-0000000000000000/0000000000",
					             "ca-app-pub-0000000000000000/0000000000",
					             "ca-app-pub-0000000000000000/0000000000",
					             "ca-app-pub-0000000000000000/0000000000",
					             "ca-app-pub-0000000000000000/0000000000",
					             "ca-app-pub-0000000000000000/0000000000",
					             "ca-app-pub-0000000000000000/0000000000"};
			// Joining with commas and splitting again gives back the same ten entries as ca, as
			// long as no entry contains a comma.
			String config=ca[0]+","+ca[1]+","+ca[2]+","+ca[3]+","+ca[4]+","+ca[5]+","+ca[6]+","+ca[7]+","+ca[8]+","+ca[9];
			String pecah[]=config.split(",");
			String hasil="";
			// Indexes 0 to 9 return that entry; any other index leaves hasil as the empty string.
			switch(index){
			case 0:     hasil=pecah[0];              
			break;
			case 1:    hasil=pecah[1];
			break;
			case 2:    hasil=pecah[2];
			break;
			case 3:   hasil=pecah[3];
			break;
			case 4:   hasil=pecah[4];
			break;
			case 5:   hasil=pecah[5];
			break;
			case 6:  hasil=pecah[6];
			break;
			case 7:  hasil=pecah[7];
			break;
			case 8:   hasil=pecah[8];
			break;
			case 9:  hasil=pecah[9];
			break;			
	     }
			

     return hasil;
    }
}
