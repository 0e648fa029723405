/*
 * Tests the quiz screen Tambah through Start. checkChoices recomputes the answer from the shown
 * question and checks it against the four buttons and the screen's own right index. The tests then
 * tap a right or wrong button and follow the judging, alert, pause and next question for every
 * level and category. Two tests call the distractor generators directly to check their ranges and
 * how the division choices display.
 */
package belajar.pintar.matematika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.DoubleUnaryOperator;
import java.util.function.IntUnaryOperator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TambahTest {

	static Button[] buttons(Tambah t) {
		return new Button[] { t.btn1, t.btn2, t.btn3, t.btn4 };
	}

	/**
	 * Returns the resource the background was inflated from, which tells btn_true, btn_false and
	 * button apart.
	 */
	static int drawn(View v) {
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	static int number(android.widget.TextView v) {
		return Integer.parseInt(v.getText().toString());
	}

	/** The right answer's text, worked out from the question as shown. */
	static String answer(Tambah t) {
		int a = number(t.n1), b = number(t.n2);
		switch (t.operator.getText().toString()) {
		case "+": return "" + (a + b);
		case "-": return "" + (a - b);
		case "x": return "" + (a * b);
		default: return new DecimalFormat("##.##").format((float) a / b);
		}
	}

	/**
	 * Four distinct choices, exactly one of them right, on the button the click handlers take as
	 * right; returns that button's index.
	 */
	static int checkChoices(Tambah t) {
		Set<String> texts = new HashSet<>();
		String answer = answer(t);
		Button[] buttons = buttons(t);
		int right = -1;
		for (int i = 0; i < 4; i++) {
			String text = buttons[i].getText().toString();
			texts.add(text);
			if (text.equals(answer)) {
				assertEquals("one right choice", -1, right);
				right = i;
			}
		}
		assertEquals(4, texts.size());
		// For division the right index is kept in the float field trueAnsIndexdiv and is cast to
		// int here.
		int taken = t.operator.getText().toString().equals("/") ? (int) t.trueAnsIndexdiv : t.trueAnsIndex;
		// The button whose text matches must be the one the click handlers treat as right,
		// otherwise a correct tap would be judged wrong.
		assertEquals(right, taken);
		return right;
	}

	static void assertAllEnabled(Tambah t, boolean enabled) {
		for (Button b : buttons(t)) {
			assertEquals(enabled, b.isEnabled());
		}
	}

	static void assertAlert(int image) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		ImageView img = (ImageView) dialog.findViewById(R.id.imgview);
		assertEquals(image, shadowOf(img.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void rightTapIsJudgedAndTheNextQuestionComes() throws Exception {
		Start app = Start.menu().steps("click:addition");
		Tambah t = (Tambah) app.current();
		assertEquals("Question : 1", t.tvTitle.getText().toString());
		assertEquals("+", t.operator.getText().toString());
		int right = checkChoices(t);

		// Button ids are 1-based, so index 0 is btn1.
		app.step("click:btn" + (right + 1));
		assertEquals(answer(t), t.ans.getText().toString());
		assertEquals(R.drawable.btn_true, drawn(buttons(t)[right]));
		assertAllEnabled(t, false);
		assertAlert(R.drawable.true_image1);
		assertTrue(t.mPlayer.isPlaying());
		// The alert is gone by 1200 ms, and the next question comes at 2000 ms in total.
		app.step("wait:1200");
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		app.step("wait:800");
		assertEquals("Question : 2", t.tvTitle.getText().toString());
		assertEquals("", t.ans.getText().toString());
		assertAllEnabled(t, true);
		for (Button b : buttons(t)) {
			assertEquals(R.drawable.button, drawn(b));
		}
		checkChoices(t);
	}

	@Test
	public void divisionRevealsTheQuotientOnAWrongTap() throws Exception {
		Start app = Start.menu().steps("click:division");
		Tambah t = (Tambah) app.current();
		int right = checkChoices(t);
		// (right + 1) % 4 is always a different button: right 3 gives 0.
		int wrong = (right + 1) % 4;

		app.step("click:btn" + (wrong + 1));
		// A wrong tap still writes the right quotient's button text into ans.
		assertEquals(buttons(t)[right].getText().toString(), t.ans.getText().toString());
		assertEquals(R.drawable.btn_false, drawn(buttons(t)[wrong]));
		assertAllEnabled(t, false);
		assertAlert(R.drawable.false_image1);

		app.step("wait:2000");
		assertEquals("Question : 2", t.tvTitle.getText().toString());
		assertEquals("/", t.operator.getText().toString());
		checkChoices(t);
	}

	@Test
	public void randomQuizMixesAdditionSubtractionAndMultiplication() throws Exception {
		Start app = Start.menu().steps("click:random");
		Tambah t = (Tambah) app.current();
		Set<String> operators = new HashSet<>();
		// Forty right answers give enough questions to see every operator. The set equality also
		// fails if "/" ever appears.
		for (int i = 0; i < 40; i++) {
			app.steps("click:btn" + (checkChoices(t) + 1), "wait:2000");
			operators.add(t.operator.getText().toString());
		}
		assertEquals(Set.of("+", "-", "x"), operators);
	}

	/** Each level's own generators, for the first question and the next one. */
	@Test
	public void everyLevelAndCategoryOffersOneRightChoice() throws Exception {
		String[] categories = { "addition", "substraction", "multiplication", "division" };
		Start app = Start.menu();
		for (int level = 1; level <= 3; level++) {
			for (String category : categories) {
				app.steps("click:level" + level, "click:" + category);
				Tambah t = (Tambah) app.current();
				for (int question = 0; question < 2; question++) {
					int right = checkChoices(t);
					app.step("click:btn" + (right + 1));
					assertEquals(R.drawable.btn_true, drawn(buttons(t)[right]));
					app.step("wait:2000");
				}
				app.step("back");
			}
		}
	}

	@Test
	public void distractorsStayInTheirRange() throws Exception {
		Tambah t = (Tambah) Start.menu().steps("click:addition").current();
		// Above 3 the range is number-3 to number+3; at 3 or below, number-1 to number+3.
		int[][] ranges = { { 7, 4, 10 }, { 3, 2, 6 }, { -8, -9, -5 } };
		for (IntUnaryOperator ansset : new IntUnaryOperator[] { t::ansset, t::ansset2, t::ansset3 }) {
			for (int[] range : ranges) {
				Set<Integer> seen = new HashSet<>();
				for (int i = 0; i < 300; i++) {
					int n = ansset.applyAsInt(range[0]);
					assertTrue(n + " for " + range[0], n >= range[1] && n <= range[2]);
					seen.add(n);
				}
				// With 300 draws every value in the range must turn up: 7 gives 10 - 4 + 1 = 7
				// values.
				assertEquals(range[2] - range[1] + 1, seen.size());
			}
		}
	}

	@Test
	public void divisionDistractorsShowAsTheirOwnTexts() throws Exception {
		Tambah t = (Tambah) Start.menu().steps("click:division").current();
		DecimalFormat shown = new DecimalFormat("##.##");
		// 11 / 8 = 1.375 shows as "1.38", and 1.375 + 0.01 lies just under 1.385.
		float quotient = 11f / 8;
		// The generators take a float, so each lambda narrows the double back before calling.
		for (DoubleUnaryOperator anssetdiv : new DoubleUnaryOperator[] { q -> t.anssetdiv((float) q),
				q -> t.anssetdiv2((float) q), q -> t.anssetdiv3((float) q) }) {
			Map<String, Float> texts = new HashMap<>();
			texts.put(shown.format(quotient), quotient);
			for (int i = 0; i < 1000; i++) {
				float choice = (float) anssetdiv.applyAsDouble(quotient);
				Float before = texts.put(shown.format(choice), choice);
				// The map is keyed by the shown text. A repeated text must come from the very same
				// value, so no distractor can look like the quotient or like a different
				// distractor.
				assertTrue(shown.format(choice), before == null || before == choice);
			}
		}
	}
}
