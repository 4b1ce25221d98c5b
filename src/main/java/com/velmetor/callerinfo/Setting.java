/*
 * Settings screen whose single button opens the Circle activity; it also opens the app-private
 * BlockedList preferences file.
 */
package com.velmetor.callerinfo;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class Setting extends Activity{
	Button circle;

	SharedPreferences sharedPreferences;
	
	
	
	@SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState) {
		// The theme and window flags are set before setContentView so the first layout uses them.
		Utils.setThemeToActivity(this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);
	
		circle=findViewById(R.id.circle);
	
		sharedPreferences = getSharedPreferences("BlockedList", MODE_PRIVATE);
		
		circle.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				// An explicit intent naming Circle, started from this activity so the new screen
				// opens in the current task.
				Intent intent = new Intent(getApplicationContext(), Circle.class);
				startActivity(intent);
				
			}
		});
		
		
		
	}
}
