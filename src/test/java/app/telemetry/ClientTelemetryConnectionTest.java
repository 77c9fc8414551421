/*
 * Tests the telemetry client's binder connection: a send request that reaches the service, the API
 * name passed along as a request extra, and how a raw binder is turned into a service proxy.
 */
package app.telemetry;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Looper;

import client.ApiClient;
import service.ClientSettings;
import service.TelemetryData;
import service.TelemetryOptions;
import tasks.TaskSource;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClientTelemetryConnectionTest {
    /**
     * Descriptor expected both on a wrapped proxy and from the connection itself.
     */
    private static final String D = "com.google.android.gms.common.internal.service.IClientTelemetryService";

    // The data reaches the connected service, whose request named the client's API.
    @Test
    public void sendTelemetryRequestDeliversTheData() throws Exception {
        ClientTelemetryClient client = new ClientTelemetryClient(RuntimeEnvironment.getApplication(),
                ClientTelemetryClient.API, new TelemetryOptions("api"), null);
        TelemetryData data = new TelemetryData(1, Collections.emptyList());
        assertTrue(((TaskSource) client.sendTelemetryRequest(data)).isSuccessful());
        // The connection sits in ApiClient's private client field and is reached by reflection.
        Field f = ApiClient.class.getDeclaredField("client");
        f.setAccessible(true);
        ClientTelemetryConnection connection = (ClientTelemetryConnection) f.get(client);
        assertEquals(Collections.singletonList(data), connection.delivered);
        // The name given to TelemetryOptions reaches the service request under the api key.
        assertEquals("api", connection.requestArgs.getString("api"));
    }

    // A local proxy is reused, any other binder is wrapped under the service descriptor; no API name, no extra.
    @Test
    public void asInterfaceReusesOrWrapsTheBinder() {
        ClientTelemetryConnection c = new ClientTelemetryConnection(RuntimeEnvironment.getApplication(),
                Looper.getMainLooper(), new ClientSettings(null), new TelemetryOptions(null), null, null);
        // A null API name leaves the key out instead of storing null.
        assertFalse(c.getServiceRequestExtraArgs().containsKey("api"));
        assertNull(c.asInterface(null));
        Binder remote = new Binder();
        ClientTelemetryProxy wrapped = (ClientTelemetryProxy) c.asInterface(remote);
        assertSame(remote, wrapped.asBinder());
        assertEquals(D + "|" + D, wrapped.descriptor + "|" + c.getServiceDescriptor());
        Binder local = new Binder();
        ClientTelemetryProxy proxy = new ClientTelemetryProxy(local, D, 1);
        // Attaching the proxy under the descriptor makes the binder's local lookup return it, so
        // asInterface hands it back instead of wrapping it again.
        local.attachInterface(proxy, D);
        assertSame(proxy, c.asInterface(local));
    }
}
