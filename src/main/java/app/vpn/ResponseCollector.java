/*
 * Declares an empty subclass, which the shared queue returns for each request.
 */
package app.vpn;

import com.google.android.gms.internal.ads.dq;

public final class ResponseCollector extends dq {
}
