/*
 * Lists the favourite terms by name and opens the tapped one in TermsDetailLargeImageActivity. It
 * passes every favourite's term id and the tapped position so that screen can page through them.
 * The list is rebuilt from the repository on each resume, and a process started without
 * SplashActivity is sent back through it first.
 */
package com.seltavik.ld.dict.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.commerce.R;
import com.seltavik.ld.dict.helper.AnalyticsHelper;
import com.seltavik.ld.dict.helper.TopicRepository;
import com.seltavik.ld.dict.model.TimelineItem;

import java.util.ArrayList;

/**
 * The EduBank: the favourite terms. A tap opens the term in the detail screen, which steps
 * through the favourites.
 */
public class FavoritesActivity extends BaseToolbarActivity {

    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.init();
        // initState is still 0 when the process reached this screen without SplashActivity, so the
        // data it prepares is not there yet. The app is restarted and this screen closes before
        // any layout is set.
        if (SplashActivity.initState == 0) {
            AnalyticsHelper.relaunchApp(this);
            finish();
            return;
        }
        setContentView(R.layout.activity_favorites);
        setupToolbar("EduBank", null, null, true);
        list = findViewById(R.id.favorites_list);
        list.setEmptyView(findViewById(R.id.favorites_empty));
        AnalyticsHelper.getInstance(this).logEvent("EduBank opened from " + getIntent().getStringExtra("fromPage"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so changes to the favourites made on other screens show when
        // the user comes back.
        final ArrayList<TimelineItem> favorites = TopicRepository.getInstance().getFavoriteItems();
        final ArrayList<Integer> wordIds = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        for (TimelineItem item : favorites) {
            wordIds.add(item.getTermId());
            names.add(item.getName());
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // position indexes names and wordIds alike because both were filled in the same loop. A
        // tap on the third row, for example, passes termpos 2 with the full id list.
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, TermsDetailLargeImageActivity.class);
            intent.putExtra("fromFavPage", true);
            intent.putIntegerArrayListExtra("wordIds", wordIds);
            intent.putExtra("termpos", position);
            startActivity(intent);
        });
    }
}
