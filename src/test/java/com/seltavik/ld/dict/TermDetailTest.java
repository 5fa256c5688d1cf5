/*
 * Tests how TermsDetailLargeImageActivity picks and shows its terms. It covers each launch route,
 * chosen by its extras: a regular list, search, incentive, word of the day, favourites and
 * notification. It also covers the heading list, the favourite icon, the timed short-terms panel,
 * and where previous and next stop for premium users. For free users it covers the premium dialog
 * at the last term, with its buy and rewarded-video paths.
 */
package com.seltavik.ld.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.seltavik.ld.dict.activity.TermsDetailLargeImageActivity;
import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.archit.ui.activities.PremiumActivity;
import com.seltavik.ld.dict.commerce.R;
import com.seltavik.ld.dict.helper.AnalyticsHelper;
import com.seltavik.ld.dict.stub.AdNetwork;
import com.seltavik.ld.dict.stub.Billing;
import com.seltavik.ld.dict.util.FavoritesRepository;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;


public class TermDetailTest extends AppTestBase {

    private static String title(TermsDetailLargeImageActivity activity) {
        return activity.getSupportActionBar().getTitle().toString();
    }

    /**
     * Checks each arrow's enabled state together with the drawable that matches it: the arrow art
     * when enabled and the disable art when not.
     */
    private static void assertNav(TermsDetailLargeImageActivity activity, boolean previousEnabled, boolean nextEnabled) {
        View previous = activity.findViewById(R.id.previous), next = activity.findViewById(R.id.next);
        assertEquals(previousEnabled, previous.isEnabled());
        assertEquals(previousEnabled ? R.drawable.previous_arrow : R.drawable.previous_disable, resId(previous.getBackground()));
        assertEquals(nextEnabled, next.isEnabled());
        assertEquals(nextEnabled ? R.drawable.next_arrow : R.drawable.next_disable, resId(next.getBackground()));
    }

    @Test
    public void eachEntryRoutePicksItsTerms() {
        TermsDetailLargeImageActivity regular = openTerms(terms(1, 1, 2, 3));
        assertEquals("Cantilever", name(regular));
        assertEquals("Cat", title(regular));
        // The logged screen name depends on the route: a plain list logs Detail Page, while
        // fromsearch logs the category name followed by Page.
        assertEquals("screen start Detail Page", ShadowLog.getLogsForTag(AnalyticsHelper.TAG).get(ShadowLog.getLogsForTag(AnalyticsHelper.TAG).size() - 1).msg);
        openTerms(terms(0, 1).putExtra("fromsearch", true));
        assertEquals("screen start Cat Page", ShadowLog.getLogsForTag(AnalyticsHelper.TAG).get(ShadowLog.getLogsForTag(AnalyticsHelper.TAG).size() - 1).msg);

        // An incentive list hides edit and disables next at its last term.
        TermsDetailLargeImageActivity incentive = openTerms(terms(1, 1, 2).putExtra("incentiveTermsPage", true));
        assertEquals("Cantilever", name(incentive));
        assertEquals(View.INVISIBLE, incentive.findViewById(R.id.editContribute).getVisibility());
        assertNav(incentive, true, false);

        // Word of the day takes one id under wordsid instead of a list, and it hides autoplay.
        TermsDetailLargeImageActivity wordOfTheDay = openTerms(intent(TermsDetailLargeImageActivity.class).putExtra("fromWOD", true).putExtra("wordsid", 4));
        assertEquals("Aggregate", name(wordOfTheDay));
        assertEquals(View.GONE, wordOfTheDay.findViewById(R.id.autoplay).getVisibility());

        // termpos 1 picks id 1 from the list 3, 1, and coming from favourites sets the bar title
        // to EduBank instead of the category.
        TermsDetailLargeImageActivity favorite = openTerms(terms(1, 3, 1).putExtra("fromFavPage", true));
        assertEquals("Arch", name(favorite));
        assertEquals("EduBank", title(favorite));

        // A notification passes the id as a string under entityId.
        TermsDetailLargeImageActivity notification = openTerms(intent(TermsDetailLargeImageActivity.class).putExtra("fromGcm", true).putExtra("entityId", "5"));
        assertEquals("Beam", name(notification));
    }

    @Test
    public void showsTheTermItsHeadingsFavoriteStateAndShortTerms() {
        // Marks id 2 (Cantilever) as a favourite first, so the icon shows added_edu once next
        // reaches it.
        FavoritesRepository.getInstance().addFavorite(0, 2);
        TermsDetailLargeImageActivity activity = openTerms(terms(0, 1, 2));
        assertEquals("Arch", name(activity));
        ExpandableListView headings = activity.findViewById(R.id.termDetaillist);
        assertEquals(3, headings.getExpandableListAdapter().getGroupCount());
        assertEquals("Usage", headings.getExpandableListAdapter().getGroup(1));
        assertEquals("Bridges, aqueducts, doorways and vaults.", headings.getExpandableListAdapter().getChild(1, 0));
        assertEquals(R.drawable.add_edu, resId(((android.widget.ImageView) activity.findViewById(R.id.add_to_favorites)).getDrawable()));

        ListView shortTerms = activity.findViewById(R.id.shortTermsList);
        assertEquals("Keystone: The wedge at the crown that locks the arch.", shortTerms.getAdapter().getItem(0));
        assertEquals("Voussoir: One of the wedge-shaped stones of an arch.", shortTerms.getAdapter().getItem(1));
        // The panel starts hidden and is shown in place by 1200 ms. By 3000 ms it has slid down by
        // its own height, and tapping the image brings it back to 0.
        assertEquals(View.INVISIBLE, shortTerms.getVisibility());
        later(1200);
        assertEquals(View.VISIBLE, shortTerms.getVisibility());
        assertEquals(0f, shortTerms.getTranslationY(), 0f);
        later(1800);
        assertEquals(shortTerms.getHeight(), shortTerms.getTranslationY(), 0f);
        activity.findViewById(R.id.term_image).performClick();
        idle();
        assertEquals(0f, shortTerms.getTranslationY(), 0f);

        activity.findViewById(R.id.next).performClick();
        assertEquals("Cantilever", name(activity));
        assertEquals(R.drawable.added_edu, resId(((android.widget.ImageView) activity.findViewById(R.id.add_to_favorites)).getDrawable()));
        // Cantilever has no short terms, so the panel stays hidden and its list has no wrapped
        // adapter.
        later(3000);
        assertEquals(View.INVISIBLE, shortTerms.getVisibility());
        assertNull(((HeaderViewListAdapter) shortTerms.getAdapter()).getWrappedAdapter());
    }

    @Test
    public void previousAndNextStopAtTheEndsOutsideLimitedMode() {
        // With premium on, navigation stops only at the ends of the list.
        prefs().edit().putBoolean("ispremium", true).commit();
        TermsDetailLargeImageActivity activity = openTerms(terms(0, 1, 2, 3));
        assertNav(activity, false, true);
        activity.findViewById(R.id.next).performClick();
        assertNav(activity, true, true);
        activity.findViewById(R.id.next).performClick();
        assertEquals("Truss", name(activity));
        assertNav(activity, true, false);
        activity.findViewById(R.id.previous).performClick();
        assertEquals("Cantilever", name(activity));
        assertNav(activity, true, true);
        activity.findViewById(R.id.previous).performClick();
        assertEquals("Arch", name(activity));
        assertNav(activity, false, true);
    }

    @Test
    public void freeUsersGetThePremiumDialogOnTheLastTermUntilAVideoUnlocksThem() {
        // A free user with ids 1 and 2 still has next enabled on Cantilever, and clicking it opens
        // the premium dialog.
        TermsDetailLargeImageActivity activity = openTerms(terms(0, 1, 2));
        activity.findViewById(R.id.next).performClick();
        assertEquals("Cantilever", name(activity));
        assertNav(activity, true, true);
        activity.findViewById(R.id.next).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.go_bepro_or_watch_video), shadowOf(dialog).getMessage().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent premium = shadowOf(activity).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), premium.getComponent().getClassName());
        assertEquals("Term Premium", premium.getStringExtra("title"));
        PremiumActivity offer = open(PremiumActivity.class, premium);
        // The stub billing is unpaid, so buy shows a toast, premium stays off and the offer stays
        // open.
        offer.findViewById(R.id.premium_buy).performClick();
        assertEquals(offer.getString(R.string.purchase_not_completed), ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("ispremium", false));
        assertFalse(offer.isFinishing());

        activity.findViewById(R.id.next).performClick();
        // Choosing the video with no ad fill unlocks nothing and starts nothing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(0, prefs().getLong("terms_unlocked_using_rewarded_video_till", 0));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // With ad fill, the video choice leads to a second dialog. Its positive button stores an
        // unlock time in the future and restarts from the splash with NEW_TASK and CLEAR_TOP.
        AdNetwork.setFill(true);
        activity.findViewById(R.id.next).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(prefs().getLong("terms_unlocked_using_rewarded_video_till", 0) > System.currentTimeMillis());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, restart.getFlags());
        assertTrue(activity.isFinishing());

        // While unlocked, next stops at the last term as it does for premium, and no new dialog
        // appears.
        TermsDetailLargeImageActivity unlocked = openTerms(terms(0, 1, 2, 3));
        AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
        unlocked.findViewById(R.id.next).performClick();
        unlocked.findViewById(R.id.next).performClick();
        assertEquals("Truss", name(unlocked));
        assertNav(unlocked, true, false);
        unlocked.findViewById(R.id.next).performClick();
        assertSame(last, ShadowAlertDialog.getLatestAlertDialog());

        // Once billing reports paid, buy stores premium and closes the offer.
        Billing.setPaid(true);
        offer.findViewById(R.id.premium_buy).performClick();
        assertTrue(prefs().getBoolean("ispremium", false));
        assertTrue(offer.isFinishing());
    }
}
