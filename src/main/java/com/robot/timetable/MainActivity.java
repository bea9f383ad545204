/*
 * Lets the user fill a weekly timetable of fifteen course slots: five weekdays, Monday to Friday,
 * each with three periods. Each slot is stored in the "courses" preferences under cc<n>, c<n> and
 * c<n>info, where n = (weekday - 1) * 3 + period. The first launch shows a loading animation, then
 * two mode buttons that store "ft" or "dpt" in the "settings" preferences; the mode sets the
 * period times offered and shown. The send button saves the form to a slot, the saved-course
 * button toggles a grid of all slots, and proceed opens TimetableActivity once enough titles
 * exist. One shared Timer runs every delayed step and posts each UI change back with
 * runOnUiThread.
 */
package com.robot.timetable;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Single screen for mode choice, course entry and the saved grid; which parts show depends on the
 * courses and exit flags and on the stored "new" flag.
 */
public class MainActivity extends Activity {
	
	/**
	 * Background Timer shared by every delayed or repeating task in this activity; onDestroy
	 * cancels it so no queued task runs after the activity is gone.
	 */
	private Timer _timer = new Timer();
	
	private double linear = 0;
	/**
	 * Weekday picked in the popup: 0 means none, 1 to 5 mean Monday to Friday; send refuses to
	 * save while it is 0.
	 */
	private double weekselected = 0;
	/**
	 * Period picked in the popup: 0 means none, 1 to 3 mean the first, second and third period of
	 * the current mode.
	 */
	private double timeselected = 0;
	/**
	 * Step counter for the loading dots, advanced only on the UI thread by the task from _progress
	 * and cycling 1, 2, 3, then 0.
	 */
	private double prog = 0;
	private double save = 0;
	/**
	 * Which view fills the main area: 0 when the entry form shows, 1 when the saved-course grid
	 * shows; the saved-course button and back press switch between them.
	 */
	private double courses = 0;
	/**
	 * Set to 1 when back press returns to the mode menu; the next back press then closes the app,
	 * and picking a mode sets it back to 0.
	 */
	private double exit = 0;
	
	private ArrayList<String> week = new ArrayList<>();
	private ArrayList<String> time = new ArrayList<>();
	
	private LinearLayout linear12;
	private ImageView logo;
	private LinearLayout fieldlinear;
	private LinearLayout menu;
	private ScrollView vscroll1;
	private LinearLayout savedcourse;
	private LinearLayout proceed;
	private LinearLayout linear13;
	private ScrollView fieldvscroll;
	private ImageView imageview6;
	private TextView head;
	private LinearLayout table;
	private LinearLayout linear2;
	private LinearLayout linear7;
	private LinearLayout linear6;
	private Button send;
	private TextView coursesavenotice;
	private LinearLayout banner;
	private LinearLayout linear3;
	private LinearLayout linear4;
	private TextView textview1;
	private EditText coursecode;
	private TextView textview3;
	private EditText coursetitle;
	private LinearLayout otherinformation;
	private TextView other;
	private EditText information;
	private LinearLayout linear15;
	private TextView textview10;
	private LinearLayout weekselect;
	private LinearLayout timeselect;
	private TextView textview8;
	private ImageView imageview4;
	private TextView textview9;
	private ImageView imageview8;
	private AdView adview1;
	private Button ft;
	private LinearLayout loader;
	private Button dailypt;
	private ImageView load1;
	private ImageView load2;
	private ImageView load3;
	private LinearLayout coursesaved;
	private ImageView imageview10;
	private LinearLayout headlist;
	private LinearLayout linear1;
	private LinearLayout linear30;
	private LinearLayout linear34;
	private LinearLayout linear38;
	private LinearLayout linear42;
	private TextView textview19;
	/**
	 * Labels for the three period rows of the grid, rewritten from the stored mode each time the
	 * saved-course button is pressed.
	 */
	private TextView time1;
	private TextView time2;
	private TextView time3;
	private LinearLayout monday;
	/**
	 * Each weekday has three row containers, one per period; a row is dimmed when its slot has no
	 * title. Monday's third row is the field mom3.
	 */
	private LinearLayout mon1;
	private LinearLayout mon2;
	private LinearLayout mom3;
	private TextView textview20;
	/**
	 * cc<n> shows the code and c<n> the title of slot n, where slots 1-3 are Monday, 4-6 Tuesday,
	 * 7-9 Wednesday, 10-12 Thursday and 13-15 Friday.
	 */
	private TextView cc1;
	private TextView c1;
	private TextView cc2;
	private TextView c2;
	private TextView cc3;
	private TextView c3;
	private LinearLayout tuesday;
	private LinearLayout tue1;
	private LinearLayout tue2;
	private LinearLayout tue3;
	private TextView textview21;
	private TextView cc4;
	private TextView c4;
	private TextView cc5;
	private TextView c5;
	private TextView cc6;
	private TextView c6;
	private LinearLayout wednesday;
	private LinearLayout wed1;
	private LinearLayout wed2;
	private LinearLayout wed3;
	private TextView textview28;
	private TextView cc7;
	private TextView c7;
	private TextView cc8;
	private TextView c8;
	private TextView cc9;
	private TextView c9;
	private LinearLayout thursday;
	private LinearLayout thur1;
	private LinearLayout thur2;
	private LinearLayout thur3;
	private TextView textview35;
	private TextView cc10;
	private TextView c10;
	private TextView cc11;
	private TextView c11;
	private TextView cc12;
	private TextView c12;
	private LinearLayout friday;
	private LinearLayout fri1;
	private LinearLayout fri2;
	private LinearLayout fri3;
	private TextView textview42;
	private TextView cc13;
	private TextView c13;
	private TextView cc14;
	private TextView c14;
	private TextView cc15;
	private TextView c15;
	private ImageView imageview9;
	private TextView textview11;
	private TextView textview7;
	private ImageView imageview7;
	
	/**
	 * Holds the task scheduled most recently. Every scheduling method overwrites it, so a task can
	 * only be cancelled later if it is copied out first, as initializeLogic does with the dots
	 * task.
	 */
	private TimerTask timer;
	/**
	 * Course store; _savedlist, the proceed check and the grid dimming read it, and send writes
	 * it.
	 */
	private SharedPreferences data;
	/**
	 * Settings store with "mode", "new" and the per-period label and time strings written by the
	 * period popup.
	 */
	private SharedPreferences settings;
	/**
	 * One Intent reused for every launch of TimetableActivity; only its target class is set before
	 * each start.
	 */
	private Intent move = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// The layout must be inflated before initialize looks up views, and initialize must run
		// before initializeLogic, which uses the bound fields and both preference files.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.main);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Binds every view field by id, opens both preference files and attaches all listeners; no
	 * listener fires before this finishes.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear12 = (LinearLayout) findViewById(R.id.linear12);
		logo = (ImageView) findViewById(R.id.logo);
		fieldlinear = (LinearLayout) findViewById(R.id.fieldlinear);
		menu = (LinearLayout) findViewById(R.id.menu);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		savedcourse = (LinearLayout) findViewById(R.id.savedcourse);
		proceed = (LinearLayout) findViewById(R.id.proceed);
		linear13 = (LinearLayout) findViewById(R.id.linear13);
		fieldvscroll = (ScrollView) findViewById(R.id.fieldvscroll);
		imageview6 = (ImageView) findViewById(R.id.imageview6);
		head = (TextView) findViewById(R.id.head);
		table = (LinearLayout) findViewById(R.id.table);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		send = (Button) findViewById(R.id.send);
		coursesavenotice = (TextView) findViewById(R.id.coursesavenotice);
		banner = (LinearLayout) findViewById(R.id.banner);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		textview1 = (TextView) findViewById(R.id.textview1);
		coursecode = (EditText) findViewById(R.id.coursecode);
		textview3 = (TextView) findViewById(R.id.textview3);
		coursetitle = (EditText) findViewById(R.id.coursetitle);
		otherinformation = (LinearLayout) findViewById(R.id.otherinformation);
		other = (TextView) findViewById(R.id.other);
		information = (EditText) findViewById(R.id.information);
		linear15 = (LinearLayout) findViewById(R.id.linear15);
		textview10 = (TextView) findViewById(R.id.textview10);
		weekselect = (LinearLayout) findViewById(R.id.weekselect);
		timeselect = (LinearLayout) findViewById(R.id.timeselect);
		textview8 = (TextView) findViewById(R.id.textview8);
		imageview4 = (ImageView) findViewById(R.id.imageview4);
		textview9 = (TextView) findViewById(R.id.textview9);
		imageview8 = (ImageView) findViewById(R.id.imageview8);
		adview1 = (AdView) findViewById(R.id.adview1);
		ft = (Button) findViewById(R.id.ft);
		loader = (LinearLayout) findViewById(R.id.loader);
		dailypt = (Button) findViewById(R.id.dailypt);
		load1 = (ImageView) findViewById(R.id.load1);
		load2 = (ImageView) findViewById(R.id.load2);
		load3 = (ImageView) findViewById(R.id.load3);
		coursesaved = (LinearLayout) findViewById(R.id.coursesaved);
		imageview10 = (ImageView) findViewById(R.id.imageview10);
		headlist = (LinearLayout) findViewById(R.id.headlist);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear30 = (LinearLayout) findViewById(R.id.linear30);
		linear34 = (LinearLayout) findViewById(R.id.linear34);
		linear38 = (LinearLayout) findViewById(R.id.linear38);
		linear42 = (LinearLayout) findViewById(R.id.linear42);
		textview19 = (TextView) findViewById(R.id.textview19);
		time1 = (TextView) findViewById(R.id.time1);
		time2 = (TextView) findViewById(R.id.time2);
		time3 = (TextView) findViewById(R.id.time3);
		monday = (LinearLayout) findViewById(R.id.monday);
		mon1 = (LinearLayout) findViewById(R.id.mon1);
		mon2 = (LinearLayout) findViewById(R.id.mon2);
		mom3 = (LinearLayout) findViewById(R.id.mom3);
		textview20 = (TextView) findViewById(R.id.textview20);
		cc1 = (TextView) findViewById(R.id.cc1);
		c1 = (TextView) findViewById(R.id.c1);
		cc2 = (TextView) findViewById(R.id.cc2);
		c2 = (TextView) findViewById(R.id.c2);
		cc3 = (TextView) findViewById(R.id.cc3);
		c3 = (TextView) findViewById(R.id.c3);
		tuesday = (LinearLayout) findViewById(R.id.tuesday);
		tue1 = (LinearLayout) findViewById(R.id.tue1);
		tue2 = (LinearLayout) findViewById(R.id.tue2);
		tue3 = (LinearLayout) findViewById(R.id.tue3);
		textview21 = (TextView) findViewById(R.id.textview21);
		cc4 = (TextView) findViewById(R.id.cc4);
		c4 = (TextView) findViewById(R.id.c4);
		cc5 = (TextView) findViewById(R.id.cc5);
		c5 = (TextView) findViewById(R.id.c5);
		cc6 = (TextView) findViewById(R.id.cc6);
		c6 = (TextView) findViewById(R.id.c6);
		wednesday = (LinearLayout) findViewById(R.id.wednesday);
		wed1 = (LinearLayout) findViewById(R.id.wed1);
		wed2 = (LinearLayout) findViewById(R.id.wed2);
		wed3 = (LinearLayout) findViewById(R.id.wed3);
		textview28 = (TextView) findViewById(R.id.textview28);
		cc7 = (TextView) findViewById(R.id.cc7);
		c7 = (TextView) findViewById(R.id.c7);
		cc8 = (TextView) findViewById(R.id.cc8);
		c8 = (TextView) findViewById(R.id.c8);
		cc9 = (TextView) findViewById(R.id.cc9);
		c9 = (TextView) findViewById(R.id.c9);
		thursday = (LinearLayout) findViewById(R.id.thursday);
		thur1 = (LinearLayout) findViewById(R.id.thur1);
		thur2 = (LinearLayout) findViewById(R.id.thur2);
		thur3 = (LinearLayout) findViewById(R.id.thur3);
		textview35 = (TextView) findViewById(R.id.textview35);
		cc10 = (TextView) findViewById(R.id.cc10);
		c10 = (TextView) findViewById(R.id.c10);
		cc11 = (TextView) findViewById(R.id.cc11);
		c11 = (TextView) findViewById(R.id.c11);
		cc12 = (TextView) findViewById(R.id.cc12);
		c12 = (TextView) findViewById(R.id.c12);
		friday = (LinearLayout) findViewById(R.id.friday);
		fri1 = (LinearLayout) findViewById(R.id.fri1);
		fri2 = (LinearLayout) findViewById(R.id.fri2);
		fri3 = (LinearLayout) findViewById(R.id.fri3);
		textview42 = (TextView) findViewById(R.id.textview42);
		cc13 = (TextView) findViewById(R.id.cc13);
		c13 = (TextView) findViewById(R.id.c13);
		cc14 = (TextView) findViewById(R.id.cc14);
		c14 = (TextView) findViewById(R.id.c14);
		cc15 = (TextView) findViewById(R.id.cc15);
		c15 = (TextView) findViewById(R.id.c15);
		imageview9 = (ImageView) findViewById(R.id.imageview9);
		textview11 = (TextView) findViewById(R.id.textview11);
		textview7 = (TextView) findViewById(R.id.textview7);
		imageview7 = (ImageView) findViewById(R.id.imageview7);
		// Both files are per-app private preferences; getString with "" as default makes a missing
		// key read the same as an empty value everywhere below.
		data = getSharedPreferences("courses", Activity.MODE_PRIVATE);
		settings = getSharedPreferences("settings", Activity.MODE_PRIVATE);
		
		// Toggles between the entry form and the saved grid. The stored values are copied into the
		// grid first in both directions, so it always reflects the latest saves.
		savedcourse.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_savedlist();
				// Opening the grid: the form and proceed button hide and each slot whose title is
				// empty gets placeholder text and a dimmed row.
				if (courses == 0) {
					courses++;
					fieldlinear.setVisibility(View.GONE);
					proceed.setVisibility(View.INVISIBLE);
					vscroll1.setVisibility(View.VISIBLE);
					// Emptiness is judged by the title key alone, so a slot with a code but no
					// title still shows placeholders. For example, if c5 is empty, cc5 shows
					// "code", c5 shows "course " and tue2 drops to 0.6 alpha.
					if (data.getString("c1", "").equals("")) {
						cc1.setText("code");
						c1.setText("course ");
						mon1.setAlpha(0.6f);
					}
					else {
						mon1.setAlpha(1f);
					}
					if (data.getString("c2", "").equals("")) {
						cc2.setText("code");
						c2.setText("course ");
						mon2.setAlpha(0.6f);
					}
					else {
						mon2.setAlpha(1f);
					}
					if (data.getString("c3", "").equals("")) {
						cc3.setText("code");
						c3.setText("course ");
						mom3.setAlpha(0.6f);
					}
					else {
						mom3.setAlpha(1f);
					}
					if (data.getString("c4", "").equals("")) {
						cc4.setText("code");
						c4.setText("course ");
						tue1.setAlpha(0.6f);
					}
					else {
						tue1.setAlpha(1f);
					}
					if (data.getString("c5", "").equals("")) {
						cc5.setText("code");
						c5.setText("course ");
						tue2.setAlpha(0.6f);
					}
					else {
						tue2.setAlpha(1f);
					}
					if (data.getString("c6", "").equals("")) {
						cc6.setText("code");
						c6.setText("course ");
						tue3.setAlpha(0.6f);
					}
					else {
						tue3.setAlpha(1f);
					}
					if (data.getString("c7", "").equals("")) {
						cc7.setText("code");
						c7.setText("course ");
						wed1.setAlpha(0.6f);
					}
					else {
						wed1.setAlpha(1f);
					}
					if (data.getString("c8", "").equals("")) {
						cc8.setText("code");
						c8.setText("course ");
						wed2.setAlpha(0.6f);
					}
					else {
						wed2.setAlpha(1f);
					}
					if (data.getString("c9", "").equals("")) {
						cc9.setText("code");
						wed3.setAlpha(0.6f);
						c9.setText("course ");
					}
					else {
						wed3.setAlpha(1f);
					}
					if (data.getString("c10", "").equals("")) {
						thur1.setAlpha(0.6f);
						cc10.setText("code");
						c10.setText("course ");
					}
					else {
						thur1.setAlpha(1f);
					}
					if (data.getString("c11", "").equals("")) {
						thur2.setAlpha(0.6f);
						cc11.setText("code");
						c11.setText("course ");
					}
					else {
						thur2.setAlpha(1f);
					}
					if (data.getString("c12", "").equals("")) {
						cc12.setText("code");
						c12.setText("course ");
						thur3.setAlpha(0.6f);
					}
					else {
						thur3.setAlpha(1f);
					}
					if (data.getString("c13", "").equals("")) {
						cc13.setText("code");
						c13.setText("course ");
						fri1.setAlpha(0.6f);
					}
					else {
						fri1.setAlpha(1f);
					}
					if (data.getString("c14", "").equals("")) {
						cc14.setText("code");
						fri2.setAlpha(0.6f);
						c14.setText("course ");
					}
					else {
						fri2.setAlpha(1f);
					}
					if (data.getString("c15", "").equals("")) {
						cc15.setText("code");
						c15.setText("course ");
						fri3.setAlpha(0.6f);
					}
					else {
						fri3.setAlpha(1f);
					}
					// The arrow icon tells the user that pressing again closes the grid; the other
					// branch switches it back.
					imageview9.setImageResource(R.drawable.ic_expand_more_white);
				}
				else {
					// Closing the grid restores the form and proceed button and resets courses to
					// 0, matching the grid-closing branch of onBackPressed.
					if (courses == 1) {
						proceed.setVisibility(View.VISIBLE);
						fieldlinear.setVisibility(View.VISIBLE);
						vscroll1.setVisibility(View.GONE);
						courses = 0;
						imageview9.setImageResource(R.drawable.ic_expand_less_white);
					}
				}
				// Grid period labels follow the stored mode; with any other value, including no
				// mode yet, the labels keep their layout text.
				if (settings.getString("mode", "").equals("ft")) {
					time1.setText("8 AM - 9:59 AM");
					time2.setText("10 AM - 11:59 AM");
					time3.setText("12 PM - 1:59 PM");
				}
				else {
					if (settings.getString("mode", "").equals("dpt")) {
						time1.setText("2 PM - 3:59 PM");
						time2.setText("4 PM - 5:59 PM");
						time3.setText("6 PM - 7:59 PM");
					}
				}
			}
		});
		
		// Proceed runs only when the fifteen stored titles together are longer than 40 characters;
		// otherwise it shows a prompt for 5 seconds.
		proceed.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Only the titles count, not codes or extra information. For example, three titles
				// of 15 characters give 45 and pass, while two titles of 20 characters give
				// exactly 40 and fail.
				if ((data.getString("c1", "").concat(data.getString("c2", "")).concat(data.getString("c3", "")).concat(data.getString("c4", "")).concat(data.getString("c5", "")).concat(data.getString("c6", "")).concat(data.getString("c7", "")).concat(data.getString("c8", "")).concat(data.getString("c9", "")).concat(data.getString("c10", "")).concat(data.getString("c11", "")).concat(data.getString("c12", "")).concat(data.getString("c13", "")).concat(data.getString("c14", "")).concat(data.getString("c15", ""))).length() > 40) {
					// The form and controls hide and the logo shows during the 2-second delay, so
					// no further input reaches this screen before it closes.
					fieldlinear.setVisibility(View.GONE);
					proceed.setVisibility(View.GONE);
					logo.setVisibility(View.VISIBLE);
					menu.setVisibility(View.INVISIBLE);
					savedcourse.setVisibility(View.GONE);
					timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									// Setting "new" here makes every later launch skip this screen
									// in initializeLogic. commit writes synchronously, so the flag
									// is on disk before the next activity starts and this one
									// finishes.
									settings.edit().putString("new", "yes").commit();
									move.setClass(getApplicationContext(), TimetableActivity.class);
									startActivity(move);
									finish();
								}
							});
						}
					};
					_timer.schedule(timer, 2000);
				}
				else {
					// The proceed label temporarily shows the prompt and is restored by a task 5
					// seconds later.
					textview7.setText("Select more courses");
					timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									textview7.setText("Proceed");
								}
							});
						}
					};
					_timer.schedule(timer, 5000);
				}
			}
		});
		
		// Validates the form in a fixed order and reports only the first failure: code length,
		// title, weekday, then period. On success it writes the slot picked by weekday and period.
		send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The code needs at least four characters here, which is stricter than the limits
				// the text watchers use to show the button, so a visible button can still lead to
				// "Provide Course code".
				if (3 < coursecode.getText().toString().length()) {
					if (coursetitle.getText().toString().length() > 0) {
						if (weekselected != 0) {
							if (timeselected != 0) {
								// Slot number is (weekselected - 1) * 3 + timeselected. For
								// example, Wednesday (3) with the second period (2) gives 8, so
								// the values go to cc8, c8 and c8info. Saving to a used slot
								// overwrites it.
								if (weekselected == 1) {
									if (timeselected == 1) {
										// Code and title are stored upper-cased and information
										// exactly as typed; each key is committed on its own.
										data.edit().putString("cc1", coursecode.getText().toString().toUpperCase()).commit();
										data.edit().putString("c1", coursetitle.getText().toString().toUpperCase()).commit();
										data.edit().putString("c1info", information.getText().toString()).commit();
									}
									else {
										if (timeselected == 2) {
											data.edit().putString("cc2", coursecode.getText().toString().toUpperCase()).commit();
											data.edit().putString("c2", coursetitle.getText().toString().toUpperCase()).commit();
											data.edit().putString("c2info", information.getText().toString()).commit();
										}
										else {
											if (timeselected == 3) {
												data.edit().putString("cc3", coursecode.getText().toString().toUpperCase()).commit();
												data.edit().putString("c3", coursetitle.getText().toString().toUpperCase()).commit();
												data.edit().putString("c3info", information.getText().toString()).commit();
											}
										}
									}
									// _savedstatus shows the confirmation and _saved clears the
									// form and both selections. They touch different views, so the
									// order, which differs between weekday branches, does not
									// change the result.
									_savedstatus();
									_saved();
								}
								else {
									if (weekselected == 2) {
										if (timeselected == 1) {
											data.edit().putString("cc4", coursecode.getText().toString().toUpperCase()).commit();
											data.edit().putString("c4", coursetitle.getText().toString().toUpperCase()).commit();
											data.edit().putString("c4info", information.getText().toString()).commit();
										}
										else {
											if (timeselected == 2) {
												data.edit().putString("cc5", coursecode.getText().toString().toUpperCase()).commit();
												data.edit().putString("c5", coursetitle.getText().toString().toUpperCase()).commit();
												data.edit().putString("c5info", information.getText().toString()).commit();
											}
											else {
												if (timeselected == 3) {
													data.edit().putString("cc6", coursecode.getText().toString().toUpperCase()).commit();
													data.edit().putString("c6", coursetitle.getText().toString().toUpperCase()).commit();
													data.edit().putString("c6info", information.getText().toString()).commit();
												}
											}
										}
										_saved();
										_savedstatus();
									}
									else {
										if (weekselected == 3) {
											if (timeselected == 1) {
												data.edit().putString("cc7", coursecode.getText().toString().toUpperCase()).commit();
												data.edit().putString("c7", coursetitle.getText().toString().toUpperCase()).commit();
												data.edit().putString("c7info", information.getText().toString()).commit();
											}
											else {
												if (timeselected == 2) {
													data.edit().putString("cc8", coursecode.getText().toString().toUpperCase()).commit();
													data.edit().putString("c8", coursetitle.getText().toString().toUpperCase()).commit();
													data.edit().putString("c8info", information.getText().toString()).commit();
												}
												else {
													if (timeselected == 3) {
														data.edit().putString("cc9", coursecode.getText().toString().toUpperCase()).commit();
														data.edit().putString("c9", coursetitle.getText().toString().toUpperCase()).commit();
														data.edit().putString("c9info", information.getText().toString()).commit();
													}
												}
											}
											_saved();
											_savedstatus();
										}
										else {
											if (weekselected == 4) {
												if (timeselected == 1) {
													data.edit().putString("cc10", coursecode.getText().toString().toUpperCase()).commit();
													data.edit().putString("c10", coursetitle.getText().toString().toUpperCase()).commit();
													data.edit().putString("c10info", information.getText().toString()).commit();
												}
												else {
													if (timeselected == 2) {
														data.edit().putString("cc11", coursecode.getText().toString().toUpperCase()).commit();
														data.edit().putString("c11", coursetitle.getText().toString().toUpperCase()).commit();
														data.edit().putString("c11info", information.getText().toString()).commit();
													}
													else {
														if (timeselected == 3) {
															data.edit().putString("cc12", coursecode.getText().toString().toUpperCase()).commit();
															data.edit().putString("c12", coursetitle.getText().toString().toUpperCase()).commit();
															data.edit().putString("c12info", information.getText().toString()).commit();
														}
													}
												}
												_saved();
												_savedstatus();
											}
											else {
												if (weekselected == 5) {
													if (timeselected == 1) {
														data.edit().putString("cc13", coursecode.getText().toString().toUpperCase()).commit();
														data.edit().putString("c13", coursetitle.getText().toString().toUpperCase()).commit();
														data.edit().putString("c13info", information.getText().toString()).commit();
													}
													else {
														if (timeselected == 2) {
															data.edit().putString("cc14", coursecode.getText().toString().toUpperCase()).commit();
															data.edit().putString("c14", coursetitle.getText().toString().toUpperCase()).commit();
															data.edit().putString("c14info", information.getText().toString()).commit();
														}
														else {
															if (timeselected == 3) {
																data.edit().putString("cc15", coursecode.getText().toString().toUpperCase()).commit();
																data.edit().putString("c15", coursetitle.getText().toString().toUpperCase()).commit();
																data.edit().putString("c15info", information.getText().toString()).commit();
															}
														}
													}
													_saved();
													_savedstatus();
												}
												else {
													// Reached only if weekselected is outside 1 to 5,
													// which the weekday popup never sets.
													_notice("error");
												}
											}
										}
									}
								}
							}
							else {
								_notice("Select Period");
							}
						}
						else {
							_notice("Select Week Day");
						}
					}
					else {
						_notice("Provide Course Title");
					}
				}
				else {
					_notice("Provide Course code");
				}
			}
		});
		
		// Recomputes send's visibility on every edit of the code field: visible when the title
		// already has more than 2 characters and the new code has more than 1.
		coursecode.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				final String _charSeq = _param1.toString();
				if ((2 < coursetitle.getText().toString().length()) && (1 < _charSeq.length())) {
					send.setVisibility(View.VISIBLE);
				}
				else {
					send.setVisibility(View.INVISIBLE);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		// Mirror of the code watcher with the limits swapped: visible when the code has more than
		// 2 characters and the new title more than 1. The result depends on which field changed
		// last.
		coursetitle.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				final String _charSeq = _param1.toString();
				if ((2 < coursecode.getText().toString().length()) && (1 < _charSeq.length())) {
					send.setVisibility(View.VISIBLE);
				}
				else {
					send.setVisibility(View.INVISIBLE);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		// Builds the weekday popup on each click; items are matched by their title text, so a menu
		// label and its case string must stay identical.
		weekselect.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				PopupMenu popup = new PopupMenu(MainActivity.this, weekselect);
				Menu menu = popup.getMenu();
				menu.add("Monday");
				menu.add("Tuesday");
				menu.add("Wednesday");
				menu.add("Thursday");
				menu.add("Friday");
				popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
					@Override
					public boolean onMenuItemClick(MenuItem item) {
						// Each match shows the day in textview8 and stores its number 1 to 5;
						// returning true marks the click handled and false leaves any other title
						// unhandled.
						switch (item.getTitle().toString()) {
							case "Monday":
							textview8.setText("Monday");
							weekselected = 1;
							return true;
							case "Wednesday":
							textview8.setText("Wednesday");
							weekselected = 3;
							return true;
							case "Tuesday":
							textview8.setText("Tuesday");
							weekselected = 2;
							return true;
							case "Thursday":
							textview8.setText("Thursday");
							weekselected = 4;
							return true;
							case "Friday":
							textview8.setText("Friday");
							weekselected = 5;
							return true;
						}
						return false;
					}
				});
				popup.show();
			}
		});
		
		// Offers the three periods of the stored mode; with no mode stored, no popup appears and
		// timeselected stays as it was.
		timeselect.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (settings.getString("mode", "").equals("ft")) {
					PopupMenu popup = new PopupMenu(MainActivity.this, timeselect);
					Menu menu = popup.getMenu();
					menu.add("8 AM - 10 AM");
					menu.add("10 AM - 12 PM");
					menu.add("12 PM - 2 PM");
					popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
						@Override
						public boolean onMenuItemClick(MenuItem item) {
							// Each choice sets timeselected to 1, 2 or 3 and stores four strings
							// for that period: two hour labels and two clock times.
							switch (item.getTitle().toString()) {
								case "8 AM - 10 AM":
								timeselected = 1;
								textview9.setText("8 AM - 10 AM");
								// These keys are shared by both modes, so picking a period in one
								// mode overwrites what the other mode stored for the same period
								// number.
								settings.edit().putString("firstperiod", "8 AM").commit();
								settings.edit().putString("firstperiod2", "9 AM").commit();
								settings.edit().putString("firsttime", "8:00:00 AM").commit();
								settings.edit().putString("firsttime2", "9:00:00 AM").commit();
								return true;
								case "10 AM - 12 PM":
								timeselected = 2;
								textview9.setText("10 AM - 12 PM");
								settings.edit().putString("secondperiod", "10 AM").commit();
								settings.edit().putString("secondperiod2", "11 AM").commit();
								settings.edit().putString("secondtime", "10:00:00 AM").commit();
								settings.edit().putString("secondtime2", "11:00:00 AM").commit();
								return true;
								case "12 PM - 2 PM":
								timeselected = 3;
								textview9.setText("12 PM - 2 PM");
								settings.edit().putString("thirdperiod", "12 PM").commit();
								settings.edit().putString("thirdperiod2", "1 PM").commit();
								settings.edit().putString("thirdtime", "12:00:00 PM").commit();
								settings.edit().putString("thirdtime2", "1:00:00 PM").commit();
								return true;
							}
							return false;
						}
					});
					popup.show();
				}
				else {
					if (settings.getString("mode", "").equals("dpt")) {
						PopupMenu popup = new PopupMenu(MainActivity.this, timeselect);
						Menu menu = popup.getMenu();
						menu.add("2 PM - 4 PM");
						menu.add("4 PM - 6 PM");
						menu.add("6 PM - 8 PM");
						popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
							@Override
							public boolean onMenuItemClick(MenuItem item) {
								// Same mapping as the "ft" menu, with afternoon and evening hours
								// written to the same first, second and third period keys.
								switch (item.getTitle().toString()) {
									case "2 PM - 4 PM":
									timeselected = 1;
									textview9.setText("2 PM - 4 PM");
									settings.edit().putString("firstperiod", "2 PM").commit();
									settings.edit().putString("firstperiod2", "3 PM").commit();
									settings.edit().putString("firsttime", "2:00:00 PM").commit();
									settings.edit().putString("firsttime2", "3:00:00 PM").commit();
									return true;
									case "4 PM - 6 PM":
									timeselected = 2;
									textview9.setText("4 PM - 6 PM");
									settings.edit().putString("secondperiod", "4 PM").commit();
									settings.edit().putString("secondperiod2", "5 PM").commit();
									settings.edit().putString("secondtime", "4:00:00 PM").commit();
									settings.edit().putString("secondtime2", "5:00:00 PM").commit();
									return true;
									case "6 PM - 8 PM":
									timeselected = 3;
									textview9.setText("6 PM - 8 PM");
									settings.edit().putString("thirdperiod", "6 PM").commit();
									settings.edit().putString("thirdperiod2", "7 PM").commit();
									settings.edit().putString("thirdtime", "6:00:00 PM").commit();
									settings.edit().putString("thirdtime2", "7:00:00 PM").commit();
									return true;
								}
								return false;
							}
						});
						popup.show();
					}
				}
			}
		});
		
		// Chooses the "ft" mode: shows the entry form, proceed and saved-course buttons, hides the
		// mode menu and resets exit so the back-press sequence starts over.
		ft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				fieldlinear.setVisibility(View.VISIBLE);
				logo.setVisibility(View.GONE);
				proceed.setVisibility(View.VISIBLE);
				menu.setVisibility(View.INVISIBLE);
				savedcourse.setVisibility(View.VISIBLE);
				exit = 0;
				settings.edit().putString("mode", "ft").commit();
			}
		});
		
		// Same as the "ft" button but stores "dpt", which changes the period times offered and
		// shown.
		dailypt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				fieldlinear.setVisibility(View.VISIBLE);
				logo.setVisibility(View.GONE);
				proceed.setVisibility(View.VISIBLE);
				menu.setVisibility(View.INVISIBLE);
				savedcourse.setVisibility(View.VISIBLE);
				exit = 0;
				settings.edit().putString("mode", "dpt").commit();
			}
		});
	}
	
	/**
	 * Requests a banner ad and then either prepares the first-run screen or, when "new" is already
	 * set, goes straight to TimetableActivity and finishes this screen.
	 */
	private void initializeLogic() {
		adview1.loadAd(new AdRequest.Builder()
			.addTestDevice("YOUR_TEST_DEVICE_ID")
		.build());
		// First-run path, taken while "new" is missing or empty: everything except the logo and
		// loader is hidden and all flags are reset until a mode is picked.
		if (settings.getString("new", "").equals("")) {
			vscroll1.setVisibility(View.GONE);
			coursesavenotice.setVisibility(View.INVISIBLE);
			fieldlinear.setVisibility(View.GONE);
			otherinformation.setVisibility(View.GONE);
			logo.setVisibility(View.VISIBLE);
			ft.setVisibility(View.INVISIBLE);
			dailypt.setVisibility(View.INVISIBLE);
			weekselected = 0;
			timeselected = 0;
			courses = 0;
			exit = 0;
			savedcourse.setVisibility(View.GONE);
			proceed.setVisibility(View.GONE);
			send.setVisibility(View.INVISIBLE);
			// Gives the three input groups a white rounded card background with elevation.
			_elevation(linear3);
			_elevation(linear4);
			_elevation(otherinformation);
			fieldvscroll.setVerticalScrollBarEnabled(false);
			// Each GradientDrawable sets its corner radius and elevation in pixels, so their
			// on-screen size varies with screen density.
			GradientDrawable headBackground = new GradientDrawable();
			headBackground.setColor(Color.parseColor("#FFEF6C00"));
			headBackground.setCornerRadius(15);
			head.setBackground(headBackground);
			head.setElevation(10);
			GradientDrawable selectorBackground = new GradientDrawable();
			selectorBackground.setColor(Color.parseColor("#FFFFF3E0"));
			selectorBackground.setCornerRadius(50);
			// One drawable is shared as the background of both selector rows.
			weekselect.setBackground(selectorBackground);
			weekselect.setElevation(8);
			timeselect.setBackground(selectorBackground);
			timeselect.setElevation(8);
			GradientDrawable fieldBackground = new GradientDrawable();
			fieldBackground.setColor(Color.parseColor("#30EF6C00"));
			fieldBackground.setCornerRadius(50);
			fieldlinear.setBackground(fieldBackground);
			fieldlinear.setElevation(10);
			GradientDrawable listBackground = new GradientDrawable();
			listBackground.setColor(Color.parseColor("#30EF6C00"));
			listBackground.setCornerRadius(50);
			coursesaved.setBackground(listBackground);
			coursesaved.setElevation(10);
			GradientDrawable noticeBackground = new GradientDrawable();
			noticeBackground.setColor(Color.parseColor("#EF6C00"));
			noticeBackground.setCornerRadius(100);
			coursesavenotice.setBackground(noticeBackground);
			GradientDrawable headlistBackground = new GradientDrawable();
			headlistBackground.setColor(Color.parseColor("#EF6C00"));
			headlistBackground.setCornerRadius(100);
			headlist.setBackground(headlistBackground);
			// _progress leaves its repeating dots task in timer; copying it into dots before timer
			// is overwritten is the only way the later task can cancel it.
			_progress();
			final TimerTask dots = timer;
			timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							ft.setVisibility(View.VISIBLE);
							dailypt.setVisibility(View.VISIBLE);
							loader.setVisibility(View.GONE);
							dots.cancel();
						}
					});
				}
			};
			// The mode buttons appear, and the loading dots are hidden and stopped, 6 seconds after
			// launch. Until then no mode can be picked.
			_timer.schedule(timer, 6000);
		}
		else {
			// Launches after a proceed already stored "new" come here, so this activity finishes
			// before the user sees it.
			move.setClass(getApplicationContext(), TimetableActivity.class);
			startActivity(move);
			finish();
		}
		// The grid backgrounds are applied in both branches, including right after finish() has
		// been requested.
		_round2(monday);
		_round(mon1);
		_round(mon2);
		_round(mom3);
		_round2(tuesday);
		_round(tue1);
		_round(tue2);
		_round(tue3);
		_round2(wednesday);
		_round(wed1);
		_round(wed2);
		_round(wed3);
		_round2(thursday);
		_round(thur1);
		_round(thur2);
		_round(thur3);
		_round2(friday);
		_round(fri1);
		_round(fri2);
		_round(fri3);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels every pending and repeating task on the shared Timer, such as the delayed
		// launch, the dots animation or a pending notice hide.
		_timer.cancel();
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// Handles no results itself; only the default handling runs.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Back press walks back one level at a time. With the grid open, the first press returns to
	 * the form, the second to the mode menu, and the third closes the app.
	 */
	@Override
	public void onBackPressed() {
		if (exit == 1) {
			// finishAffinity closes this activity and the activities below it in the task that
			// share its affinity.
			finishAffinity();
		}
		else {
			if (courses == 1) {
				fieldlinear.setVisibility(View.VISIBLE);
				proceed.setVisibility(View.VISIBLE);
				vscroll1.setVisibility(View.GONE);
				imageview9.setImageResource(R.drawable.ic_expand_less_white);
				courses = 0;
			}
			else {
				// Returning to the mode menu arms exit so the next back press closes instead of
				// staying on this screen.
				exit = 1;
				fieldlinear.setVisibility(View.GONE);
				proceed.setVisibility(View.GONE);
				menu.setVisibility(View.VISIBLE);
				savedcourse.setVisibility(View.GONE);
				logo.setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * Clears every form field and both selections after a successful save, so the next save again
	 * needs a weekday and a period.
	 */
	private void _saved() {
		coursecode.setText("");
		coursetitle.setText("");
		information.setText("");
		textview8.setText("Select Weekday");
		textview9.setText("Select Period");
		weekselected = 0;
		timeselected = 0;
	}
	
	/**
	 * Sets a white background with 50-pixel corners and an elevation of 8 pixels on the given
	 * view, replacing any background it had.
	 */
	private void _elevation(final View _view) {
		GradientDrawable background = new GradientDrawable();
		background.setColor(Color.WHITE);
		background.setCornerRadius(50);
		_view.setBackground(background);
		_view.setElevation(8);
	}
	
	/**
	 * Starts the loading-dots animation, which ticks every 250 ms from now on until its task is
	 * cancelled.
	 */
	private void _progress() {
		prog = 0;
		timer = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Trace of one cycle: tick 1 shows load1 and hides load3, tick 2 shows
						// load2 and hides load1, tick 3 shows load3 and hides load2, and tick 4
						// resets prog to 0 without changing anything. A full cycle therefore takes
						// four ticks, or one second.
						prog++;
						if (prog == 1) {
							load1.setVisibility(View.VISIBLE);
							load3.setVisibility(View.INVISIBLE);
						}
						else {
							if (prog == 2) {
								load2.setVisibility(View.VISIBLE);
								load1.setVisibility(View.INVISIBLE);
							}
							else {
								if (prog == 3) {
									load3.setVisibility(View.VISIBLE);
									load2.setVisibility(View.INVISIBLE);
								}
								else {
									prog = 0;
								}
							}
						}
					}
				});
			}
		};
		// Fixed-rate scheduling with zero delay makes the first tick run right away; later ticks
		// keep a 250 ms spacing measured from the start.
		_timer.scheduleAtFixedRate(timer, 0, 250);
	}
	
	/**
	 * Shows the saved notice for 3 seconds.
	 */
	private void _savedstatus() {
		// Uses the same notice view as _notice; each call schedules its own hide task, and earlier
		// hide tasks stay scheduled.
		coursesavenotice.setVisibility(View.VISIBLE);
		coursesavenotice.setText("Course saved");
		timer = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						coursesavenotice.setVisibility(View.INVISIBLE);
					}
				});
			}
		};
		_timer.schedule(timer, 3000);
	}
	
	/**
	 * Shows a validation or status message in the notice view and hides it 5 seconds later.
	 */
	private void _notice(final String _notice) {
		coursesavenotice.setVisibility(View.VISIBLE);
		coursesavenotice.setText(_notice);
		timer = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						coursesavenotice.setVisibility(View.INVISIBLE);
					}
				});
			}
		};
		_timer.schedule(timer, 5000);
	}
	
	/**
	 * Copies all thirty stored codes and titles into the grid; a slot never saved shows empty text
	 * until the grid-opening code puts in placeholders.
	 */
	private void _savedlist() {
		cc1.setText(data.getString("cc1", ""));
		c1.setText(data.getString("c1", ""));
		cc2.setText(data.getString("cc2", ""));
		c2.setText(data.getString("c2", ""));
		cc3.setText(data.getString("cc3", ""));
		c3.setText(data.getString("c3", ""));
		cc4.setText(data.getString("cc4", ""));
		c4.setText(data.getString("c4", ""));
		cc5.setText(data.getString("cc5", ""));
		c5.setText(data.getString("c5", ""));
		cc6.setText(data.getString("cc6", ""));
		c6.setText(data.getString("c6", ""));
		cc7.setText(data.getString("cc7", ""));
		c7.setText(data.getString("c7", ""));
		cc8.setText(data.getString("cc8", ""));
		c8.setText(data.getString("c8", ""));
		cc9.setText(data.getString("cc9", ""));
		c9.setText(data.getString("c9", ""));
		cc10.setText(data.getString("cc10", ""));
		c10.setText(data.getString("c10", ""));
		cc11.setText(data.getString("cc11", ""));
		c11.setText(data.getString("c11", ""));
		cc12.setText(data.getString("cc12", ""));
		c12.setText(data.getString("c12", ""));
		cc13.setText(data.getString("cc13", ""));
		c13.setText(data.getString("c13", ""));
		cc14.setText(data.getString("cc14", ""));
		c14.setText(data.getString("c14", ""));
		cc15.setText(data.getString("cc15", ""));
		c15.setText(data.getString("c15", ""));
	}
	
	/**
	 * Gives a period row a rounded background with 15-pixel corners and one fill color.
	 */
	private void _round(final View _view) {
		GradientDrawable rd = new GradientDrawable();
		rd.setColor(Color.parseColor("#FFF3E0"));
		rd.setCornerRadius(15);
		_view.setBackground(rd);
	}
	
	/**
	 * Same shape as _round with a second fill color, used for the weekday header of each day.
	 */
	private void _round2(final View _view) {
		GradientDrawable rd = new GradientDrawable();
		rd.setColor(Color.parseColor("#EF6C00"));
		rd.setCornerRadius(15);
		_view.setBackground(rd);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Shows a short Toast through the application context, so it does not depend on this
		// activity's window.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// Returns the view's x position within its window, as set by getLocationInWindow into
		// index 0.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		// Same as getLocationX but returns index 1, the y position within the window.
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Returns a value from _min to _max inclusive. For example, _min 1 and _max 6 gives
		// nextInt(6), which is 0 to 5, plus 1. A _max below _min makes the bound zero or negative,
		// and nextInt throws IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Walks only the positions recorded in the sparse array and keeps those still marked
		// checked, storing each position as a Double.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts density-independent units to pixels with the current display metrics; for
		// example, 10 at a density of 2.0 gives 20.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Width of the current display metrics in pixels.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		// Height of the current display metrics in pixels.
		return getResources().getDisplayMetrics().heightPixels;
	}
}
