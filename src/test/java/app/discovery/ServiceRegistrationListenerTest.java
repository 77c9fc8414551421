/*
 * Checks that ServiceRegistrationListener logs its tag to wcxAq_2 only when registration fails or
 * the registered name differs from the requested one. events() keeps just the "nsd_fail" entries,
 * since other startup work may log to the same list.
 */
package app.discovery;

import static org.junit.Assert.*;

import android.net.nsd.NsdServiceInfo;

import com.google.android.gms.internal.measurement.wcxAq_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceRegistrationListenerTest {
    private static NsdServiceInfo info(String name) {
        NsdServiceInfo info = new NsdServiceInfo();
        info.setServiceName(name);
        return info;
    }

    private static List<String> events() { // only this test's tag: startup work may log too
        List<String> names = new ArrayList<>();
        synchronized (wcxAq_2.loggedEvents) {
            wcxAq_2.loggedEvents.forEach(e -> { if (e.first.equals("nsd_fail")) names.add(e.first); });
        }
        return names;
    }

    // A renamed registration and a failed one report the tag; the own name and unregistration do not.
    @Test
    public void reportsFailedOrRenamedRegistrationsOnly() {
        // The requested name is "svc", so registering as "svc (2)" counts as renamed.
        ServiceRegistrationListener listener = new ServiceRegistrationListener("svc", "nsd_fail");
        listener.onServiceRegistered(info("svc"));
        listener.onServiceUnregistered(info("svc"));
        // An unregistration failure is not reported, unlike a registration failure.
        listener.onUnregistrationFailed(info("svc"), 0);
        assertEquals(0, events().size());
        listener.onServiceRegistered(info("svc (2)"));
        listener.onRegistrationFailed(info("svc"), 3);
        assertEquals(List.of("nsd_fail", "nsd_fail"), events());
    }
}
