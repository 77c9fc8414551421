/*
 * Coroutine body that asks Google Play services for the device's advertising ID and saves it in
 * the static field of AdvertisingIdStore. invoke builds a fresh instance through create and runs
 * invokeSuspend directly, and that body never suspends, so the lookup finishes before invoke
 * returns.
 */
package analytics.upload;

import ads.AdvertisingIdStore;

import appcontext.AppContext;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class AdvertisingIdFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The arity 2 matches the two parameters of Function2.
        return new AdvertisingIdFetcher(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AdvertisingIdFetcher fetcher = (AdvertisingIdFetcher) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        fetcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            // getAdvertisingIdInfo blocks while it talks to Play services. Any Throwable it throws
            // is caught, which leaves the stored ID as it was.
            String advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(AppContext.getContext()).getId();
            // A null ID is stored as an empty string, so readers of the store never get null.
            AdvertisingIdStore.advertisingId = advertisingId != null ? advertisingId : "";
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }

    public AdvertisingIdFetcher(int i, Continuation continuation) {
        super(i, continuation);
    }
}
