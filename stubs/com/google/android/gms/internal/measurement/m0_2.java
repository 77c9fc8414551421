// Stand-in for the measurement SDK's content-provider config loader: the resolver and URI it queries.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public final class m0_2 {
    public static final String[] sTagYc65F = {"key", "value"};
    public final ContentResolver n_bEr;
    public final Uri pE7kJTQ7;

    public m0_2(ContentResolver resolver, Uri uri) {
        this.n_bEr = resolver;
        this.pE7kJTQ7 = uri;
    }
}
