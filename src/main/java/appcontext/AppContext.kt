package appcontext

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.gt.billiard.pro.tokNormal.TokApplication

/**
 * The application context, reachable from code that has no context of its own. TokApplication
 * sets its instance in attachBaseContext and reads this first thing in onCreate; the first read
 * for an application starts keeping TokApplication.activeList: its live activities, newest last.
 */
object AppContext {
    private var tracked: Application? = null

    private val tracker = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Appended on create, so the most recently created live activity is last in the list.
            TokApplication.activeList.add(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            TokApplication.activeList.remove(activity)
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    val application: Application
        @JvmStatic @JvmName("currentApplication") get() {
            // Throws if read before TokApplication has set its instance in attachBaseContext.
            val app: Application = TokApplication.instance!!
            // Reference comparison: the tracker is registered once per application instance, so
            // repeated reads do not register it twice.
            if (tracked !== app) {
                tracked = app
                app.registerActivityLifecycleCallbacks(tracker)
            }
            return app
        }

    @JvmStatic
    fun getApplication(): Application = application

    @JvmStatic
    fun application(): Application = application

    @JvmStatic
    fun getContext(): Context = application

    @JvmStatic
    fun context(): Context = application

    /** The class of the activity in front (the newest live one), or null while there is none. */
    @JvmStatic
    fun getMainActivityClass(): Class<*>? = TokApplication.activeList.lastOrNull()?.javaClass
}
