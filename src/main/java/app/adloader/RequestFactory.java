/*
 * Builds a new BoundAdRequest on each call by pairing the static aq value from bq with a uk0 taken
 * from the wrapped source.
 */
package app.adloader;

import com.google.android.gms.internal.ads.aq;
import com.google.android.gms.internal.ads.bq;
import com.google.android.gms.internal.ads.gp0;
import com.google.android.gms.internal.ads.hd1;
import com.google.android.gms.internal.ads.ka0;
import com.google.android.gms.internal.ads.od1;
import com.google.android.gms.internal.ads.uk0;

public final class RequestFactory implements hd1 {
    public final od1 source;

    public RequestFactory(ka0 source) {
        this.source = source;
    }

    @Override
    public final Object CbVQBak0() {
        aq ad = bq.l82KXhsm;
        gp0.d5O6Bl(ad);
        // The field is typed od1, but the constructor only stores a ka0, so this cast holds for
        // any instance built through it.
        uk0 response = ((ka0) this.source).CbVQBak0();
        return new BoundAdRequest(ad, response);
    }
}
