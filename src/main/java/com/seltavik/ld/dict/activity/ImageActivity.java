/*
 * Shows a horizontal timeline of topic titles above a ViewPager of timeline items. onCreate builds
 * one label-and-circle column per title, or a single fixed entry when opened with fromFavPage, and
 * starts LoadItemsTask for the first title. Tapping a column scrolls it toward the centre,
 * highlights its circle and loads items for that title. LoadItemsTask fills the shared items field
 * off the main thread, then setupPager builds the adapter and the progress dialog is dismissed;
 * the circles list holds every column's circle so resetCircles can clear the highlight.
 */
package com.seltavik.ld.dict.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.seltavik.ld.dict.adapter.TimelinePagerAdapter;
import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.commerce.R;
import com.seltavik.ld.dict.helper.AnalyticsHelper;
import com.seltavik.ld.dict.helper.TopicRepository;
import com.seltavik.ld.dict.model.TimelineItem;
import com.seltavik.ld.dict.util.PagerContainer;

import java.util.ArrayList;

public class ImageActivity extends BaseToolbarActivity {

	ViewPager viewPager;
	TimelinePagerAdapter pagerAdapter;
	private ArrayList<String> titles;
	ArrayList<TimelineItem> items;
	PagerContainer pagerContainer;
	ArrayList<ImageView> circles;
    SharedPreferences prefs;
    String selectedTitle;
    LinearLayout container;
	private ProgressDialog progressDialog;
	HorizontalScrollView timelineScroll;
	private int screenWidth, pageMargin;
	private LoadItemsTask loadTask = null;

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


        // titles needs at least one entry, since the first title is both the initial load and the
        // initially highlighted circle.
        titles = TopicRepository.getInstance().getTitles();
        titles.get(0).trim();

        setContentView(R.layout.image);
        prefs = getSharedPreferences("myPref", MODE_PRIVATE);
        // The width stored under "screenWidth" defaults to 0; a quarter of it becomes the pager's
        // side padding, e.g. 1080 gives 270 px on each side.
        screenWidth =  prefs.getInt("screenWidth", 0);
        pageMargin = screenWidth / 4;  
        
		setupToolbar("Timeline", null,null, true);
		
		setupAdView(this, R.id.adViewLayout, R.id.adView);
		
		pagerContainer = findViewById(R.id.pager_container);
		timelineScroll = findViewById(R.id.timeline);
		container = findViewById(R.id.main);
		// This dialog is dismissed in LoadItemsTask.onPostExecute; each column click replaces the
		// field with a new dialog before starting another task.
		progressDialog = ProgressDialog.show(this, null, getText(R.string.fetchData), true);
		progressDialog.setCancelable(true);
		progressDialog.show();
		
		new LoadItemsTask().execute(titles.get(0).trim());
		circles = new ArrayList<>();
        
		Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Display width in pixels, used below for margins and to centre a tapped column in the
        // scroll view.
        final int displayWidth = size.x;
        
        boolean fromFavPage = getIntent().getBooleanExtra("fromFavPage", false);
        
        // From favourites, one column is built with no click listener and is not added to circles,
        // and LoadItemsTask loads favourite items whatever title it is passed.
        if(fromFavPage){    
        	
        	LinearLayout linearLayout =  new LinearLayout(this);
        	linearLayout.setOrientation(LinearLayout.VERTICAL);
    		linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

			int leftMargin = displayWidth/2;
    		final TextView label = new TextView(this);
    		final ImageView circle = new ImageView(this);
    		
    		circle.setImageResource(R.drawable.whiteglow);
    	
    		LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    		params1.setMargins(leftMargin, 0, 0, 0);
    		circle.setLayoutParams(params1);
			label.setLayoutParams(params1);
    		
			label.setText("EduBank");
			label.setTextColor(Color.WHITE);
			LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			params2.setMargins(30, dpToPx(6), 30, 0);
    	 	linearLayout.addView(label,params2);
    	 	linearLayout.addView(circle,params2);
    	 	container.addView(linearLayout);
         	
        } else {
        
        for (int i = 0; i < titles.size(); i++) {
			final TextView label = new TextView(this);
			final ImageView circle = new ImageView(this);
			
			circles.add(circle);
		
			final LinearLayout linearLayout =  new LinearLayout(this);
			linearLayout.setOrientation(LinearLayout.VERTICAL);
			linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			label.setTextColor(getResources().getColor(R.color.white));
			
			
			// Only the first column starts highlighted, matching the title loaded at startup.
			if (i == 0) 
			circle.setImageResource(R.drawable.whiteglow);
			else
			circle.setImageResource(R.drawable.whitecircle);

			
			label.setText(titles.get(i).trim());
			 
			LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			params1.setMargins(30, dpToPx(6), 30, 0);
			linearLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					progressDialog = ProgressDialog.show(ImageActivity.this, null, getText(R.string.fetchData), true);
					progressDialog.setCancelable(true);
					progressDialog.show();
					
					// Offset that roughly centres the tapped column: with a 1080 px display and a
					// 200 px label, startMargin is 440, so the scroll goes to the column's left
					// edge minus 440.
					int startMargin = (displayWidth - label.getWidth()) / 2;
					timelineScroll.scrollTo(linearLayout.getLeft() - startMargin,linearLayout.getTop());
					// Clears every circle before highlighting this one, so only one circle glows
					// at a time.
					resetCircles();
	                selectedTitle = label.getText().toString();
	                circle.setImageResource(R.drawable.whiteglow);
	                
					new LoadItemsTask().execute(selectedTitle);					
				}
			});

			 

			linearLayout.addView(label,params1);
			linearLayout.addView(circle,params1);
			container.addView(linearLayout);
			}
        	}
      }
	

	/**
	 * Scales dp by the density relative to 160 dpi; e.g. 6 dp on a 480 dpi screen is 6 * 3 = 18
	 * px, truncated to int.
	 */
	public int dpToPx(int dp) {
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		int px = (int) (dp * (displayMetrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
		return px;
	}
	
	@Override
	protected void onStart()
	{
		try
		{
			AnalyticsHelper.getInstance(this).onActivityStart(this);
			AnalyticsHelper.getInstance(this).startScreen("Timeline");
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
			AnalyticsHelper.getInstance(this).stopScreen("Timeline");
			AnalyticsHelper.getInstance(this).onActivityStop(this);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		super.onStop();
	}

	public void resetCircles() {
		for (int i = 0; i < circles.size(); i++) {
			circles.get(i).setImageResource(R.drawable.whitecircle);
		}
	}

	/**
	 * The repository query runs in doInBackground and views are touched only in onPostExecute on
	 * the main thread; the result is always null because the data passes through the activity's
	 * items field.
	 */
	public class LoadItemsTask extends AsyncTask<String, Integer, Integer> {
		@Override
		protected Integer doInBackground(String... params) {
			String title = params[0];
			if (getIntent().getBooleanExtra("fromFavPage", false))
				items = TopicRepository.getInstance().getFavoriteItems();
			else
				items = TopicRepository.getInstance().getItems(title);
			return null;
		}

		@Override
		protected void onPostExecute(Integer result) {
			setupPager();
			progressDialog.dismiss();
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
	}

	/**
	 * Runs after each load and builds a new adapter over items; the offscreen limit equals the
	 * page count, so every page stays created, and each page change is passed to the adapter
	 * through selectPage. Turning off clipping and padding by pageMargin on both sides lets
	 * neighbouring pages show at the edges.
	 */
	public void setupPager()
	{
		viewPager = pagerContainer.getViewPager();
		pagerAdapter = new TimelinePagerAdapter(this, items);

		viewPager.setAdapter(pagerAdapter);
		viewPager.setOffscreenPageLimit(pagerAdapter.getPageCount());
		viewPager.setPageMargin(50);
		
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {
				System.out.println("onPageScrollStateChanged " + state);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				System.out.println("onPageScrolled arg0(place) " + position);
				System.out.println("onPageScrolled arg1(float val) " + positionOffset);
			}

			@Override
			public void onPageSelected(int position) {
				pagerAdapter.selectPage(position);
				System.out.println("onPageSelected " + position);
			}
		});

		
		viewPager.setClipChildren(false);
		viewPager.setClipToPadding(false);
		viewPager.setPadding(pageMargin, 0, pageMargin, 0);
	}
}
