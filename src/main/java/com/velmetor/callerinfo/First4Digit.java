/*
 * Looks up the telecom circle, operator and company for a four-digit number prefix and shows them
 * with the operator's logo, next to two banner ads and a preloaded interstitial. onCreate reads
 * every known prefix from MobileCircleDatabase once to feed the auto-complete suggestions. The
 * find button then queries the database again for the typed prefix. A successful lookup stores the
 * operator name in oprator and calls opratorShow, which maps that name to a drawable on
 * imageOperator. The database is opened and closed around each use rather than kept open.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class First4Digit extends Activity {

	static AutoCompleteTextView  number ;
	MobileCircleDatabase db;
	/**
	 * Result of the last lookup; a usable row holds exactly three entries: circle, operator,
	 * company.
	 */
	Vector< String > loc;		
	Context ctx;
	List<String> all;
	/**
	 * Operator name from the last successful lookup; opratorShow reads it, so it must be set
	 * before that call.
	 */
	String oprator;
	ImageView imageOperator;
	private InterstitialAd mInterstitialAd;
	private AdView mAdView;
	private AdView nAdView;
	@SuppressWarnings({ "deprecation", "unchecked" })
	public void onCreate(Bundle savedInstanceState) {
		// The theme and window features are set before setContentView, because
		// requestWindowFeature throws if it is called after content is added.
		Utils.setThemeToActivity(this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		db=new MobileCircleDatabase(this);
		
		setContentView(R.layout.first4digit);
		
		mAdView = findViewById(R.id.adView);
		 nAdView = findViewById(R.id.adView1);
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		// Both banners are built from the same AdRequest, and each loads its own ad from it.
		mAdView.loadAd(adRequest);
		nAdView.loadAd(adRequest);
		mInterstitialAd = new InterstitialAd(this);
		  mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		  mInterstitialAd.loadAd(new AdRequest.Builder().build());
		  mInterstitialAd.setAdListener(new AdListener() {
		  @Override
		  public void onAdClosed() {
		  // Reloads after each close so a fresh interstitial is ready for the next display.
		  mInterstitialAd.loadAd(new AdRequest.Builder().build());
		  }
		  });
		
		ctx=this;
		number=findViewById(R.id.mobile_number);
		 final TextView location=findViewById(R.id.location);
		 
		 Button find=findViewById(R.id.find);
		 imageOperator =findViewById(R.id.operator);
		 location.setTextColor(Color.WHITE);
		 
		 all = new ArrayList<String>();
			// The connection is open only for this one read of all prefixes, which replaces the
			// empty list created above.
			db.open();
			all=db.getAll4Digit();
			db.close();
			
		find.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
						// Only exactly four characters trigger a lookup, so substring(0,4) is the
						// whole text: "9876" is queried, while "987" or "98765" only shows the
						// toast.
						if(number.getText().toString().length()==4)
					{	db.open();
				 loc=db.getLocation(number.getText().toString().substring(0,4));
				 System.out.println("Output = " + loc);
				 String output = "Number:"+number.getText().toString()+"\n";
				 	
						// A null result or one without exactly three entries counts as no match,
						// which keeps get(0) to get(2) below in range.
						if(loc != null && loc.size() == 3)
						{	
							output+= "Circle: "+ loc.get(0)+ "\n";
							output+= "Operator: "+loc.get(1)+ "\n";
							output+= "Company: "+loc.get(2)+ "\n";
							oprator =loc.get(1);
							opratorShow(imageOperator);	
							// The field is cleared only on success, so a prefix that found nothing
							// stays in place for editing.
							number.setText("");
						}
						else
						{	
							output+="No result found";
										
						}
						location.setText(output);	
						   // Closed only in this branch, the one that opened it.
						   db.close();
					}
						else{
							Toast.makeText(getApplicationContext(),	
									"Please Enter Initial four Digit Number", 
									Toast.LENGTH_SHORT).show();				
						}
						// Runs after both branches, so the keyboard is hidden after any press.
						InputMethodManager imm = (InputMethodManager) getSystemService(Context .INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(number.getWindowToken(), 0);
			}
			
		});
		
		ArrayAdapter<String> Tcodeadapter = new ArrayAdapter<String>(ctx, android.R.layout.simple_spinner_dropdown_item, all);
		// Suggestions appear after one typed character and are drawn from the prefix list loaded
		// above.
		number.setThreshold(1);
		number.setAdapter(Tcodeadapter);
		number.setTextColor(Color.BLUE);
		number.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// Rewrites the field with the list entry equal to the trimmed text, which drops
				// surrounding spaces; if no entry matches, the text stays as it is.
				String temp = number.getText().toString();
				for(int i=0;i<all.size();i++) {
					if(temp.trim().equals(all.get(i))) {
						number.setText(all.get(i));
					}
				}
			}
		});
		
	}
	
	
	/**
	 * Sets imageOperator's drawable by exact, case-sensitive comparison of oprator with each known
	 * name. Both CELLONE variants share the bsnl image. A name matching none of the checks leaves
	 * the previous image showing. oprator must be non-null, as it is after a successful lookup.
	 */
	public ImageView opratorShow(ImageView operator){
		
		if(oprator.equals("AIRCEL"))
		{
			
		imageOperator.setImageResource(R.drawable.aircel);
	}		if(oprator.equals("AIRTEL"))
		{imageOperator.setImageResource(R.drawable.airtel);
		}		if(oprator.equals("CELLONE CDMA"))
			{
		imageOperator.setImageResource(R.drawable.bsnl);
					
		}		if(oprator.equals("CELLONE GSM"))
			{imageOperator.setImageResource(R.drawable.bsnl);
		}		if(oprator.equals("DATACOM"))
			{imageOperator.setImageResource(R.drawable.datacom);
		}		if(oprator.equals("DOLPHIN"))
			{imageOperator.setImageResource(R.drawable.dolphin);
		}		if(oprator.equals("ETISALAT"))
			{imageOperator.setImageResource(R.drawable.etisalat);
		}		if(oprator.equals("IDEA"))
			{imageOperator.setImageResource(R.drawable.idea);
		}		if(oprator.equals("LOOP MOBILE"))
			{imageOperator.setImageResource(R.drawable.loop);
		}		if(oprator.equals("MTS CDMA"))
			{imageOperator.setImageResource(R.drawable.mts);
		}		if(oprator.equals("PING CDMA"))
			{imageOperator.setImageResource(R.drawable.ping);
		}		if(oprator.equals("RELIANCE CDMA"))
			{imageOperator.setImageResource(R.drawable.relaincecdma);
		}		if(oprator.equals("RELIANCE GSM"))
			{imageOperator.setImageResource(R.drawable.relaincegsm);
		}		if(oprator.equals("SPICE"))
			{imageOperator.setImageResource(R.drawable.spice);
				
		}		if(oprator.equals("S TEL"))
			{imageOperator.setImageResource(R.drawable.stel);
		}		if(oprator.equals("T24 (BIG BAZAAR)"))
			{imageOperator.setImageResource(R.drawable.ttwentyfour);
		}		if(oprator.equals("TATA DOCOMO"))
			{imageOperator.setImageResource(R.drawable.tatadocomo);
		}		if(oprator.equals("TATA INDICOM"))
			{imageOperator.setImageResource(R.drawable.tataindicom);
		}		if(oprator.equals("UNINOR"))
			{imageOperator.setImageResource(R.drawable.uninor);
		}		if(oprator.equals("VIRGIN MOBILE CDMA"))
			{imageOperator.setImageResource(R.drawable.virgencdma);
		}		if(oprator.equals("VIRGIN MOBILE GSM"))
			{imageOperator.setImageResource(R.drawable.virgingsm);
		}		if(oprator.equals("VODAFONE"))
			{imageOperator.setImageResource(R.drawable.vodafone);
			
		}
		return imageOperator;
	} 
	@Override
	public void onBackPressed() {
		// StartApp handles the back press first, then super.onBackPressed finishes the activity.
		StartAppAd.onBackPressed(this);	
	super.onBackPressed();
	
	}
		

}
