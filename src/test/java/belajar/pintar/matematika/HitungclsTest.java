/*
 * Tests the hand-stepped counter. The forward and back buttons change the shown number by one
 * within 0..100 and speak it. When the speech-data check fails, the screen asks for the install
 * screen and keeps counting without speech.
 */
package belajar.pintar.matematika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.speech.tts.TextToSpeech;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HitungclsTest {

	/**
	 * Reads the number through the R.id.no view rather than a field of the activity.
	 */
	static String shown(Start app) {
		return ((android.widget.TextView) app.current().findViewById(R.id.no)).getText().toString();
	}

	@Test
	public void forwardAndBackStepAndSpeak() throws Exception {
		Start app = Start.menu().steps("click:hitungcls", "click:frwd", "click:frwd");
		assertEquals("2", shown(app));
		assertEquals("2", Start.spoken());
		app.step("click:bkwd");
		assertEquals("1", shown(app));
		assertEquals("1", Start.spoken());
	}

	@Test
	public void countingStaysBetween0And100() throws Exception {
		// Back at 0 stays at 0 and speaks nothing, so no speech instance has spoken yet.
		Start app = Start.menu().steps("click:hitungcls", "click:bkwd");
		assertEquals("0", shown(app));
		assertNull(Start.spoken());
		// Without the cap, 101 forward taps from 0 would reach 101.
		for (int i = 0; i < 101; i++) {
			app.step("click:frwd");
		}
		assertEquals("100", shown(app));
		assertEquals("100", Start.spoken());
	}

	@Test
	public void failedSpeechDataCheckOpensTheInstallScreenAndCountsSilently() throws Exception {
		Start app = Start.menu();
		// This must be set before the screen opens, because Start answers the data-check intent as
		// soon as the screen starts it. The failing answer leads to the install intent that Start
		// records in outside.
		app.voiceData = TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL;
		app.step("click:hitungcls");
		assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, app.outside.getAction());
		app.steps("click:frwd", "click:frwd", "click:bkwd");
		assertEquals("1", shown(app));
		// Back lands on the menu, so the install intent never pushed a screen of its own.
		app.step("back");
		assertEquals(Peringkat.class, app.current().getClass());
	}
}
