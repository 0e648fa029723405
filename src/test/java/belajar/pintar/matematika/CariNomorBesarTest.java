/*
 * Tests the find-the-largest and find-the-smallest screen. Each test reads the four tile numbers,
 * finds the right tile, taps it or another tile, and checks the spoken praise or rebuke, the
 * per-level number range, and the re-dealt tiles after the 2000 ms pause.
 */
package belajar.pintar.matematika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.util.Arrays;
import java.util.List;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CariNomorBesarTest {
	/**
	 * Any one of these words counts as praise, so a random pick among them passes.
	 */
	static final List<String> RIGHT = Arrays.asList("Excellent", "Very Good", "Brilliant", "Very Nice");
	static final List<String> WRONG = Arrays.asList("Wrong", "Incorrect", "Amiss");

	static TextView[] tiles(CariNomorBesar c) {
		return new TextView[] { c.m1, c.m2, c.m3, c.m4 };
	}

	/** Checks the four numbers and returns the tile index of the largest or smallest. */
	static int checkTiles(CariNomorBesar c, int low, int high, boolean largest) {
		Set<Integer> numbers = new HashSet<>();
		TextView[] tiles = tiles(c);
		int best = 0;
		int[] values = new int[4];
		for (int i = 0; i < 4; i++) {
			values[i] = Integer.parseInt(tiles[i].getText().toString());
			assertTrue(values[i] + " in " + low + ".." + high, values[i] >= low && values[i] <= high);
			numbers.add(values[i]);
			if (largest ? values[i] > values[best] : values[i] < values[best]) {
				best = i;
			}
		}
		// Four different numbers are required, otherwise "the largest" could sit on two tiles.
		assertEquals(4, numbers.size());
		return best;
	}

	static void assertTilesEnabled(CariNomorBesar c, boolean enabled) {
		for (TextView tile : tiles(c)) {
			assertEquals(enabled, tile.isEnabled());
		}
	}

	@Test
	public void largestTapIsPraisedAndNewNumbersCome() throws Exception {
		Start app = Start.menu().steps("click:maxno");
		CariNomorBesar c = (CariNomorBesar) app.current();
		assertEquals("Piilih Nomor Terbesar", c.strminmax.getText().toString());
		int best = checkTiles(c, 1, 20, true);

		// Tile ids are 1-based, so index 0 is imageView1.
		app.step("click:imageView" + (best + 1));
		assertTrue(Start.spoken(), RIGHT.contains(Start.spoken()));
		// The tiles stay disabled while the answer is judged and come back on after 2000 ms with
		// new numbers, which must still fall in 1..20.
		assertTilesEnabled(c, false);
		app.step("wait:2000");
		assertTilesEnabled(c, true);
		checkTiles(c, 1, 20, true);
	}

	@Test
	public void eachLevelKeepsItsRangeAndJudgesBothWays() throws Exception {
		// The ranges are inclusive, so 60 belongs to both level 2 and level 3.
		int[][] ranges = { { 1, 20 }, { 30, 60 }, { 60, 99 } };
		Start app = Start.menu();
		for (int level = 1; level <= 3; level++) {
			for (String category : new String[] { "maxno", "minno" }) {
				app.steps("click:level" + level, "click:" + category);
				CariNomorBesar c = (CariNomorBesar) app.current();
				boolean largest = category.equals("maxno");
				int best = checkTiles(c, ranges[level - 1][0], ranges[level - 1][1], largest);
				app.steps("click:imageView" + (best + 1), "wait:2000");
				assertTrue(Start.spoken(), RIGHT.contains(Start.spoken()));

				best = checkTiles(c, ranges[level - 1][0], ranges[level - 1][1], largest);
				// (best + 1) % 4 + 1 always names a different tile: best 0 gives imageView2, and
				// best 3 gives (4 % 4) + 1 = imageView1.
				app.steps("click:imageView" + ((best + 1) % 4 + 1), "wait:2000");
				assertTrue(Start.spoken(), WRONG.contains(Start.spoken()));
				// Back returns to the menu, so the next level and category can be picked from
				// there.
				app.step("back");
			}
		}
	}
}
