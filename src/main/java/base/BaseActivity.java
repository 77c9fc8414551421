package base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import app.init.AppInitTask;

import binding.BindingContract;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

/**
 * Base of the app's screens: the binding is inflated once through the screen's inflater and set
 * as content; then the screen wires its views (observeLiveData), sets up its state (setupButton)
 * and, once resumed, loads its ads (setupAds). Back, and the toolbar's back, run observeState.
 */
public abstract class BaseActivity<B extends BindingContract> extends FragmentActivity {
    public final Function1<? super LayoutInflater, ?> factory;
    /**
     * Lazy, so the binding is inflated on the first getBinding and reused after; the factory must
     * be set before that first call.
     */
    private final Lazy<Object> binding = LazyKt.lazy(new AppInitTask(3, this));
    /** The screen's lifecycle, for the ads that follow it. */
    public final Lifecycle dcyPVqEV_k = getLifecycle();

    public BaseActivity(Function1<? super LayoutInflater, ?> factory) {
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    public final B getBinding() {
        return (B) binding.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be the content before observeLiveData and setupButton run, since they
        // use its views.
        setContentView(getBinding().getRoot());
        observeLiveData();
        setupButton();
    }

    private boolean adsSet;

    // Ads are set up once, on the first resume: a loaded native ad only attaches to a resumed screen.
    @Override
    protected void onResume() {
        super.onResume();
        if (!adsSet) {
            // Set before setupAds so a resume during it cannot start a second setup; the flag
            // lives with the instance, so a recreated screen sets up its ads again.
            adsSet = true;
            setupAds();
        }
    }

    /** What back does; by default the screen closes. */
    public void observeState() {
        finish();
    }

    public void observeLiveData() {
    }

    public void setupButton() {
    }

    public void setupAds() {
    }

    /** The toolbar's back. */
    public final void handleClick() {
        observeState();
    }

    @Override
    public void onBackPressed() {
        observeState();
    }

    /** Moves on to another screen in place of this one. */
    public final void openActivity(Class<?> target) {
        startActivity(new Intent(this, target));
        finish();
    }
}
