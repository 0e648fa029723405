/*
 * Runs a tap quiz in which four tiles show four distinct random numbers and the child taps the
 * largest or the smallest. The "category" extra picks largest or smallest, and the "levels" extra
 * picks the number range. onCreate reads both extras, builds the first round with btnSetValue and
 * gives each tile a click listener for the chosen category. A tap compares its tile's number with
 * the stored max or min, speaks a random praise or rebuke and disables all tiles. Two seconds
 * later the tiles are re-enabled, randomno is cleared, and a fresh round is built and animated.
 * randomno, max and min are the state shared between the round builder and the listeners.
 */
package belajar.pintar.matematika;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class CariNomorBesar extends Activity implements TextToSpeech.OnInitListener {
	/**
	 * Tile k shows randomno.get(k-1), and each listener relies on that pairing when it reads its
	 * number back by index.
	 */
	TextView m1, m2, m3, m4, strminmax;
	String strlvl, strcat;
	/**
	 * temp holds each candidate draw. max and min are recomputed every round, and every tap is
	 * checked against them.
	 */
	int temp, max, min;
	RelativeLayout rl;
	Animation an, an1;
	/**
	 * Raw list of Integer that holds the current round's four distinct numbers in display order
	 * after shuffling.
	 */
	ArrayList randomno = new ArrayList();
	private TextToSpeech tts;
	/**
	 * Phrases spoken after a correct tap, while speechWrong holds those for a wrong tap. One is
	 * picked at random each time.
	 */
	ArrayList speech = new ArrayList();
	ArrayList speechWrong = new ArrayList();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_max);

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		Bundle extras = getIntent().getExtras();
		// Both extras are required: if the Bundle or category is missing, the calls here and the
		// equals checks below throw.
		strlvl = extras.getString("levels");
		strcat = extras.getString("category");
		
		speech.add("Excellent");
		speech.add("Very Good");
		speech.add("Brilliant");
		speech.add("Very Nice");
		
		speechWrong.add("Wrong");
		speechWrong.add("Incorrect");
		speechWrong.add("Amiss");

		rl = (RelativeLayout) findViewById(R.id.rlOut);
		strminmax = (TextView) findViewById(R.id.tvmaxx);
		m1 = (TextView) findViewById(R.id.imageView1);
		m2 = (TextView) findViewById(R.id.imageView2);
		m3 = (TextView) findViewById(R.id.imageView3);
		m4 = (TextView) findViewById(R.id.imageView4);
		
		// an1 rotates the whole layout once over six seconds. an is the slide-in shared by all
		// four tiles and replayed by animate each round.
		an1 = AnimationUtils.loadAnimation(this, R.anim.screen_rotate_180_frame);

		an1.setDuration(6000);
		an = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
		rl.setAnimation(an1);
		an.setDuration(1200);
		animate();
		tts = new TextToSpeech(this, this); 
		if (strcat.equals("maxno")) {
			strminmax.setText("Piilih Nomor Terbesar");
			// The first round must exist before any tap, since every listener reads randomno by
			// index.
			btnSetValue();

			m1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					System.out.println("This Method is Call");
					// The four numbers are distinct, so exactly one tile equals max and only one
					// tap per round can be correct.
					if ((Integer) randomno.get(0) == max) {
						// Disabling all tiles stops extra taps from posting more delayed rounds
						// during the two-second feedback pause.
						btndisable();
						textToSpeach(); 

						new Handler().postDelayed(new Runnable() {

							@Override
							public void run() {
								btnenable();
								// randomno must be emptied first, because btnSetValue only adds
								// while the size is below four. Without clearing it would just
								// reshuffle the same numbers.
								randomno.clear();
								btnSetValue();
								animate();
							}
						}, 2000);

					} else {

						btndisable();
						textToSpeachWrong(); 
						new Handler().postDelayed(new Runnable() {

							@Override
							public void run() {
								btnenable();
								randomno.clear();
								btnSetValue();
								animate();
							}
						}, 2000);

					}

				}
			});

			// Same as m1, but checks index 1, the number shown on m2.
			m2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if ((Integer) randomno.get(1) == max) {
						btndisable();
						textToSpeach(); 

						new Handler().postDelayed(new Runnable() {

							@Override
							public void run() {
								btnenable();
								randomno.clear();
								btnSetValue();
								animate();
							}
						}, 2000);
					} else {
						btndisable();
						textToSpeachWrong(); 

						new Handler().postDelayed(new Runnable() {

							@Override
							public void run() {
								btnenable();
								randomno.clear();
								btnSetValue();
								animate();
							}
						}, 2000);

					}

				}
			});

			m3.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if ((Integer) randomno.get(2) == max) {
						btndisable();
						textToSpeach(); 

						new Handler().postDelayed(new Runnable() {

							@Override

							public void run() {
								btnenable();
								randomno.clear();
								btnSetValue();
								animate();
							}
						}, 2000);

					} else {
						btndisable();
						textToSpeachWrong(); 

						new Handler().postDelayed(new Runnable() {

							@Override
							public void run() {
								btnenable();
								randomno.clear();
								btnSetValue();
								animate();
							}
						}, 2000);

					}

				}
			});

			m4.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if ((Integer) randomno.get(3) == max) {
						btndisable();
						textToSpeach(); 

						new Handler().postDelayed(new Runnable() {

							@Override
							public void run() {
								btnenable();
								randomno.clear();
								btnSetValue();
								animate();
							}
						}, 2000);

					} else {
						btndisable();
						textToSpeachWrong(); 

						new Handler().postDelayed(new Runnable() {

							@Override
							public void run() {
								btnenable();
								randomno.clear();
								btnSetValue();
								animate();
							}
						}, 2000);

					}

				}
			});

		} else if (strcat.equals("minno")) {
			// Min mode mirrors max mode but compares each tile's number with min.
			strminmax.setText("Pilih Nomor Terkecil");
			btnSetValue();

			m1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					if ((Integer) randomno.get(0) == min) {
						animate();
						btndisable();
						textToSpeach(); 
						new Handler().postDelayed(new Runnable() {

							@Override
							public void run() {
								animate();
								btnenable();
								randomno.clear();
								btnSetValue();
							}
						}, 2000);
					} else {
						btndisable();
						textToSpeachWrong(); 
						new Handler().postDelayed(new Runnable() {

							@Override
							public void run() {
								animate();
								btnenable();
								randomno.clear();
								btnSetValue();
							}
						}, 2000);

					}

				}
			});

			m2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if ((Integer) randomno.get(1) == min) {
						btndisable();
						textToSpeach(); 
						new Handler().postDelayed(new Runnable() {

							@Override
							public void run() {
								animate();
								btnenable();
								randomno.clear();
								btnSetValue();
							}
						}, 2000);
					} else {
						btndisable();
						textToSpeachWrong(); 
						new Handler().postDelayed(new Runnable() {

							@Override
							public void run() {
								animate();
								btnenable();
								randomno.clear();
								btnSetValue();
							}
						}, 2000);
					}

				}
			});

			m3.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if ((Integer) randomno.get(2) == min) {
						btndisable();
						textToSpeach(); 
						new Handler().postDelayed(new Runnable() {

							@Override
							public void run() {
								animate();
								btnenable();
								randomno.clear();
								btnSetValue();
							}
						}, 2000);
					} else {
						btndisable();
						textToSpeachWrong(); 
						new Handler().postDelayed(new Runnable() {

							@Override
							public void run() {
								animate();
								btnenable();
								randomno.clear();
								btnSetValue();
							}
						}, 2000);
					}

				}
			});

			m4.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if ((Integer) randomno.get(3) == min) {
						btndisable();
						textToSpeach();
						new Handler().postDelayed(new Runnable() {

							@Override
							public void run() {
								animate();
								btnenable();
								randomno.clear();
								btnSetValue();
							}
						}, 2000);
					} else {
						btndisable();
						textToSpeachWrong(); 
						new Handler().postDelayed(new Runnable() {

							@Override
							public void run() {
								animate();
								btnenable();
								randomno.clear();
								btnSetValue();
							}
						}, 2000);
					}

				}
			});

		}

	}

	/**
	 * Draws random numbers in the level's range until four distinct ones are collected, rejecting
	 * repeats with contains. Level "1" gives 1 to 20, "2" gives 30 to 60 and "3" gives 60 to 99.
	 */
	public void btnSetValue() {
		while (randomno.size() != 4) {

			if (strlvl.equals("1")) {
				temp = randomy(1, 20);
				if (!randomno.contains(temp)) {

					randomno.add(temp);
				}
			} else if (strlvl.equals("2")) {
				temp = randomy(30, 60);
				if (!randomno.contains(temp)) {

					randomno.add(temp);
				}
			} else if (strlvl.equals("3")) {
			
				temp = randomy(60, 99);
				if (!randomno.contains(temp)) {

					randomno.add(temp);
				}
			}
		}

		// max and min are taken before shuffling, which only changes which tile shows which value,
		// not the values.
		max = (Integer) Collections.max(randomno);
		min = (Integer) Collections.min(randomno);

		Collections.shuffle(randomno);
		m1.setText("" + randomno.get(0));
		m2.setText("" + randomno.get(1));
		m3.setText("" + randomno.get(2));
		m4.setText("" + randomno.get(3));
	}

	/**
	 * Attaches the one shared slide-in to all four tiles and restarts it, so they enter together.
	 */
	public void animate() {
		m1.setAnimation(an);
		m2.setAnimation(an);
		m3.setAnimation(an);
		m4.setAnimation(an);

		an.startNow();
	}

	/**
	 * Returns a number from low to high inclusive. For example, randomy(30, 60) has nextInt(31)
	 * give 0 to 30, and adding 30 gives 30 to 60.
	 */
	public int randomy(int low, int high) {
		int number;

		Random r = new Random();
		number = r.nextInt((high - low) + 1) + low;
		return number;
	}
	
	/**
	 * Picks one of the four praise phrases at random. QUEUE_FLUSH cuts off anything still being
	 * spoken, so the feedback always matches the latest tap.
	 */
	public void textToSpeach() {
		Random r = new Random();
		int rNo;
		rNo=r.nextInt(speech.size());
	     
		tts.speak(speech.get(rNo).toString(), TextToSpeech.QUEUE_FLUSH, null);  
	}
	
	/**
	 * Same as textToSpeach, but chooses from the three wrong-answer phrases.
	 */
	public void textToSpeachWrong() {
		Random r1 = new Random();
		int rNo1;
		rNo1=r1.nextInt(speechWrong.size());
	     
		tts.speak(speechWrong.get(rNo1).toString(), TextToSpeech.QUEUE_FLUSH, null);  
	}

	@Override
	public void onInit(int arg0) {
		
	}
	
	@Override
	protected void onDestroy() {
		// Don't forget to shutdown tts!
		super.onDestroy();
		// Releases the speech engine bound in onCreate.
		tts.shutdown();
	}
	
	/**
	 * Blocks input while feedback is spoken, and btnenable reverses it once the next round is
	 * ready.
	 */
	public void btndisable () {
		m1.setEnabled(false);
		m2.setEnabled(false);
		m3.setEnabled(false);
		m4.setEnabled(false);
	}
	
	public void btnenable () {
		m1.setEnabled(true);
		m2.setEnabled(true);
		m3.setEnabled(true);
		m4.setEnabled(true);
	}
}
