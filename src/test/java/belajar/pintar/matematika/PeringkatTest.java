/*
 * Checks that each menu button opens its screen. The category screens must receive the level and
 * category extras; the first comes from the default level, the second from a level tapped just
 * before.
 */
package belajar.pintar.matematika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PeringkatTest {

	@Test
	public void aTapOpensItsScreenWithTheChosenLevel() throws Exception {
		// No level has been tapped, so the extras carry the default "1".
		Start app = Start.menu().steps("click:substraction");
		assertTrue(app.current() instanceof Tambah);
		Intent intent = app.current().getIntent();
		assertEquals("1", intent.getStringExtra("levels"));
		assertEquals("substraction", intent.getStringExtra("category"));

		// Each tap opens a screen over the menu, so back comes first to reach the menu's buttons
		// again.
		app.steps("back", "click:level3", "click:minno");
		assertTrue(app.current() instanceof CariNomorBesar);
		intent = app.current().getIntent();
		assertEquals("3", intent.getStringExtra("levels"));
		assertEquals("minno", intent.getStringExtra("category"));

		app.steps("back", "click:hitungan");
		assertTrue(app.current() instanceof Hitungan);
		app.steps("back", "click:hitungcls");
		assertTrue(app.current() instanceof Hitungcls);
	}
}
