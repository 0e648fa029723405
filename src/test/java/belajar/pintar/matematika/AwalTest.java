/*
 * Launches the app through its launcher intent and checks the splash screen. It stays up until
 * 3000 ms, then hands over to the menu with its own animations and finishes itself. Back from the
 * menu then leaves no screen open.
 */
package belajar.pintar.matematika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AwalTest {

	@Test
	public void splashOpensTheMenuAfter3000msAndIsGone() throws Exception {
		Start app = new Start();
		app.launch();
		Activity awal = app.current();
		assertTrue(awal instanceof Awal);

		// Waiting 2900 ms and then 100 ms brackets the 3000 ms delay, so a handover that comes too
		// early or too late fails one of the two asserts.
		app.step("wait:2900");
		assertSame(awal, app.current());
		app.step("wait:100");
		assertTrue(app.current() instanceof Peringkat);
		assertTrue(awal.isFinishing());
		// The splash's pending transition must enter with splash_in and leave with splash_out.
		assertEquals(R.anim.splash_in, shadowOf(awal).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.splash_out, shadowOf(awal).getPendingTransitionExitAnimationResourceId());

		// Back from the menu leaves the app instead of returning to the splash.
		app.step("back");
		assertTrue(app.screens.isEmpty());
	}
}
