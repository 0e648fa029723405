/*
 * Wires the menu's buttons to the screens they open. A single listener, shared by the seven
 * category buttons, reads the tapped button's tag and sends it to CariNomorBesar or Tambah
 * together with the level that is checked at that moment. Two more buttons open Hitungan and
 * Hitungcls with no extras. The only state is the radio group, which is read fresh on every tap.
 */
package belajar.pintar.matematika;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

/**
 * The menu: a level of 1, 2 or 3, then one button for each screen. Tambah and CariNomorBesar get
 * the "levels" and "category" extras they read; each category button holds its category in its
 * tag.
 */
public class Peringkat extends Activity {
	RadioGroup levels;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.peringkat);

		levels = (RadioGroup) findViewById(R.id.levels);

		View.OnClickListener category = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String strcat = v.getTag().toString();
				// Only the "maxno" and "minno" tags open CariNomorBesar. Every other tag, "random"
				// included, opens Tambah, which then has to handle it.
				Class screen = strcat.equals("maxno") || strcat.equals("minno") ? CariNomorBesar.class : Tambah.class;
				Intent i = new Intent(Peringkat.this, screen);
				// The level is read at tap time from the tag of whichever radio button is checked,
				// so switching levels affects only screens opened afterwards. PeringkatTest sees
				// "1" when no level has been tapped.
				i.putExtra("levels", findViewById(levels.getCheckedRadioButtonId()).getTag().toString());
				i.putExtra("category", strcat);
				startActivity(i);
			}
		};
		// A new category needs its id added here and a tag set in the layout, or its button does
		// nothing.
		int[] categories = { R.id.addition, R.id.substraction, R.id.multiplication,
				R.id.division, R.id.random, R.id.maxno, R.id.minno };
		for (int id : categories) {
			findViewById(id).setOnClickListener(category);
		}

		Button hitungan = (Button) findViewById(R.id.hitungan);
		hitungan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Peringkat.this, Hitungan.class));
			}
		});

		Button hitungcls = (Button) findViewById(R.id.hitungcls);
		hitungcls.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Peringkat.this, Hitungcls.class));
			}
		});
	}

}
