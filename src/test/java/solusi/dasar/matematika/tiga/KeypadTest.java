/*
 * Checks KeyboardVirtual on two screens. On the first, one field and one keypad show that keys
 * edit at the cursor. On the ratio screen, each of two fields shows its own keypad while the other
 * keypad stays hidden.
 */
package solusi.dasar.matematika.tiga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.widget.EditText;

/**
 * The on-screen keypads: a tapped field brings up its own keypad, the keys type at the cursor, the
 * delete key removes the character before it, and the keypad hides on Hitung and on its hide key.
 */
public class KeypadTest extends UjiLayar {

	@Test
	public void ketikHapusDanSembunyiSaatHitung() throws Exception {
		BarisAritmetika3 layar=buka(BarisAritmetika3.class);
		EditText isian=layar.findViewById(R.id.isiBarisAritmetika3);
		// A registered field must not raise the system keyboard when it gains focus.
		assertFalse(isian.getShowSoftInputOnFocus());
		ketik(layar, R.id.isiBarisAritmetika3, R.id.keyboardview, "2,5,-8.5");
		assertTrue(tampil(layar, R.id.keyboardview));
		// With the cursor at 3, just after "2,5", delete removes the 5 and the 7 key types in its
		// place, giving "2,7,-8.5".
		isian.setSelection(3);
		KeyboardView kv=layar.findViewById(R.id.keyboardview);
		tekan(kv, Keyboard.KEYCODE_DELETE);
		tekan(kv, '7');
		assertEquals("2,7,-8.5", isian.getText().toString());
		isian.clearFocus();
		assertFalse(tampil(layar, R.id.keyboardview));
		// The field's keypad is brought back first, so that the check below shows Hitung hides it.
		ketik(layar, R.id.isiBarisAritmetika3, R.id.keyboardview, "");
		klik(layar, "Hitung");
		assertFalse(tampil(layar, R.id.keyboardview));
		assertTrue(halaman(layar, R.id.isiwebBarisAritmetika3).contains("( 2,7,-8.5 )"));
	}

	@Test
	public void keypadMasingMasingIsian() throws Exception {
		Perbandingan layar=buka(Perbandingan.class);
		assertFalse(tampil(layar, R.id.keyboardview1));
		assertFalse(tampil(layar, R.id.keyboardview));
		ketik(layar, R.id.isiA, R.id.keyboardview1, "2B+5");
		assertFalse(tampil(layar, R.id.keyboardview));
		ketik(layar, R.id.isiPerbandingan, R.id.keyboardview, "3:2");
		assertFalse(tampil(layar, R.id.keyboardview1));
		// Delete acts only on the focused field: isiPerbandingan loses its last character while
		// isiA keeps "2B+5".
		tekan((KeyboardView) layar.findViewById(R.id.keyboardview), Keyboard.KEYCODE_DELETE);
		assertEquals("3:", ((EditText) layar.findViewById(R.id.isiPerbandingan)).getText().toString());
		assertEquals("2B+5", ((EditText) layar.findViewById(R.id.isiA)).getText().toString());
		// KEYCODE_CANCEL is the keypad's hide key.
		tekan((KeyboardView) layar.findViewById(R.id.keyboardview), Keyboard.KEYCODE_CANCEL);
		assertFalse(tampil(layar, R.id.keyboardview));
		ketik(layar, R.id.isiA, R.id.keyboardview1, "");
		assertTrue(tampil(layar, R.id.keyboardview1));
		klik(layar, "Hitung");
		assertFalse(tampil(layar, R.id.keyboardview1) || tampil(layar, R.id.keyboardview));
	}
}
