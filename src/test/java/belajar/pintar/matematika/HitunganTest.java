/*
 * Tests the automatic counter. Start shows and speaks "1" at once and one more every 1500 ms, and
 * it stops at 100. A second start does not speed it up, and start after stop carries on from the
 * shown number.
 */
package belajar.pintar.matematika;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HitunganTest {

	/**
	 * Both the shown number and the last spoken text must equal it.
	 */
	static void assertCount(Start app, String number) {
		assertEquals(number, ((Hitungan) app.current()).tvNumber.getText().toString());
		assertEquals(number, Start.spoken());
	}

	@Test
	public void startCountsAloudEvery1500ms() throws Exception {
		Start app = Start.menu().steps("click:hitungan", "click:btnstart");
		assertCount(app, "1");
		app.step("wait:1500");
		assertCount(app, "2");
		app.step("wait:1500");
		assertCount(app, "3");
	}

	@Test
	public void countingStopsAt100() throws Exception {
		// 148500 ms is 99 ticks of 1500 ms, so the count goes from "1" to "100". Another 15000 ms,
		// which is ten ticks, must leave it at "100".
		Start app = Start.menu().steps("click:hitungan", "click:btnstart", "wait:148500");
		assertCount(app, "100");
		app.step("wait:15000");
		assertCount(app, "100");
	}

	@Test
	public void secondStartKeepsCountingAndStartAfterStopResumes() throws Exception {
		// After the second start, "2" is followed by "3" one full period later, not by two quick
		// counts.
		Start app = Start.menu().steps("click:hitungan", "click:btnstart", "wait:1500", "click:btnstart");
		assertCount(app, "2");
		app.step("wait:1500");
		assertCount(app, "3");

		// Stop holds the count at "3" for three periods, and start then shows "4" at once.
		app.steps("click:btnstop", "wait:4500");
		assertCount(app, "3");
		app.step("click:btnstart");
		assertCount(app, "4");
	}
}
