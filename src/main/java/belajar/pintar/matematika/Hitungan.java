/*
 * Counts aloud from 1 to 100. Start runs a countdown timer, and each tick adds one to no, shows it
 * and speaks it; Stop cancels the timer. The count lives in no, outside the timer, so Stop then
 * Start resumes where it left off.
 */
package belajar.pintar.matematika;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hitungan extends Activity implements TextToSpeech.OnInitListener {
	Button start;
	Button stop;
	private MyCounter timer;
	TextView tvNumber;
	/**
	 * Guards Start so that a second press while counting does not restart the timer.
	 */
	private boolean isPlaying = false;
	private TextToSpeech tts; 
	int no = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.auto_counting);
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		start = (Button) findViewById(R.id.btnstart);
		stop = (Button) findViewById(R.id.btnstop);
		
		 tvNumber=(TextView)findViewById( R.id.nubmer);
		 tvNumber.setText("0");
		 
		 tts = new TextToSpeech(this, this); 
		 
		 // One tick every 1.5 seconds over 1,000,000 ms gives about 666 ticks, far more than the
		 // 100 needed. Ticks after 100 do nothing.
		 timer = new MyCounter(1000000, 1500);
		 start.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(!isPlaying){
					isPlaying = true;
					timer.start();
				}
			}
		});
		
		 stop.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				isPlaying = false;
				timer.cancel();
			}
		});
		 
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	public class MyCounter extends CountDownTimer{

		public MyCounter(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			
		}

		@Override
		public void onTick(long millisUntilFinished) {
			if(no!=100){
			no++;
			String num = String.valueOf(no);
			tvNumber.setText(num);
			// QUEUE_FLUSH drops any number still being spoken, so speech keeps pace with the
			// display.
			tts.speak(num, TextToSpeech.QUEUE_FLUSH, null);
			System.out.println("Timer  : " +millisUntilFinished/1000);
			}
		}
	}

	@Override
	public void onInit(int status) {
		
	}
	
	@Override
	protected void onDestroy() {
		// Don't forget to stop the count and shutdown tts!
		super.onDestroy();
		// Cancelling stops ticks that would otherwise keep updating views and speaking after the
		// activity is gone.
		timer.cancel();
		tts.shutdown();
	}

}
