/*
 * Shows a sponsor page bound through data binding, with a close button that just finishes and a
 * visit button that opens the sponsor's web address through AnalyticsHelper and then finishes.
 * Like the other screens, it relaunches the app and closes when SplashActivity.initState is 0, and
 * it reports the "Ad Page" screen to analytics between onStart and onStop, printing any failure.
 */
package com.seltavik.ld.dict.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.commerce.R;
import com.seltavik.ld.dict.databinding.TechAdBinding;
import com.seltavik.ld.dict.helper.AnalyticsHelper;

public class NewAdActivity extends Activity {

	private TechAdBinding binding;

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

		binding = DataBindingUtil.setContentView(this, R.layout.techad_layout);

		binding.closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		binding.visitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AnalyticsHelper.openUrl(NewAdActivity.this,"http://www.sponsor.example");
				finish();
			}
		});

	}

	@Override
	protected void onStart()
	{
		try
		{
			AnalyticsHelper.getInstance(this).onActivityStart(this);
			AnalyticsHelper.getInstance(this).startScreen("Ad Page");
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
			AnalyticsHelper.getInstance(this).stopScreen("Ad Page");
			AnalyticsHelper.getInstance(this).onActivityStop(this);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		super.onStop();
	}
}
