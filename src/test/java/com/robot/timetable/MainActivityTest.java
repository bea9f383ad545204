/*
 * Robolectric tests that drive MainActivity and TimetableActivity as a user would, by clicking,
 * typing and picking popup items, then check visibilities, texts, toasts, started intents and the
 * "settings" and "courses" preferences. Each test builds a fresh activity through start(), and
 * seeds preferences before that call wherever the screen must read them at creation. The static
 * helpers keep no state: view, text and type look views up by id, send and pick pair a click with
 * reading its result, and wait is the only way time passes for the screen's Timer. Robolectric
 * gives each test a fresh application, so stored preferences do not carry over between tests.
 */
package com.robot.timetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	
	/**
	 * The order matters: index i in the first-launch test stands for load1, load2 or load3, and
	 * the test expects to see indexes 0, 1 and 2.
	 */
	private static final int[] DOTS = {R.id.load1, R.id.load2, R.id.load3};
	
	/**
	 * Opens the same named files the activities open, so values written here are read by the
	 * screen and the reverse.
	 */
	private static SharedPreferences prefs(String _name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(_name, Context.MODE_PRIVATE);
	}
	
	private static MainActivity start() {
		// setup() runs create, start and resume, so onCreate's logic has run before the activity
		// is returned.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}
	
	/** Lets the screen's Timer run for the given time, then runs what it handed to the UI thread. */
	private static void wait(int _millis) throws InterruptedException {
		// Real sleep is needed because the Timer fires on its own thread; idle() then runs the
		// tasks it queued on the main looper, and only then do the views change.
		Thread.sleep(_millis);
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	private static View view(Activity _activity, int _id) {
		return _activity.findViewById(_id);
	}
	
	private static String text(Activity _activity, int _id) {
		return ((TextView) _activity.findViewById(_id)).getText().toString();
	}
	
	private static void type(Activity _activity, int _id, String _text) {
		((EditText) _activity.findViewById(_id)).setText(_text);
	}
	
	/** Clicks Save and returns the notice it shows. */
	private static String send(Activity _activity) {
		// The click runs the listener at once, so the notice can be read straight after.
		view(_activity, R.id.send).performClick();
		return text(_activity, R.id.coursesavenotice);
	}
	
	/** Clicks the view, then the item of the popup it opened that bears the given title. */
	private static void pick(Activity _activity, int _id, String _title) {
		view(_activity, _id).performClick();
		// This is the last popup shown; it is null when none has been shown, and pick then fails
		// with an exception.
		PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
		Menu menu = popup.getMenu();
		for (int i = 0; i < menu.size(); i++) {
			if (menu.getItem(i).getTitle().toString().equals(_title)) {
				// Calls the activity's item listener with the matching item, as a tap on that item
				// would.
				shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(menu.getItem(i));
				return;
			}
		}
		// A title the menu lacks fails the test instead of passing without a choice.
		throw new AssertionError("no item " + _title);
	}
	
	private static void assertOpensTheTimetable(MainActivity _activity) {
		// Gives the intent of the activity started next; if none was started it is null, and the
		// next line throws.
		Intent next = shadowOf(_activity).getNextStartedActivity();
		assertEquals(TimetableActivity.class.getName(), next.getComponent().getClassName());
		// The main screen must also finish itself, so back does not return to it.
		assertTrue(_activity.isFinishing());
	}
	
	private static String dots(Activity _activity) {
		String s = "";
		for (int id : DOTS) {
			// With the first dot shown and the others hidden this gives "0;4;4;", since VISIBLE is
			// 0 and INVISIBLE is 4.
			s += view(_activity, id).getVisibility() + ";";
		}
		return s;
	}
	
	/** Fails if any loading dot shows or hides during the next second. */
	private static void assertDotsStayStill(Activity _activity) throws InterruptedException {
		// The first wait lets pending changes land before the snapshot; five 200 ms checks then
		// cover one second.
		wait(300);
		String still = dots(_activity);
		for (int tick = 0; tick < 5; tick++) {
			wait(200);
			assertEquals(still, dots(_activity));
		}
	}
	
	private static String titles(Menu _menu) {
		String s = "";
		for (int i = 0; i < _menu.size(); i++) {
			s += _menu.getItem(i).getTitle() + ";";
		}
		return s;
	}
	
	@Test
	public void firstLaunchTurnsTheDotsThenShowsTheModeButtons() throws InterruptedException {
		MainActivity activity = start();
		assertEquals(View.VISIBLE, view(activity, R.id.logo).getVisibility());
		assertEquals(View.INVISIBLE, view(activity, R.id.ft).getVisibility());
		assertEquals(View.GONE, view(activity, R.id.fieldlinear).getVisibility());
		Set<Integer> seen = new HashSet<>();
		// Samples every 100 ms for 1.5 s; seen must end as {0, 1, 2}, so every sample has exactly
		// one dot shown (a -1 would break the equality) and each dot is shown at least once.
		for (int tick = 0; tick < 15; tick++) {
			wait(100);
			int shown = -1;
			for (int i = 0; i < 3; i++) {
				if (view(activity, DOTS[i]).getVisibility() == View.VISIBLE) {
					assertEquals("one dot at a time", -1, shown);
					shown = i;
				}
			}
			seen.add(shown);
		}
		assertEquals(Set.of(0, 1, 2), seen);
		assertEquals(View.VISIBLE, view(activity, R.id.loader).getVisibility());
		// 1500 ms already waited plus 4700 ms makes 6.2 s, past the 6 s after which the mode
		// buttons replace the loader.
		wait(4700);
		assertEquals(View.VISIBLE, view(activity, R.id.ft).getVisibility());
		assertEquals(View.VISIBLE, view(activity, R.id.dailypt).getVisibility());
		assertEquals(View.GONE, view(activity, R.id.loader).getVisibility());
		assertDotsStayStill(activity);
		// a screen closed before the 6 s are up stops its dots too
		assertDotsStayStill(Robolectric.buildActivity(MainActivity.class).setup().destroy().get());
	}
	
	@Test
	public void eachModeButtonStoresItsModeAndShowsTheForm() {
		MainActivity activity = start();
		view(activity, R.id.ft).performClick();
		assertEquals("ft", prefs("settings").getString("mode", ""));
		assertEquals(View.VISIBLE, view(activity, R.id.fieldlinear).getVisibility());
		assertEquals(View.VISIBLE, view(activity, R.id.savedcourse).getVisibility());
		assertEquals(View.VISIBLE, view(activity, R.id.proceed).getVisibility());
		assertEquals(View.INVISIBLE, view(activity, R.id.menu).getVisibility());
		view(activity, R.id.dailypt).performClick();
		assertEquals("dpt", prefs("settings").getString("mode", ""));
	}
	
	@Test
	public void sendShowsOnlyOnceCodeAndTitleHoldEnoughText() {
		MainActivity activity = start();
		type(activity, R.id.coursecode, "MT");
		type(activity, R.id.coursetitle, "AB");
		assertEquals(View.INVISIBLE, view(activity, R.id.send).getVisibility());
		type(activity, R.id.coursecode, "MTH");
		assertEquals(View.INVISIBLE, view(activity, R.id.send).getVisibility());
		type(activity, R.id.coursetitle, "ABC");
		assertEquals(View.VISIBLE, view(activity, R.id.send).getVisibility());
		type(activity, R.id.coursecode, "");
		assertEquals(View.INVISIBLE, view(activity, R.id.send).getVisibility());
	}
	
	@Test
	public void weekdayPopupOffersMondayToFridayAndLabelsTheChoice() {
		MainActivity activity = start();
		pick(activity, R.id.weekselect, "Thursday");
		// The titles are read after pick, from the same popup, which is still the latest one
		// shown.
		assertEquals("Monday;Tuesday;Wednesday;Thursday;Friday;", titles(ShadowPopupMenu.getLatestPopupMenu().getMenu()));
		assertEquals("Thursday", text(activity, R.id.textview8));
	}
	
	@Test
	public void periodPopupFollowsTheModeAndStoresThePeriodStrings() {
		MainActivity activity = start();
		view(activity, R.id.timeselect).performClick();
		// Without a mode the period click opens no popup, so the latest popup is still null.
		assertNull("no mode, no popup", ShadowPopupMenu.getLatestPopupMenu());
		view(activity, R.id.ft).performClick();
		pick(activity, R.id.timeselect, "10 AM - 12 PM");
		assertEquals("8 AM - 10 AM;10 AM - 12 PM;12 PM - 2 PM;", titles(ShadowPopupMenu.getLatestPopupMenu().getMenu()));
		assertEquals("10 AM - 12 PM", text(activity, R.id.textview9));
		// The test pins the exact strings stored for the second period, as later code reads them
		// back under these keys.
		assertEquals("10 AM", prefs("settings").getString("secondperiod", ""));
		assertEquals("11:00:00 AM", prefs("settings").getString("secondtime2", ""));
		view(activity, R.id.dailypt).performClick();
		pick(activity, R.id.timeselect, "6 PM - 8 PM");
		assertEquals("2 PM - 4 PM;4 PM - 6 PM;6 PM - 8 PM;", titles(ShadowPopupMenu.getLatestPopupMenu().getMenu()));
		assertEquals("6 PM - 8 PM", text(activity, R.id.textview9));
		assertEquals("6 PM", prefs("settings").getString("thirdperiod", ""));
		assertEquals("6:00:00 PM", prefs("settings").getString("thirdtime", ""));
	}
	
	@Test
	public void saveNamesTheFirstMissingItemThenStoresTheCourseInItsSlot() {
		MainActivity activity = start();
		view(activity, R.id.ft).performClick();
		type(activity, R.id.coursecode, "mth");
		type(activity, R.id.coursetitle, "calculus");
		assertEquals("Provide Course code", send(activity));
		type(activity, R.id.coursecode, "mth101");
		type(activity, R.id.coursetitle, "");
		assertEquals("Provide Course Title", send(activity));
		type(activity, R.id.coursetitle, "calculus");
		assertEquals("Select Week Day", send(activity));
		pick(activity, R.id.weekselect, "Wednesday");
		assertEquals("Select Period", send(activity));
		type(activity, R.id.information, "room b");
		pick(activity, R.id.timeselect, "10 AM - 12 PM");
		assertEquals("Course saved", send(activity));
		SharedPreferences data = prefs("courses");
		// Wednesday is day 3 and the second period is 2, so the slot is (3 - 1) * 3 + 2 = 8; code
		// and title are stored upper-case, the information as typed.
		assertEquals("MTH101", data.getString("cc8", ""));
		assertEquals("CALCULUS", data.getString("c8", ""));
		assertEquals("room b", data.getString("c8info", ""));
		assertEquals(View.VISIBLE, view(activity, R.id.coursesavenotice).getVisibility());
		// After a save the code field is cleared and both pickers return to their prompts, which
		// is why the next course must pick a day again.
		assertEquals("", text(activity, R.id.coursecode));
		assertEquals("Select Weekday", text(activity, R.id.textview8));
		assertEquals("Select Period", text(activity, R.id.textview9));
		// the day and period are asked for again, and the last slot is Friday's third period
		type(activity, R.id.coursecode, "phy102");
		type(activity, R.id.coursetitle, "optics");
		assertEquals("Select Week Day", send(activity));
		pick(activity, R.id.weekselect, "Friday");
		pick(activity, R.id.timeselect, "12 PM - 2 PM");
		view(activity, R.id.send).performClick();
		// Friday's third period is (5 - 1) * 3 + 3 = 15, the last slot.
		assertEquals("PHY102", data.getString("cc15", ""));
		assertEquals("OPTICS", data.getString("c15", ""));
	}
	
	@Test
	public void savedCoursesListShowsTheSlotsAndClosesOnASecondClick() {
		// Slot 1 is seeded before start() so that the list can show it.
		prefs("courses").edit().putString("cc1", "MTH101").putString("c1", "CALCULUS").commit();
		MainActivity activity = start();
		view(activity, R.id.dailypt).performClick();
		view(activity, R.id.savedcourse).performClick();
		assertEquals(View.VISIBLE, view(activity, R.id.vscroll1).getVisibility());
		assertEquals(View.GONE, view(activity, R.id.fieldlinear).getVisibility());
		assertEquals("MTH101", text(activity, R.id.cc1));
		assertEquals("CALCULUS", text(activity, R.id.c1));
		assertEquals(1f, view(activity, R.id.mon1).getAlpha(), 0.01);
		// Slot 15 was never saved, so it keeps the layout's placeholder texts (note the trailing
		// space in "course ") and the faded alpha 0.6, while the filled Monday slot has alpha 1.
		assertEquals("code", text(activity, R.id.cc15));
		assertEquals("course ", text(activity, R.id.c15));
		assertEquals(0.6f, view(activity, R.id.fri3).getAlpha(), 0.01);
		assertEquals("2 PM - 3:59 PM", text(activity, R.id.time1));
		ImageView arrow = (ImageView) view(activity, R.id.imageview9);
		// The shadow reports which resource built the drawable, so the arrow's icon can be checked
		// before and after the second click.
		assertEquals(R.drawable.ic_expand_more_white, shadowOf(arrow.getDrawable()).getCreatedFromResId());
		view(activity, R.id.savedcourse).performClick();
		assertEquals(View.GONE, view(activity, R.id.vscroll1).getVisibility());
		assertEquals(View.VISIBLE, view(activity, R.id.fieldlinear).getVisibility());
		assertEquals(R.drawable.ic_expand_less_white, shadowOf(arrow.getDrawable()).getCreatedFromResId());
	}
	
	@Test
	public void proceedNeedsMoreThanFortyCharactersOfTitlesThenOpensTheTimetable() throws InterruptedException {
		SharedPreferences data = prefs("courses");
		// Two titles of 20 characters make 40 in total, which is rejected; adding "X" makes 41,
		// which is accepted.
		data.edit().putString("c1", "ABCDEFGHIJABCDEFGHIJ").putString("c9", "ABCDEFGHIJABCDEFGHIJ").commit();
		MainActivity activity = start();
		view(activity, R.id.proceed).performClick();
		assertEquals("Select more courses", text(activity, R.id.textview7));
		data.edit().putString("c15", "X").commit();
		view(activity, R.id.proceed).performClick();
		// The timetable opens after a delay; 2.2 s covers it, and by then the "new" flag has been
		// stored.
		wait(2200);
		assertEquals("yes", prefs("settings").getString("new", ""));
		assertOpensTheTimetable(activity);
	}
	
	@Test
	public void backClosesTheListThenReturnsToTheMenuThenCloses() {
		MainActivity activity = start();
		view(activity, R.id.ft).performClick();
		view(activity, R.id.savedcourse).performClick();
		activity.onBackPressed();
		assertEquals(View.GONE, view(activity, R.id.vscroll1).getVisibility());
		assertEquals(View.VISIBLE, view(activity, R.id.fieldlinear).getVisibility());
		activity.onBackPressed();
		assertEquals(View.VISIBLE, view(activity, R.id.menu).getVisibility());
		assertEquals(View.GONE, view(activity, R.id.fieldlinear).getVisibility());
		assertTrue(!activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
	
	@Test
	public void laterLaunchOpensTheTimetableStraightAway() {
		// With "new" already "yes", the screen opens the timetable during creation, with no wait.
		prefs("settings").edit().putString("new", "yes").commit();
		MainActivity activity = start();
		assertOpensTheTimetable(activity);
	}
	
	@Test
	public void adBannerIsGivenItsRequest() {
		MainActivity activity = start();
		// The AdView stub shows "Ad" only once loadAd is called, so this text proves that the
		// banner was given a request.
		assertEquals("Ad", text(activity, R.id.adview1));
	}
	
	@Test
	public void timetableShowsEachSavedCourseInItsDayAndPeriod() {
		// Slot 2 is Monday's second period and slot 13 is Friday's first, (5 - 1) * 3 + 1; mode
		// "ft" gives the morning hours shown in time2.
		prefs("courses").edit().putString("cc2", "MTH101").putString("c2", "CALCULUS").putString("cc13", "PHY102").putString("c13", "OPTICS").commit();
		prefs("settings").edit().putString("mode", "ft").commit();
		TimetableActivity activity = Robolectric.buildActivity(TimetableActivity.class).setup().get();
		assertEquals("MTH101", text(activity, R.id.cc2));
		assertEquals("CALCULUS", text(activity, R.id.c2));
		assertEquals("PHY102", text(activity, R.id.cc13));
		assertEquals("OPTICS", text(activity, R.id.c13));
		assertEquals("", text(activity, R.id.c1));
		assertEquals("10 AM - 11:59 AM", text(activity, R.id.time2));
	}
	
	@Test
	public void publicHelpersWork() {
		MainActivity activity = start();
		activity.showMessage("hello");
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
		// A range of 4 to 4 must give 4, and the 1 to 3 roll must stay inside both ends.
		assertEquals(4, activity.getRandom(4, 4));
		int roll = activity.getRandom(1, 3);
		assertTrue(roll >= 1 && roll <= 3);
		ListView list = new ListView(activity);
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setAdapter(new android.widget.ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b", "c"}));
		// Items are checked in the order 2, 0, 1 and then 1 is unchecked; the result lists
		// positions 0 and 2 as doubles in ascending order.
		list.setItemChecked(2, true);
		list.setItemChecked(0, true);
		list.setItemChecked(1, true);
		list.setItemChecked(1, false);
		assertEquals(new ArrayList<>(java.util.List.of(0d, 2d)), activity.getCheckedItemPositionsToArray(list));
		float density = activity.getResources().getDisplayMetrics().density;
		// A density of 2, for example, gives 20 pixels for 10 dip.
		assertEquals(10 * density, activity.getDip(10), 0.001);
		assertEquals(activity.getResources().getDisplayMetrics().widthPixels, activity.getDisplayWidthPixels());
		assertEquals(activity.getResources().getDisplayMetrics().heightPixels, activity.getDisplayHeightPixels());
		View root = view(activity, R.id.linear12);
		View logo = view(activity, R.id.logo);
		// The root starts at x 0, and the logo must lie to its right and below its top.
		assertEquals(0, activity.getLocationX(root));
		assertTrue(activity.getLocationX(logo) > 0);
		assertTrue(activity.getLocationY(logo) > activity.getLocationY(root));
	}
}
