package solusi.dasar.matematika.tiga;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Method;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

/**
 * What the screen tests share: opening a screen, tapping a visible button by its text, typing
 * through the screen's keypad and reading the page that a WebView shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class UjiLayar {

	static <T extends Activity> T buka(Class<T> kelas) {
		return Robolectric.buildActivity(kelas).setup().get();
	}

	static <T extends Activity> T buka(Class<T> kelas, Intent intent) {
		return Robolectric.buildActivity(kelas, intent).setup().get();
	}

	/** Taps the shown button whose text is teks. */
	static void klik(Activity layar, String teks) {
		Button tombol=cari(layar.getWindow().getDecorView(), teks);
		assertNotNull("no shown button '"+teks+"'", tombol);
		tombol.performClick();
	}

	private static Button cari(View v, String teks) {
		if (!v.isShown()) return null;
		if (v instanceof Button && ((Button) v).getText().toString().equals(teks)) return (Button) v;
		if (v instanceof ViewGroup) {
			for (int i=0;i<((ViewGroup) v).getChildCount();i++) {
				Button b=cari(((ViewGroup) v).getChildAt(i), teks);
				if (b!=null) return b;
			}
		}
		return null;
	}

	/** Taps the field and types teks on the keypad that it brings up, key by key. */
	static void ketik(Activity layar, int isian, int keypad, String teks) throws Exception {
		EditText field=layar.findViewById(isian);
		field.requestFocus();
		field.performClick();
		KeyboardView kv=layar.findViewById(keypad);
		for (char c : teks.toCharArray()) tekan(kv, c);
	}

	/** Presses the key whose code is kode on the shown keypad. */
	static void tekan(KeyboardView kv, int kode) throws Exception {
		if (!kv.isShown()) throw new AssertionError("keypad hidden");
		boolean ada=false;
		for (Keyboard.Key k : kv.getKeyboard().getKeys()) ada|=k.codes[0]==kode;
		if (!ada) throw new AssertionError("no key "+kode);
		Method m=KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
		m.setAccessible(true);
		((KeyboardView.OnKeyboardActionListener) m.invoke(kv)).onKey(kode, new int[] {kode});
	}

	/** The page last loaded as data into the WebView. */
	static String halaman(Activity layar, int web) {
		return shadowOf((WebView) layar.findViewById(web)).getLastLoadDataWithBaseURL().data;
	}

	/** The page's text without tags and spaces, as "U5=14". */
	static String teks(String html) {
		return html.replaceAll("<[^>]*>", "").replace("&nbsp;", "").replace("&frac12;", "½").replace("&radic;", "√")
				.replace("&frasl;", "/").replace("&gt;", ">").replaceAll("\\s+", "");
	}

	static boolean tampil(Activity layar, int id) {
		return layar.findViewById(id).getVisibility()==View.VISIBLE;
	}
}
