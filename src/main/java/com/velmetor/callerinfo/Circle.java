/*
 * Shows every distinct circle from the mobile table as a plain full-screen list in the app's
 * theme. The Vector from getAllCircle is filled completely while the database is open, so closing
 * it right after setting the adapter leaves the list intact.
 */
package com.velmetor.callerinfo;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the telecom circles that MobileCircleDatabase holds.
 */
public class Circle extends Activity {
	MobileCircleDatabase db;

	public void onCreate(Bundle savedInstanceState) {
		// Theme and window features must be set before setContentView, because
		// requestWindowFeature throws once content has been added.
		Utils.setThemeToActivity(this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		db=new MobileCircleDatabase(this);

		setContentView(R.layout.circle);

		ListView circles=findViewById(R.id.circles);
		db.open();
		circles.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, db.getAllCircle()));
		db.close();
	}
}
