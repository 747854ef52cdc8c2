package solusi.dasar.matematika.tiga;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * Starts the app as Android does, under Robolectric: the launcher activity that the manifest names,
 * with its application, then prints the texts of the first screen's visible buttons. Run it with
 * the README's start command; the test suite leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Mulai {

	@Test
	public void mulai() throws Exception {
		Context aplikasi=RuntimeEnvironment.getApplication();
		Intent peluncur=aplikasi.getPackageManager().getLaunchIntentForPackage(aplikasi.getPackageName());
		Class<? extends Activity> kelas=Class.forName(peluncur.getComponent().getClassName()).asSubclass(Activity.class);
		Activity layar=Robolectric.buildActivity(kelas, peluncur).setup().get();
		System.out.println(kelas.getSimpleName()+" ("+aplikasi.getClass().getSimpleName()+") menampilkan:");
		cetak(layar.getWindow().getDecorView());
	}

	private void cetak(View v) {
		if (v.getVisibility()!=View.VISIBLE) return;
		if (v instanceof Button) System.out.println("  ["+((Button) v).getText()+"]");
		if (v instanceof ViewGroup) {
			for (int i=0;i<((ViewGroup) v).getChildCount();i++) cetak(((ViewGroup) v).getChildAt(i));
		}
	}
}
