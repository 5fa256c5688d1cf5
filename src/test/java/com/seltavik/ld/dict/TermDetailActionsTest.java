/*
 * Tests the action controls of TermsDetailLargeImageActivity. These are the favourite toggle with
 * its snackbar, sign-in prompt and app-rater dialog; text-to-speech for one term and autoplay
 * across the id list; editing through ContributeActivity; sharing a snapshot through the file
 * provider; and the back-press interstitial shown to free users. Speech is simulated by
 * ShadowTextToSpeech, whose init listener has to be fired by hand, and the timed steps are moved
 * forward with later.
 */
package com.seltavik.ld.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.seltavik.ld.dict.activity.ContributeActivity;
import com.seltavik.ld.dict.activity.FavoritesActivity;
import com.seltavik.ld.dict.activity.TermsDetailLargeImageActivity;
import com.seltavik.ld.dict.commerce.R;
import com.seltavik.ld.dict.helper.AnalyticsHelper;
import com.seltavik.ld.dict.stub.AdNetwork;
import com.seltavik.ld.dict.util.FavoritesRepository;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;

public class TermDetailActionsTest extends AppTestBase {

    /**
     * Moves the clock on briefly and takes the latest engine that was created. It then reports a
     * successful init to that engine, because the shadow never calls the listener itself. Call
     * this before pressing speak or autoplay.
     */
    private static ShadowTextToSpeech speechReady() {
        later(10);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return shadowOf(tts);
    }

    private static String snackbar(TermsDetailLargeImageActivity activity) {
        // Drains the looper first so the snackbar is shown, then reads its message view by the
        // material library's id.
        idle();
        return ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    private static int favoriteIcon(TermsDetailLargeImageActivity activity) {
        // Returns the icon's source drawable: add_edu when the term is not a favourite and
        // added_edu when it is.
        return resId(((ImageView) activity.findViewById(R.id.add_to_favorites)).getDrawable());
    }

    @Test
    public void favoriteToggleKeepsTheTermAndOpensTheEduBank() {
        TermsDetailLargeImageActivity activity = openTerms(terms(0, 1, 2));
        activity.findViewById(R.id.add_to_favorites).performClick();
        // The first-time sign-in pref is left at its default, so an add also brings up the sign-in
        // prompt. Its positive button ends in the sign-in-failed toast.
        assertTrue(FavoritesRepository.getInstance().isFavorite(1));
        assertEquals(R.drawable.added_edu, favoriteIcon(activity));
        assertEquals("Added to EduBank", snackbar(activity));
        AlertDialog signIn = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.sign_in_prompt), shadowOf(signIn).getMessage().toString());
        signIn.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(activity.getString(R.string.sign_in_failed), ShadowToast.getTextOfLatestToast());

        // The snackbar action opens the EduBank list, whose only entry is Arch. Tapping Arch opens
        // its detail flagged fromFavPage with just id 1.
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Intent eduBank = shadowOf(activity).getNextStartedActivity();
        FavoritesActivity favorites = open(FavoritesActivity.class, eduBank);
        ListView list = favorites.findViewById(R.id.favorites_list);
        assertEquals("Arch", list.getAdapter().getItem(0));
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent detail = shadowOf(favorites).getNextStartedActivity();
        assertTrue(detail.getBooleanExtra("fromFavPage", false));
        assertEquals(Arrays.asList(1), detail.getIntegerArrayListExtra("wordIds"));
        assertEquals("Arch", name(openTerms(detail)));

        later(800);
        activity.findViewById(R.id.add_to_favorites).performClick();
        assertFalse(FavoritesRepository.getInstance().isFavorite(1));
        assertEquals(R.drawable.add_edu, favoriteIcon(activity));
        assertEquals("Removed from EduBank", snackbar(activity));
    }

    @Test
    public void everySixthAddShowsTheAppRaterAtMostOnceADay() {
        // Turns off the sign-in prompt and sets the add counter to 4. The next add brings it to 5
        // with no dialog, and the add after that is the sixth and shows the rater.
        prefs().edit().putBoolean("firebase_signin_first_time_ask_on_fav_add", false).putInt("for count no.for fav ", 4).commit();
        TermsDetailLargeImageActivity activity = openTerms(terms(0, 1, 2, 3));
        View favorite = activity.findViewById(R.id.add_to_favorites), next = activity.findViewById(R.id.next);
        favorite.performClick();
        assertEquals(5, prefs().getInt("for count no.for fav ", 0));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The test moves to another term before adding again, because a second click on the same
        // term would remove it.
        next.performClick();
        favorite.performClick();
        AlertDialog rater = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Enjoying Civil Dictionary? Please rate it.", shadowOf(rater).getMessage().toString());
        // Showing the rater resets the counter to 0 and stores the next day's stamp, which holds
        // the rater back until that day.
        assertEquals(0, prefs().getInt("for count no.for fav ", -1));
        assertEquals(AnalyticsHelper.getCurrentDayStamp() + 1, prefs().getLong("stop apprater for days", 0));
        rater.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The rater's positive button opens the app's Play Store page.
        assertEquals("https://play.google.com/store/apps/details?id=com.seltavik.ld.dict.commerce", store.getDataString());

        // The counter is back at 5 but the day stamp is still ahead, so the next add shows no
        // rater and leaves the counter at 5.
        prefs().edit().putInt("for count no.for fav ", 5).commit();
        next.performClick();
        favorite.performClick();
        assertEquals(5, prefs().getInt("for count no.for fav ", 0));
    }

    @Test
    public void speakReadsTheNameAndEachHeadingWithItsContent() {
        TermsDetailLargeImageActivity activity = openTerms(terms(0, 1, 2));
        ShadowTextToSpeech tts = speechReady();
        ToggleButton speak = activity.findViewById(R.id.speak);
        ExpandableListView headings = activity.findViewById(R.id.termDetaillist);
        // During speech the first heading is expanded, autoplay and next are disabled, and speak
        // shows its disabled art.
        speak.performClick();
        assertTrue(headings.isGroupExpanded(0));
        assertFalse(activity.findViewById(R.id.autoplay).isEnabled());
        assertFalse(activity.findViewById(R.id.next).isEnabled());
        assertEquals(R.drawable.audiodisable1, resId(speak.getBackground()));

        // Edit is refused with a toast while speech is running.
        activity.findViewById(R.id.editContribute).performClick();
        assertEquals(activity.getString(R.string.stop_play_first_msg), ShadowToast.getTextOfLatestToast());
        // Three seconds is enough for a whole reading: first the name, then each heading followed
        // by its text, with the groups expanded one after another. Afterwards the controls are
        // restored.
        later(3000);
        assertEquals(Arrays.asList("Arch", "Definition", "A curved member that carries load to its supports by compression.",
                "Usage", "Bridges, aqueducts, doorways and vaults.", "Example", "The Roman aqueduct bridges."), tts.getSpokenTextList());
        assertTrue(headings.isGroupExpanded(2));
        assertTrue(speak.isChecked());
        assertEquals(R.drawable.speak, resId(speak.getBackground()));
        assertTrue(activity.findViewById(R.id.autoplay).isEnabled());
        assertTrue(activity.findViewById(R.id.next).isEnabled());

        // Two more presses leave the engine stopped and autoplay enabled. After 3 more seconds,
        // only 3 items beyond the first reading's 7 have been spoken, making 10.
        speak.performClick();
        speak.performClick();
        assertTrue(tts.isStopped());
        assertTrue(activity.findViewById(R.id.autoplay).isEnabled());
        later(3000);
        assertEquals(10, tts.getSpokenTextList().size());
    }

    @Test
    public void autoplaySpeaksEveryTermToTheLastAndPauseStopsIt() {
        // terms(0, 2, 3) covers Cantilever and then Truss.
        TermsDetailLargeImageActivity activity = openTerms(terms(0, 2, 3));
        ShadowTextToSpeech tts = speechReady();
        View autoplay = activity.findViewById(R.id.autoplay), pause = activity.findViewById(R.id.autoplaypause);
        autoplay.performClick();
        assertEquals(View.VISIBLE, pause.getVisibility());
        assertFalse(activity.findViewById(R.id.speak).isEnabled());
        // Eight seconds covers both terms. Autoplay reads each term in full, moves to the next
        // one, and stops after the last, where the buttons go back to their idle state.
        later(8000);
        assertEquals("Truss", name(activity));
        // The Members heading is read as its list items, each followed by " ,".
        assertEquals(Arrays.asList("Cantilever", "Definition", "A projecting member supported at one end only.", "Usage",
                "Balconies, bridges and overhanging roofs.", "Truss", "Definition", "A structure of members arranged in connected triangles.",
                "Members", "Chords ,Web members ,", "Example", "Roof trusses and railway bridges."), tts.getSpokenTextList());
        assertEquals(View.VISIBLE, autoplay.getVisibility());
        assertEquals(View.INVISIBLE, pause.getVisibility());
        assertTrue(activity.findViewById(R.id.speak).isEnabled());

        activity.findViewById(R.id.previous).performClick();
        autoplay.performClick();
        // Pausing right after starting stops autoplay on Cantilever. Only 1 item is added to the
        // 12 already spoken, making 13.
        pause.performClick();
        later(3000);
        assertEquals("Cantilever", name(activity));
        assertEquals(13, tts.getSpokenTextList().size());
        assertEquals(View.VISIBLE, autoplay.getVisibility());
        assertTrue(activity.findViewById(R.id.speak).isEnabled());
    }

    @Test
    public void speakingStopsWhenTheScreenPauses() {
        ActivityController<TermsDetailLargeImageActivity> controller = Robolectric.buildActivity(TermsDetailLargeImageActivity.class, terms(0, 1, 2)).setup();
        ShadowTextToSpeech tts = speechReady();
        ToggleButton speak = controller.get().findViewById(R.id.speak);
        speak.performClick();
        // Pausing the screen stops the engine but leaves the toggle checked and autoplay enabled.
        // Even after 3 seconds, only 3 items have been spoken.
        controller.pause();
        assertTrue(tts.isStopped());
        assertTrue(speak.isChecked());
        assertTrue(controller.get().findViewById(R.id.autoplay).isEnabled());
        later(3000);
        assertEquals(3, tts.getSpokenTextList().size());
    }

    @Test
    public void editOpensContributeWhichSendsTheEdit() {
        TermsDetailLargeImageActivity activity = openTerms(terms(0, 1));
        // Edit passes the term's name under wordName and its description under WordDesc.
        activity.findViewById(R.id.editContribute).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals("Arch", edit.getStringExtra("wordName"));
        assertEquals("A curved structure that spans an opening and carries load by compression.", edit.getStringExtra("WordDesc"));
        ContributeActivity contribute = open(ContributeActivity.class, edit);
        assertEquals("Arch", ((TextView) contribute.findViewById(R.id.contribute_word)).getText().toString());
        ((EditText) contribute.findViewById(R.id.contribute_description)).setText("A curved span.");
        // Send starts a chooser, and the intent inside it is a SEND with the word as subject and
        // the edited text as body.
        contribute.findViewById(R.id.contribute_send).performClick();
        Intent send = shadowOf(contribute).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Arch", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("A curved span.", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareSendsASnapshotThroughTheFileProviderAndRemovesOldOnes() throws Exception {
        TermsDetailLargeImageActivity activity = openTerms(terms(0, 1));
        // The share folder sits under the app's external podcasts directory. An old snapshot is
        // placed there so the test can show that sharing deletes it.
        File folder = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PODCASTS), "sharing/term_sharing_files/");
        folder.mkdirs();
        File old = new File(folder, "trmd_1.jpg");
        assertTrue(old.createNewFile());
        shadowOf(activity).clickMenuItem(R.id.share_term);
        idle();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Shared from Civil Dictionary", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Have a look at this term : Arch"));
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image goes out as a content URI from the app's file provider. Afterwards the folder
        // holds only the new snapshot, which is not empty.
        assertTrue(uri.toString().startsWith("content://com.seltavik.ld.dict.commerce.provider/term_sharing_files/trmd_"));
        assertFalse(old.exists());
        File[] shared = folder.listFiles();
        assertEquals(1, shared.length);
        assertTrue(shared[0].length() > 0);

        // The share is repeated with SDK_INT forced to N. The finally block puts the real value
        // back so later tests are not affected.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N);
        try {
            shadowOf(activity).clickMenuItem(R.id.share_term);
            idle();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // On N the stream is still a content URI.
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    @Test
    public void backShowsAnInterstitialFromTheThirdVisitForFreeUsers() {
        AdNetwork.setFill(true);
        TermsDetailLargeImageActivity second = openTerms(terms(0, 1));
        openTerms(terms(0, 1)).onBackPressed();
        // Back on this screen shows no ad and no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        TermsDetailLargeImageActivity third = openTerms(terms(0, 1));
        // On this back press the ad is shown as a dialog instead of the screen finishing, and the
        // counter is reset to 0. Confirming the dialog then finishes the screen.
        third.onBackPressed();
        assertFalse(third.isFinishing());
        assertEquals(0, prefs().getInt("for_termdetail_interstitial_counter", -1));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(third.isFinishing());

        AdNetwork.setFill(false);
        // With no ad fill and the counter at 3, back finishes the screen at once and only raises
        // the counter to 4.
        prefs().edit().putInt("for_termdetail_interstitial_counter", 3).commit();
        second.onBackPressed();
        assertTrue(second.isFinishing());
        assertEquals(4, prefs().getInt("for_termdetail_interstitial_counter", 0));
    }
}
