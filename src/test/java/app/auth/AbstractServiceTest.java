/*
 * Exercises static helpers and number-selected instances of AbstractService under Robolectric. The
 * helpers cover error results and log bundles, permission JSON, access and authentication tokens
 * built from bundles, and intent launches. The tests build instances with different numbers to
 * reach different branches of compareSources, asCreator, flagValue and get. Launch callbacks
 * append to one shared events list, so a single assertion checks the order of launches, tab codes
 * and results across several calls.
 */
package app.auth;

import static app.auth.AbstractService.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

import modules.VersionSource;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import overlay.LaunchCallback;
import overlay.LaunchListener;
import overlay.OverlayIntentData;
import tokens.AccessToken;
import tokens.AuthException;

@RunWith(RobolectricTestRunner.class)
public class AbstractServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared by launched and listener so that both record their calls in one sequence.
     */
    private final List<String> events = new ArrayList<>();
    private final LaunchCallback launched = () -> events.add("launched");
    private final LaunchListener listener = new LaunchListener() {
        @Override public void onCustomTabResult(int result) { events.add("tab " + result); }
        @Override public void onLaunchResult(boolean ok) { events.add("result " + ok); }
    };

    /**
     * Keys and values alternate in kv. granted_scopes "email, profile" is split on the comma
     * without trimming, which is why the token's permissions hold " profile".
     */
    private static Bundle webBundle(String signedRequest) {
        Bundle b = new Bundle();
        String[] kv = {"access_token", "tok", "expires_in", "3600", "granted_scopes", "email, profile",
                "denied_scopes", "friends", "signed_request", signedRequest};
        for (int i = 0; i < kv.length; i += 2) b.putString(kv[i], kv[i + 1]);
        return b;
    }

    /**
     * Encodes with padding from the platform default charset; the tests only feed it ASCII JSON.
     */
    private static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes());
    }

    @Test
    public void errorResultJoinsThePresentPartsAndLogBundleStartsEmpty() {
        // Present parts are joined as "code: message". A lone message stands as is, and no parts
        // give an empty string rather than null.
        LoginResult r = buildErrorResult(null, "E1", "bad", "42");
        assertEquals("E1: bad", r.errorMessage);
        assertEquals(ResultCode.ERROR, r.code);
        assertEquals("42", r.errorCode);
        assertEquals("bad", buildErrorResult(null, null, "bad", null).errorMessage);
        assertEquals("", buildErrorResult(null, null, null, null).errorMessage);
        // Keys carry numeric prefixes 0 to 6. Only the id and a positive timestamp are filled;
        // every later field starts as an empty string.
        Bundle log = newAuthLogBundle("id9");
        assertEquals("id9", log.getString("0_auth_logger_id"));
        assertTrue(log.getLong("1_timestamp_ms") > 0);
        for (String key : new String[] {"2_result", "3_method", "4_error_code", "5_error_message", "6_extras"}) assertEquals("", log.getString(key));
    }

    @Test
    public void permissionsAreSortedByStatus() throws Exception {
        // Of the seven entries, "installed" and the empty name are left out despite being granted.
        // The unknown status "odd" lands in no list, and granted keeps input order.
        Permissions p = parsePermissions(new JSONObject("{permissions:{data:[{permission:email,status:granted},"
                + "{permission:installed,status:granted},{permission:friends,status:declined},"
                + "{permission:photos,status:expired},{permission:'',status:granted},{permission:likes,status:odd},"
                + "{permission:profile,status:granted}]}}"));
        assertEquals(asList("email", "profile"), p.granted);
        assertEquals(asList("friends"), p.declined);
        assertEquals(asList("photos"), p.expired);
    }

    @Test
    public void platformBundleGivesATokenOnlyWithTokenAndUser() {
        Bundle b = new Bundle();
        b.putString("com.facebook.platform.extra.ACCESS_TOKEN", "tok");
        b.putString("com.facebook.platform.extra.USER_ID", "7");
        b.putLong("com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH", 1_700_000_000L);
        AccessToken t = createAccessTokenFromBundle(b, "app");
        assertEquals("7", t.userId);
        // Expiry is given in seconds since the epoch, so 1,700,000,000 s becomes a Date of
        // 1,700,000,000,000 ms.
        assertEquals(new Date(1_700_000_000_000L), t.expires);
        // An empty user id or an empty token each give null instead of a token.
        b.putString("com.facebook.platform.extra.USER_ID", "");
        assertNull(createAccessTokenFromBundle(b, "app"));
        b.putString("com.facebook.platform.extra.USER_ID", "7");
        b.putString("com.facebook.platform.extra.ACCESS_TOKEN", "");
        assertNull(createAccessTokenFromBundle(b, "app"));
    }

    @Test
    public void webBundleTakesTheUserFromTheSignedRequest() {
        // An expires_in of 3600 must put expiry 3,600,000 ms after some moment between before and
        // now.
        long before = System.currentTimeMillis();
        // The user id comes from the Base64 JSON after the dot; the "sig" part isn't checked here.
        Bundle b = webBundle("sig." + b64("{\"user_id\":\"42\"}"));
        AccessToken t = createAccessTokenFromWebBundle(asList("asked"), b, null, "app");
        assertEquals("42", t.userId);
        assertEquals(asList("email", " profile"), t.permissions);
        assertEquals(asList("friends"), t.declinedPermissions);
        // With no expired scopes in the bundle, the list stays null rather than empty.
        assertNull(t.expiredPermissions);
        long expires = t.expires.getTime() - 3_600_000L;
        assertTrue(expires >= before && expires <= System.currentTimeMillis());
        // An empty granted_scopes falls back to the requested permissions list.
        b.putString("granted_scopes", "");
        assertEquals(asList("asked"), createAccessTokenFromWebBundle(asList("asked"), b, null, "app").permissions);
        // Without an access token the result is null rather than an exception.
        b.remove("access_token");
        assertNull(createAccessTokenFromWebBundle(null, b, null, "app"));
    }

    @Test
    public void signedRequestFailuresThrow() {
        // An empty request reports a missing signed_request. A payload without user_id, a
        // three-part request and a non-JSON payload all report a failed user_id lookup.
        for (String request : new String[] {"", "sig." + b64("{\"id\":1}"), "a.b." + b64("{\"user_id\":\"4\"}"), "sig." + b64("x")}) {
            try {
                createAccessTokenFromWebBundle(null, webBundle(request), null, "app");
                fail(request);
            } catch (AuthException e) {
                assertEquals(request.isEmpty() ? "Authorization response does not contain the signed_request"
                        : "Failed to retrieve user_id from signed_request", e.getMessage());
            }
        }
    }

    @Test
    public void authenticationTokenNeedsTokenAndNonce() {
        Bundle b = new Bundle();
        b.putString("id_token", b64("{}") + "." + b64("{\"nonce\":\"n1\"}") + ".sig");
        // An empty expected nonce or a bundle without id_token gives null. Only a nonce mismatch
        // throws, wrapping an IllegalArgumentException.
        assertNull(createAuthenticationTokenFromBundle("", b));
        assertNull(createAuthenticationTokenFromBundle("n1", new Bundle()));
        assertEquals("n1", createAuthenticationTokenFromBundle("n1", b).expectedNonce);
        try {
            createAuthenticationTokenFromBundle("other", b);
            fail();
        } catch (AuthException e) {
            assertTrue(e.getCause() instanceof IllegalArgumentException);
        }
    }

    @Test
    public void startIntentReportsLaunchesAndMissingActivities() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.test/a"));
        // Without activity checking, Robolectric treats both launches as started whatever the
        // flag.
        assertTrue(startIntent(app, intent, launched, listener, false));
        assertTrue(startIntent(app, intent, launched, listener, true));
        assertNotNull(shadowOf(app).getNextStartedActivity());
        // With checking on, the VIEW intent no longer resolves, so both later calls return false.
        shadowOf(app).checkActivities(true);
        assertFalse(startIntent(app, intent, launched, listener, false));
        assertFalse(startIntent(app, intent, launched, listener, true));
        // Successes log "launched" and failures log custom-tab codes 5 and 6. Result callbacks
        // appear once each, so the flag passed changes which callbacks fire.
        assertEquals(asList("launched", "result true", "launched", "tab 5", "result false", "tab 6"), events);
    }

    @Test
    public void openGmsgBuildsTheIntentFromItsParts() {
        OverlayIntentData data = new OverlayIntentData();
        // A null data object, or one without a url, launches nothing.
        assertFalse(launchOpenGmsgIntent(app, null, launched, listener));
        assertFalse(launchOpenGmsgIntent(app, data, launched, listener));
        data.url = "https://example.test/x";
        // A component name without a slash is rejected before any activity starts.
        data.componentName = "nocomponent";
        assertFalse(launchOpenGmsgIntent(app, data, launched, listener));
        assertNull(shadowOf(app).getNextStartedActivity());

        // The name is split at the first slash, giving package "com.pkg" and class "a/B". The
        // flags string is parsed as a decimal int, and 67108864 equals FLAG_ACTIVITY_CLEAR_TOP.
        data.componentName = "com.pkg/a/B";
        data.intentFlags = "67108864";
        assertTrue(launchOpenGmsgIntent(app, data, launched, listener));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.pkg", started.getComponent().getPackageName());
        assertEquals("a/B", started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        String optOut = "android.support.customtabs.extra.user_opt_out";
        assertFalse(started.hasExtra(optOut));

        // An unparsable flags string still launches, just with no flags set.
        data.intentFlags = "x";
        // With uc.Q1 set, the intent gains the opt-out extra. The finally resets it so the value
        // doesn't carry into other tests.
        com.google.android.gms.internal.ads.uc.Q1.set(true);
        try {
            assertTrue(launchOpenGmsgIntent(app, data, launched, listener));
        } finally {
            com.google.android.gms.internal.ads.uc.Q1.set(false);
        }
        started = shadowOf(app).getNextStartedActivity();
        assertEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(started.getBooleanExtra(optOut, false));
    }

    @Test
    public void cookieManagerAndMainThreadChecks() throws Exception {
        // Uid 1000 is Android's system uid, for which no cookie manager is returned; an app uid
        // such as 10123 gets one.
        ShadowProcess.setUid(1000);
        assertNull(getCookieManager());
        ShadowProcess.setUid(10123);
        assertNotNull(getCookieManager());
        assertTrue(isMainThread());
        // Run on a new thread, isMainThread must report false.
        FutureTask<Boolean> off = new FutureTask<>(AbstractService::isMainThread);
        new Thread(off).start();
        assertFalse(off.get());
    }

    /**
     * Records each version lookup in call order: "local" for getLocalVersion, and the force flag
     * for getRemoteVersion.
     */
    private static List<Object> choose(int type, int local, int remote) {
        List<Object> calls = new ArrayList<>();
        VersionSource versions = new VersionSource() {
            @Override public int getRemoteVersion(Context c, String id, boolean force) { calls.add(force); return remote; }
            @Override public int getLocalVersion(Context c, String id) { calls.add("local"); return local; }
        };
        // The comparison is inserted at index 0 so it precedes the lookups that produced it.
        calls.add(0, new AbstractService(type).compareSources(null, "m", versions).comparison);
        return calls;
    }

    @Test
    public void moduleVersionChoices() {
        // each list: the choice, then the lookups made (true/false = remote with forceStaging)
        assertEquals(asList(1, true), choose(19, 4, 2));
        assertEquals(asList(-1, true, "local"), choose(19, 4, 0));
        assertEquals(asList(0, true, "local"), choose(19, 0, 0));
        // Type 20 never looks locally and asks remote without force: remote 2 gives 1, and remote
        // 0 gives 0 even with local 4.
        assertEquals(asList(1, false), choose(20, 4, 2));
        assertEquals(asList(0, false), choose(20, 4, 0));
        // highest wins; ties go local for 21 and remote otherwise
        assertEquals(asList(-1, "local", false), choose(21, 3, 3));
        // Types 21 and 17 look local first, and the remote force flag is true exactly when local
        // returned 0.
        assertEquals(asList(1, "local", true), choose(21, 0, 4));
        assertEquals(asList(0, "local", true), choose(21, 0, 0));
        assertEquals(asList(1, "local", false), choose(17, 3, 3));
        assertEquals(asList(-1, "local", false), choose(17, 5, 4));
        assertEquals(asList(0, "local", true), choose(17, 0, 0));
    }

    @Test
    public void creatorsKeepAMatchingLocalInterfaceElseWrapTheBinder() {
        // A null binder yields null.
        assertNull(new AbstractService(11).asCreator(null));
        Binder binder = new Binder();
        String client = "com.google.android.gms.ads.internal.client.";
        // Each row holds the type, the interface descriptor and the proxy class asCreator wraps a
        // plain binder in; type 0 takes the ad-manager creator.
        Object[][] cases = {{11, client + "IOutOfContextTesterCreator", adsclient.OutOfContextTesterCreatorProxy.class},
                {12, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator", com.google.android.gms.internal.ads.ol.class},
                {13, client + "IMobileAdsSettingManagerCreator", adsclient.MobileAdsSettingManagerCreatorProxy.class},
                {0, client + "IAdManagerCreator", adsclient.AdManagerCreatorProxy.class}};
        for (Object[] c : cases) {
            AbstractService service = new AbstractService((int) (Integer) c[0]);
            IInterface wrapped = (IInterface) service.asCreator(binder);
            assertSame(c[2], wrapped.getClass());
            // The proxy hands back the very binder it was given.
            assertSame(binder, wrapped.asBinder());
            Binder local = new Binder();
            local.attachInterface(wrapped, (String) c[1]);
            // When the binder carries a local interface under the matching descriptor, that object
            // is returned instead of a new proxy.
            assertSame(wrapped, service.asCreator(local));
        }
    }

    @Test
    public void flagsAndProvidedValues() throws Exception {
        // Type 27 yields the Integer 0 and type 0 the Boolean false, so flagValue's result type
        // depends on the type.
        assertEquals(0, new AbstractService(27).flagValue());
        assertEquals(false, new AbstractService(0).flagValue());
        Executor queue = (Executor) new AbstractService(8).get();
        // Type 8 creates a new executor per call, and its tasks run on a thread other than the
        // caller's.
        assertNotSame(queue, new AbstractService(8).get());
        FutureTask<Thread> ran = new FutureTask<>(Thread::currentThread);
        queue.execute(ran);
        assertNotSame(Thread.currentThread(), ran.get());
        // Type 9 returns the same instance each time.
        assertSame(new AbstractService(9).get(), new AbstractService(9).get());
    }
}
