/*
 * Builds JSON payloads that describe the device and app install, forwards string messages to a
 * Unity player class through reflection, and stores a set of credentials in private preferences.
 * buildInstallReferrerPayload calls buildDeviceInfo and adds its own object next to the "burke"
 * entry, so both payloads share one outer object. The Unity class reference is cached in the
 * companion and loaded on the first send.
 */
package app.unity.bridge

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.telephony.TelephonyManager
import android.util.Log
import android.webkit.WebView
import app.install.AppConfigStore
import com.android.installreferrer.api.ReferrerDetails
import app.events.EventLogger
import sdk.SdkCore
import sdk.SdkFeature
import registry.SdkHolder
import apicall.ConnectionCallbacks
import service.ServiceClient as GmsClient
import config.Constants
import appcontext.AppContext
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import org.json.JSONObject
import client.ApiOptions as ClientOptions
import service.ClientSettings
import connection.ConnectionFailedListener

/**
 * 工具类
 */
abstract class UnityBridgeUtils {

    companion object {
        // Unity 相关变量
        lateinit var unityPlayer: Class<*>

        @JvmField
        var unityInitialized = false

        /**
         * 构建device信息
         */
        fun buildDeviceInfo(): JSONObject {
            // The fields are collected in an inner object that is then wrapped, so callers receive
            // {"burke": {...}} rather than the fields at the top level.
            return JSONObject().apply {
                // getOrCreateUserId is called again for "po", so both keys hold whatever that call
                // returns each time.
                put("writ", AppConfigStore.getOrCreateUserId())
                // A new random UUID is made on every call, so two payloads never share this value.
                put("grisly", UUID.randomUUID().toString())
                put("lobular", Locale.getDefault().country) // 国家
                put("shuffle", Build.VERSION.SDK_INT) // os 版本
                put("po", AppConfigStore.getOrCreateUserId())
                // versionName can be null, and the lookup can fail; both cases fall back to an
                // empty string so the key is always present.
                var versionCode: String
                try {
                    val packageInfo = AppContext.application.packageManager.getPackageInfo(
                        AppContext.application.packageName, 0
                    )
                    versionCode = packageInfo.versionName ?: ""
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    versionCode = ""
                }
                val brand: String = Build.BRAND
                put("mortuary", versionCode)
                // Semicolons are stripped from the brand, and the same cleaned value is written
                // again under "rummage".
                put("kava", brand.replace(";", "")) // 品牌
                put("ember", System.currentTimeMillis())
                // The device's own zone offset from GMT.
                put("rinse", TimeZone.getDefault().rawOffset)
                val telephonyManager: TelephonyManager =
                    AppContext.application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // The operator code is empty when the platform returns null, for example when no
                // SIM is present.
                val operator: String = telephonyManager.simOperator ?: ""
                put("bisque", operator)
                put("encomium", Constants.value)
                put("teach", Build.MODEL)
                put("eternal", "issuant")
                put("let", Build.VERSION.RELEASE) // 安卓系统版本
                put("puck", AppContext.application.packageName)
                // The Locale object is stored as is, and the JSON serializer writes its toString
                // form, e.g. "en_US".
                put("south", Locale.getDefault())
                put("rummage", brand.replace(";", ""))
            }.let { deviceInfo ->
                JSONObject().put("burke", deviceInfo)
            }
        }

        /**
         * 构建安装Referrer的payload
         */
        fun buildInstallReferrerPayload(
            referrerDetails: ReferrerDetails?
        ): JSONObject {
            // When referrerDetails is null, its string fields become "" and its timestamps become
            // 0L, so every key is still written.
            val jsonObject = JSONObject()
            val code: String = Build.ID
            jsonObject.put("dagger", "build/$code")
            jsonObject.put("caleb", referrerDetails?.installReferrer ?: "")
            jsonObject.put("transit", referrerDetails?.installVersion ?: "")
            val webView =
                WebView(AppContext.application)
            jsonObject.put("new", webView.settings.userAgentString ?: "")
            jsonObject.put("freehold", "step")
            jsonObject.put("faint", referrerDetails?.referrerClickTimestampSeconds ?: 0L)
            jsonObject.put("regular", referrerDetails?.installBeginTimestampSeconds ?: 0L)
            jsonObject.put("hoff", referrerDetails?.referrerClickTimestampServerSeconds ?: 0L)
            jsonObject.put("avon", referrerDetails?.installBeginTimestampServerSeconds ?: 0L)
            // Unlike buildDeviceInfo, this lookup does not catch NameNotFoundException, so it
            // propagates to the caller.
            val packageInfo = AppContext.application.packageManager.getPackageInfo(
                AppContext.application.packageName, 0
            )
            jsonObject.put("tty", packageInfo.firstInstallTime)
            jsonObject.put("carriage", packageInfo.lastUpdateTime)

            // The result has the form {"burke": {...device...}, "excite": {...install...}}.
            val deviceInfo = buildDeviceInfo()
            deviceInfo.put("excite", jsonObject)
            return deviceInfo
        }


        /**
         * 发送消息到 Unity
         */
        fun sendUnityMessage(methodName: String, message: String) {
            try {
                // The class is loaded only once, and later calls reuse the cached reference.
                if (!::unityPlayer.isInitialized) {
                    unityPlayer = Class.forName("com.unity3d.player.UnityPlayer")
                }
                val methodSendMessage = unityPlayer.getMethod(
                    "UnitySendMessage", String::class.java, String::class.java, String::class.java
                )
                // UnitySendMessage is called with the receiving object name, the method name and
                // the message as its three strings.
                methodSendMessage.invoke(
                    unityPlayer, "UnityFacebookSDKPlugin", methodName, message
                )
            } catch (e: Exception) {
                // Any reflection or loading failure is logged and swallowed, so callers never see
                // an exception.
                Log.e("uOIKHc6efp.r8shGECutQ", "Failed to send message to Unity", e)
            }
        }

        /**
         * 保存凭证数据
         */
        fun saveCloudBridgeCredentials(credentials: HashMap<String, Any?>) {
            val contextSdk: Context = SdkCore.getApplicationContext()
            val prefs: SharedPreferences = contextSdk.getSharedPreferences(
                "com.facebook.sdk.CloudBridgeSavedCredentials",
                Context.MODE_PRIVATE
            ) ?: return

            val datasetID: Any? =
                credentials["dataset_id"]
            val cloudBridgeURL: Any? =
                credentials["endpoint"]
            val accessKey: Any? = credentials["access_key"]

            // If any of the three values is missing, nothing is written, so no partial set is ever
            // saved.
            if (datasetID == null || cloudBridgeURL == null || accessKey == null) {
                return
            }

            val editor: SharedPreferences.Editor = prefs.edit()
            // Values are stored through toString, so non-string inputs such as numbers are saved
            // as their text.
            editor.putString("dataset_id", datasetID.toString())
            editor.putString(
                "endpoint", cloudBridgeURL.toString()
            )
            editor.putString("access_key", accessKey.toString())
            // apply writes asynchronously, and feature usage is logged only after a complete save.
            editor.apply()
            val appEventsLogger: EventLogger = SdkHolder.eventLogger
            SdkCore.logFeatureUsage(SdkFeature.APP_EVENTS)
        }
    }

    /**
     * 构建客户端对象
     */
    abstract fun createClient(
        context: Context,
        looper: Looper,
        connectionCallbacks: ConnectionCallbacks,
        onConnectionFailedListener: ConnectionFailedListener,
        clientSettings: ClientSettings,
        options: ClientOptions
    ): GmsClient
}
