/*
 * Wraps one of three deferred answer-screen actions as a no-argument Kotlin function, chosen by
 * kind at construction. invoke runs perform for every kind and returns Unit. Kind 0 moves to a
 * random question, going through an interstitial ad first once the view's shown count passes 3.
 * Kind 1 opens the answer activity for the current index. Any other kind shows the interstitial
 * and passes a new kind-1 action with the same activity, view and flag as its completion, so the
 * answer screen follows the ad.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import app.ads.AdRegistry;
import app.ads.AdUnit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import lang.Checks;

import com.gt.billiard.pro.ui.AnswerActivity;
import com.gt.billiard.pro.ui.AnswerView;

public final class AnswerAction extends Lambda implements Function0 {
    public final int kind;
    public final Activity activity;
    public final boolean finishAfter;
    public final AnswerView view;

    public AnswerAction(Activity activity, AnswerView answerView, boolean z, int i) {
        super(0);
        this.kind = i;
        this.activity = activity;
        this.view = answerView;
        this.finishAfter = z;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                perform();
                return result;
            case 1:
                perform();
                return result;
            default:
                perform();
                return result;
        }
    }

    public final void perform() {
        int i = this.kind;
        boolean z = this.finishAfter;
        Activity activity = this.activity;
        AnswerView answerView = this.view;
        switch (i) {
            case 0:
                // With shownCount at 4 or more, the interstitial is shown and an AnswerResetLambda
                // built from the flag and the view is passed as its completion. At 3 or fewer, the
                // question changes at once with no ad.
                if (AnswerView.shownCount > 3) {
                    ((AdUnit) AdRegistry.interstitialSlot.getValue()).show(activity, new AnswerResetLambda(z, answerView));
                } else {
                    answerView.pickRandomQuestion();
                }
                return;
            case 1:
                int answerIndex = answerView.currentIndex;
                Checks.checkNotNullParameter(activity, "activity");
                // A rewarded ad load is requested before the answer screen is started.
                AdRegistry.getRewardedAd().load();
                Intent intent = new Intent(activity, (Class<?>) AnswerActivity.class);
                intent.putExtra("index", answerIndex);
                activity.startActivity(intent);
                // When finishAfter is false, the view picks a new question behind the answer
                // screen; when it is true, nothing more happens here.
                if (!z) {
                    answerView.pickRandomQuestion();
                    return;
                }
                return;
            default:
                ((AdUnit) AdRegistry.interstitialSlot.getValue()).show(activity, new AnswerAction(activity, answerView, z, 1));
                return;
        }
    }
}
