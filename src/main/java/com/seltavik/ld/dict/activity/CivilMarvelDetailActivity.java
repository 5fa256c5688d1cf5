/*
 * Shows one term's details from a list of term ids passed in the launching intent, with Previous
 * and Next buttons stepping through that list. onCreate reads the ids and the start index, then
 * calls updateNavButtons and showTerm to render the entry at currentIndex; each button click moves
 * currentIndex by one within bounds and repeats that pair. showTerm pulls details, headers, image
 * name and name/category from TermRepository, loads the image from app assets, and fills an
 * expandable list with only the headers whose detail is non-null. Analytics screen tracking
 * brackets the visible lifetime in onStart and onStop.
 */
package com.seltavik.ld.dict.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltavik.ld.dict.adapter.TermDetailAdapter;
import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.commerce.R;
import com.seltavik.ld.dict.helper.AnalyticsHelper;
import com.seltavik.ld.dict.helper.TermRepository;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class CivilMarvelDetailActivity extends BaseToolbarActivity {

    TextView termName;
    ExpandableListView termDetailList;
    ArrayList<String> details;
    ArrayList<String> headers;
    ImageView termImage;
    Button nextButton, previousButton;
    private SharedPreferences prefs;
    private ArrayList<Integer> termIds;
    private String defaultText = "";
    int currentIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.init();

        // When SplashActivity.initState is 0 the app is relaunched through AnalyticsHelper and
        // this screen closes before any view is set up; the return keeps the rest of onCreate from
        // running on a finished activity.
        if(SplashActivity.initState ==0 )
        {
            AnalyticsHelper.relaunchApp(this);
            finish();
            return ;
        }

        setContentView(R.layout.activity_marvel_detail);
        setupToolbar("Marvel Details",null,null,true);

        termName = findViewById(R.id.termname);
        termImage = findViewById(R.id.term_image);
        prefs = getSharedPreferences("myPref", MODE_PRIVATE);
        previousButton= findViewById(R.id.previous);
        nextButton= findViewById(R.id.next);

        setupAdView(this, R.id.adViewLayout, R.id.adView);

        termDetailList = findViewById(R.id.termDetaillist);

        // The "id" extra holds the term ids. "number" is the starting position
        // (default 0) and must be a valid index into termIds, because showTerm reads
        // termIds.get(currentIndex).
        termIds = getIntent().getIntegerArrayListExtra("id");
        currentIndex = getIntent().getIntExtra("number", 0);

        // Buttons are set before the first render so that an entry at either end of the list
        // starts with the matching arrow disabled.
        updateNavButtons();
        showTerm(currentIndex);

        // on click of Previous Button
        previousButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // This bound check repeats the disabled state set by updateNavButtons, so a click
                // that still arrives at index 0 changes nothing.
                if (currentIndex > 0) {
                    currentIndex--;
                    updateNavButtons();
                    showTerm(currentIndex);
                }

            }
        });

        // on click of Next Button
        nextButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Stops at the last id; with 3 ids, index 2 is the end because 2 is not less than
                // 3 - 1.
                if (currentIndex < termIds.size() - 1) {
                    currentIndex++;
                    updateNavButtons();
                    showTerm(currentIndex);
                }
            }
        });

    }

    @Override
    protected void onStart()
    {
        // Analytics failures are only printed, so super.onStart still runs whatever
        // AnalyticsHelper throws.
        try
        {
            AnalyticsHelper.getInstance(this).onActivityStart(this);
            AnalyticsHelper.getInstance(this).startScreen("Civil Marvel Detail");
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
            // The screen is stopped before the activity is reported as stopped, the reverse of the
            // order in onStart; failures are printed and super.onStop still runs.
            AnalyticsHelper.getInstance(this).stopScreen("Civil Marvel Detail");
            AnalyticsHelper.getInstance(this).onActivityStop(this);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        super.onStop();
    }


    // Shows the term at the current index; the argument is not used.
    public void showTerm(int position)
    {
        // Details and headers are parallel lists: detail i belongs to header i, and the filter
        // below reads details by every header index, so details needs at least as many entries as
        // headers.
        details  = TermRepository.getInstance().getDetails(termIds.get(currentIndex));
        headers = TermRepository.getInstance().getHeaders();

        final String imageName = TermRepository.getInstance().getImageName(termIds.get(currentIndex));

        // A term with no image name hides the image view entirely; with a name, the bitmap is read
        // from the assets folder under dbimages/.
        if(imageName!=null)
        {
            String path =  "dbimages/"+imageName;
            final Bitmap bm = loadAssetBitmap(path);
            termImage.setVisibility(View.VISIBLE);
            termImage.setImageBitmap(bm);

            // Tapping the image opens FullScreenViewActivity with the bare image name under
            // "imageurl", not the asset path; the listener is replaced on each showTerm call so it
            // carries the current term's name.
            termImage.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Bundle bundle = new Bundle();
                    bundle.putString("imageurl", imageName);
                    Intent intent = new Intent(CivilMarvelDetailActivity.this,FullScreenViewActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);

                }
            });

        }
        else
        {
            termImage.setVisibility(View.GONE);

        }

        ArrayList<String> nameCategory = TermRepository.getInstance().getNameCategory(termIds.get(currentIndex));
        termName.setText("nameHere");



        ArrayList<String> newHeaders = new ArrayList<>();
        ArrayList<String> newDetails = new ArrayList<>();

        // Drops headers whose detail is null so the adapter gets two equal-length lists; e.g.
        // headers [A, B, C] with details [x, null, z] become [A, C] and [x, z].
        for (int i =0;i < headers.size();i++)
        {
            if (details.get(i) != null)
            {
                newHeaders.add(headers.get(i));
                newDetails.add(details.get(i));
            }
        }

        // The first entry of the name/category list is the term name shown in the title view; the
        // full list also goes to the adapter.
        termName.setText(nameCategory.get(0));
        TermDetailAdapter adapter = new TermDetailAdapter(this, newHeaders, newDetails,nameCategory);
        termDetailList.setAdapter(adapter);

        // Returning true consumes every group click, so the user cannot collapse a group.
        termDetailList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener()
        {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id)
            {

                return true;
            }
        });

        // Scrolls back to the top and expands every group after each term change, because a new
        // adapter is set each time.
        termDetailList.setSelection(0);
        for(int i=0; i < adapter.getGroupCount(); i++)
          termDetailList.expandGroup(i);



    }

    /**
     * Opens the asset at path and decodes it into a bitmap; if opening fails the exception is
     * printed and decodeStream is handed a null stream, and the stream is closed after decoding
     * only when it was opened.
     */
    private Bitmap loadAssetBitmap(String path) {
        AssetManager mngr = getAssets();
        InputStream in = null;
        try {
            in = mngr.open(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = BitmapFactory.decodeStream(in);
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * Both buttons are first reset to the enabled arrow, then the end that currentIndex is on is
     * disabled; with a single id both get disabled, since index 0 is also size - 1.
     */
    private void updateNavButtons() {
        nextButton.setEnabled(true);
        nextButton.setBackgroundResource(R.drawable.next_arrow);

        previousButton.setEnabled(true);
        previousButton.setBackgroundResource(R.drawable.previous_arrow);

        if(currentIndex ==0)
        {
            previousButton.setEnabled(false);
            previousButton.setBackgroundResource(R.drawable.previous_disable);
        }

        if(currentIndex==(termIds.size()-1))
        {
            nextButton.setEnabled(false);
            nextButton.setBackgroundResource(R.drawable.next_disable);
        }
    }

}
