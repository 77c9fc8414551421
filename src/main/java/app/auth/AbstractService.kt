/*
 * Supplies one multi-role object whose behavior is chosen by an integer type set at construction,
 * plus static helpers for sign-in and link launching. The interface methods each switch on that
 * type and fall to an else branch for ids they do not list. The companion helpers read bundles and
 * JSON to build access tokens, authentication tokens, permission sets, error results and log
 * bundles. The launch path runs from launchOpenGmsgIntent, which either forwards a ready intent or
 * builds a VIEW intent, into startIntent, which opens either a custom tab or an activity and
 * reports the outcome to optional callbacks.
 */
package app.auth

import adsbase.ActivityListener
import adsbase.DebugLog
import adsclient.AdManagerCreatorProxy
import adsclient.FeatureFlags
import adsclient.MobileAdsSettingManagerCreatorProxy
import adsclient.OutOfContextTesterCreatorProxy
import adscore.AdsRuntime
import adsutil.AdTrace
import adsutil.AdUtils
import defaults.SharedDefaults
import factory.SimpleFactory
import flags.FlagProvider
import flags.MeasurementFlags
import modules.SelectionResult
import modules.SourceComparator
import modules.VersionSource
import overlay.LaunchCallback
import overlay.LaunchListener
import overlay.OverlayIntentData
import provider.ServiceHook
import sharing.SharingCore
import tasks.TaskQueue
import tokens.AccessToken
import tokens.AuthException
import tokens.AuthenticationToken
import tokens.Source

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.Process
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Base64
import android.webkit.CookieManager

import com.google.android.gms.internal.ads.ol
import com.google.android.gms.internal.ads.pl
import com.google.android.gms.internal.ads.ql
import com.google.android.gms.internal.ads.uc
import com.google.android.gms.internal.measurement.c6_2
import com.google.android.gms.internal.measurement.e6_2
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.internal.measurement.l4_2
import com.google.android.gms.internal.measurement.n3_2
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.gms.internal.measurement.p3_2

import java.io.UnsupportedEncodingException
import java.util.Date
import java.util.concurrent.Executors

import org.json.JSONException
import org.json.JSONObject

/**
 * One instance answers only for the branch its type selects in each method; get, flagValue,
 * asCreator and compareSources share no other state.
 */
open class AbstractService : ServiceHook, ActivityListener, SourceComparator, FlagProvider {
	/**
	 * Branch selector read by every interface method; as a JVM field it can also be reassigned
	 * after construction, which changes the branch taken on the next call.
	 */
	@JvmField
	var type: Int

	/**
	 * 17 is listed by no when in this class, so every method takes its else branch.
	 */
	constructor() {
		type = 17
	}

	constructor(type: Int) {
		this.type = type
	}

	// Only the type ids 1 to 7 are kept; anything else falls back to 0.
	constructor(type: Int, marker: Int) {
		this.type = when(type) {
			1, 2, 3, 4, 5, 6, 7 -> type
			else -> 0
		}
	}

	/**
	 * The type is fixed at 23 whatever owner is passed; 23 also reaches every else branch.
	 */
	constructor(owner: Any?) {
		type = 23
	}

	/**
	 * Type 8 builds a new TaskQueue on a fresh single-thread executor on each call, type 9 returns
	 * the shared SharedDefaults instance, and any other type gets a new SimpleFactory(1).
	 */
	final override fun get(): Any? = when(type) {
		8 -> TaskQueue(
			1,
			Executors.newSingleThreadExecutor()
		)
		9 -> SharedDefaults.instance
		else -> SimpleFactory(1)
	}

	/**
	 * Each branch reads MeasurementFlags.all and calls get on a holder before reading one flag
	 * value; type 27 narrows a Long with toInt, which keeps only the low 32 bits, and the other
	 * branches return Booleans.
	 */
	final override fun flagValue(): Any? {
		when(type) {
			24 -> {
				val registered = MeasurementFlags.all
				c6_2.pE7kJTQ7.get()
				return e6_2.CIhnLP.l82KXhsm() as Boolean
			}
			25 -> {
				val registered = MeasurementFlags.all
				c6_2.pE7kJTQ7.get()
				return e6_2.e9l7DPuawh.l82KXhsm() as Boolean
			}
			26 -> {
				val registered = MeasurementFlags.all
				c6_2.pE7kJTQ7.get()
				return e6_2.CbVQBak0.l82KXhsm() as Boolean
			}
			27 -> {
				val registered = MeasurementFlags.all
				n3_2.pE7kJTQ7.get()
				return (p3_2.GezryzqeL.l82KXhsm() as Long).toInt()
			}
			28 -> {
				val registered = MeasurementFlags.all
				l4_2.pE7kJTQ7.get()
				return n4_2.TYnUOSnz.l82KXhsm() as Boolean
			}
			else -> {
				val registered = MeasurementFlags.all
				f4_2.pE7kJTQ7.get()
				return h4_2.l82KXhsm.l82KXhsm() as Boolean
			}
		}
	}

	/**
	 * A null binder yields null; a non-null binder must be an IBinder. The binder is asked for a
	 * local implementation under the branch's interface descriptor, which is returned only if it
	 * has the expected type; otherwise the binder is wrapped in a proxy. Types 11, 12 and 13 pick
	 * three descriptors, any other type uses the ad manager creator descriptor.
	 */
	final override fun asCreator(binder: Any?): Any? {
		when(type) {
			11 -> return binder
				?.let {
					(it as IBinder).queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator")
						?.takeIf { local -> local is OutOfContextTesterCreatorProxy }
						?: OutOfContextTesterCreatorProxy(
							it,
							"com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator",
							0
						)
				}
			12 -> {
				val creatorMarker = pl.n_bEr
				return binder
					?.let {
						(it as IBinder).queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator")
							?.takeIf { local -> local is ql }
							?: ol(
								it,
								"com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator",
								0
							)
					}
			}
			13 -> return binder
				?.let {
					(it as IBinder).queryLocalInterface(
						"com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator"
					)
						?.takeIf { local -> local is MobileAdsSettingManagerCreatorProxy }
						?: MobileAdsSettingManagerCreatorProxy(it)
				}
			else -> return binder
				?.let {
					(it as IBinder).queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator")
						?.takeIf { local -> local is AdManagerCreatorProxy }
						?: AdManagerCreatorProxy(it)
				}
		}
	}

	/**
	 * lp must be non-null. firstResult holds what getRemoteVersion returns and secondResult what
	 * getLocalVersion returns; comparison is 1 to favour the first, -1 for the second and 0 when
	 * neither is nonzero.
	 */
	final override fun compareSources(context: Context?, moduleId: String?, lp: VersionSource?): SelectionResult {
		when(type) {
			// Remote first: any nonzero remote result wins with 1 and getLocalVersion is never
			// called; remote 0 and local 4 gives -1, both 0 gives 0.
			19 -> {
				val selection = SelectionResult()
				selection.firstResult = lp!!.getRemoteVersion(context, moduleId, true)
				if (selection.firstResult != 0) {
					selection.comparison = 1
				} else {
					selection.secondResult = lp.getLocalVersion(context, moduleId)
					if (selection.secondResult != 0) selection.comparison = -1
				}
				return selection
			}
			// Only getRemoteVersion is called, with the flag false; nonzero gives 1, zero gives 0.
			20 -> {
				val selection = SelectionResult()
				selection.firstResult = lp!!.getRemoteVersion(context, moduleId, false)
				selection.comparison = if (selection.firstResult != 0) 1 else 0
				return selection
			}
			21 -> {
				val selection = SelectionResult()
				// Local first; the flag passed to getRemoteVersion is true only when the local
				// result is 0.
				selection.secondResult = lp!!.getLocalVersion(context, moduleId)
				selection.firstResult = if (selection.secondResult != 0) {
					lp.getRemoteVersion(context, moduleId, false)
				} else {
					lp.getRemoteVersion(context, moduleId, true)
				}
				// Both results zero means nothing is available, so comparison is 0.
				if (selection.secondResult == 0) {
					if (selection.firstResult == 0) {
						selection.comparison = 0
						return selection
					}
				}
				// Ties go to local here: local 3 and remote 3 give -1, local 2 and remote 5 give
				// 1.
				selection.comparison = if (selection.secondResult < selection.firstResult) {
					1
				} else {
					-1
				}
				return selection
			}
			else -> {
				val selection = SelectionResult()
				selection.secondResult = lp!!.getLocalVersion(context, moduleId)
				selection.firstResult = if (selection.secondResult != 0) {
					lp.getRemoteVersion(context, moduleId, false)
				} else {
					lp.getRemoteVersion(context, moduleId, true)
				}
				if (selection.secondResult == 0) {
					if (selection.firstResult == 0) {
						selection.comparison = 0
						return selection
					}
				}
				// Ties go to remote here: local 3 and remote 3 give 1, local 4 and remote 2 give
				// -1.
				selection.comparison = if (selection.firstResult >= selection.secondResult) {
					1
				} else {
					-1
				}
				return selection
			}
		}
	}

	open fun onInit(context: Context?) {

	}

	/**
	 * Requires a non-null context and looks up the telephony service by its string name.
	 */
	open fun getNetworkType(context: Context?): Int =
		(context!!.getSystemService("phone") as TelephonyManager).networkType

	open fun getAudioMode(manager: AudioManager?): Int = 0

	open fun isSupported(context: Context?): Boolean = false

	open fun onActivity(activity: Activity?) {

	}

	/**
	 * Ignores both arguments and reports 3 unless a subclass overrides it.
	 */
	open fun getDefaultType(
		context: Context?,
		manager: TelephonyManager?
	): Int = 3

	/**
	 * Opens the notification settings screen for this app, identified by the package name and uid
	 * extras.
	 */
	open fun notificationSettingsIntent(activity: Activity): Intent {
		val intent = Intent()
		intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
		intent.putExtra("app_package", activity.packageName)
		intent.putExtra("app_uid", activity.applicationInfo.uid)
		return intent
	}

	companion object {
		@JvmStatic
		fun buildErrorResult(
			request: LoginRequest?,
			code: String?,
			message: String?, requestCode: String?
		): LoginResult {
			val list = ArrayList<String>()
			if (code != null) {
				list.add(code)
			}

			if (message != null) {
				list.add(message)
			}

			val errorMessage = TextUtils.join(": ", list)
			return LoginResult(request, ResultCode.ERROR, null, null, errorMessage, requestCode)
		}

		@JvmStatic
		fun buildE2eInitPayload() = JSONObject().apply {
			try {
				put("init", System.currentTimeMillis())
			} catch (e: JSONException) {
			}
		}.toString()

		@JvmStatic
		fun createAccessTokenFromBundle(
			bundle: Bundle, applicationId: String
		): AccessToken? {
			val expires_in = Source.FACEBOOK_APPLICATION_SERVICE
			val expires_in1 = SharingCore.readDate(
				bundle,
				"com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH",
				Date(0L)
			)
			val permissionBundle = bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS")
			val token = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN")
			val expires_in2 = SharingCore.readDate(
				bundle,
				"com.facebook.platform.extra.EXTRA_DATA_ACCESS_EXPIRATION_TIME",
				Date(0L)
			)
			if (token != null && token.length != 0) {
				val userId = bundle.getString("com.facebook.platform.extra.USER_ID")
				if (userId != null) {
					if (userId.length != 0) {
						val domain = bundle.getString("graph_domain")
						return AccessToken(
							token,
							applicationId,
							userId,
							permissionBundle,
							null,
							null,
							expires_in,
							expires_in1,
							Date(),
							expires_in2,
							domain
						)
					}
				}
			}

			return null
		}

		@JvmStatic
		fun getCookieManager(): CookieManager? {
			val adUtils = AdsRuntime.instance.utils
			val uid = Process.myUid()
			// Root and system processes get no cookie manager.
			if (uid == 0 || uid == 1000) {
				return null
			} else {
				// Any Throwable from CookieManager.getInstance is logged and sent to the runtime
				// error reporter, then null is returned.
				try {
					return CookieManager.getInstance()
				} catch (e: Throwable) {
					DebugLog.error("Failed to obtain CookieManager.", e)
					AdsRuntime.instance.errorReporter.report("ApiLevelUtil.getCookieManager", e)
					return null
				}
			}
		}

		@JvmStatic
		@Throws(JSONException::class)
		fun parsePermissions(jsonObject: JSONObject): Permissions {
			val parserMode = PermissionsParser.mode
			val permissions = jsonObject.getJSONObject("permissions").getJSONArray("data")
			val granted = ArrayList<String>()
			val declined = ArrayList<String>()
			val expired = ArrayList<String>()
			val length = permissions.length()
			// The length check keeps the do-while below from touching index 0 of an empty array;
			// the loop then visits indexes 0 to length-1.
			if (length > 0) {
				var i = 0

				do {
					val obj = permissions.optJSONObject(i)
					val permission = obj.optString("permission")
					if (permission
							.isNotEmpty()
						&&
						permission != "installed"
					) {
						val status = obj.optString("status")
						if (status != null) {
							when(status) {
								"granted" -> granted.add(permission)
								"declined" -> declined.add(permission)
								"expired" -> expired.add(permission)
							}
						}
					}

					val inc = i + 1
					if (inc >= length) {
						break
					}

					i = inc
				} while (true)

			}
			val result = Permissions()
			result.granted = granted
			result.declined = declined
			result.expired = expired
			return result
		}

		@JvmStatic
		fun createAccessTokenFromWebBundle(
			requestedPermissions: Collection<String?>?,
			bundle: Bundle,
			accessTokenSource: Source?,
			applicationId: String
		): AccessToken? {
			// expires_in falls back to now while the data access expiry falls back to Date(0); a
			// missing access_token returns null before anything else is read.
			val expiredTime = SharingCore.readDate(bundle, "expires_in", Date())
			val token = bundle.getString("access_token") ?: return null
			val dataAccessExpirationTime = SharingCore.readDate(
				bundle,
				"data_access_expiration_time",
				Date(0L)
			)
			val grantedPermissionsArray = bundle.getString("granted_scopes")
			// Scope strings are comma-separated, so "a,b" becomes [a, b]. An absent or empty
			// granted_scopes falls back to requestedPermissions, while absent denied or expired
			// scopes give null.
			val grantedPermissions = if (grantedPermissionsArray
					.isNullOrEmpty()
				) {
				requestedPermissions
			} else {
				arrayListOf(*grantedPermissionsArray.split(",").toTypedArray())
			}
			val declinedPermissionsArray = bundle.getString("denied_scopes")
			val declinedPermissions = if (declinedPermissionsArray
					.isNullOrEmpty()
				) {
				null
			} else {
				arrayListOf(*declinedPermissionsArray.split(",").toTypedArray())
			}
			val expiredPermissionsArray = bundle.getString("expired_scopes")
			val expiredPermissions = if (expiredPermissionsArray
					.isNullOrEmpty()
				) {
				null
			} else {
				arrayListOf(*expiredPermissionsArray.split(",").toTypedArray())
			}
			// An empty token also returns null; after this point a missing signed_request or user
			// id throws AuthException instead of returning null.
			if (SharingCore.isNullOrEmpty(token)) {
				return null
			} else {
				val graphDomain = bundle.getString("graph_domain")
				val signedRequest = bundle.getString("signed_request")
				if (signedRequest == null || signedRequest.length == 0) {
					throw AuthException("Authorization response does not contain the signed_request")
				}

				// The user id is read from the payload part of the signed request.
				val userId = try {
					// Exactly two dot-separated parts are required; the second is Base64-decoded
					// with default flags and parsed as UTF-8 JSON. Any other part count yields
					// null, which becomes the AuthException below.
					val elements = signedRequest.split(".").toTypedArray()
					if (elements.size != 2) {
						null
					} else {
						val data = Base64.decode(
							elements[1],
							0
						)
						val payload = String(data, Charsets.UTF_8)
						JSONObject(payload).getString("user_id")
					}
				} catch (e: UnsupportedEncodingException) {
					null
				} catch (e: JSONException) {
					null
				} ?: throw AuthException("Failed to retrieve user_id from signed_request")

				return AccessToken(
					token,
					applicationId,
					userId,
					grantedPermissions,
					declinedPermissions,
					expiredPermissions,
					accessTokenSource,
					expiredTime,
					Date(),
					dataAccessExpirationTime,
					graphDomain
				)
			}
		}

		@JvmStatic
		fun startIntent(
			context: Context?, intent: Intent, launchCallback: LaunchCallback?,
			animListener: LaunchListener?, closeImmediately: Boolean
		): Boolean {
			// With closeImmediately only the intent's data URI is used; the code from
			// launchCustomTab is passed to onCustomTabResult, and true is returned only for 5.
			if (closeImmediately) {
				val data = intent.data
				// A result of 5 counts as launched; 6 marks a missing activity.
				val flow = try {
					AdsRuntime.instance.utils
					val result = AdUtils.launchCustomTab(
						data,
						context
					)
					// onLaunched runs whenever launchCustomTab returns without throwing, even when
					// its result is not 5.
					launchCallback?.onLaunched()
					result
				} catch (e: ActivityNotFoundException) {
					DebugLog.warn(e.message)
					6
				}

				animListener?.onCustomTabResult(flow)
				return flow == 5
			}

			// Logs the intent URI, then starts the activity; only ActivityNotFoundException is
			// caught, and onLaunchResult reports the outcome either way.
			return try {
				AdTrace.log("Launching an intent: " + intent.toURI())
				val adUtils = AdsRuntime.instance.utils
				AdUtils.startActivity(context, intent)
				launchCallback?.onLaunched()
				animListener?.onLaunchResult(true)
				true
			} catch (e: ActivityNotFoundException) {
				DebugLog.warn(e.message)
				animListener?.onLaunchResult(false)
				false
			}
		}

		@JvmStatic
		fun newAuthLogBundle(id: String?) = Bundle().apply {
			val loggerMode = AuthLogger.mode
			putLong("1_timestamp_ms", System.currentTimeMillis())
			putString("0_auth_logger_id", id)
			putString("3_method", "")
			putString("2_result", "")
			putString("5_error_message", "")
			putString("4_error_code", "")
			putString("6_extras", "")
		}

		@JvmStatic
		fun createAuthenticationTokenFromBundle(
			expectedNonce: String?,
			bundle: Bundle
		): AuthenticationToken? {
			val idTokenString = bundle.getString("id_token")
			// Both id_token and expectedNonce must be non-empty, otherwise null is returned; any
			// exception from the AuthenticationToken constructor is rethrown as AuthException with
			// the same message and cause.
			return if (idTokenString != null && idTokenString.isNotEmpty() && expectedNonce != null && expectedNonce.isNotEmpty()
			) {
				try {
					AuthenticationToken(
						idTokenString,
						expectedNonce
					)
				} catch (e: Exception) {
					throw AuthException(e.message, e)
				}
			} else {
				null
			}
		}

		@JvmStatic
		fun isMainThread(): Boolean {
			// A thread without a looper gets null from myLooper and so returns false.
			return Looper.myLooper() == Looper.getMainLooper()
		}

		@JvmStatic
		fun launchOpenGmsgIntent(
			context: Context?,
			intentData: OverlayIntentData?,
			launchCallback: LaunchCallback?,
			animationListener: LaunchListener?
		): Boolean {
			// A ready intent in intentData is launched as is; otherwise a VIEW intent is built
			// from the URL and optional MIME type, package, component and flags. In both cases
			// useCustomTab becomes startIntent's closeImmediately.
			if (intentData == null) {
				DebugLog.warn("No intent data for launcher overlay.")
				return false
			} else {
				uc.l82KXhsm(context)
				val useCustomTabs = intentData.useCustomTab
				val intent = intentData.intent
				if (intent != null) {
					return startIntent(
						context,
						intent,
						launchCallback,
						animationListener,
						useCustomTabs
					)
				} else {
					val intent1 = Intent()
					val url = intentData.url
					if (TextUtils.isEmpty(url)) {
						DebugLog.warn("Open GMSG did not contain a URL.")
						return false
					} else {
						val mimeType = intentData.mimeType
						// Intent.setData clears any type, so data and type are set together when a
						// MIME type is present.
						if (TextUtils.isEmpty(mimeType)) {
							intent1.data = Uri.parse(url)
						} else {
							intent1.setDataAndType(Uri.parse(url), mimeType)
						}

						intent1.action = "android.intent.action.VIEW"
						val packageName = intentData.packageName
						if (!TextUtils.isEmpty(packageName)) {
							intent1.`package` = packageName
						}

						val componentName = intentData.componentName
						if (!TextUtils.isEmpty(componentName)) {
							// The component is read as package/class split once at the first
							// slash: "com.x/com.x.Main" gives package com.x and class com.x.Main,
							// while a value without a slash ends the launch with false.
							val components = componentName.split("/", limit = 2)
							if (components.size < 2) {
								DebugLog.warn("Could not parse component name from open GMSG: $componentName")
								return false
							}

							intent1.setClassName(
								components[0],
								components[1]
							)
						}

						val intentFlags = intentData.intentFlags
						if (!TextUtils.isEmpty(intentFlags)) {
							// Flags are parsed as a decimal string; an unparsable value adds 0,
							// which leaves the flags unchanged.
							val intFlags: Int = try {
								Integer.parseInt(intentFlags)
							} catch (e: NumberFormatException) {
								DebugLog.warn("Could not parse intent flags.")
								0
							}
							intent1.addFlags(intFlags)
						}

						// The second feature flag is checked only when the first is false; the
						// first adds FLAG_ACTIVITY_NEW_TASK and the custom tabs opt-out extra, the
						// second lets AdUtils.prepareCustomTabIntent adjust the intent.
						val featureFlags = FeatureFlags.current
						if (featureFlags.reader.l82KXhsm(
								uc.Q1
							) as Boolean
						) {
							intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
							intent1.putExtra("android.support.customtabs.extra.user_opt_out", true)
						} else if (featureFlags.reader.l82KXhsm(
								uc.P1
							) as Boolean
						) {
							AdsRuntime.instance.utils
							AdUtils.prepareCustomTabIntent(
								context,
								intent1
							)
						}

						// When useCustomTab is true, only the built intent's data URI reaches
						// launchCustomTab, so its package, component and flags are not used.
						return startIntent(
							context,
							intent1,
							launchCallback,
							animationListener,
							useCustomTabs
						)
					}
				}
			}
		}
	}
}
