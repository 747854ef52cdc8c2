package solusi.dasar.matematika.tiga;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.inputmethodservice.KeyboardView.OnKeyboardActionListener;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * The on-screen keypad of a screen: each key types its character into the field that has the
 * focus, at the cursor. The registered fields show this keypad instead of the system keyboard.
 */
public class KeyboardVirtual {

	private Activity host;
	private KeyboardView keyboardview;

	public KeyboardVirtual(Activity host, int viewid, int layoutid) {
		this.host=host;
		keyboardview=(KeyboardView) host.findViewById(viewid);
		keyboardview.setKeyboard(new Keyboard(host, layoutid));
		keyboardview.setPreviewEnabled(false);
		keyboardview.setOnKeyboardActionListener(new OnKeyboardActionListener() {
			@Override
			public void onKey(int primaryCode, int[] keyCodes) {
				View fokus=KeyboardVirtual.this.host.getWindow().getCurrentFocus();
				if (!(fokus instanceof EditText)) return;
				EditText isian=(EditText) fokus;
				Editable teks=isian.getText();
				int kursor=isian.getSelectionStart();
				if (primaryCode==Keyboard.KEYCODE_CANCEL) {
					hideCustomKeyboard();
				}
				else if (primaryCode==Keyboard.KEYCODE_DELETE) {
					if (kursor>0) teks.delete(kursor-1, kursor);
				}
				else {
					teks.insert(kursor, Character.toString((char) primaryCode));
				}
			}
			@Override public void onPress(int primaryCode) {}
			@Override public void onRelease(int primaryCode) {}
			@Override public void onText(CharSequence text) {}
			@Override public void swipeLeft() {}
			@Override public void swipeRight() {}
			@Override public void swipeDown() {}
			@Override public void swipeUp() {}
		});
	}

	/**
	 * The field shows this keypad when it gains the focus or is tapped, and hides it when it loses
	 * the focus.
	 */
	public void registerEditText(int resid) {
		EditText isian=(EditText) host.findViewById(resid);
		isian.setShowSoftInputOnFocus(false);
		isian.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) showCustomKeyboard(v);
				else hideCustomKeyboard();
			}
		});
		isian.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showCustomKeyboard(v);
			}
		});
	}

	public void hideCustomKeyboard() {
		keyboardview.setVisibility(View.GONE);
		keyboardview.setEnabled(false);
	}

	private void showCustomKeyboard(View v) {
		keyboardview.setVisibility(View.VISIBLE);
		keyboardview.setEnabled(true);
		((InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
	}
}
