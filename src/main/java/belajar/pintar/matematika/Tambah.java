/*
 * Runs a four-choice arithmetic quiz screen. The launching intent's level and category pick a
 * generator, which sets two operands, an operator sign and the correct answer. A matching fill
 * method then mixes that answer with three nearby distractors across four buttons and records
 * which button holds it. Each button's click listener compares its own position with that recorded
 * index, marks itself, locks all buttons, shows a timed feedback dialog with a random sound and
 * calls nextButton. Two seconds later nextButton runs the same generator and fill pair, using the
 * shared result fields, answer lists and index fields in that order.
 */
package belajar.pintar.matematika;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.speech.tts.TextToSpeech.OnInitListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class Tambah extends Activity implements OnInitListener {
	/**
	 * Sound resources for a correct choice; showAlert picks one uniformly by index, so adding an
	 * entry here widens the choice with no other change.
	 */
	int[] true_sound = { R.raw.true_sound_1, R.raw.true_sound_2,
			R.raw.true_sound_3, R.raw.true_sound_4, };
	/**
	 * Sound resources for a wrong choice; showAlertFalse draws from all seven the same way.
	 */
	int[] false_sound = { R.raw.false_sound_1, R.raw.false_sound_2,
			R.raw.false_sound_3, R.raw.false_sound_4, R.raw.false_sound_5,
			R.raw.false_sound_6, R.raw.false_sound_7 };
	private boolean anss = false;
	/**
	 * Speech engine created in onCreate with this activity as its init listener and shut down in
	 * onDestroy; the textToSpeach methods speak through it.
	 */
	private TextToSpeech tts;
	private List list;
	/* Global Variable Declaration */
	private int selected_Answer;
	/**
	 * The four answer buttons. Their positions 0 to 3 are the indexes the fill methods write into
	 * trueAnsIndex or trueAnsIndexdiv, and each listener compares against its own position.
	 */
	Button btn1, btn2, btn3, btn4, btnSound;
	/**
	 * n1 and n2 show the operands, operator the sign, tvTitle the question counter, and ans the
	 * correct answer once any button is tapped.
	 */
	TextView n1, n2, operator, tvInfo, tvTitle, ans;
	Animation animation;

	/**
	 * Level and category strings read once in onCreate; both onCreate and the delayed task in
	 * nextButton branch on them, so the two always pick the same generator family.
	 */
	String strlvl, strcat;
	/**
	 * Holds the latest feedback dialog; the delayed dismiss in showAlert and showAlertFalse reads
	 * this field when it runs, not when it was posted.
	 */
	Dialog dialog;
	int current = 0;
	/**
	 * Latest feedback sound player; like dialog, the delayed task releases whatever this field
	 * holds at run time.
	 */
	MediaPlayer mPlayer;

	private boolean isSoundon = false;
	int position = 0;
	Toast toastTrue, toastFalse;
	/**
	 * Integer operands as displayed; for division they are int copies of fno1 and fno2, which only
	 * ever hold whole numbers.
	 */
	int no1, no2;

	Thread thread;
	Random rndSound = new Random();

	/**
	 * Question number shown in tvTitle; starts at 1 and the task posted by nextButton increments
	 * it before each new question.
	 */
	int quecounter = 1;
	/**
	 * Position 0 to 3 of result in randomans after shuffling, set by btnSetValue, btnSetValue2 or
	 * btnSetValue3 and read by the integer listeners.
	 */
	int trueAnsIndex;
	/**
	 * fno1 and fno2 are division operands kept as float so resultdiv is a fractional quotient;
	 * trueAnsIndexdiv is a float holding the int from randomansdiv.indexOf, which compares exactly
	 * with 0 to 3.
	 */
	float fno1, fno2, trueAnsIndexdiv;
	/**
	 * Choices for integer questions as boxed Integers. It must be empty before a btnSetValue
	 * method runs, since those append result and then add distractors until the size is exactly 4.
	 */
	ArrayList randomans = new ArrayList();
	/**
	 * Choices for division questions as boxed Floats, under the same empty-on-entry rule for the
	 * btnSetValuediv methods.
	 */
	ArrayList randomansdiv = new ArrayList();

	/**
	 * Correct integer answer written by each non-division generator; resultdiv below is the
	 * division counterpart written by the numsetdiv methods.
	 */
	int result = 0;
	float resultdiv = 0;

	/**
	 * Builds the screen, loads a banner ad, reads level and category, then sets up the first
	 * question and four click listeners for that pair. The level is compared with "1", "2" and "3"
	 * and the category with five names; any other value leaves the buttons with no question and no
	 * listener.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.addone_new);
		
		 AdView mAdView = (AdView) findViewById(R.id.adView);
		 AdRequest adRequest = new AdRequest.Builder().build();
		 mAdView.loadAd(adRequest);

		// getExtras returns null when the intent carries no extras, and getString returns null for
		// a missing key; strlvl.equals below would then throw, so the launching intent must carry
		// both "levels" and "category".
		Bundle extras = getIntent().getExtras();
		strlvl = extras.getString("levels");
		strcat = extras.getString("category");
		System.out.println("Level is:: " + strlvl);
		System.out.println("Category is:: " + strcat);
		// speech and speechWrong are field initializers declared near the end of the class. They
		// run at construction, so both lists already exist here.
		speech.add("Excellent");
		speech.add("Very Good");
		speech.add("Brilliant");
		speech.add("Very Nice");
		speech.add("Good Good");

		speechWrong.add("Wrong");
		speechWrong.add("Incorrect");
		speechWrong.add("Amiss");

		// Views must be looked up before numAnimate and the generators run, since both write to
		// n1, n2 and operator without null checks.
		n1 = (TextView) findViewById(R.id.n1);
		n2 = (TextView) findViewById(R.id.n2);
		operator = (TextView) findViewById(R.id.operator);
		btn1 = (Button) findViewById(R.id.btn1);
		btn2 = (Button) findViewById(R.id.btn2);
		btn4 = (Button) findViewById(R.id.btn4);
		btn3 = (Button) findViewById(R.id.btn3);

		tvTitle = (TextView) findViewById(R.id.queNo);
		ans = (TextView) findViewById(R.id.ans);

		// The second argument registers this activity's onInit as the callback for engine startup.
		tts = new TextToSpeech(this, this);
		// The animation must exist before numAnimate below attaches it to both operand views;
		// setDuration overrides the duration from the resource file.
		animation = AnimationUtils.loadAnimation(this, R.anim.num_animation);
		animation.setDuration(500);

		tvTitle.setText("Question : " + quecounter);

		numAnimate();

		// Each category calls one generator, then the matching fill method, then sets four
		// listeners that differ only in the index each compares. The generator must run first,
		// because the fill method seeds the choice list with result or resultdiv as it stands at
		// that moment.
		if (strlvl.equals("1")) {
			if (strcat.equals("addition")) {
				numset();
				btnSetValue();
				// Shows the correct sum in ans whatever was tapped, then picks btn_true or
				// btn_false for this button by comparing its position 0 with trueAnsIndex.
				// btndisable stops further taps; without it each extra tap would post another
				// nextButton task and skip questions. The next question appears 2000 ms later,
				// after the 1200 ms feedback dialog has closed.
				btn1.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 0) {
							btn1.setBackgroundResource(R.drawable.btn_true);							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn1.setBackgroundResource(R.drawable.btn_false);
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				// Same flow for the second button, which is correct only when trueAnsIndex is 1.
				btn2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 1) {
							btn2.setBackgroundResource(R.drawable.btn_true);
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn2.setBackgroundResource(R.drawable.btn_false);
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn3.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 2) {
							btn3.setBackgroundResource(R.drawable.btn_true);
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn3.setBackgroundResource(R.drawable.btn_false);
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn4.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 3) {
							btn4.setBackgroundResource(R.drawable.btn_true);
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn4.setBackgroundResource(R.drawable.btn_false);
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
			} else if (strcat.equals("substraction")) {
				// Subtraction reuses btnSetValue; result can be zero or negative here, e.g. 3 - 8
				// = -5, and ansset still draws distractors around it, from -6 to -2.
				System.out.println("this is in substraction level....");
				numsetsub();
				btnSetValue();
				btn1.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 0) {
							btn1.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn1.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 1) {
							btn2.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn2.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn3.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 2) {
							btn3.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn3.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn4.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 3) {
							btn4.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn4.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
			} else if (strcat.equals("multiplication")) {
				// Multiplication at level 1 also reuses btnSetValue; products run from 1 to 81.
				System.out.println("this is in multiplication level....");
				numsetmul();
				btnSetValue();
				btn1.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 0) {
							btn1.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn1.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 1) {
							btn2.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							// Calling showAlert before nextButton changes nothing visible:
							// nextButton only posts a delayed task, so the dialog still closes at
							// 1200 ms and the next question still comes at 2000 ms.
							showAlert();

							nextButton();
						} else {
							btn2.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn3.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 2) {
							btn3.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn3.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn4.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 3) {
							btn4.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn4.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
			} else if (strcat.equals("division")) {
				// Division works on float state: numsetdiv sets resultdiv, btnSetValuediv fills
				// randomansdiv and trueAnsIndexdiv, and these listeners show resultdiv through
				// "##.##".
				System.out.println("this is in division level....");
				numsetdiv();
				btnSetValuediv();
				btn1.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// "##.##" keeps at most two decimals and drops trailing zeros, so 27 / 9
						// shows 3 and 10 / 3 shows 3.33, matching how btnSetValuediv labels the
						// buttons.
						ans.setText(new DecimalFormat("##.##").format(resultdiv));
						// trueAnsIndexdiv is a float; the int literal is widened to float, and
						// small whole indexes compare exactly.
						if (trueAnsIndexdiv == 0) {
							btn1.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
							
						} else {
							btn1.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText(new DecimalFormat("##.##").format(resultdiv));
						if (trueAnsIndexdiv == 1) {
							btn2.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn2.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn3.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText(new DecimalFormat("##.##").format(resultdiv));
						if (trueAnsIndexdiv == 2) {
							btn3.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							showAlert();
							nextButton();
						} else {
							btn3.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn4.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText(new DecimalFormat("##.##").format(resultdiv));
						if (trueAnsIndexdiv == 3) {
							btn4.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn4.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							showAlertFalse();
							nextButton();
						}
					}
				});
			} else if (strcat.equals("random")) {
				// The first random question at level 1 is always a multiplication from numsetmul;
				// the task posted by nextButton picks among addition, subtraction and
				// multiplication for every later one.
				System.out.println("this is in random level.1...");
				numsetmul();
				btnSetValue();
				btn1.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 0) {
							btn1.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn1.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 1) {
							btn2.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn2.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn3.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 2) {
							btn3.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn3.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn4.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 3) {
							btn4.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn4.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
			}
		} else if (strlvl.equals("2")) {
			// Level 2 uses the 2 variants: operands 10 to 50 and btnSetValue2, whose distractors
			// come from ansset2.
			if (strcat.equals("addition")) {
				numset2();
				btnSetValue2();
				btn1.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 0) {
							btn1.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn1.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							// As elsewhere, showAlertFalse and nextButton may come in either
							// order; only the posted delays set the timing.
							showAlertFalse();
							nextButton();
						}
					}
				});
				btn2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 1) {
							btn2.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn2.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn3.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 2) {
							btn3.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn3.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn4.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 3) {
							btn4.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn4.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
			} else if (strcat.equals("substraction")) {
				System.out.println("this is in substraction level....");
				// Level 2 subtraction: 10 - 50 = -40 up to 50 - 10 = 40.
				numsetsub2();
				btnSetValue2();
				btn1.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 0) {
							btn1.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn1.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 1) {
							btn2.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn2.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn3.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 2) {
							btn3.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn3.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn4.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 3) {
							btn4.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn4.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
			} else if (strcat.equals("multiplication")) {
				System.out.println("this is in multiplication level....");
				// Level 2 products run from 100 to 2500; ansset2 still draws distractors within 3
				// of the product.
				numsetmul2();
				btnSetValue2();
				btn1.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 0) {
							btn1.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn1.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 1) {
							btn2.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn2.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn3.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 2) {
							btn3.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn3.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn4.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 3) {
							btn4.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn4.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
			} else if (strcat.equals("division")) {
				System.out.println("this is in division level....");
				// Level 2 division pairs numsetdiv2 with btnSetValuediv2; quotients run from 1.0
				// to 5.0.
				numsetdiv2();
				btnSetValuediv2();
				btn1.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText(new DecimalFormat("##.##").format(resultdiv));
						if (trueAnsIndexdiv == 0) {
							btn1.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn1.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText(new DecimalFormat("##.##").format(resultdiv));
						if (trueAnsIndexdiv == 1) {
							btn2.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn2.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn3.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText(new DecimalFormat("##.##").format(resultdiv));
						if (trueAnsIndexdiv == 2) {
							btn3.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn3.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn4.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText(new DecimalFormat("##.##").format(resultdiv));
						if (trueAnsIndexdiv == 3) {
							btn4.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn4.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
			} else if (strcat.equals("random")) {
				// The first random question at level 2 is always a subtraction from numsetsub2;
				// later questions are drawn by nextButton.
				System.out.println("this is in random level.2...");
				numsetsub2();
				btnSetValue2();
				btn1.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 0) {
							btn1.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn1.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 1) {
							btn2.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn2.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn3.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 2) {
							btn3.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn3.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn4.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 3) {
							btn4.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn4.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
			}
		} else if (strlvl.equals("3")) {
			// Level 3 uses operands 51 to 99 and btnSetValue3.
			if (strcat.equals("addition")) {
				numset3();
				btnSetValue3();
				btn1.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 0) {
							btn1.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn1.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 1) {
							btn2.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn2.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn3.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 2) {
							btn3.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn3.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn4.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 3) {
							btn4.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn4.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
			} else if (strcat.equals("substraction")) {
				System.out.println("this is in substraction level....");
				numsetsub3();
				btnSetValue3();
				btn1.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 0) {
							btn1.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn1.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 1) {
							btn2.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn2.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn3.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 2) {
							btn3.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn3.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn4.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 3) {
							btn4.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn4.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
			} else if (strcat.equals("multiplication")) {
				System.out.println("this is in multiplication level....");
				numsetmul3();
				btnSetValue3();
				btn1.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 0) {
							btn1.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn1.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 1) {
							btn2.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn2.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn3.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 2) {
							btn3.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							showAlert();
							nextButton();
						} else {
							btn3.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn4.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 3) {
							btn4.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn4.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
			} else if (strcat.equals("division")) {
				System.out.println("this is in division level....");
				// Level 3 division pairs numsetdiv3 with btnSetValuediv3; quotients stay between
				// 1.0 and 2.475.
				numsetdiv3();
				btnSetValuediv3();
				btn1.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText(new DecimalFormat("##.##").format(resultdiv));
						if (trueAnsIndexdiv == 0) {
							btn1.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn1.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText(new DecimalFormat("##.##").format(resultdiv));
						if (trueAnsIndexdiv == 1) {
							btn2.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn2.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn3.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText(new DecimalFormat("##.##").format(resultdiv));
						if (trueAnsIndexdiv == 2) {
							btn3.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn3.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn4.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText(new DecimalFormat("##.##").format(resultdiv));
						if (trueAnsIndexdiv == 3) {
							btn4.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn4.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
			} else if (strcat.equals("random")) {
				// The first random question at level 3 is always a multiplication from numsetmul3;
				// later ones come from nextButton's random pick.
				System.out.println("this is in random level.3...");
				numsetmul3();
				btnSetValue3();
				btn1.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 0) {
							btn1.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn1.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 1) {
							btn2.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn2.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn3.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 2) {
							btn3.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn3.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
				btn4.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ans.setText("" + result);
						if (trueAnsIndex == 3) {
							btn4.setBackgroundResource(R.drawable.btn_true);
							
							btndisable();
							nextButton();
							showAlert();
						} else {
							btn4.setBackgroundResource(R.drawable.btn_false);
							
							btndisable();
							nextButton();
							showAlertFalse();
						}
					}
				});
			}
		}
	}

	private Integer[] mThumbIds = { R.drawable.true1, R.drawable.true2,
			R.drawable.true3, R.drawable.true4, };

	/**
	 * Releases the speech engine created in onCreate.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		tts.shutdown();

	}

	/**
	 * Startup status is ignored; the speak calls in textToSpeach and textToSpeachWrong do not
	 * check it.
	 */
	@Override
	public void onInit(int status) {

	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	/**
	 * Shows a full-screen translucent dialog with the alert layout, true_image1 and a random sound
	 * from true_sound, then dismisses it and releases the player 1200 ms later. The delayed task
	 * reads the dialog and mPlayer fields when it runs; btndisable keeps a second alert from
	 * replacing them before then, since buttons are re-enabled only at 2000 ms.
	 */
	private void showAlert() {
		dialog = new Dialog(this, android.R.style.Theme_Translucent);
		// The platform requires window features to be requested before content is set, so this
		// must precede setContentView.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.alert);
		// nextInt(length) gives 0 to length - 1, a valid index; with four entries, 0 to 3.
		int soundIndex = rndSound.nextInt(true_sound.length);
		// MediaPlayer.create returns an already prepared player, so start can follow with no
		// prepare call.
		mPlayer = MediaPlayer.create(Tambah.this, true_sound[soundIndex]);
		mPlayer.start();
		ImageView img = (ImageView) dialog.findViewById(R.id.imgview);
		img.setImageResource(R.drawable.true_image1);

		dialog.show();
		// new Handler() binds to this thread's looper, the main thread here, so dismiss and
		// release run on the UI thread.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				dialog.dismiss();
				mPlayer.release();

			}
		}, 1200);

	}

	/**
	 * Mirror of showAlert for a wrong choice: draws from the seven false_sound entries and shows
	 * false_image1, with the same 1200 ms dismiss and release.
	 */
	private void showAlertFalse() {

		dialog = new Dialog(this, android.R.style.Theme_Translucent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.alert);
		int soundIndex = rndSound.nextInt(false_sound.length);
		mPlayer = MediaPlayer.create(Tambah.this, false_sound[soundIndex]);
		mPlayer.start();
		ImageView img = (ImageView) dialog.findViewById(R.id.imgview);
		img.setImageResource(R.drawable.false_image1);

		dialog.show();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				dialog.dismiss();
				mPlayer.release();
			}
		}, 1200);

	}

	public void soundOn() {
	}

	/**
	 * Returns a uniform int from min to max inclusive: nextInt(max - min + 1) yields 0 to max -
	 * min, then min shifts it. For randomly1(1, 9), nextInt(9) gives 0 to 8 and the result is 1 to
	 * 9. max must be at least min, since nextInt throws IllegalArgumentException for a bound of
	 * zero or less.
	 */
	public int randomly1(int min, int max) {
		Random tRandom = new Random();
		return tRandom.nextInt(max - min + 1) + min;
	}

	/**
	 * Same inclusive draw as randomly1; the level 2 generators call it.
	 */
	public int randomly2(int min, int max) {
		Random tRandom = new Random();
		return tRandom.nextInt(max - min + 1) + min;
	}

	/**
	 * Same inclusive draw; the level 3 generators call it.
	 */
	public int randomly3(int min, int max) {
		Random tRandom = new Random();
		return tRandom.nextInt(max - min + 1) + min;
	}

	/**
	 * Same inclusive draw; ansset uses it to pick one candidate distractor.
	 */
	public int randans(int min, int max) {
		Random tRandom = new Random();
		return tRandom.nextInt(max - min + 1) + min;
	}

	/**
	 * Picks one candidate distractor near number: upper bound number + 3, lower bound number - 3
	 * when number exceeds 3, else number - 1. The range holds 7 values above 3 and 5 at or below,
	 * both including number itself, so at least four non-answer values exist for btnSetValue's
	 * three slots. For 2 the range is 1 to 5; for -5 it is -6 to -2. A draw equal to number is
	 * discarded by the caller.
	 */
	public int ansset(int number) {
		int n1, n2;
		n1 = number + 3;
		if (number > 3)
			n2 = number - 3;
		else
			n2 = number - 1;
		System.out.println("n2 is:" + n2);
		System.out.println("n1 is:" + n1);
		return randans(n2, n1);
	}

	/**
	 * Same bounds as ansset, drawing through randans2; btnSetValue2 calls it.
	 */
	public int ansset2(int number) {
		int n1, n2;
		n1 = number + 3;
		if (number > 3)
			n2 = number - 3;
		else
			n2 = number - 1;
		System.out.println("n2 is:" + n2);
		System.out.println("n1 is:" + n1);
		return randans2(n2, n1);
	}

	/**
	 * Same bounds as ansset, drawing through randans3; btnSetValue3 calls it.
	 */
	public int ansset3(int number) {
		int n1, n2;
		n1 = number + 3;
		if (number > 3)
			n2 = number - 3;
		else
			n2 = number - 1;
		System.out.println("n2 is:" + n2);
		System.out.println("n1 is:" + n1);
		return randans3(n2, n1);
	}

	/**
	 * Inclusive draw used only through ansset2.
	 */
	public int randans2(int min, int max) {
		Random tRandom = new Random();
		return tRandom.nextInt(max - min + 1) + min;
	}

	/**
	 * Inclusive draw used only through ansset3.
	 */
	public int randans3(int min, int max) {
		Random tRandom = new Random();
		return tRandom.nextInt(max - min + 1) + min;
	}

	/**
	 * Division distractors are the quotient rounded to hundredths plus 0.01 to 0.99. They are
	 * therefore always larger than the correct answer, and each draw shows as its own "##.##" text,
	 * never the answer's. For example, 20 / 8 = 2.5, and a draw of 37 gives 2.87.
	 */
	public float anssetdiv(float number) {
		float n3;
		int n1 = randmans(1, 99);
		n3 = (float) n1 / 100;
		// Math.round turns number * 100 into an int, and dividing by 100f returns hundredths, so
		// 10 / 3 = 3.3333 becomes 333 and then 3.33 before the offset is added.
		return Math.round(number * 100) / 100f + n3;
	}

	/**
	 * Same as anssetdiv with randmans2; btnSetValuediv2 calls it.
	 */
	public float anssetdiv2(float number) {
		float n3;
		int n1 = randmans2(1, 99);
		n3 = (float) n1 / 100;
		return Math.round(number * 100) / 100f + n3;
	}

	/**
	 * Same as anssetdiv with randmans3; btnSetValuediv3 calls it.
	 */
	public float anssetdiv3(float number) {
		float n3;
		int n1 = randmans3(1, 99);
		n3 = (float) n1 / 100;
		return Math.round(number * 100) / 100f + n3;

	}

	/**
	 * Inclusive draw; anssetdiv passes 1 and 99 to get the hundredths offset.
	 */
	public int randmans(int min, int max) {
		Random tRandom = new Random();
		return tRandom.nextInt(max - min + 1) + min;
	}

	public int randmans2(int min, int max) {
		Random tRandom = new Random();
		return tRandom.nextInt(max - min + 1) + min;
	}

	public int randmans3(int min, int max) {
		Random tRandom = new Random();
		return tRandom.nextInt(max - min + 1) + min;
	}

	/**
	 * Re-enables the buttons that a click's btndisable locked; the task in nextButton calls it
	 * before showing the new choices.
	 */
	public void btnEnable() {
		btn1.setEnabled(true);
		btn2.setEnabled(true);
		btn3.setEnabled(true);
		btn4.setEnabled(true);
	}

	/**
	 * Fills the buttons for an integer question: seeds randomans with result, draws from ansset
	 * until four distinct values exist, shuffles, and records where result landed. randomans must
	 * be empty on entry, which onCreate gets from the field initializer and nextButton from clear;
	 * if four values were left in it, adding result would make five and the size != 4 check would
	 * never end the loop.
	 */
	public void btnSetValue() {
		randomans.add(result);
		System.out.println("array sizz::" + randomans.size());
		System.out.println("array element[1]::" + randomans.get(0));
		// Draws equal to the answer or to an earlier distractor are skipped by the contains check,
		// so the loop repeats until three distinct distractors are in.
		while (randomans.size() != 4) {
			System.out.println("array sizz in while::" + randomans.size());
			// This local result shadows the field; this.result stays the correct answer
			// throughout.
			int result = ansset(this.result);
			System.out.println("result" + result);
			if (!randomans.contains(result))
				randomans.add(result);
		}
		// Shuffling moves the answer off position 0; without it the first button would always be
		// correct.
		Collections.shuffle(randomans);
		btn1.setText("" + randomans.get(0));
		btn2.setText("" + randomans.get(1));
		btn3.setText("" + randomans.get(2));
		btn4.setText("" + randomans.get(3));
		// indexOf uses Integer equality, and result appears once because equal draws are never
		// added. Example: result 7 with draws 9, 7, 5, 4 gives [7, 9, 5, 4]; a shuffle to [5, 7,
		// 4, 9] sets trueAnsIndex to 1, so only btn2's listener reports correct.
		this.trueAnsIndex = randomans.indexOf(this.result);
	}

	/**
	 * Same steps as btnSetValue, drawing distractors through ansset2 for level 2.
	 */
	public void btnSetValue2() {
		randomans.add(result);
		System.out.println("array sizz::" + randomans.size());
		System.out.println("array element[1]::" + randomans.get(0));
		while (randomans.size() != 4) {
			System.out.println("array sizz in while::" + randomans.size());
			int result = ansset2(this.result);
			System.out.println("result" + result);
			if (!randomans.contains(result))
				randomans.add(result);
		}
		Collections.shuffle(randomans);
		btn1.setText("" + randomans.get(0));
		btn2.setText("" + randomans.get(1));
		btn3.setText("" + randomans.get(2));
		btn4.setText("" + randomans.get(3));
		trueAnsIndex = randomans.indexOf(this.result);
	}

	/**
	 * Same steps as btnSetValue, drawing distractors through ansset3 for level 3.
	 */
	public void btnSetValue3() {
		randomans.add(result);
		System.out.println("array sizz::" + randomans.size());
		System.out.println("array element[1]::" + randomans.get(0));
		while (randomans.size() != 4) {
			System.out.println("array sizz in while::" + randomans.size());
			int result = ansset3(this.result);
			System.out.println("result" + result);
			if (!randomans.contains(result))
				randomans.add(result);
		}
		Collections.shuffle(randomans);
		btn1.setText("" + randomans.get(0));
		btn2.setText("" + randomans.get(1));
		btn3.setText("" + randomans.get(2));
		btn4.setText("" + randomans.get(3));
		trueAnsIndex = randomans.indexOf(this.result);
	}

	/**
	 * Float counterpart of btnSetValue: seeds randomansdiv with resultdiv, adds distinct anssetdiv
	 * draws until four, shuffles, formats each label with "##.##" and records the answer's
	 * position in trueAnsIndexdiv. randomansdiv must be empty on entry for the same reason as
	 * randomans.
	 */
	public void btnSetValuediv() {
		randomansdiv.add(resultdiv);
		System.out.println("array sizz::" + randomansdiv.size());
		System.out.println("array element[1]::" + randomansdiv.get(0));
		while (randomansdiv.size() != 4) {
			System.out.println("array sizz in while::" + randomansdiv.size());
			// This local resultdiv shadows the field; this.resultdiv stays the correct quotient.
			float resultdiv = anssetdiv(this.resultdiv);
			System.out.println("resultdiv" + resultdiv);
			// contains compares boxed Floats with Float.equals, so a draw counts as a duplicate
			// only when its float value matches exactly.
			if (!randomansdiv.contains(resultdiv))
				randomansdiv.add(resultdiv);
		}
		Collections.shuffle(randomansdiv);
		btn1.setText(new DecimalFormat("##.##").format(randomansdiv.get(0)));
		btn2.setText(new DecimalFormat("##.##").format(randomansdiv.get(1)));
		btn3.setText(new DecimalFormat("##.##").format(randomansdiv.get(2)));
		btn4.setText(new DecimalFormat("##.##").format(randomansdiv.get(3)));
		// The field resultdiv is boxed here and matched by equals against the Float seeded first,
		// giving its position after the shuffle.
		trueAnsIndexdiv = randomansdiv.indexOf(resultdiv);
	}

	/**
	 * Same steps as btnSetValuediv, drawing through anssetdiv2 for level 2.
	 */
	public void btnSetValuediv2() {
		randomansdiv.add(resultdiv);
		System.out.println("array sizz::" + randomansdiv.size());
		System.out.println("array element[1]::" + randomansdiv.get(0));
		while (randomansdiv.size() != 4) {
			System.out.println("array sizz in while::" + randomansdiv.size());
			float resultdiv = anssetdiv2(this.resultdiv);
			System.out.println("resultdiv" + resultdiv);
			if (!randomansdiv.contains(resultdiv))
				randomansdiv.add(resultdiv);
		}
		Collections.shuffle(randomansdiv);
		btn1.setText(new DecimalFormat("##.##").format(randomansdiv.get(0)));
		btn2.setText(new DecimalFormat("##.##").format(randomansdiv.get(1)));
		btn3.setText(new DecimalFormat("##.##").format(randomansdiv.get(2)));
		btn4.setText(new DecimalFormat("##.##").format(randomansdiv.get(3)));
		trueAnsIndexdiv = randomansdiv.indexOf(resultdiv);
	}

	/**
	 * Same steps as btnSetValuediv, drawing through anssetdiv3 for level 3.
	 */
	public void btnSetValuediv3() {
		randomansdiv.add(resultdiv);
		System.out.println("array sizz::" + randomansdiv.size());
		System.out.println("array element[1]::" + randomansdiv.get(0));
		while (randomansdiv.size() != 4) {
			System.out.println("array sizz in while::" + randomansdiv.size());
			float resultdiv = anssetdiv3(this.resultdiv);
			System.out.println("resultdiv" + resultdiv);
			if (!randomansdiv.contains(resultdiv))
				randomansdiv.add(resultdiv);
		}
		Collections.shuffle(randomansdiv);
		btn1.setText(new DecimalFormat("##.##").format(randomansdiv.get(0)));
		btn2.setText(new DecimalFormat("##.##").format(randomansdiv.get(1)));
		btn3.setText(new DecimalFormat("##.##").format(randomansdiv.get(2)));
		btn4.setText(new DecimalFormat("##.##").format(randomansdiv.get(3)));
		trueAnsIndexdiv = randomansdiv.indexOf(resultdiv);
	}

	/**
	 * Restarts the operand animation and puts all buttons back on the plain button background,
	 * clearing the btn_true or btn_false left by the previous answer.
	 */
	public void btnbackgroundset() {
		numAnimate();
		btn1.setBackgroundResource(R.drawable.button);
		btn2.setBackgroundResource(R.drawable.button);
		btn3.setBackgroundResource(R.drawable.button);
		btn4.setBackgroundResource(R.drawable.button);
	}

	/**
	 * Locks every button after any choice so a question takes one answer; btnEnable undoes it when
	 * the next question is shown.
	 */
	public void btndisable() {
		btn1.setEnabled(false);
		btn2.setEnabled(false);
		btn3.setEnabled(false);
		btn4.setEnabled(false);
	}

	/**
	 * Level 3 addition: operands 51 to 99, so result runs 102 to 198.
	 */
	public void numset3() {
		no1 = randomly3(51, 99);
		no2 = randomly3(51, 99);
		result = no1 + no2;
		n1.setText("" + no1);
		n2.setText("" + no2);
		operator.setText("+");
	}

	/**
	 * Level 3 multiplication: products run from 51 × 51 = 2601 to 99 × 99 = 9801.
	 */
	public void numsetmul3() {
		no1 = randomly3(51, 99);
		no2 = randomly3(51, 99);
		result = no1 * no2;
		n1.setText("" + no1);
		n2.setText("" + no2);
		operator.setText("x");
	}

	/**
	 * Level 3 subtraction: result runs from 51 - 99 = -48 to 99 - 51 = 48.
	 */
	public void numsetsub3() {
		no1 = randomly3(51, 99);
		no2 = randomly3(51, 99);
		result = no1 - no2;
		n1.setText("" + no1);
		n2.setText("" + no2);
		operator.setText("-");
	}

	/**
	 * Level 3 division: dividend 60 to 99 and divisor 40 to 60, so the quotient runs from 60 / 60
	 * = 1.0 to 99 / 40 = 2.475 and the divisor is never zero. The ints are widened to float before
	 * dividing so the fraction is kept; int division would make 99 / 40 equal 2.
	 */
	public void numsetdiv3() {
		fno1 = randomly3(60, 99);
		fno2 = randomly3(40, 60);
		resultdiv = fno1 / fno2;
		no1 = (int) fno1;
		no2 = (int) fno2;
		n1.setText("" + no1);
		n2.setText("" + no2);
		operator.setText("/");
	}

	/**
	 * Posts the next question 2000 ms ahead. The task clears ans, increments and shows the
	 * counter, then for the same level and category runs the generator, clears the choice list,
	 * re-enables and resets the buttons, and fills new choices. The generator must come before the
	 * fill, and the clear before it too, because the fill seeds the list with the fresh result.
	 */
	public void nextButton() {
		new Handler().postDelayed(new Runnable() {
			public void run() {
				ans.setText("");
				quecounter++;
				tvTitle.setText("Question : " + quecounter);
				if (strlvl.equals("1")) {
					if (strcat.equals("addition")) {
						numset();
						randomans.clear();
						btnEnable();
						btnbackgroundset();
						btnSetValue();
					} else if (strcat.equals("substraction")) {
						numsetsub();
						randomans.clear();
						btnEnable();
						btnbackgroundset();
						btnSetValue();
					} else if (strcat.equals("multiplication")) {
						numsetmul();
						randomans.clear();
						btnEnable();
						btnbackgroundset();
						btnSetValue();
					} else if (strcat.equals("division")) {
						numsetdiv();
						randomansdiv.clear();
						btnEnable();
						btnbackgroundset();
						btnSetValuediv();
					} else if (strcat.equals("random")) {
						// Each later random question picks addition, subtraction or multiplication
						// with equal chance; randomly1(1, 3) only returns 1, 2 or 3, so one branch
						// always runs, and division is not among them.
						int whichSet;
						whichSet = randomly1(1, 3);
						if (whichSet == 1) {
							numset();
							randomans.clear();
							btnEnable();
							btnbackgroundset();
							btnSetValue();
						} else
						if (whichSet == 2) {
							numsetsub();
							randomans.clear();
							btnEnable();
							btnbackgroundset();
							btnSetValue();
						} else
						if (whichSet == 3) {
							numsetmul();
							randomans.clear();
							btnEnable();
							btnbackgroundset();
							btnSetValue();
						}
					}
				} else if (strlvl.equals("2")) {
					if (strcat.equals("addition")) {
						numset2();
						randomans.clear();
						btnEnable();
						btnbackgroundset();
						btnSetValue2();
					} else if (strcat.equals("substraction")) {
						numsetsub2();
						randomans.clear();
						btnEnable();
						btnbackgroundset();
						btnSetValue2();
					} else if (strcat.equals("multiplication")) {
						numsetmul2();
						randomans.clear();
						btnEnable();
						btnbackgroundset();
						btnSetValue2();
					} else if (strcat.equals("division")) {
						numsetdiv2();
						randomansdiv.clear();
						btnEnable();
						btnbackgroundset();
						btnSetValuediv2();
					} else if (strcat.equals("random")) {
						int whichSet;
						// Levels 2 and 3 draw whichSet through randomly1 too; the 1 to 3 range
						// does not depend on the level.
						whichSet = randomly1(1, 3);
						if (whichSet == 1) {
							numset2();
							randomans.clear();
							btnEnable();
							btnbackgroundset();
							btnSetValue2();
						} else
							if (whichSet == 2) {
								numsetsub2();
								randomans.clear();
								btnEnable();
								btnbackgroundset();
								btnSetValue2();
						} else
								if (whichSet == 3) {
									numsetmul2();
									randomans.clear();
									btnEnable();
									btnbackgroundset();
									btnSetValue2();
						}
					}
				} else if (strlvl.equals("3")) {
					if (strcat.equals("addition")) {
						numset3();
						randomans.clear();
						btnEnable();
						btnbackgroundset();
						btnSetValue3();
					} else if (strcat.equals("substraction")) {
						numsetsub3();
						randomans.clear();
						btnEnable();
						btnbackgroundset();
						btnSetValue3();
					} else if (strcat.equals("multiplication")) {
						numsetmul3();
						randomans.clear();
						btnEnable();
						btnbackgroundset();
						btnSetValue3();
					} else if (strcat.equals("division")) {
						numsetdiv3();
						randomansdiv.clear();
						btnEnable();
						btnbackgroundset();
						btnSetValuediv3();
					} else if (strcat.equals("random")) {
						int whichSet;
						whichSet = randomly1(1, 3);
						if (whichSet == 1) {
							numset3();
							randomans.clear();
							btnEnable();
							btnbackgroundset();
							btnSetValue3();
						} else
							if (whichSet == 2) {
								numsetsub3();
								randomans.clear();
								btnEnable();
								btnbackgroundset();
								btnSetValue3();
						} else if (whichSet == 3) {
									numsetmul3();
									randomans.clear();
									btnEnable();
									btnbackgroundset();
									btnSetValue3();
								}
					}
				}
			}
		}, 2000);

	}

	/**
	 * Level 1 addition: two operands 1 to 9, so result runs 2 to 18.
	 */
	public void numset() {
		no1 = randomly1(1, 9);
		no2 = randomly1(1, 9);
		result = no1 + no2;
		n1.setText("" + no1);
		n2.setText("" + no2);
		operator.setText("+");
	}

	/**
	 * Level 2 addition: operands 10 to 50, so result runs 20 to 100.
	 */
	public void numset2() {
		no1 = randomly2(10, 50);
		no2 = randomly2(10, 50);
		result = no1 + no2;
		n1.setText("" + no1);
		n2.setText("" + no2);
		operator.setText("+");
	}

	/**
	 * Level 1 division: dividend 10 to 30 and divisor 1 to 9, so quotients run from 10 / 9 ≈ 1.11
	 * to 30 / 1 = 30. The ints are widened to float so the quotient keeps its fraction.
	 */
	public void numsetdiv() {
		fno1 = randomly1(10, 30);
		fno2 = randomly1(1, 9);
		resultdiv = fno1 / fno2;
		no1 = (int) fno1;
		no2 = (int) fno2;
		n1.setText("" + no1);
		n2.setText("" + no2);
		operator.setText("/");
	}

	/**
	 * Level 2 division: dividend 20 to 50 and divisor 10 to 20, so quotients run from 20 / 20 =
	 * 1.0 to 50 / 10 = 5.0.
	 */
	public void numsetdiv2() {
		fno1 = randomly2(20, 50);
		fno2 = randomly2(10, 20);
		resultdiv = fno1 / fno2;
		no1 = (int) fno1;
		no2 = (int) fno2;
		n1.setText("" + no1);
		n2.setText("" + no2);
		operator.setText("/");
	}

	/**
	 * Level 1 multiplication: operands 1 to 9, products 1 to 81.
	 */
	public void numsetmul() {
		no1 = randomly1(1, 9);
		no2 = randomly1(1, 9);
		result = no1 * no2;
		n1.setText("" + no1);
		n2.setText("" + no2);
		operator.setText("x");
	}

	/**
	 * Level 2 multiplication: operands 10 to 50, products 100 to 2500.
	 */
	public void numsetmul2() {
		no1 = randomly2(10, 50);
		no2 = randomly2(10, 50);
		result = no1 * no2;
		n1.setText("" + no1);
		n2.setText("" + no2);
		operator.setText("x");
	}

	/**
	 * Level 1 subtraction: operands 1 to 9, so result runs -8 to 8 and can be zero or negative;
	 * ansset handles both, e.g. 0 gives the range -1 to 3.
	 */
	public void numsetsub() {
		no1 = randomly1(1, 9);
		no2 = randomly1(1, 9);

		result = no1 - no2;

		n1.setText("" + no1);
		n2.setText("" + no2);
		operator.setText("-");

	}

	/**
	 * Level 2 subtraction: operands 10 to 50, so result runs -40 to 40.
	 */
	public void numsetsub2() {
		no1 = randomly2(10, 50);
		no2 = randomly2(10, 50);
		result = no1 - no2;
		n1.setText("" + no1);
		n2.setText("" + no2);
		operator.setText("-");
	}

	/**
	 * Attaches the shared 500 ms animation to both operand views and starts it at once;
	 * btnbackgroundset calls this for every new question.
	 */
	public void numAnimate() {
		n1.setAnimation(animation);
		n2.setAnimation(animation);
		animation.startNow();
	}

	/**
	 * Phrase lists for the speech methods; onCreate adds five praise entries to speech and three
	 * to speechWrong.
	 */
	ArrayList speech = new ArrayList();
	ArrayList speechWrong = new ArrayList();

	/**
	 * Speaks one random praise phrase; QUEUE_FLUSH drops anything still queued or playing.
	 * nextInt(size) needs a non-empty list, which onCreate fills.
	 */
	public void textToSpeach() {
		Random rndm = new Random();
		tts.speak(speech.get(rndm.nextInt(speech.size())).toString(),
				TextToSpeech.QUEUE_FLUSH, null);

	}

	/**
	 * Speaks one random phrase from speechWrong in the same way, with the same non-empty
	 * requirement.
	 */
	public void textToSpeachWrong() {
		Random rndm = new Random();
		tts.speak(speechWrong.get(rndm.nextInt(speechWrong.size())).toString(),
				TextToSpeech.QUEUE_FLUSH, null);

	}
}
