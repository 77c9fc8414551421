package analytics.upload;

import ads.AdvertisingIdStore;

import appcontext.AppContext;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.gt.billiard.pro.tokNormal.TokApplication;

import kotlin.Unit;

import r5.yd7WBRA_2;

import v5.o7SwSX_2;

/**
 * Coroutine step that stores the advertising ID, or an empty string when none is returned.
 */
public final class AdvertisingIdFetcher extends yd7WBRA_2 implements o7SwSX_2 {
    @Override
    public final p5.yd7WBRA_2 CIhnLP(Object obj, p5.yd7WBRA_2 continuation) {
        // Each invocation builds a new instance bound to the given continuation.
        return new AdvertisingIdFetcher(2, continuation);
    }

    @Override
    public final Object Jfy39tyfU(Object scope, Object continuation) {
        AdvertisingIdFetcher fetcher = (AdvertisingIdFetcher) CIhnLP(scope, (p5.yd7WBRA_2) continuation);
        Unit unit = Unit.INSTANCE;
        // The step runs right away and the unit value is returned.
        fetcher.vf8Bh7H_zi(unit);
        return unit;
    }

    @Override
    public final Object vf8Bh7H_zi(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            TokApplication app = TokApplication.instance;
            String advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(AppContext.getContext()).getId();
            // A null ID is stored as "", so readers never see null.
            AdvertisingIdStore.advertisingId = advertisingId != null ? advertisingId : "";
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }

    public AdvertisingIdFetcher(int i, p5.yd7WBRA_2 continuation) {
        super(i, continuation);
    }
}
