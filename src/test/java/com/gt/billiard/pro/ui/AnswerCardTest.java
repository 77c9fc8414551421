/*
 * Robolectric tests of the question card: each test builds a real screen, clicks the card's next
 * or answer button, runs the main looper and closes any full-screen ad with
 * InterstitialAd.dismissShown, then checks the card's index, the static AnswerView.shownCount or
 * the AnswerActivity the click started. Prefs, ad slots, the current action and the launch flags
 * are static or persisted, so setUp resets them before each test and tearDown clears prefs again.
 * Each click and each close is followed by idle() so that work they post to the main looper has
 * run before the checks.
 */
package com.gt.billiard.pro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ads.AdRegistry;
import app.install.ActionStateHolder;
import app.install.ActionType;
import app.install.AppConfigStore;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.gt.billiard.pro.R;
import com.gt.billiard.pro.ui.v.ServersActivity;
import com.gt.billiard.pro.ui.v.Time3Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnswerCardTest {

    @Before
    public void setUp() {
        // Runs tasks still queued on the main looper first, so they run before the state below is
        // reset rather than after it.
        idle();
        // Prefs and loaded ads outlive a test: daily ad caps start over, no interstitial waits.
        AppConfigStore.getPrefs().edit().clear().commit();
        AdRegistry.getInterstitialAd().loadedAd = null;
        ActionStateHolder.currentAction = ActionType.ActionNull;
        MainActivity.sharedState.setValue(Boolean.FALSE);
        // Kept false so MainActivity starts no first-launch prompt (AddTimeTest shows it does so
        // while connected with this flag set), which would otherwise be the next started activity
        // that openedIndex reads.
        Time3Activity.isFirstLaunch = false;
    }

    @After
    public void tearDown() {
        // Later tests must not inherit the caps, credits or referrer set here.
        AppConfigStore.getPrefs().edit().clear().commit();
    }

    @Test
    public void nextShowsAnInterstitialOnceFourQuestionsWereShown() {
        AnswerView card = Robolectric.buildActivity(ServersActivity.class).setup().get().findViewById(R.id.answer_view);
        // 1 counts the question already on the card: the loop's three clicks raise it to 2, 3 and
        // 4, and the fourth click, after the loop, meets the count of 4 and shows the interstitial
        // instead of moving.
        AnswerView.shownCount = 1;
        // The load, finished by idle, happens before any click, so the fourth click has an ad
        // ready to show.
        AdRegistry.getInterstitialAd().loadAd();
        idle();
        for (int shown = 2; shown <= 4; shown++) {
            int before = card.currentIndex;
            card.nextButton.performClick();
            assertNotEquals(before, card.currentIndex);
            assertEquals(shown, AnswerView.shownCount);
            // Each move also sets the text to QUESTIONS at the new index, so the index and the
            // shown question stay in step.
            assertEquals(AnswerView.QUESTIONS[card.currentIndex], card.questionText.getText().toString());
        }

        int fourth = card.currentIndex;
        card.nextButton.performClick();
        idle();
        // The interstitial is up: the card waits for it to close.
        assertEquals(fourth, card.currentIndex);
        assertEquals(4, AnswerView.shownCount);
        InterstitialAd.dismissShown();
        idle();
        // Only the close moves the card on, and the count restarts at 1 for the question now
        // shown.
        assertNotEquals(fourth, card.currentIndex);
        assertEquals(1, AnswerView.shownCount);
    }

    @Test
    public void theMineCardsEndGameOnlyResetsTheCount() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.ra_mine)).performClick();
        idle();
        AnswerView card = ((Fragment) main.homeTab.getValue()).mView.findViewById(R.id.answer_view);
        // With the count already at 4, the very first next click on this card goes through the
        // interstitial.
        AnswerView.shownCount = 4;
        int shown = card.currentIndex;
        card.nextButton.performClick();
        idle();
        InterstitialAd.dismissShown();
        idle();
        // Unlike the servers-screen card in the first test, closing the ad here leaves the index
        // where it was and sets the count to 0, not 1.
        assertEquals(0, AnswerView.shownCount);
        assertEquals(shown, card.currentIndex);

        // Answer on this card keeps its question.
        card.answerButton.performClick();
        idle();
        InterstitialAd.dismissShown();
        idle();
        assertEquals(shown, openedIndex(main));
        assertEquals(shown, card.currentIndex);
    }

    @Test
    public void answerOpensTheShownQuestionAndMovesTheCardOn() {
        ServersActivity screen = Robolectric.buildActivity(ServersActivity.class).setup().get();
        AnswerView card = screen.findViewById(R.id.answer_view);
        // The index at the time of the click is what AnswerActivity must receive as its index
        // extra.
        int shown = card.currentIndex;
        card.answerButton.performClick();
        idle();
        InterstitialAd.dismissShown();
        idle();
        assertEquals(shown, openedIndex(screen));
        // The servers-screen card moves to another question once it has opened the answer.
        assertNotEquals(shown, card.currentIndex);

        // A fresh intent with the same index extra opens the answer screen directly; its question
        // and answer texts must come from the same position in QUESTIONS and ANSWERS.
        Intent intent = new Intent(screen, AnswerActivity.class).putExtra("index", shown);
        AnswerActivity answer = Robolectric.buildActivity(AnswerActivity.class, intent).setup().get();
        assertEquals(AnswerView.QUESTIONS[shown], text(answer, R.id.tv_question));
        assertEquals(AnswerView.ANSWERS[shown], text(answer, R.id.tv_content));
        answer.findViewById(R.id.btn_got).performClick();
        assertTrue(answer.isFinishing());
    }

    @Test
    public void backLeavesTheAnswerThroughTheRewardedAd() {
        // The rewarded slot serves campaign installs only.
        AppConfigStore.getPrefs().edit().putString("referrer", "utm_source=campaign").commit();
        // Loaded only after the referrer is stored, since that referrer is what lets this slot
        // serve; idle lets the load finish.
        AdRegistry.getRewardedAd().loadAd();
        idle();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerActivity.class).putExtra("index", 2);
        AnswerActivity answer = Robolectric.buildActivity(AnswerActivity.class, intent).setup().get();
        assertEquals(AnswerView.ANSWERS[2], text(answer, R.id.tv_content));
        answer.onBackPressed();
        idle();
        // Back first waits on the rewarded ad: the activity finishes only after dismissShown
        // closes it.
        assertFalse(answer.isFinishing());
        InterstitialAd.dismissShown();
        idle();
        assertTrue(answer.isFinishing());
    }

    private static int openedIndex(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AnswerActivity.class.getName(), intent.getComponent().getClassName());
        // getNextStartedActivity removes the intent it returns, so a second call sees the next
        // start or null; with nothing started, the getComponent call throws and fails the test. -1
        // marks a missing index extra, which no array index equals.
        return intent.getIntExtra("index", -1);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs every main-looper task already due without moving the clock, so delayed tasks stay
        // queued.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
