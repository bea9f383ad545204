/*
 * Fills the timetable layout once, at creation: each of the 15 code and title cell pairs gets the
 * saved string under its own key, and the three time labels get the hours of the stored mode.
 */
package com.robot.timetable;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The timetable screen: the codes and titles saved in the "courses" preferences, shown in the
 * same 15 slots as MainActivity's table (n = (day - 1) * 3 + period), with the times of the
 * stored mode.
 */
public class TimetableActivity extends Activity {
	
	private SharedPreferences data;
	private SharedPreferences settings;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.timetable);
		initializeLogic();
	}
	
	private void initializeLogic() {
		data = getSharedPreferences("courses", Activity.MODE_PRIVATE);
		settings = getSharedPreferences("settings", Activity.MODE_PRIVATE);
		// The loop runs for slots 1 to 15; a missing key gives "", so an unused slot shows blank.
		for (int _n = 1; _n < 16; _n++) {
			_cell("cc" + _n).setText(data.getString("cc" + _n, ""));
			_cell("c" + _n).setText(data.getString("c" + _n, ""));
		}
		// A mode other than "ft" or "dpt", or no mode at all, leaves the time labels as the layout
		// sets them.
		if (settings.getString("mode", "").equals("ft")) {
			_cell("time1").setText("8 AM - 9:59 AM");
			_cell("time2").setText("10 AM - 11:59 AM");
			_cell("time3").setText("12 PM - 1:59 PM");
		}
		else {
			if (settings.getString("mode", "").equals("dpt")) {
				_cell("time1").setText("2 PM - 3:59 PM");
				_cell("time2").setText("4 PM - 5:59 PM");
				_cell("time3").setText("6 PM - 7:59 PM");
			}
		}
	}
	
	private TextView _cell(final String _id) {
		return (TextView) findViewById(getResources().getIdentifier(_id, "id", getPackageName()));
	}
}
