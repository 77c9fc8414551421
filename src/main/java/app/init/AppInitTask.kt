/*
 * Runs one of several setup jobs chosen by caseId, casting the untyped payload to the type that
 * job needs and returning what it builds, or Unit. A caseId paired with a payload of the wrong
 * type fails with ClassCastException. Case 4 is the app startup sequence and runs its steps in
 * order: attribution, a background coroutine, ads initialization under two locks, the service
 * host, lifecycle callbacks, install referrer, stored configuration with bundled asset fallbacks,
 * and a remote config fetch. Case 5 and every other unmatched caseId go through getCertificates.
 */
package app.init

import android.os.RemoteException
import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.ViewModelStoreOwner
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.android.installreferrer.api.InstallReferrerClient
import com.google.android.gms.internal.ads.gp0
import com.google.android.gms.internal.ads.lj
import com.google.android.gms.internal.ads.uc
import com.google.android.gms.internal.ads.wd
import com.google.android.gms.internal.measurement.FpZUNR9Ppu_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.gt.billiard.pro.tokNormal.TokApplication
import java.io.File
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import adconfig.AdRequestSettings
import ads.AdsRegistry
import ads.InitializationCallback
import ads.InitializationRunnable
import ads.MobileAdsSettingManager
import ads.RequestConfigurationParcel
import ads.SettingManagerProxy
import adsutil.AdsExecutors
import adsutil.AdsLog
import app.install.AppConfigStore
import app.install.ReferrerListener
import app.remoteconfig.RemoteConfigCallback
import app.remoteconfig.RemoteConfigProvider
import appcontext.AppContext
import binding.BindingContract
import callbacks.TaskCallback
import calls.RemoteConfigCall
import continuations.FetchContinuation
import dispatch.AppDispatchers
import executors.ImmediateExecutor
import fetch.FetchHandler
import analytics.upload.AdvertisingIdFetcher as BackgroundWork
import network.CertificateSource
import repository.InstalledAppsRepository
import services.ServiceHost
import tasks.ListenerEntry
import tasks.TaskExecutorHolder
import base.BaseActivity as BindingActivity
import vmfactory.InitializerFactory
import vmfactory.VmInitializer
import vmprovider.VmProvider
import vmsupport.InitializerBuilder

/**
 * Work selected by [caseId] and run on [payload] when invoked.
 */
class AppInitTask(
    val caseId: Int,
    val payload: Any,
) : () -> Any {
    /**
     * Case 5 returns the payload list unchanged. Any other caseId loads the chain from a
     * CertificateSource and casts each entry to X509Certificate, so an entry of another
     * certificate type throws ClassCastException.
     */
    fun getCertificates(): List<*> = when (caseId) {
        5 -> payload as List<*>

        else -> {
            // The !! throws NullPointerException when the source holds no chain.
            val chain = (payload as CertificateSource).certificateChain!!
            (chain.load() as Iterable<Certificate>).map { it as X509Certificate }
        }
    }

    override fun invoke(): Any = when (caseId) {
        0 -> {
            val holder = payload as PrefsHolder
            val targetFile = holder.produceFile.invoke() as File
            // The lock makes the check and the add one atomic step across threads. The set's add
            // returns false when the absolute path is already present, so a second claim on the
            // same file throws instead of succeeding.
            synchronized(PrefsHolder.activeFilesLock) {
                if (!PrefsHolder.activeFiles.add(targetFile.absolutePath)) {
                    throw IllegalStateException(
                        "There are multiple DataStores active for the same file: $targetFile. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).",
                    )
                }
            }
            // The claimed file is returned, so the caller gets the same File that was registered.
            targetFile
        }

        1 -> {
            val owner = payload as ViewModelStoreOwner
            // The factory holds only the SavedStateHandlesVM initializer, and the fixed key makes
            // the provider look up the same entry in the owner's store on each call.
            val builder = InitializerBuilder(11)
            val initializers = builder.initializers as MutableList<VmInitializer>
            initializers.add(VmInitializer(SavedStateHandlesVM::class.java))
            val factory = InitializerFactory(*initializers.toTypedArray())
            VmProvider(owner, factory).get(SavedStateHandlesVM::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM") as SavedStateHandlesVM
        }

        2 -> {
            val source = payload as InstalledAppsSource
            InstalledAppsRepository(source)
        }

        3 -> {
            val activity = payload as BindingActivity<*>
            // The activity's own factory inflates the binding with the activity's layout inflater.
            activity.factory.invoke(activity.layoutInflater) as BindingContract
        }

        4 -> {
            val app = payload as TokApplication
            // The config uses the production environment with logging suppressed. The user id
            // session parameter is added before onCreate, so it is in place before the SDK starts.
            // setDelayStart holds the first session back by 5.5 seconds.
            val adjustConfig = AdjustConfig(app, "YOUR_ADJUST_APP_TOKEN", "production")
            adjustConfig.setLogLevel(LogLevel.SUPRESS)
            Adjust.addSessionCallbackParameter("customer_user_id", AppConfigStore.getOrCreateUserId())
            adjustConfig.setDelayStart(5.5)
            Adjust.onCreate(adjustConfig)
            // The coroutine is launched and not awaited, so startup continues while it runs.
            CoroutineScope(AppDispatchers.background).launch(block = BackgroundWork(2, null) as suspend CoroutineScope.() -> Unit)

            // Initialize admob
            run admob@{
                val context = AppContext.getApplication()
                val mobileAdsSettingsManager = MobileAdsSettingManager.getInstance()
                // Only the first caller sets isInitializing. Any concurrent or later caller leaves
                // the admob block here, and startup carries on with the steps after it.
                synchronized(mobileAdsSettingsManager.lock) {
                    if (mobileAdsSettingsManager.isInitializing || mobileAdsSettingsManager.isInitialized) {
                        return@admob
                    }
                    mobileAdsSettingsManager.isInitializing = true
                }
                synchronized(mobileAdsSettingsManager.managerLock) {
                    try {
                        mobileAdsSettingsManager.ensureManager(context)
                        (mobileAdsSettingsManager.manager as SettingManagerProxy).setInitializationCallback(
                            InitializationCallback(mobileAdsSettingsManager),
                        )
                        (mobileAdsSettingsManager.manager as SettingManagerProxy).setProvider(lj())
                        // The parcel is sent only when a tag is set. With treatmentTag and
                        // consentTag both at -1 it is skipped, and a RemoteException from sending
                        // it is only logged as a warning.
                        val requestSettings = mobileAdsSettingsManager.requestConfiguration as AdRequestSettings
                        if (requestSettings.treatmentTag != -1 || requestSettings.consentTag != -1) {
                            try {
                                (mobileAdsSettingsManager.manager as SettingManagerProxy).setRequestConfiguration(
                                    RequestConfigurationParcel(requestSettings),
                                )
                            } catch (e: RemoteException) {
                                AdsLog.warn("Unable to set request configuration parcel.", e)
                            }
                        }
                    } catch (e: RemoteException) {
                        // A setup failure is logged and not rethrown, so the initialization choice
                        // below still runs.
                        AdsLog.error(
                            "MobileAdsSettingManager initialization failed",
                            e,
                        )
                    }
                    uc.l82KXhsm(context)
                    // Both branches that use another thread also need the flag read with uc.X7 to
                    // be true. The first branch uses the background executor with mode 0, and the
                    // second uses the secondary executor with mode 1.
                    if (
                        (wd.l82KXhsm.Jfy39tyfU() as Boolean) &&
                        (AdsRegistry.instance.flags.read(uc.X7) as Boolean)
                    ) {
                        AdsLog.info(
                            "Initializing on bg thread",
                        )
                        AdsExecutors.background
                            .execute(
                                InitializationRunnable(
                                    mobileAdsSettingsManager,
                                    context,
                                    0,
                                ),
                            )
                    } else if ((wd.TYnUOSnz.Jfy39tyfU() as Boolean) && (AdsRegistry.instance.flags.read(uc.X7) as Boolean)) {
                        AdsExecutors.secondary
                            .execute(
                                InitializationRunnable(
                                    mobileAdsSettingsManager,
                                    context,
                                    1,
                                ),
                            )
                    } else {
                        // When neither branch applies, initialization runs on this thread while
                        // managerLock is still held.
                        AdsLog.info("Initializing on calling thread")
                        mobileAdsSettingsManager.initializeInternal(context)
                    }
                }
            }

            // The host is initialized before getInstance is used further down to get the remote
            // config component.
            ServiceHost.initialize(AppContext.getApplication())
            val application = payload as TokApplication
            application.registerActivityLifecycleCallbacks(FpZUNR9Ppu_2(2, application))

            // Fetch referrer
            val referrerClient = InstallReferrerClient.newBuilder(AppContext.getApplication()).build()
            // The connection is asynchronous, and the result reaches ReferrerListener, which was
            // given this client.
            referrerClient.startConnection(ReferrerListener(referrerClient))

            // SaveTokConfig
            val savedTokConfig = AppConfigStore.getPrefs().getString("tokConfig", null)
            // A missing tokConfig value is saved as an empty string.
            AppConfigStore.saveTokConfig(savedTokConfig ?: "")

            // Servers, falling back to the bundled cas.json
            val savedServers = AppConfigStore.getPrefs().getString("tokServers", null)
            // The stored value is used only when it is non-null and non-empty. Otherwise the
            // bundled cas.json is read, and use closes the reader.
            val finalServers =
                if (!savedServers.isNullOrEmpty()) savedServers
                else {
                    AppContext.getApplication().assets.open("cas.json").bufferedReader().use {
                        it.readText()
                    }
                }
            AppConfigStore.saveServers(finalServers)

            // TokAd, falling back to the bundled cad.json
            val savedTokAd = AppConfigStore.getPrefs().getString("tokAd", null)
            // The same fallback rule applies here, with cad.json as the bundled file.
            val finalTokAd =
                if (!savedTokAd.isNullOrEmpty()) savedTokAd
                else {
                    AppContext.getApplication().assets.open("cad.json").bufferedReader().use {
                        it.readText()
                    }
                }
            AppConfigStore.saveTokAd(finalTokAd)

            // Initialize remote config
            val firebaseRemoteConfig =
                (ServiceHost.getInstance().getComponent(RemoteConfigProvider::class.java) as RemoteConfigProvider)
                    .getDefault()
            // This default is used only when the metadata prefs hold no stored interval.
            val minimumFetchInSeconds =
                FetchHandler.defaultMinimumFetchInterval

            // The settings set a 60-second fetch timeout and a 3600-second minimum interval. They
            // are wrapped in a RemoteConfigCall and passed with the config's executor to
            // gp0.CIhnLP.
            val configSettings = FirebaseRemoteConfigSettings(0)
            configSettings.fetchTimeoutInSeconds = 60L
            configSettings.minimumFetchIntervalInSeconds = 3600L
            val settingsCall = RemoteConfigCall(firebaseRemoteConfig, 2, configSettings)
            val executor = firebaseRemoteConfig.executor
            gp0.CIhnLP(settingsCall, executor)

            val fetchHandler = firebaseRemoteConfig.fetchHandler
            // For example, on a first run with no stored key, this returns
            // FetchHandler.defaultMinimumFetchInterval.
            val minimumFetchInterval =
                fetchHandler.metadata.prefs.getLong("minimum_fetch_interval_in_seconds", minimumFetchInSeconds)
            // Copying the map keeps the added fetch-type header out of the handler's own
            // customHeaders.
            val headers = HashMap(fetchHandler.customHeaders)
            headers["X-Firebase-RC-Fetch-Type"] = "BASE/1"
            // The chain reads the cached config, then runs FetchContinuation on the fetch
            // executor. It then runs TaskCallback(23) inline, and finally a RemoteConfigCallback
            // on the config executor.
            val fetchTask = fetchHandler.configCache.get()
                .continueWith(fetchHandler.fetchExecutor, FetchContinuation(fetchHandler, minimumFetchInterval, headers))
                .onSuccessTask(ImmediateExecutor.INSTANCE, TaskCallback(23))
                .onSuccessTask(executor, RemoteConfigCallback(firebaseRemoteConfig))
            val listener = RemoteConfigCallback(firebaseRemoteConfig)
            val listenerExecutor = TaskExecutorHolder.defaultExecutor
            // A second RemoteConfigCallback is queued directly as a completion listener.
            // notifyIfComplete is called right after the add to cover a task that finished before
            // the listener was queued.
            fetchTask.listenerQueue.add(ListenerEntry(listenerExecutor, listener))
            fetchTask.notifyIfComplete()

            // Case 4 returns before the ads initialization and remote config fetch it started have
            // finished.
            Unit
        }

        // Case 5 returns the payload list itself, unchanged.
        5 -> getCertificates()

        else -> {
            getCertificates()
        }
    }
}
