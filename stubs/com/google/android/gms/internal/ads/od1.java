// Stand-in for the ads SDK's provider of a response.
package com.google.android.gms.internal.ads;

public interface od1 {
}
