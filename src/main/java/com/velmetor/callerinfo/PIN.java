/*
 * Finds a place by name or PIN code and shows its PIN code and place name, with two banner ads and
 * a preloaded interstitial. onCreate loads the place names from MobileCircleDatabase once for
 * auto-complete suggestions. Each press of the find button opens the database, runs db.place on
 * the typed text and closes it again. Picking a suggestion that exactly matches a loaded name
 * copies it into the result view.
 */
package com.velmetor.callerinfo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.List;

public class PIN extends Activity {
	static AutoCompleteTextView Enumber ;
	MobileCircleDatabase db;
	Context ctx;
	/**
	 * Place names loaded once in onCreate; they back both the suggestion adapter and the selection
	 * match below.
	 */
	List<String> getAllNames;
	List<String> allplace1,allpin1;
	List<String> getAllCode;
	Button Eplace;	
	TextView Tlocation,Elocation;
	private InterstitialAd mInterstitialAd;
	private AdView mAdView;
	private AdView nAdView;
	@SuppressWarnings("unchecked")
	public void onCreate(Bundle savedInstanceState) {
		// The theme and window features are set before the layout is inflated, as
		// requestWindowFeature requires.
		Utils.setThemeToActivity(this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		db=new MobileCircleDatabase(this);
		
		setContentView(R.layout.pin);
		
		
		mAdView = findViewById(R.id.adView);
		 nAdView = findViewById(R.id.adView1);
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		mAdView.loadAd(adRequest);
		nAdView.loadAd(adRequest);
		mInterstitialAd = new InterstitialAd(this);
		  mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		  mInterstitialAd.loadAd(new AdRequest.Builder().build());
		  mInterstitialAd.setAdListener(new AdListener() {
		  @Override
		  public void onAdClosed() {
		  // Reloads after each close so another interstitial is ready.
		  mInterstitialAd.loadAd(new AdRequest.Builder().build());
		  }
		  });
		
		ctx=this;
		
		Enumber=findViewById(R.id.emobile_number);
		Elocation=findViewById(R.id.PlcaceLocation);
		Eplace=findViewById(R.id.find1);
		Elocation.setTextColor(Color.WHITE);
	
		db.open();
		getAllNames=db.getAllPlaceName();
		getAllCode=db.getAllPINCODEName();
		db.close();
		Eplace.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				db.open();
				String placeNameOrPinCode=Enumber.getText().toString();
				// The returned list is read by position: index 0 is shown as the place name and
				// index 1 as the PIN code.
				allplace1=db.place(placeNameOrPinCode);
				if (allplace1.size() >0) {
					for (int i = 0; i < allplace1.size(); i++) {
						Elocation.setText("PinCode:"+ allplace1.get(1) +"\n"+"PlaceName:"+allplace1.get(0));
					}
				} else {
					// An empty result shows this toast and leaves the previous result text
					// unchanged.
					Toast.makeText(getApplicationContext(),						 
							"Please Enter Correct Placename / PinCode", Toast.LENGTH_SHORT).show();
				}
				// Cleared whether or not a match was found, so the next query starts from an empty
				// field.
				Enumber.setText("");
				db.close();
				// Hides the keyboard after every press.
				InputMethodManager imm = (InputMethodManager) getSystemService(Context .INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(Enumber.getWindowToken(), 0);
				
			}
			
		});
		ArrayAdapter<String> Tcodeadapter = new ArrayAdapter<String>(ctx, android.R.layout.simple_spinner_dropdown_item, getAllNames);
		// Suggestions appear after the first typed character.
		Enumber.setThreshold(1);
		Enumber.setAdapter(Tcodeadapter);
		Enumber.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
					// Shows the chosen name in the result view only when the trimmed text equals a
					// loaded name; no PIN code is looked up here.
					String temp = Enumber.getText().toString();
				for(int i=0;i<getAllNames.size();i++) {
					if(temp.trim().equals(getAllNames.get(i))) {
						Elocation.setText(getAllNames.get(i));
					}
				}
			}
		});
		
		
	}
	
	@Override
	public void onBackPressed() {
		// StartApp handles the back press before super finishes the activity.
		StartAppAd.onBackPressed(this);	
	super.onBackPressed();
	
	}
		
	
	
	
	
}
