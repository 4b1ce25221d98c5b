/*
 * Robolectric tests that drive the lookup screens through their widgets. They type into a box,
 * click a button, and check the result text, toasts, operator logo and list adapter. The expected
 * values depend on rows in the bundled SQL asset, such as 9447 for KERALA/BSNL and Chennai for
 * 600001, so changing those rows breaks these tests. Each test builds its own activity.
 */
package com.velmetor.callerinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CallerInfoTest {

	static void find(Activity activity, int box, String text, int button) {
		((TextView) activity.findViewById(box)).setText(text);
		activity.findViewById(button).performClick();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Types into the box, lets the suggestions filter, and picks the first one. */
	static void pickFirstSuggestion(Activity activity, int id, String typed, String first) throws Exception {
		AutoCompleteTextView box = (AutoCompleteTextView) activity.findViewById(id);
		box.setText(typed);
		// ArrayAdapter filters on a worker thread, so the loop sleeps and drains the main looper,
		// up to 500 times (about five seconds), until the expected item comes first.
		for (int i = 0; i < 500 && !box.getAdapter().getItem(0).equals(first); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// The drop-down must be shown and the looper drained before a row can be selected.
		// performCompletion then puts the selected item into the box and fires the item click
		// listener.
		box.showDropDown();
		shadowOf(Looper.getMainLooper()).idle();
		box.setListSelection(0);
		shadowOf(Looper.getMainLooper()).idle();
		box.performCompletion();
	}

	@Test
	public void first4DigitShowsCircleOperatorCompanyAndLogo() {
		First4Digit activity = Robolectric.setupActivity(First4Digit.class);
		find(activity, R.id.mobile_number, "9447", R.id.find);
		assertEquals("Number:9447\nCircle: KERALA\nOperator: CELLONE GSM\nCompany: BSNL\n", text(activity, R.id.location));
		ImageView logo = (ImageView) activity.findViewById(R.id.operator);
		assertEquals(R.drawable.bsnl, shadowOf(logo.getDrawable()).getCreatedFromResId());
		// A series that is found empties the input box, while an unknown one (1234) stays in it.
		assertEquals("", text(activity, R.id.mobile_number));

		find(activity, R.id.mobile_number, "1234", R.id.find);
		assertEquals("Number:1234\nNo result found", text(activity, R.id.location));
		assertEquals("1234", text(activity, R.id.mobile_number));

		find(activity, R.id.mobile_number, "98101", R.id.find);
		// Five digits give a toast instead of a lookup.
		assertEquals("Please Enter Initial four Digit Number", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void first4DigitSuggestsStoredSeries() throws Exception {
		First4Digit activity = Robolectric.setupActivity(First4Digit.class);
		pickFirstSuggestion(activity, R.id.mobile_number, "98", "9810");
		assertEquals("9810", text(activity, R.id.mobile_number));
	}

	@Test
	public void pinFindsPlaceByNameOrCode() {
		PIN activity = Robolectric.setupActivity(PIN.class);
		find(activity, R.id.emobile_number, "Chennai", R.id.find1);
		assertEquals("PinCode:600001\nPlaceName:Chennai", text(activity, R.id.PlcaceLocation));
		assertEquals("", text(activity, R.id.emobile_number));

		find(activity, R.id.emobile_number, "700001", R.id.find1);
		assertEquals("PinCode:700001\nPlaceName:Kolkata", text(activity, R.id.PlcaceLocation));

		// Unlike First4Digit, an unknown place clears the box as well as showing the toast.
		find(activity, R.id.emobile_number, "Atlantis", R.id.find1);
		assertEquals("Please Enter Correct Placename / PinCode", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(activity, R.id.emobile_number));
	}

	@Test
	public void pinSuggestsPlaceNames() throws Exception {
		PIN activity = Robolectric.setupActivity(PIN.class);
		pickFirstSuggestion(activity, R.id.emobile_number, "K", "Kolkata");
		// Picking a suggestion fills the result view, which shows the bare place name.
		assertEquals("Kolkata", text(activity, R.id.PlcaceLocation));
	}

	@Test
	public void backClosesTheLookupScreens() {
		Activity[] screens = { Robolectric.setupActivity(First4Digit.class), Robolectric.setupActivity(PIN.class) };
		for (Activity screen : screens) {
			screen.onBackPressed();
			assertTrue(screen.isFinishing());
		}
	}

	@Test
	public void settingOpensCircleListingEachCircleOnce() {
		Setting setting = Robolectric.setupActivity(Setting.class);
		setting.findViewById(R.id.circle).performClick();
		// Robolectric only records the intent, so the test builds Circle itself from that same
		// intent.
		Intent intent = shadowOf(setting).getNextStartedActivity();
		assertEquals(Circle.class.getName(), intent.getComponent().getClassName());

		Circle circle = Robolectric.buildActivity(Circle.class, intent).setup().get();
		ListAdapter circles = ((ListView) circle.findViewById(R.id.circles)).getAdapter();
		String shown = "";
		for (int i = 0; i < circles.getCount(); i++) {
			shown += circles.getItem(i) + ",";
		}
		// Each circle appears once in sorted order; the trailing comma comes from the loop.
		assertEquals("CHENNAI,DELHI,KERALA,MAHARASHTRA,MUMBAI,", shown);
	}
}
