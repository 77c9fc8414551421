/*
 * Exercises AppInitTask, whose integer kind decides what invoke returns from its single argument:
 * a store file registered in PrefsHolder's set of active paths, a saved-state model tied to an
 * owner, a screen binding, or a certificate list. It also covers CertificateCollector, which runs
 * a list of entries inside a WorkScope. Several tests build a new task for every call, so any
 * state that carries across those calls must live outside the task, keyed by file path or by
 * owner.
 */
package app.init;

import static org.junit.Assert.*;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import base.BaseActivity;
import binding.BindingContract;
import network.CertificateSource;

import java.io.File;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppInitTaskTest {
    /**
     * Minimal screen whose binding factory wraps a fresh View built from the inflater's context;
     * getRootView serves as the binding's root, so the root's context shows which inflater was
     * used.
     */
    public static class Probe extends BaseActivity<BindingContract> {
        public Probe() {
            super(inflater -> (BindingContract) new View(inflater.getContext())::getRootView);
        }
    }

    // A second store on the same file fails fast.
    @Test
    public void storeFileIsRegisteredOnce() throws Exception {
        File file = File.createTempFile("store", ".pb");
        // Kind 0 returns the file supplied by the holder's lambda and records its absolute path.
        AppInitTask task = new AppInitTask(0, new PrefsHolder(() -> file));
        assertSame(file, task.invoke());
        assertThrows(IllegalStateException.class, task::invoke);
        // The set of active paths is static and outlives this test, so the path is removed by
        // hand; if an assertion above fails, this line is skipped and the path stays registered.
        PrefsHolder.activeFiles.remove(file.getAbsolutePath());
    }

    @Test
    public void savedStateModelIsOnePerOwner() {
        // Two anonymous owners with distinct identity: kind 1 must return the same model for one
        // owner across separate tasks and a different model for the other.
        ViewModelStoreOwner owner = new ViewModelStoreOwner() {}, other = new ViewModelStoreOwner() {};
        Object model = new AppInitTask(1, owner).invoke();
        assertSame(model, new AppInitTask(1, owner).invoke());
        assertNotSame(model, new AppInitTask(1, other).invoke());
    }

    // The binding is built by the screen's factory with the screen's own inflater.
    @Test
    public void bindingComesFromTheScreensFactory() {
        // setup drives the activity through creation and resume, so the screen's inflater exists
        // before kind 3 asks for the binding.
        Probe probe = Robolectric.buildActivity(Probe.class).setup().get();
        BindingContract binding = (BindingContract) new AppInitTask(3, probe).invoke();
        assertSame(probe, binding.getRoot().getContext());
    }

    // Case 5 passes its list on; the others load the handshake's chain as X509 certificates.
    @Test
    public void certificatesFromListOrHandshake() throws Exception {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init((KeyStore) null);
        // Two accepted issuers of the default trust manager serve as a real certificate chain;
        // subList(0, 2) needs the platform store to hold at least two.
        List<X509Certificate> chain = Arrays.asList(((X509TrustManager) tmf.getTrustManagers()[0]).getAcceptedIssuers()).subList(0, 2);
        // Kind 5 is checked by identity because it hands its list back unchanged; kind 6 gets a
        // new ArrayList from the source, so only equality is checked.
        assertSame(chain, new AppInitTask(5, chain).invoke());
        assertEquals(chain, new AppInitTask(6, new CertificateSource(() -> new ArrayList<>(chain))).invoke());
        // A CertificateSource with no supplier makes kind 6 throw a NullPointerException rather
        // than return an empty list.
        assertThrows(NullPointerException.class, () -> new AppInitTask(6, new CertificateSource(null)).invoke());
    }

    // Runnables run at once, suspend entries are launched in the scope, anything else is refused.
    @Test
    public void certificateCollectorRunsEveryEntryInTheScope() {
        List<String> ran = new ArrayList<>();
        // The unconfined dispatcher runs launched work on the calling thread, so the suspending
        // entry has finished when invoke returns and the order in ran is fixed.
        WorkScope scope = () -> Dispatchers.getUnconfined();
        Function2<Object, Continuation<? super Unit>, Object> suspending = (s, c) -> ran.add("launched");
        // No-op completion with an empty context, just enough to call the suspend invoke from
        // Java.
        Continuation<Unit> done = new Continuation<Unit>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) {}
        };
        new CertificateCollector(List.of((Runnable) () -> ran.add("run"), suspending)).invoke(scope, done);
        assertEquals(List.of("run", "launched"), ran);
        // A plain String is neither a Runnable nor a suspend function, so the collector rejects
        // it.
        assertThrows(IllegalArgumentException.class, () -> new CertificateCollector(List.of("x")).invoke(scope, done));
    }
}
