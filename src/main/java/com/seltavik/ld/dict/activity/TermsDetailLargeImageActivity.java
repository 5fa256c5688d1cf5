/*
 * Shows one dictionary term at a time from a list of word ids. The view has expandable heading and
 * content sections, a short-terms panel that slides up over the content, an image, a favorites
 * toggle and a screenshot share. onCreate picks the id list and the paging limits from the
 * launching intent's extras, and showTerm loads the entry at termPosition from TopicRepository and
 * rebuilds the views; next and previous move termPosition and call showTerm again. Text-to-speech
 * is created just after onCreate. The speak mode and the autoplay mode both poll the engine every
 * 800 ms through a Handler and queue one section per idle tick through speakNextItem, and autoplay
 * also moves on to the following term. isSpeaking, speechIndex and the enabled state of the nav
 * buttons are shared by these paths and reset in onPause, while the stored premium flag and a
 * rewarded-video unlock time decide how far a non-premium user may page.
 */
package com.seltavik.ld.dict.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.speech.tts.TextToSpeech.OnInitListener;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.archit.ui.activities.PremiumActivity;
import com.seltavik.ld.dict.adapter.TermDetailAdapter;
import com.seltavik.ld.dict.commerce.R;
import com.seltavik.ld.dict.helper.AnalyticsHelper;
import com.seltavik.ld.dict.helper.TopicRepository;
import com.seltavik.ld.dict.listener.InterstitialAdListener;
import com.seltavik.ld.dict.listener.RewardListener;
import com.seltavik.ld.dict.model.TermDetail;
import com.seltavik.ld.dict.util.FavoritesRepository;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Implements InterstitialAdListener so that onAdClosed can finish the screen after an ad shown on
 * back, and RewardListener so that a granted reward restarts the app through SplashActivity.
 */
public class TermsDetailLargeImageActivity extends BaseToolbarActivity implements InterstitialAdListener, RewardListener {

    private Toolbar toolbar;
    /**
     * Stays true only on the default entry path. The incentive, word-of-day, favorites and
     * notification paths clear it. With it set and no premium, next at the last id opens the
     * premium dialog instead of just stopping.
     */
    private boolean isLimitedMode = true;
    /**
     * Cleared by the incentive and favorites entry paths; nothing else in this class reads or
     * changes it.
     */
    private boolean regularTermFlow = true;
    /**
     * catName is the toolbar title. categoryName builds the analytics screen name, for example
     * "Detail" gives "Detail Page". termName is the share text. imageName is the image of the
     * current term and is read by loadTermImage and the image task.
     */
    private String catName,categoryName,termName,imageName;
    /**
     * Ids of the terms to page through, with termPosition as the index into it. size() is called
     * on it without a null check, so every entry path must supply a list with at least one id.
     */
    public  ArrayList<Integer> wordIds;
    private int termPosition;
    private TermDetail currentTerm;
    private TextView termNameView, nextButton, previousButton;
    private ImageView autoPlayButton, autoPlayPauseButton, favoriteButton, editButton,
            termImageView;
    private ToggleButton speakToggle;
    private RelativeLayout speakLayout;
    private LinearLayout headerLayout;
    private TextToSpeech tts;
    private ExpandableListView detailList;
    /**
     * True while either the speak mode or the autoplay mode runs. The pause button clears it, and
     * the autoplay runnable stops on its next tick when it sees the flag cleared.
     */
    private boolean isSpeaking = false;
    /**
     * All three handlers post to the main thread. speakHandler and autoPlayHandler are replaced
     * each time their mode starts. initHandler only delays the creation of the TTS engine.
     */
    private Handler autoPlayHandler, speakHandler, initHandler;
    private Runnable autoPlayRunnable, speakRunnable, initRunnable;
    /**
     * Index of the next section to queue. showTerm and the start of each mode reset it to 0, and
     * each speakNextItem call raises it by one.
     */
    private int speechIndex;
    /**
     * ttsReady is set only in the engine's OnInit callback when the status is not ERROR. The speak
     * and autoplay clicks return early until then.
     */
    private boolean resumed = false, ttsReady = false;
    private SharedPreferences prefs;
    private Editor prefsEditor;
    private int interstitialCounter = 0;
    private boolean isPremium;
    private int pendingCounter = 0;
    private boolean showContributeIcon=true;
    /**
     * speechContents and speechHeadings are parallel lists taken from the current term, so the
     * content of a heading sits at the same index.
     */
    private ArrayList<String> speechContents;
    private ArrayList<String> speechHeadings;
    private boolean imageLoading = false;
    /**
     * Bitmap written by TermImageLoadTask on its background thread and read again in applyImage on
     * the main thread.
     */
    private Bitmap termBitmap = null;
    private ListView shortTermsList;
    private String entityId = null;
    /**
     * slideInHandler and slideOutHandler are created once and cleared on every showTerm, so the
     * timed slides of an earlier term never move the panel of a later one. slideVisible records
     * whether the panel is up and is what an image tap toggles on.
     */
    private Handler slideOutHandler;
    private Handler slideInHandler;
    private boolean slideVisible = false;
    /**
     * Folder where downloaded term images are saved; set once in onCreate.
     */
    private String dbImagesPath;
    private LinearLayout detailLayout;
    private TermImageLoadTask imageTask = null;
    /**
     * Set only when back shows an interstitial, so that onAdClosed finishes the screen just for
     * that ad.
     */
    private boolean pendingAdExit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AnalyticsHelper.init();

        // With SplashActivity.initState at 0 the app is relaunched and this screen finishes before
        // inflating any view. The return stops the rest of onCreate from running.
        if(SplashActivity.initState == 0){
            AnalyticsHelper.relaunchApp(this);
            finish();
            return;
        }

        setContentView(R.layout.activity_termsdetail_large_img_view);

        // isPremium is read once here and used only by the next button. updateNavButtons and
        // onBackPressed read the preference again on each call, so a change made while the screen
        // is open reaches only those two.
        prefs = getSharedPreferences("myPref", MODE_PRIVATE);
        isPremium=prefs.getBoolean("ispremium",false);

        prefsEditor = prefs.edit();
        showContributeIcon=getIntent().getBooleanExtra("showContributeIcon",true);

        // The external database path wins when one is stored, otherwise the internal one is used.
        // The suffix is added below, so "/sdcard/app" becomes "/sdcard/app/dbimages/".
        if(prefs.getString("externalDbPath", "").equalsIgnoreCase("")){
            dbImagesPath = prefs.getString("internalDbPath", "");
        }else{
            dbImagesPath = prefs.getString("externalDbPath", "");
        }
        detailLayout = findViewById(R.id.detaillayout);
        dbImagesPath = dbImagesPath+"/dbimages/";

        // Counts each opening of this screen. onBackPressed shows an interstitial once the count
        // reaches 3 and resets it.
        prefsEditor.putInt("for_termdetail_interstitial_counter",prefs.getInt("for_termdetail_interstitial_counter",0)+1);
        prefsEditor.apply();

        termNameView = findViewById(R.id.termname);
        termNameView.setMovementMethod(new ScrollingMovementMethod());
        detailList = findViewById(R.id.termDetaillist);
        nextButton = findViewById(R.id.next);
        previousButton = findViewById(R.id.previous);
        autoPlayButton = findViewById(R.id.autoplay);
        autoPlayButton.setBackgroundResource(R.drawable.play);
        autoPlayPauseButton = findViewById(R.id.autoplaypause);
        favoriteButton = findViewById(R.id.add_to_favorites);
        favoriteButton.setVisibility(View.VISIBLE);
        speakToggle = findViewById(R.id.speak);
        speakLayout = findViewById(R.id.spk_layout);
        editButton = findViewById(R.id.editContribute);
        termImageView = findViewById(R.id.term_image);
        headerLayout = findViewById(R.id.linearTopHeader);
        shortTermsList = findViewById(R.id.shortTermsList);
        View view = getLayoutInflater().inflate(R.layout.empty_footer, null);
        shortTermsList.addFooterView(view);

        // Example: a stored screenHeight of 1920 gives (int)(0.815 * 1920) = 1564, so height =
        // 1920 - 1564 = 356. A missing value gives 0.
        int screenHeight = prefs.getInt("screenHeight",0);
        int height = (int)(0.815 * screenHeight);
        height = (screenHeight - height);
        System.out.println("Height= " +height);
        setupAdView(this, R.id.adViewLayout, R.id.adView);
        if (showContributeIcon) {
            editButton.setVisibility(View.VISIBLE);
        } else {
            editButton.setVisibility(View.INVISIBLE);
        }

        // Only the first matching flag decides, in this order: incentive, word of day, favorites,
        // notification, then the default. An intent carrying both fromWOD and fromFavPage takes
        // the word-of-day branch.
        Intent incomingIntent = getIntent();

        if (incomingIntent.getBooleanExtra("incentiveTermsPage", false)) {
            regularTermFlow = false;
            isLimitedMode = false;
            editButton.setVisibility(View.INVISIBLE);
            catName = getIntent().getStringExtra("catname");
            categoryName = catName;
            wordIds = getIntent().getIntegerArrayListExtra("wordIds");
        } else if (incomingIntent.getBooleanExtra("fromWOD", false)) {
            autoPlayButton.setVisibility(View.GONE);
            autoPlayPauseButton.setVisibility(View.GONE);
            isLimitedMode = false;
            catName = getIntent().getStringExtra("catname");
            categoryName = catName;
            // The word-of-day path holds exactly one id, taken from "wordsid" with 0 as the
            // default, so updateNavButtons hides paging and autoplay for it.
            wordIds = new ArrayList<Integer>(Arrays.asList(getIntent().getIntExtra("wordsid", 0)));
        } else if (incomingIntent.getBooleanExtra("fromFavPage", false)) {
            regularTermFlow = false;
            isLimitedMode = false;
            // Favorites fix both titles rather than reading "catname" from the intent.
            catName = "EduBank";
            categoryName = "EduBank Detail";
            wordIds = getIntent().getIntegerArrayListExtra("wordIds");
        } else if (incomingIntent.getBooleanExtra("fromGcm", false)) {
            autoPlayButton.setVisibility(View.GONE);
            autoPlayPauseButton.setVisibility(View.GONE);
            isLimitedMode = false;
            catName = getIntent().getStringExtra("catname");
            categoryName = catName;
            entityId = getIntent().getStringExtra("entityId");
            wordIds = new ArrayList<>();
            // The notification id arrives as text. It must be a decimal number, because
            // Integer.parseInt throws NumberFormatException on a missing or non-numeric extra.
            wordIds.add(Integer.parseInt(entityId));
        } else {
            catName = incomingIntent.getStringExtra("catname");
            if (incomingIntent.getBooleanExtra("fromsearch", false)) {
                // Search keeps the category as the analytics name; every other default entry
                // reports "Detail".
                categoryName = catName;
            } else {
                categoryName = "Detail";
            }

            wordIds = getIntent().getIntegerArrayListExtra("wordIds");
        }

        toolbar = findViewById(R.id.toolbar);
        setupToolbar(catName, toolbar, null,true);

        // The start index defaults to 0 and must lie inside wordIds, or the list lookup in
        // showTerm throws.
        termPosition = incomingIntent.getIntExtra("termpos", 0);
        // Runs before the block below, which then adjusts the next button again for the entry
        // mode. Example: a premium user with 3 ids at position 2 gives 2 + 1 == 3, so next is
        // disabled; a limited user with 3 ids keeps it visible.
        updateNavButtons();
        if (!prefs.getBoolean("ispremium", false) && isLimitedMode) {
            if (wordIds.size() == 1) {
                nextButton.setVisibility(View.INVISIBLE);
            } else {
                nextButton.setVisibility(View.VISIBLE);
            }

        } else {
            if (wordIds.size() == termPosition + 1) {
                nextButton.setEnabled(false);
                nextButton.setBackgroundResource(R.drawable.next_disable);
            } else {
                nextButton.setVisibility(View.VISIBLE);
            }
        }

        // The toggle is set checked after the first term is shown, and checked means idle. A
        // ToggleButton flips its state before onClick runs, so a tap that starts speech arrives
        // unchecked and a tap that stops it arrives checked.
        showTerm();
        speakToggle.setChecked(true);
        speakToggle.setBackgroundResource(R.drawable.speak);

        termImageView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Moving the panel down by its own height slides it out of view, and a translation
                // of 0 brings it back. Every tap reverses the last state.
                if (slideVisible) {
                    shortTermsList.animate().translationY(shortTermsList.getHeight());
                    slideVisible = false;
                } else {
                    shortTermsList.setVisibility(View.VISIBLE);
                    shortTermsList.animate().translationY(0);
                    slideVisible = true;
                }
            }
        });

        editButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Editing is refused while either speech mode runs, so the term being read can't
                // be left mid-speech.
                if (isSpeaking) {
                    Toast t = Toast.makeText(TermsDetailLargeImageActivity.this, R.string.stop_play_first_msg,
                            Toast.LENGTH_SHORT);
                    t.setGravity(Gravity.CENTER, 0, 0);
                    t.show();
                    return;
                } else {
                    Intent intent = new Intent(TermsDetailLargeImageActivity.this, ContributeActivity.class);
                    intent.putExtra("fromPage", getString(R.string.from_detail_edit_contribution));
                    intent.putExtra("wordName",currentTerm.getName());
                    // The description is fetched again from the repository by the current id, not
                    // taken from currentTerm.
                    intent.putExtra("WordDesc", TopicRepository.getInstance().getWordDescription(wordIds.get(termPosition)));
                    startActivity(intent);
                }
            }
        });

        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Limited paging. Example with 5 ids at position 3: 3 + 2 == 5, so while the
                // rewarded unlock is still valid the button is disabled in advance; the position
                // then moves to 4 and that term is shown. At position 4 an expired unlock opens
                // the premium dialog, and an active one does nothing.
                if (!isPremium && isLimitedMode) {
                    if ((termPosition + 2) == wordIds.size()) {
                        if (System.currentTimeMillis() < prefs.getLong("terms_unlocked_using_rewarded_video_till", 0)) {
                            nextButton.setEnabled(false);
                            nextButton.setBackgroundResource(R.drawable.next_disable);
                        }
                    }
                    // on the last term, offer premium unless terms are unlocked
                    if (wordIds.size() == (termPosition + 1)) {
                        if (System.currentTimeMillis() > prefs.getLong("terms_unlocked_using_rewarded_video_till", 0)) {
                            showPremiumDialog();
                        }
                    } else {
                        termPosition++;
                        // The bounds check only guards showTerm; termPosition has already changed
                        // by this point.
                        if (termPosition >= 0 && termPosition < wordIds.size()) {
                            showTerm();
                        }
                    }
                } else {
                    // Unlimited paging. Example with 3 ids: going from 1 to 2 shows the last term,
                    // and 2 + 1 == 3 disables next.
                    termPosition++;
                    if (termPosition >= 0 && termPosition < wordIds.size()) {
                        showTerm();
                    }
                    if (wordIds.size() == (termPosition + 1)) {
                        nextButton.setEnabled(false);
                        nextButton.setBackgroundResource(R.drawable.next_disable);
                    }
                }

                if (termPosition >= 0) {
                    previousButton.setEnabled(true);
                    previousButton.setBackgroundResource(R.drawable.previous_arrow);
                }
            }
        });

        previousButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Nothing blocks a decrement at 0 here. Staying in range depends on
                // updateNavButtons disabling previous at position 0, and the check below only
                // skips showTerm.
                termPosition--;
                if (termPosition >= 0 && termPosition < wordIds.size()) {
                    showTerm();
                }
                // Going back always re-enables next, whatever the limited or premium state.
                nextButton.setEnabled(true);
                nextButton.setBackgroundResource(R.drawable.next_arrow);
                if (termPosition == 0) {
                    previousButton.setEnabled(false);
                    previousButton.setBackgroundResource(R.drawable.previous_disable);
                }
            }
        });

        favoriteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View button) {
                // The button is disabled for 800 ms after each tap, so a quick double tap can't
                // add and then remove the same favorite.
                favoriteButton.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        favoriteButton.setEnabled(true);
                    }
                }, 800);
                // The action follows the repository's favorite state for the current id, not the
                // icon shown.
                if (FavoritesRepository.getInstance().isFavorite(wordIds.get(termPosition))) {
                    favoriteButton.setImageResource(R.drawable.add_edu);
                    FavoritesRepository.getInstance().removeFavorite(wordIds.get(termPosition));
                    AnalyticsHelper.logFavoriteRemoved(wordIds.get(termPosition));
                    Snackbar.make(button, R.string.removed_from_edubank, Snackbar.LENGTH_LONG).show();
                } else {
                    favoriteButton.setImageResource(R.drawable.added_edu);
                    FavoritesRepository.getInstance().addFavorite(0, wordIds.get(termPosition));
                    AnalyticsHelper.logFavoriteAdded(currentTerm, getString(R.string.app_name));
                    // The first add ever asks for sign-in once and clears the flag, and that add
                    // is not counted. Later adds on or after the stored day stamp count up: counts
                    // 0 to 4 are five adds, the sixth sees 5, shows the rater, resets the count
                    // and blocks the rater until the stamp one day ahead.
                    if(prefs.getBoolean("firebase_signin_first_time_ask_on_fav_add",true))
                    {
                        showSignInPrompt(true);
                        prefsEditor.putBoolean("firebase_signin_first_time_ask_on_fav_add",false).apply();
                    }
                    else if(AnalyticsHelper.getCurrentDayStamp() >= prefs.getLong("stop apprater for days", 0)){
                        if(prefs.getInt("for count no.for fav ",0)>= 5){
                            prefsEditor.putInt("for count no.for fav ",0);
                            AnalyticsHelper.showAppRater(TermsDetailLargeImageActivity.this);
                            prefsEditor.putLong("stop apprater for days", AnalyticsHelper.getDayStampAfter(1, prefs));
                            prefsEditor.apply();
                        }else{
                            prefsEditor.putInt("for count no.for fav ",prefs.getInt("for count no.for fav ",0)+1);
                            prefsEditor.apply();
                        }
                    }
                    // Shown on every add, including the one that asked for sign-in.
                    showEdubankSnackbar(button);
                }
            }
        });

        speakToggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the engine is ready are ignored.
                if (!ttsReady) {
                    return;
                }

                // The tap has just returned the toggle to checked, so this branch stops speech,
                // cancels the poll and restores the idle controls.
                if (((ToggleButton) v).isChecked()) {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    speakToggle.setBackgroundResource(R.drawable.speak);
                    tts.stop();
                    autoPlayButton.setBackgroundResource(R.drawable.play);
                    autoPlayButton.setEnabled(true);
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                    isSpeaking = false;
                    updateNavButtons();
                    if (speakHandler != null && speakRunnable != null) {
                        speakHandler.removeCallbacks(speakRunnable);
                    }
                } else {
                	// Start path. The term name and the first section are queued at once, and a
                	// poll every 800 ms queues one more section whenever the engine is idle. The
                	// current term must have at least one heading, because speakNextItem reads
                	// index 0 straight away.
                	try {
                		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
						AnalyticsHelper.getInstance(TermsDetailLargeImageActivity.this).logEvent("Audio Clicked");
					} catch (Exception e) {
						e.printStackTrace();
					}
                    autoPlayButton.setBackgroundResource(R.drawable.play_disable);
                    autoPlayButton.setEnabled(false);
                    previousButton.setEnabled(false);
                    nextButton.setEnabled(false);
                    if (wordIds.size() == 1) {
                        previousButton.setVisibility(View.INVISIBLE);
                        nextButton.setVisibility(View.INVISIBLE);
                    } else {
                        previousButton.setVisibility(View.VISIBLE);
                        nextButton.setVisibility(View.VISIBLE);
                    }
                    previousButton.setBackgroundResource(R.drawable.previous_disable);
                    nextButton.setBackgroundResource(R.drawable.next_disable);
                    speakToggle.setBackgroundResource(R.drawable.audiodisable1);
                    // QUEUE_ADD places the text after anything already queued, so the name,
                    // heading and content play in order.
                    tts.speak(termNameView.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                    speechIndex = 0;
                    isSpeaking = true;
                    speakNextItem();
                    speakHandler = new Handler();
                    speakRunnable = new Runnable() {
                        public void run() {
                            // Example with 3 headings: index 0 is queued before the loop starts,
                            // two idle ticks queue 1 and 2, and the next idle tick sees 3 == size
                            // and resets every control to idle.
                            if (!tts.isSpeaking()) {
                                if (speechIndex < speechHeadings.size()) {
                                    speakNextItem();
                                } else {
                                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                    tts.stop();
                                    speakToggle.setBackgroundResource(R.drawable.speak);
                                    speakToggle.setChecked(true);
                                    isSpeaking = false;
                                    speakHandler.removeCallbacks(speakRunnable);
                                    autoPlayButton.setBackgroundResource(R.drawable.play);
                                    autoPlayButton.setEnabled(true);
                                    previousButton.setEnabled(true);
                                    nextButton.setEnabled(true);
                                    updateNavButtons();
                                    return;
                                }
                            }
                            speakHandler.postDelayed(this, 800);
                        }
                    };
                    // The first check runs after 1 ms; each later one is posted by the runnable
                    // itself 800 ms after the last.
                    speakHandler.postDelayed(speakRunnable, 1);
                }
            }
        });

        autoPlayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	try {
            		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
					AnalyticsHelper.getInstance(TermsDetailLargeImageActivity.this).logEvent("Autoplay Clicked");
				} catch (Exception e) {
					e.printStackTrace();
				}
                if (!ttsReady) {
                    return;
                }
                if (isSpeaking) {
                    return;
                }

                // A running autoplay loop is cancelled and the engine silenced before a new loop
                // starts, so two runnables never tick at the same time.
                if (autoPlayHandler != null) {
                    if (autoPlayRunnable != null) {
                        autoPlayHandler.removeCallbacks(autoPlayRunnable);
                    }
                    if (tts != null) {
                        tts.stop();
                    }
                }

                autoPlayButton.setEnabled(false);
                autoPlayButton.setVisibility(View.INVISIBLE);
                autoPlayPauseButton.setVisibility(View.VISIBLE);
                speakToggle.setBackgroundResource(R.drawable.audiodisable);
                speakToggle.setEnabled(false);
                previousButton.setEnabled(false);
                nextButton.setEnabled(false);
                if (wordIds.size() == 1) {
                    previousButton.setVisibility(View.INVISIBLE);
                    nextButton.setVisibility(View.INVISIBLE);
                } else {
                    previousButton.setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.VISIBLE);
                }
                previousButton.setBackgroundResource(R.drawable.previous_disable);
                nextButton.setBackgroundResource(R.drawable.next_disable);
                speechIndex = 0;
                // Only the name is queued here. With speechIndex at 0, the first idle tick queues
                // section 0.
                tts.speak(termNameView.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                isSpeaking = true;
                autoPlayHandler = new Handler();
                autoPlayRunnable = new Runnable() {
                    public void run() {
                        // While the engine is idle: a cleared isSpeaking ends the loop, remaining
                        // sections are queued one per tick, and once they run out the next term is
                        // shown or, at the last term, every control goes back to idle. While the
                        // engine still talks, a cleared isSpeaking ends the loop at once.
                        if (!tts.isSpeaking()) {
                            if (!isSpeaking) {
                                tts.stop();
                                isSpeaking = false;
                                autoPlayHandler.removeCallbacks(autoPlayRunnable);
                                return;
                            } else {
                                if (speechIndex < speechHeadings.size()) {
                                    speakNextItem();
                                } else {
                                    // Example with 2 terms of 2 sections each: ticks queue
                                    // sections 0 and 1, then 2 == size moves to term 1. showTerm
                                    // sees isSpeaking and queues its name and section 0, a tick
                                    // queues section 1, and the next tick finds 2 + 0 >= 2 and
                                    // stops. This moves on without the premium limit that the next
                                    // button applies.
                                    if ((termPosition + 1) < wordIds.size()) {
                                        termPosition++;
                                        showTerm();
                                    } else {
                                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                        autoPlayPauseButton.setVisibility(View.INVISIBLE);
                                        autoPlayButton.setVisibility(View.VISIBLE);
                                        autoPlayButton.setEnabled(true);
                                        autoPlayHandler.removeCallbacks(autoPlayRunnable);
                                        speakToggle.setBackgroundResource(R.drawable.speak);
                                        speakToggle.setEnabled(true);
                                        previousButton.setEnabled(true);
                                        nextButton.setEnabled(true);
                                        updateNavButtons();
                                        isSpeaking = false;
                                        tts.stop();
                                        return;
                                    }
                                }
                            }
                        } else if (!isSpeaking) {
                            autoPlayHandler.removeCallbacks(autoPlayRunnable);
                            tts.stop();
                            return;
                        }

                        autoPlayHandler.postDelayed(this, 800);
                    }
                };
                autoPlayHandler.postDelayed(autoPlayRunnable, 1);
            }
        });

        autoPlayPauseButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // isSpeaking is cleared before the engine stops, so a tick already running sees
                // the cleared flag. The runnable is also removed directly. The pause button only
                // shows once autoplay has started, which sets autoPlayHandler.
                isSpeaking = false;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                tts.stop();
                autoPlayPauseButton.setVisibility(View.INVISIBLE);
                autoPlayButton.setVisibility(View.VISIBLE);
                autoPlayButton.setEnabled(true);
                autoPlayHandler.removeCallbacks(autoPlayRunnable);
                speakToggle.setBackgroundResource(R.drawable.speak);
                speakToggle.setEnabled(true);
                previousButton.setEnabled(true);
                nextButton.setEnabled(true);
                updateNavButtons();
            }
        });

        // The engine is built 10 ms after onCreate from a posted runnable. Its OnInit callback
        // arrives later still, so ttsReady stays false until then and both speech buttons do
        // nothing in the meantime.
        try {
            initHandler = new Handler();
            initRunnable = new Runnable() {
                @Override
                public void run() {
                    tts = new TextToSpeech(TermsDetailLargeImageActivity.this, new OnInitListener() {
                        @Override
                        public void onInit(int status) {
                            if (status != TextToSpeech.ERROR) {
                                tts.setLanguage(Locale.US);
                                ttsReady = true;
                            }
                        }
                    });
                    initHandler.removeCallbacks(initRunnable);
                }
            };
        } catch (Exception e) {
            e.printStackTrace();
        }
        initHandler.postDelayed(initRunnable, 10);
    }

    private void showEdubankSnackbar(final View button) {
        // The action opens the favorites list and tags the detail page as its source.
        Snackbar.make(button, R.string.added_to_edubank, Snackbar.LENGTH_LONG).setAction(R.string.open_edubank, new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(TermsDetailLargeImageActivity.this, FavoritesActivity.class);
                intent.putExtra("fromPage", "Detail Page");
                startActivity(intent);
            }
        }).show();
    }

    /**
     * Example for a limited non-premium user with 4 ids at the last position: with the unlock
     * expired, next stays enabled so that a tap opens the premium dialog; with the unlock active
     * it is disabled. Premium and unlimited users get next disabled only at the last id.
     */
    private void updateNavButtons() {
        // A single id hides paging and autoplay entirely; more than one shows them, but never the
        // pause button.
        if (wordIds.size() == 1) {
            previousButton.setVisibility(View.INVISIBLE);
            nextButton.setVisibility(View.INVISIBLE);
            autoPlayButton.setVisibility(View.GONE);
            autoPlayPauseButton.setVisibility(View.GONE);
        } else {
            previousButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
            autoPlayButton.setVisibility(View.VISIBLE);
        }
        if (termPosition > 0) {
            previousButton.setEnabled(true);
            previousButton.setBackgroundResource(R.drawable.previous_arrow);
        } else {
            previousButton.setEnabled(false);
            previousButton.setBackgroundResource(R.drawable.previous_disable);
        }
        if (!prefs.getBoolean("ispremium", false) && isLimitedMode) {
            if (System.currentTimeMillis() > prefs.getLong("terms_unlocked_using_rewarded_video_till", 0)) {
                // In limited mode with the unlock expired, the position doesn't matter: next is
                // enabled whenever there is more than one id.
                if (wordIds.size() == 1) {
                    nextButton.setEnabled(false);
                    nextButton.setBackgroundResource(R.drawable.next_disable);
                } else {
                    nextButton.setEnabled(true);
                    nextButton.setBackgroundResource(R.drawable.next_arrow);
                }
            } else if ((termPosition + 1) < wordIds.size()) {
                nextButton.setEnabled(true);
                nextButton.setBackgroundResource(R.drawable.next_arrow);
            } else {
                nextButton.setEnabled(false);
                nextButton.setBackgroundResource(R.drawable.next_disable);
            }

        } else {
            if ((termPosition + 1) < wordIds.size()) {
                nextButton.setEnabled(true);
                nextButton.setBackgroundResource(R.drawable.next_arrow);
            } else {
                nextButton.setEnabled(false);
                nextButton.setBackgroundResource(R.drawable.next_disable);
            }
        }
    }

    @Override
    public void onBackPressed() {
    	// The interstitial is tried only for non-premium users after three or more openings. If it
    	// shows, the exit waits for onAdClosed and the count resets. If it doesn't, the count goes
    	// up and the screen closes at once, so the next exit tries again. commit writes the
    	// preference before finish.
    	if (!prefs.getBoolean("ispremium", false) && prefs.getInt("for_termdetail_interstitial_counter", 0) >= 3) {
            if (showInterstitialAd(this)) {
                pendingAdExit = true;
                prefsEditor.putInt("for_termdetail_interstitial_counter",0);
                prefsEditor.commit();
            } else {
                prefsEditor.putInt("for_termdetail_interstitial_counter",prefs.getInt("for_termdetail_interstitial_counter", 0)+1);
                prefsEditor.commit();
                finish();
            }
    	} else {
            super.onBackPressed();
        }
    }
    
    @Override
	protected void onStart() {
    	// The screen name started here is built the same way in onStop, so start and stop use the
    	// same string.
    	try {
    		AnalyticsHelper.getInstance(this).onActivityStart(this);
            AnalyticsHelper.getInstance(this).startScreen(categoryName + " Page");
		} catch (Exception e) {
			e.printStackTrace();
		}
    	
    	super.onStart();
	}
    
    @Override
	protected void onResume() {
		// resumed is reset on every resume and not read anywhere else in this class.
		resumed = false;
		super.onResume();
	}
    
    @Override
    protected void onStop() {
    	try {
    		AnalyticsHelper.getInstance(this).stopScreen(categoryName + " Page");
    		AnalyticsHelper.getInstance(this).onActivityStop(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
    	super.onStop();
    }

	@Override
    public void onPause() {
        // Leaving the screen stops speech and both polling loops and puts every control back in
        // the idle state, so nothing is still playing on return.
        if (tts != null) {
            tts.stop();
        }
        
        autoPlayPauseButton.setVisibility(View.INVISIBLE);
        autoPlayButton.setVisibility(View.VISIBLE);
        autoPlayButton.setBackgroundResource(R.drawable.play);
        if (speakHandler != null && speakRunnable != null) {
            speakHandler.removeCallbacks(speakRunnable);
        }
        if (autoPlayHandler != null && autoPlayRunnable != null) {
            autoPlayHandler.removeCallbacks(autoPlayRunnable);
        }
        speakToggle.setBackgroundResource(R.drawable.speak);
        speakToggle.setEnabled(true);
        speakToggle.setChecked(true);
        autoPlayButton.setEnabled(true);
        // updateNavButtons runs after the play button is made visible, so a single-id list hides
        // it again. The word-of-day check below hides it whatever the list size.
        updateNavButtons();
        isSpeaking = false;
        Intent incomingIntent = getIntent();
        if (incomingIntent.getBooleanExtra("fromWOD", false)) {
            autoPlayButton.setVisibility(View.GONE);
            autoPlayPauseButton.setVisibility(View.GONE);
        }
        super.onPause();
    }

    /**
     * Queues the heading at speechIndex and then its content, expands and selects that group, and
     * advances speechIndex. speechIndex must be a valid index into both speechHeadings and
     * speechContents; an out-of-range index throws.
     */
    private void speakNextItem() {
        // Example: content "ab_1#@#cd" contains "_" and "#@#", so "#@#" is appended and the split
        // gives "ab_1" and "cd" (the trailing empty string is dropped), which builds "ab ,cd,".
        // Content without "_" is spoken as stored, separators included.
        String[] parts = {};
        String groupText = "";
        StringBuilder strBuff = new StringBuilder("");
        tts.speak(speechHeadings.get(speechIndex), TextToSpeech.QUEUE_ADD, null);
        groupText = speechContents.get(speechIndex);
        // entries may be "#@#"-separated; only the part before "_" is spoken
        if (groupText.contains("_")) {
            if (groupText.contains("#@#")) {
                groupText = groupText + "#@#";
                parts = groupText.split("#@#");
            } else {
                parts = new String[]{groupText};
            }
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].contains("_")) {
                    strBuff.append(parts[i].substring(0, parts[i].indexOf("_")) + " ,");
                } else {
                    strBuff.append(parts[i] + ",");
                }
            }
        }
        if (groupText.contains("_")) {
            tts.speak(strBuff.toString(), TextToSpeech.QUEUE_ADD, null);
        } else {
            tts.speak(speechContents.get(speechIndex), TextToSpeech.QUEUE_ADD, null);
        }
        // The section being read is expanded and selected, so the list scrolls to it while it
        // plays.
        detailList.expandGroup(speechIndex);
        detailList.setSelectedGroup(speechIndex);
        speechIndex++;
    }

    /**
     * Offers the premium screen or a rewarded video. The video result comes back through
     * onRewardGranted.
     */
    public void showPremiumDialog() {
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setCancelable(true);
        TextView textView = new TextView(this);
        textView.setText(R.string.kHeadHey);
        textView.setBackgroundColor(getResources().getColor(R.color.headerColor));
        textView.setPadding(10, 10, 10, 10);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(20);
        alert.setCustomTitle(textView);
        alert.setMessage(R.string.go_bepro_or_watch_video);
        // Opens PremiumActivity with fixed titles that tag this page as the source.
        alert.setPositiveButton("BePro", new Dialog.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                Intent i = new Intent(TermsDetailLargeImageActivity.this, PremiumActivity.class);
                i.putExtra("catname", "Term Premium");
                i.putExtra("fromPage", "Term Detail Page");
                i.putExtra("title", "Term Premium");
                startActivity(i);
            }
        });
        alert.setNegativeButton(R.string.watch_video, new Dialog.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            showRewardedVideoAd(TermsDetailLargeImageActivity.this);
            }
        });
        AlertDialog dialog = alert.show();
        // The dialog's own buttons and message exist only after show(). Removing the
        // transformation method drops styling such as all caps, so the labels appear as written.
        final Button buttonPositive = dialog.findViewById(android.R.id.button1);
        buttonPositive.setTransformationMethod(null);
        final Button buttonNegative = dialog.findViewById(android.R.id.button2);
        buttonNegative.setTransformationMethod(null);
        TextView textViewAlert = dialog.findViewById(android.R.id.message);
        textViewAlert.setGravity(Gravity.CENTER);
        dialog.show();
    }
    
    private void showTerm() {
        // speechIndex is reset before the lists are replaced, so speech for the new term starts at
        // its first section.
        speechIndex = 0;
        currentTerm = TopicRepository.getInstance().getTermDetail(wordIds.get(termPosition).intValue());

        if (FavoritesRepository.getInstance().isFavorite(wordIds.get(termPosition)))
            favoriteButton.setImageResource(R.drawable.added_edu);
        else
            favoriteButton.setImageResource(R.drawable.add_edu);

        speakLayout.setVisibility(View.VISIBLE);
        detailList.setVisibility(View.VISIBLE);
        termName = currentTerm.getName();

        termNameView.setText(termName);

        speechHeadings = currentTerm.getHeadings();

        speechContents = currentTerm.getContents();
        detailList.setAdapter(new TermDetailAdapter(this, speechHeadings, speechContents, null));

        // Returning true consumes every heading tap, so users can't expand or collapse groups;
        // only speakNextItem expands them.
        detailList.setOnGroupClickListener(new OnGroupClickListener() {

            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        detailList.setSelection(0);

        // The short entry for the same id fills the slide-up panel. When it is absent or has no
        // headings, the panel stays hidden and empty.
        TermDetail objShortDetails = TopicRepository.getInstance().getShortTermDetail(wordIds.get(termPosition));

        // The handlers are created once, and removeCallbacksAndMessages(null) drops any slide
        // still pending from the previous term.
        if (slideOutHandler != null) {
            slideOutHandler.removeCallbacksAndMessages(null);
        } else {
            slideOutHandler = new Handler();
        }

        if (slideInHandler != null) {
            slideInHandler.removeCallbacksAndMessages(null);
        } else {
            slideInHandler = new Handler();
        }

        shortTermsList.setVisibility(View.INVISIBLE);
        shortTermsList.setAdapter(null);
        if (objShortDetails != null) {
            ArrayList<String> objShortTerms = objShortDetails.getHeadings();
            if (objShortTerms != null && objShortTerms.size() > 0) {
                ArrayList<String> objShortTermsDefinition = objShortDetails.getContents();
                ArrayList<String> shortTermLines = new ArrayList<>();
                // The contents list must be at least as long as the headings. Each line joins a
                // pair, so "Noun" and "a word" give "Noun: a word".
                for (int i = 0; i < objShortTerms.size(); i++)
                    shortTermLines.add(objShortTerms.get(i) + ": " + objShortTermsDefinition.get(i));
                shortTermsList.setAdapter(new ArrayAdapter<String>(this, R.layout.short_term_item, shortTermLines));
                Runnable slideInRunnable = new Runnable() {

                    @Override
                    public void run() {
                        shortTermsList.setVisibility(View.VISIBLE);
                        shortTermsList.animate().translationY(0);
                        slideVisible = true;
                    }
                };
                Runnable slideOutRunnable = new Runnable() {

                    @Override
                    public void run() {
                        shortTermsList.animate().translationY(shortTermsList.getHeight());
                        slideVisible = false;
                    }
                };
                // The panel slides in after 1.2 s and slides out again at 3 s, leaving it up for
                // about 1.8 s unless an image tap moves it first.
                slideInHandler.postDelayed(slideInRunnable, 1200);
                slideOutHandler.postDelayed(slideOutRunnable, 3000);
            }
        }

        // When autoplay moves to this term, its name and first section are queued at once and the
        // poll queues the rest. The speak mode blocks paging, so this path comes from autoplay.
        if (isSpeaking) {
            tts.speak(currentTerm.getName(), TextToSpeech.QUEUE_ADD, null);
            speakNextItem();
        }

        imageName = TopicRepository.getInstance().getImageName(currentTerm.getImageId());
        loadTermImage();
    }

    /**
     * Before execute, activity must be set. The background step frees the old bitmap, downloads
     * the named image with spaces encoded as "%20" (so "red apple.jpg" becomes "red%20apple.jpg")
     * and decodes it. onPostExecute then saves and shows the result on the main thread.
     */
    class TermImageLoadTask extends AsyncTask<Void, Integer, String> {

        TermsDetailLargeImageActivity activity;
        String imageName;

        @Override
        protected String doInBackground(Void... params) {
            if (activity.termBitmap != null) {
                activity.termBitmap.recycle();
            }
            activity.termBitmap = null;
            this.imageName = activity.imageName;
            try{
                if(this.imageName != null){
                    InputStream imageStream =  new URL("https://images.example/term_images/"+this.imageName.replaceAll(" ","%20")).openStream();
                    if(imageStream != null)
                        activity.termBitmap = BitmapFactory.decodeStream(imageStream);
                }
            }catch (Exception e) {
                e.printStackTrace();
                activity.termBitmap = null;
            }
            // Non-premium users get no bitmap for a term whose free flag is not 1, so applyImage
            // shows the placeholder.
            if (!activity.isPremium && activity.currentTerm.getFreeFlag() != 1) {
                activity.termBitmap = null;
            }
            return null;
        }

        /**
         * The bitmap is saved under the images folder by its name. It is shown only when the
         * activity's imageName still matches the name captured when the task started; if the user
         * has moved to another term, the placeholder appears instead.
         */
        protected void applyImage(String fileUrl) {
            if (activity.termBitmap != null && !activity.imageName.equalsIgnoreCase("")) {
            	try {
            		activity.saveBitmap(activity.dbImagesPath+this.imageName,activity.termBitmap);
				} catch (Exception e) {
					e.printStackTrace();
				}
                if (this.imageName.equalsIgnoreCase(activity.imageName)) {
                	activity.termImageView.setImageBitmap(activity.termBitmap);
                }else{
                	activity.termImageView.setImageResource(R.drawable.detail_top);
                }
            } else {
            	activity.termImageView.setImageResource(R.drawable.detail_top);
            }
        }

        @Override
        protected void onPostExecute(String s) {
            applyImage(s);
        }
    }

    private void loadTermImage() {
        // The image now comes through BaseToolbarActivity.loadImageInto with a base location and
        // the name. A null or empty name leaves the current image as it is.
        imageLoading = false;
        if (imageName != null && !imageName.equalsIgnoreCase("") && termImageView != null) {
            BaseToolbarActivity.loadImageInto(TermsDetailLargeImageActivity.this, "https://images.example/term_images/", imageName, termImageView);
        }
        termImageView.setEnabled(true);
    }
    
    private String saveBitmap(String fileName, Bitmap bitmap) {
		try {
			// Missing parent folders are created first. Failures are only printed, and the same
			// path is returned whether or not the write worked.
			File file = new File(fileName);
			new File(file.getParent()).mkdirs();
			FileOutputStream fileOutStream = null;
			try {
				fileOutStream = new FileOutputStream(file);
				// JPEG at quality 100 keeps the saved copy as close to the decoded bitmap as the
				// format allows.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutStream);
				fileOutStream.flush();
				fileOutStream.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return fileName; 
		
	}
    @Override
    protected void onDestroy() {
    	// shutdown releases the engine; stop comes first so that queued speech ends.
    	if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

	@Override
	public void onAdClosed(boolean closed) {
		// The flag is cleared before finish, so a later ad close can't finish the screen a second
		// time.
		if(closed && pendingAdExit){
			pendingAdExit=false;
			finish();
		}
	}

	@Override
	public void onRewardGranted(boolean granted) {
		// A granted reward restarts from SplashActivity on a new task with the stack above it
		// cleared. A refused reward changes nothing.
		if(granted){
			Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.menu_term_detail, menu);
		return true;
	}
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {		
		super.onOptionsItemSelected(item);
		// Only the share item does anything, but true is returned for every item.
		switch (item.getItemId()) {
			case R.id.share_term:
				ShareTermTask shareTermTask = new ShareTermTask();
				shareTermTask.execute();
				break;
		}
		return true;
	}
	
	/**
	 * Captures the detail layout as a bitmap on the main thread, writes it to a JPEG in the
	 * background, and then opens a share chooser. The text is sent even when no image could be
	 * made.
	 */
	private class ShareTermTask extends AsyncTask<Void,Void,File> {
		
		private Bitmap bitmap;
		
		// Views are drawn on the UI thread; only the file is written in the background.
		@Override
		protected void onPreExecute() {
			// A capture failure only leaves bitmap null, and doInBackground then returns no file.
			super.onPreExecute();
			try {
				View view = detailLayout;
				if (view == null) {
					getWindow().getDecorView().findViewById(android.R.id.content);
				}
				view.setDrawingCacheEnabled(true);
				bitmap = AnalyticsHelper.getBitmapFromView(view);
				view.setDrawingCacheEnabled(false);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		@Override
		protected File doInBackground(Void... params) {
			File imageFile = null;
			if (bitmap == null) {
				return null;
			}
			try {
				// The folder sits under the app's external podcasts directory. Each share deletes
				// earlier "trmd_" JPEGs there first, so only the newest screenshot remains.
				File globalFile = new File(getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PODCASTS),"sharing/term_sharing_files/");
				if (!globalFile.exists()) {
					globalFile.mkdirs();
				} else { // delete old obsolete files
					try {
						if (globalFile.isDirectory()) {
							File[] listFiles = globalFile.listFiles();
							for (File file : listFiles) {
								if (file.getName().startsWith("trmd_") && file.getName().endsWith(".jpg")) {
									System.out.println("File deteted:"+ file.getAbsolutePath());
									file.delete();
								}
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// The current time in milliseconds makes the name unique per share, in the form
				// "trmd_<millis>.jpg".
				imageFile = new File(globalFile.getAbsolutePath(), "trmd_"+ System.currentTimeMillis() + ".jpg");
				OutputStream outputStream = null;
				try {
					try {
						outputStream = new FileOutputStream(imageFile);
						// Quality 90 gives a smaller file than the 100 used by saveBitmap.
						bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
						outputStream.flush();
					} catch (FileNotFoundException e) {
						e.printStackTrace();
						// A file that can't be opened leaves nothing to attach, so the result is
						// set to null. An IOException during the write keeps the file.
						imageFile = null;
					} catch (IOException e) {
						e.printStackTrace();
					} finally {
						try {
							if (outputStream != null) {
								outputStream.close();
							}
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}			
			} catch (Exception e) {
				e.printStackTrace();
			}
	        return imageFile;
		}
			
		@Override
		protected void onPostExecute(File fileToShare) {
			super.onPostExecute(fileToShare);
			// Subject and text are always filled in. The image stream is added only when a file
			// was written.
			Intent intentFileShare = new Intent(Intent.ACTION_SEND);
			
			intentFileShare.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.subject_prefix_android_text) + " " +getString(R.string.app_name));
			String sBody = getString(R.string.app_share_msg)+ " : " + termName;
			intentFileShare.putExtra(Intent.EXTRA_TEXT, sBody+ "\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
			intentFileShare.setType("image/*");
			if (fileToShare != null) {
				Uri photoURI = null;
				// From API 24 on, a content URI comes from the FileProvider, and the authority
				// string must match the provider declared for the app. Older releases get a plain
				// file URI.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					photoURI = FileProvider.getUriForFile(TermsDetailLargeImageActivity.this,"com.seltavik.ld.dict.commerce.provider",fileToShare);
				}else{
					photoURI = Uri.fromFile(fileToShare);
				}
				// The read and write grants let the app chosen in the chooser open the content
				// URI.
				intentFileShare.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			    intentFileShare.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
			    intentFileShare.putExtra(Intent.EXTRA_STREAM, photoURI);
			}
			startActivity(Intent.createChooser(intentFileShare,"Share"));
		}
	}
	
}
