/*
 * Steps a displayed count between 0 and 100 with forward and back buttons, speaking each new
 * value. onCreate wires the forward button and asks the platform to check for speech data.
 * onActivityResult then creates the engine if the check passes, or opens the installer if it
 * fails, and only then wires the back button. Until that result arrives tts stays null, so forward
 * steps silently and back does nothing.
 */
package belajar.pintar.matematika;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hitungcls extends Activity implements TextToSpeech.OnInitListener {
	private TextToSpeech tts;
	private TextView no;
	private Button frwd;
	private Button bkwd;
	/**
	 * Request code that lets onActivityResult recognise the reply to the speech data check.
	 */
	private int MY_DATA_CHECK_CODE = 0;
	int count = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.counting_class);
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		no = (TextView) findViewById(R.id.no);
		frwd = (Button) findViewById(R.id.frwd);
		bkwd = (Button) findViewById(R.id.bkwd);

		no.setText("0");
		frwd.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				// Stops at 100, and since each tap adds exactly one, count never goes past it.
				if (!(count == 100)) {
					// Steps only while nothing is being spoken, so each number finishes before the
					// next. QUEUE_ADD appends rather than interrupts. Without an engine it steps silently.
					if (tts == null || tts.isSpeaking() == false) {
						count = count + 1;

						System.out.println("no is::" + count);
						no.setText("" + count);

						String text = no.getText().toString();
						        if (tts != null && no != null && no.length() >= 0) {
						      
						                tts.speak(text, TextToSpeech.QUEUE_ADD, null);
						            }
					}
				}
			}
			
		});

		Intent checkIntent = new Intent();

		checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);

		startActivityForResult(checkIntent, MY_DATA_CHECK_CODE);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (requestCode == MY_DATA_CHECK_CODE) {
			if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {

				tts = new TextToSpeech(this, this);
			}

			else {
				// Without speech data no engine is created and counting stays silent, so the
				// installer is opened for the user.
				Intent installIntent = new Intent();
				installIntent
						.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
				startActivity(installIntent);
			}
		}

		// Set on every activity result, whatever its request code; setting it again just replaces
		// the previous listener.
		bkwd.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// At 0 the tap is ignored, which keeps count within 0 to 100.
				if ((count == 0)) {
				} else {
					if (tts == null || tts.isSpeaking() == false) {
						count = count - 1;

						System.out.println("no is::" + count);
						no.setText("" + count);

						String text = no.getText().toString();
						if (tts != null && no != null && no.length() >= 0) {

							tts.speak(text, TextToSpeech.QUEUE_ADD, null);
						}
					}
				}

			}
		});

	}

	public void onInit(int status) {

	
	}

	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// tts is null here if the check failed or has not returned yet, hence the guard before
		// shutdown.
		if (tts != null) {
			tts.shutdown();
		}
	}
	
	@Override
	protected void onDestroy() {
		// Don't forget to shutdown tts!
		super.onDestroy();
		if (tts != null) {
			tts.shutdown();
		}
	}

}
