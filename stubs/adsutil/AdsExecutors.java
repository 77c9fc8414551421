// Stand-in for Google Mobile Ads' executors.
package adsutil;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdsExecutors {
    public static final ExecutorService background = Executors.newCachedThreadPool();
    public static final Executor secondary = Executors.newSingleThreadExecutor();
}
