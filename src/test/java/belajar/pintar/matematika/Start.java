package belajar.pintar.matematika;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app in its host, Robolectric, as Android would, and runs the steps given in the
 * "steps" property (wait:MS, click:ID, back, shot:NAME), printing the screen after each. In the
 * host's place it answers the speech-data check as a device with voice data does, and gives each
 * raw sound a length as a device's decoder would. The tests drive the app through it too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
	/** The speech-data check's answer: a device with voice data passes it. */
	int voiceData = TextToSpeech.Engine.CHECK_VOICE_DATA_PASS;
	/** The last intent that no activity of the app takes. */
	Intent outside;

	@Test
	public void run() throws Exception {
		launch();
		print("start");
		for (String step : System.getProperty("steps", "").split(",")) {
			if (!step.isEmpty() && !screens.isEmpty()) {
				step(step);
				print(step);
			}
		}
	}

	/** The app started and its splash passed: the menu is shown. */
	static Start menu() throws Exception {
		Start app = new Start();
		app.launch();
		return app.steps("wait:3000");
	}

	Start steps(String... steps) throws Exception {
		for (String step : steps) {
			step(step);
		}
		return this;
	}

	/** Starts the launcher activity that the manifest names. */
	void launch() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(250, 0));
		Context app = RuntimeEnvironment.getApplication();
		start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	Activity current() {
		return screens.peek().get();
	}

	void step(String step) throws Exception {
		String[] s = step.split(":", 2);
		Activity a = current();
		if (s[0].equals("wait")) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(s[1])));
		} else if (s[0].equals("click")) {
			a.findViewById(a.getResources().getIdentifier(s[1], "id", a.getPackageName())).performClick();
		} else if (s[0].equals("back")) {
			a.onBackPressed();
		} else if (s[0].equals("shot")) {
			shot(a, s[1]);
		} else {
			throw new IllegalArgumentException(step);
		}
		shadowOf(Looper.getMainLooper()).idle();
		follow();
	}

	/** Opens what the current activity started, and drops it once it is finished. */
	void follow() {
		Activity a = current();
		Intent next = shadowOf(a).getNextStartedActivity();
		if (next != null && TextToSpeech.Engine.ACTION_CHECK_TTS_DATA.equals(next.getAction())) {
			shadowOf(a).receiveResult(next, voiceData, new Intent());
			follow();
		} else if (next != null && next.getComponent() != null) {
			if (a.isFinishing()) {
				screens.pop().pause().stop().destroy();
			} else {
				screens.peek().pause().stop();
			}
			start(next);
		} else if (next != null) {
			outside = next;
			System.out.println("started outside the app: " + next);
		} else if (a.isFinishing()) {
			screens.pop().pause().stop().destroy();
			if (!screens.isEmpty()) {
				screens.peek().restart().resume();
			}
		}
	}

	void start(Intent intent) {
		try {
			Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			screens.push(Robolectric.buildActivity(c, intent).setup());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		follow();
	}

	void print(String step) {
		if (screens.isEmpty()) {
			System.out.println("== " + step + ": the app is closed");
			return;
		}
		System.out.println("== " + step + ": " + current().getClass().getSimpleName());
		list(current().getWindow().getDecorView());
		if (dialogOver(current()) != null) {
			System.out.println("dialog shown");
		}
		if (ShadowTextToSpeech.getLastTextToSpeechInstance() != null) {
			System.out.println("spoken: " + spoken());
		}
	}

	void list(View v) {
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				list(((ViewGroup) v).getChildAt(i));
			}
		} else if (v instanceof TextView && v.isShown()) {
			String id = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
			System.out.println(id + " = " + ((TextView) v).getText() + (v.isEnabled() ? "" : " (off)"));
		}
	}

	/** The text that the app's newest speech engine spoke last. */
	static String spoken() {
		return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
	}

	/** The dialog that the activity shows, if any. */
	static Dialog dialogOver(Activity a) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		boolean shown = dialog != null && dialog.isShowing() && ((ContextWrapper) dialog.getContext()).getBaseContext() == a;
		return shown ? dialog : null;
	}

	/** Draws the current window, and a dialog shown over it, into target/screens/NAME.png. */
	void shot(Activity a, String name) throws Exception {
		View decor = a.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		draw(decor, canvas);
		Dialog dialog = dialogOver(a);
		if (dialog != null) {
			draw(dialog.getWindow().getDecorView(), canvas);
		}
		new File("target/screens").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/**
	 * The host draws no frames, so the window's drawing time is set to now, as a frame would, and
	 * the window is drawn twice: the first draw only starts the animations that a frame starts.
	 */
	void draw(View decor, Canvas canvas) {
		ReflectionHelpers.setField(ReflectionHelpers.getField(decor, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
		decor.draw(canvas);
		decor.draw(canvas);
	}
}
