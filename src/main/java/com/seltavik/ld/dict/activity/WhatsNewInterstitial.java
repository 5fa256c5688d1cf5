/*
 * Displays the what's-new layout in a window without a title bar, after the same initState check
 * that relaunches the app and finishes when initialization has not run. onStart and onStop report
 * the "What's new Interstitial" screen to analytics, printing any failure so the superclass calls
 * still run.
 */
package com.seltavik.ld.dict.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.commerce.R;
import com.seltavik.ld.dict.helper.AnalyticsHelper;

import java.util.ArrayList;

public class WhatsNewInterstitial extends Activity{
	
	private boolean showOnStart = true;
	private boolean isShown = false;
	private int lastPosition = -1;
	private ArrayList<Integer> selectedIds = new ArrayList<>();
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

        AnalyticsHelper.init();

        if(SplashActivity.initState ==0 )
        {
            AnalyticsHelper.relaunchApp(this);
            finish();
            return ;
        }

		// requestWindowFeature has to come before setContentView; Android throws if a window
		// feature is requested after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.whatsnew_interstitial);

}

	@Override
	protected void onStart()
	{
		try
		{
			AnalyticsHelper.getInstance(this).onActivityStart(this);
			AnalyticsHelper.getInstance(this).startScreen("What's new Interstitial");
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		super.onStart();
	}




	@Override
	protected void onStop()
	{
		try
		{
			AnalyticsHelper.getInstance(this).stopScreen("What's new Interstitial");
			AnalyticsHelper.getInstance(this).onActivityStop(this);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		super.onStop();
	}


}
