/*
 * Shows the splash layout, then after SPLASH_DISPLAY_TIME opens Peringkat with the
 * splash_in/splash_out transition and finishes itself, so Back from Peringkat does not return
 * here.
 */
package belajar.pintar.matematika;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class Awal extends Activity {
	/**
	 * Delay in milliseconds: 3000 is three seconds.
	 */
	private static final int SPLASH_DISPLAY_TIME = 3000;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.splash);
		
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				// Back during the splash finished it: then open nothing.
				if (isFinishing()) {
					return;
				}
				Intent i = new Intent(Awal.this, Peringkat.class);
				startActivity(i);
				overridePendingTransition(R.anim.splash_in, R.anim.splash_out);
				finish();
			}
		}, SPLASH_DISPLAY_TIME);
	}

}
