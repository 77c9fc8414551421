/*
 * Drives the home screen of a VPN client: it inflates and checks the layout, wires click handlers
 * and LiveData observers, and switches between the connecting, connected and disconnected looks.
 * toggleConnection is the entry point. When connected, it marks a pending disconnect and then
 * either shows an ad or starts the retry scheduler. When not connected, it asks for VPN permission
 * or calls startVpnService directly. pendingStart and the shared ActionStateHolder.currentAction
 * record what is in progress, so handleDisabled can tell a failed connect from an ordinary stop.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.activityresult.StartForResultContract;
import app.ads.AdRegistry;
import app.clicks.ViewClicks;
import app.dispatch.IndexedCallback;
import app.install.ActionStateHolder;
import app.install.ActionType;
import app.install.ReferralChecker;
import app.install.RetryScheduler;
import app.layout.ResultBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.session.ConnectionState;
import app.session.ServerHolder;
import views.PrefsHelper;
import app.notification.ContextHelper;
import app.notification.NotificationState;
import app.notification.ServerConfig;

import com.gt.billiard.pro.R;
import com.gt.billiard.pro.ui.AnswerView;
import com.gt.billiard.pro.ui.MainActivity;
import com.gt.billiard.pro.ui.VpnResumeObserver;
import com.gt.billiard.pro.ui.v.Time3Activity;
import com.gt.billiard.pro.vray.TokServer;
import com.vl.vlibrary.service.V2RayVpnService;

public final class HomeFragment extends Fragment {
    public static final int INITIAL_MODE;
    /**
     * Set in onCreateView; every other method reaches its views through it, so none of them may
     * run before the view has been created.
     */
    public ResultBinding binding;
    public boolean isVpnStarted = false;
    /**
     * True while a connect or disconnect started here is waiting for its outcome; handleDisabled
     * clears it when a pending connect turns out to have failed.
     */
    public boolean pendingStart = false;
    /**
     * Built on the first getValue by NavigationTask variant 3 and used as a RetryScheduler in
     * toggleConnection.
     */
    public final Lazy connectionLazy;
    /**
     * Registered in the constructor because Activity Result launchers must be registered before
     * the fragment is created; the VPN permission result is handled by IndexedCallback 19.
     */
    public final ActivityResultLauncher vpnPermissionLauncher;
    /**
     * Created lazily by NavigationTask variants 0 and 1; both animators are started together for
     * the loading state and stopped together in updateUi.
     */
    public final Lazy connectingAnimator;
    public final Lazy speedAnimator;

    static {
        INITIAL_MODE = 0;
    }

    /**
     * Redraws the idle state after a connection change: stops the loading animations, re-enables
     * the buttons, and picks the images and the bottom row's visibility from ConnectionState.
     */
    public final void updateUi() {
        AdRegistry.getEnterAd().preload();

        ObjectAnimator connecting = (ObjectAnimator)this.connectingAnimator.getValue();
        // end() puts the animated property at its final value before cancel(), so the view is not
        // left partway through an animation.
        connecting.end();
        connecting.cancel();

        ObjectAnimator speed = (ObjectAnimator)this.speedAnimator.getValue();
        speed.end();
        speed.cancel();
        this.setButtonsEnabled(true);
        TokServer server = ServerHolder.selectedServer;
        // With no selected server, the previous title and icon stay unchanged.
        if(server != null) {
            this.binding.titleText.setText(server.getName());
            this.binding.imageThree.setImageResource(server.getIconId());
        }

        this.binding.imageFour.setImageResource(R.mipmap.ic_status_f);
        if(ConnectionState.isConnected()) {
            this.binding.imageTwo.setImageResource(R.mipmap.ic_card_s);
            this.binding.bottomRow.setVisibility(View.VISIBLE);
            // When connected with the first-launch flag set, the rewarded ad is preloaded just
            // before Time3Activity opens.
            if(Time3Activity.isFirstLaunch) {
                Activity activity = this.requireActivity();
                AdRegistry.getRewardedAd().preload();
                activity.startActivity(new Intent(activity, Time3Activity.class));
            }
        } else {
            this.binding.imageTwo.setImageResource(R.mipmap.ic_card_f);
            int timeCredit = ConnectionState.getTimeCredit();
            // The bottom row is hidden only while some credit remains. For example, time 0 and
            // bonus 30 sum to 30, so the row is GONE; when both are 0 the sum is 0 and the row is
            // VISIBLE.
            int totalCredit = ConnectionState.getBonusCredit() + timeCredit;
            if(totalCredit > 0) {
                this.binding.bottomRow.setVisibility(View.GONE);
            } else {
                this.binding.bottomRow.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Records a pending connect in both pendingStart and ActionStateHolder, which handleDisabled
     * later checks to detect a failed start, and then shows the loading animations.
     */
    public final void startVpnService() {
        this.pendingStart = true;
        ActionStateHolder.currentAction = ActionType.ActionCon;
        this.binding.imageFour.setImageResource(R.mipmap.ic_status_loading);
        ObjectAnimator connecting = (ObjectAnimator)this.connectingAnimator.getValue();
        connecting.start();
        this.binding.headerImage.setImageResource(R.mipmap.ic_anim_f);
        ObjectAnimator speed = (ObjectAnimator)this.speedAnimator.getValue();
        speed.start();
        TokServer server = ServerHolder.selectedServer;
        // Without a selected server no service is started, and the loading animations keep running
        // until updateUi stops them.
        if(server != null) {
            ServerConfig config = server.getServerConfig();
            Application application = NotificationState.getApplication();
            Intent intent = new Intent(application.getApplicationContext(), V2RayVpnService.class);
            // The selected server's configuration is passed to the service under the "config" key.
            intent.putExtra("config", config);
            // API 26 and later start the service in the foreground
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextHelper.startForegroundService(application, intent);
            } else {
                application.startService(intent);
            }
        }

    }

    /**
     * Fills in the current server, binds the four clickable areas to NavigationTask variants 5, 6,
     * 8 and 9, and observes two LiveData sources through the view lifecycle owner, so the
     * observers are removed when the view is destroyed.
     */
    @Override
    public final void onViewCreated(View view) {
        TokServer server = ServerHolder.selectedServer;
        if(server != null) {
            this.binding.titleText.setText(server.getName());
            this.binding.imageThree.setImageResource(server.getIconId());
        }
        LinearLayout btnServer = this.binding.firstRow;
        ViewClicks.setOnClick(btnServer, new NavigationTask(this, 5));
        ImageView card = this.binding.imageOne;
        ViewClicks.setOnClick(card, new NavigationTask(this, 6));
        MutableLiveData v2rayState = NotificationState.running;
        LifecycleOwner viewOwner = this.getViewLifecycleOwner();
        ViewStateLambda stateLambda = new ViewStateLambda(this, 0);
        // ViewStateLambda variant 0 reacts to NotificationState.running and variant 1 below reacts
        // to ConnectionState; each is wrapped in a FunctionAdapter so it can be passed to observe.
        v2rayState.observe(viewOwner, new FunctionAdapter(1, stateLambda));
        MutableLiveData connectionState = ConnectionState.getStateLiveData();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        ViewStateLambda connectionLambda = new ViewStateLambda(this, 1);
        connectionState.observe(owner, new FunctionAdapter(1, connectionLambda));
        LinearLayout btnTime1 = this.binding.secondRow;
        ViewClicks.setOnClick(btnTime1, new NavigationTask(this, 8));
        LinearLayout btnTime2 = this.binding.thirdRow;
        ViewClicks.setOnClick(btnTime2, new NavigationTask(this, 9));
        // VpnResumeObserver follows the fragment's own lifecycle, not the view's, so it outlives
        // view recreation.
        this.mLifecycleRegistry.addObserver(new VpnResumeObserver(this));
    }

    /**
     * Inflates fragment_home without attaching it, because the fragment manager attaches the
     * returned view. It then looks up each required child in order, and the first missing ID
     * throws a NullPointerException.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, (ViewGroup)null, false);
        int id = R.id.anim;
        ImageView anim = (ImageView) PrefsHelper.findChildViewById(view, id);

        if (anim == null) {
            // getResourceName turns the numeric ID into its package:type/entry name, so the error
            // message identifies the missing view.
            String missing = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }

        id = R.id.answer_view;
        AnswerView answerView = (AnswerView) PrefsHelper.findChildViewById(view, id);

        if (answerView == null) {
            String missing = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }

        id = R.id.btn_server;
        LinearLayout btnServer = (LinearLayout) PrefsHelper.findChildViewById(view, id);

        if (btnServer == null) {
            String missing = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }

        id = R.id.btn_time1;
        LinearLayout btnTime1 = (LinearLayout) PrefsHelper.findChildViewById(view, id);

        if (btnTime1 == null) {
            String missing = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }

        id = R.id.btn_time2;
        LinearLayout btnTime2 = (LinearLayout) PrefsHelper.findChildViewById(view, id);

        if (btnTime2 == null) {
            String missing = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }

        id = R.id.card;
        ImageView card = (ImageView) PrefsHelper.findChildViewById(view, id);

        if (card == null) {
            String missing = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }

        id = R.id.item;
        TextView item = (TextView) PrefsHelper.findChildViewById(view, id);

        if (item == null) {
            String missing = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }

        id = R.id.iv_center;
        ImageView ivCenter = (ImageView) PrefsHelper.findChildViewById(view, id);

        if (ivCenter == null) {
            String missing = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }

        id = R.id.iv_server;
        ImageView ivServer = (ImageView) PrefsHelper.findChildViewById(view, id);

        if (ivServer == null) {
            String missing = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }

        id = R.id.iv_status;
        ImageView ivStatus = (ImageView) PrefsHelper.findChildViewById(view, id);

        if (ivStatus == null) {
            String missing = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }

        id = R.id.layout_speed;
        LinearLayout layoutSpeed = (LinearLayout) PrefsHelper.findChildViewById(view, id);

        if (layoutSpeed == null) {
            String missing = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }

        id = R.id.layout_time;
        LinearLayout layoutTime = (LinearLayout) PrefsHelper.findChildViewById(view, id);

        if (layoutTime == null) {
            String missing = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }

        id = R.id.name;
        ImageView name = (ImageView) PrefsHelper.findChildViewById(view, id);

        if (name == null) {
            String missing = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }

        id = R.id.tv_name;
        TextView tvName = (TextView) PrefsHelper.findChildViewById(view, id);

        if (tvName == null) {
            String missing = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }

        id = R.id.tv_time;
        TextView tvTime = (TextView) PrefsHelper.findChildViewById(view, id);

        if (tvTime == null) {
            String missing = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }

        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout result = (ConstraintLayout) view;
        ResultBinding binding = new ResultBinding(result, anim, answerView, btnServer, btnTime1, btnTime2, card, ivCenter, ivServer, ivStatus, layoutTime, tvName, tvTime);

        this.binding = binding;

        return result;
    }

    /**
     * Besides the server row and the card, it publishes the flag to
     * MainActivity.buttonsEnabledState, so observers outside this fragment follow the same enabled
     * state.
     */
    public final void setButtonsEnabled(boolean enabled) {
        this.binding.firstRow.setEnabled(enabled);
        this.binding.imageOne.setEnabled(enabled);
        MainActivity.buttonsEnabledState.setValue(enabled);
    }

    public final void toggleConnection() {
        // The buttons are disabled first so they cannot be used while a toggle is in progress;
        // updateUi turns them back on.
        this.setButtonsEnabled(false);
        if(ConnectionState.isConnected()) {
            // While connected, a toggle means disconnect: pendingStart together with ActionDis
            // records that a stop is in progress.
            this.pendingStart = true;
            ActionStateHolder.currentAction = ActionType.ActionDis;
            AdRegistry.getAppOpenAd().loadAd();
            AdRegistry.getInterstitialAd().preload();
            AdRegistry.getRewardedAd().preload();
            // When isNonDeveloperInstall is true, the enter ad is shown with NavigationTask
            // variant 10 as its follow-up. Otherwise the loading animations start at once and the
            // lazily built RetryScheduler runs, tied to the fragment lifecycle.
            if(ReferralChecker.isNonDeveloperInstall()) {
                AdRegistry.getBannerAd().preload();
                AdRegistry.getEnterAd().show(this.requireActivity(), new NavigationTask(this, 10));
            } else {
                this.binding.imageFour.setImageResource(R.mipmap.ic_status_loading);
                ObjectAnimator connecting = (ObjectAnimator)this.connectingAnimator.getValue();
                connecting.start();
                this.binding.headerImage.setImageResource(R.mipmap.ic_anim_s);
                ObjectAnimator speed = (ObjectAnimator)this.speedAnimator.getValue();
                speed.start();
                ((RetryScheduler)this.connectionLazy.getValue()).start(this.mLifecycleRegistry);
            }

            // The fallback ad is preloaded on both branches of a disconnect.
            AdRegistry.getFallbackAd().preload();
        } else {
            // A non-null intent means the user still has to grant VPN permission
            Intent intent = VpnService.prepare(this.requireContext());
            if(intent != null) {
                // The permission result arrives in IndexedCallback 19, which was registered in the
                // constructor.
                this.vpnPermissionLauncher.launch(intent);
            } else {
                this.startVpnService();
            }
        }

    }

    /**
     * The VPN is not running: a connect still pending has failed and shows the failure screen;
     * otherwise the screen shows disconnected.
     */
    public final void handleDisabled() {
        // Only a connect started by startVpnService counts as failed; a pending disconnect
        // (ActionDis) or no pending action just redraws the screen.
        if (this.pendingStart && ActionStateHolder.currentAction == ActionType.ActionCon) {
            // The flags are cleared before the failure screen opens, so a later disabled event is
            // treated as an ordinary stop.
            this.pendingStart = false;
            ActionStateHolder.currentAction = ActionType.ActionNull;
            this.updateUi();
            new NavigationTask(this, 2).invoke();
        } else {
            this.updateUi();
        }
    }

    /**
     * The lazies are only declared here; the animators and the RetryScheduler are built on the
     * first getValue, which in this class happens only in methods that use the view.
     */
    public HomeFragment() {
        NavigationTask action = new NavigationTask(this, 3);
        this.connectionLazy = LazyKt.lazy(action);
        StartForResultContract contract = new StartForResultContract();
        IndexedCallback callback = new IndexedCallback(19, this);
        this.vpnPermissionLauncher = this.registerForActivityResult(callback, contract);
        action = new NavigationTask(this, 0);
        this.connectingAnimator = LazyKt.lazy(action);
        action = new NavigationTask(this, 1);
        this.speedAnimator = LazyKt.lazy(action);
    }

}
