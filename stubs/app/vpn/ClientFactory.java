// Stand-in for the ads SDK's request-queue factory: builds and starts a queue over the SDK's network stand-in.
package app.vpn;

import android.content.Context;

import com.google.android.gms.internal.ads.c4_2;
import com.google.android.gms.internal.ads.m4_2;
import com.google.android.gms.internal.ads.wf0;
import com.google.android.gms.internal.ads.x30;

public final class ClientFactory {
    public static c4_2 createQueue(Context context) {
        c4_2 queue = new c4_2(new m4_2(new x30(context.getApplicationContext())), new wf0(0));
        queue.CIhnLP();
        return queue;
    }
}
