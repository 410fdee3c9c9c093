/*
 * Reads metadata about installed packages from the Android package manager and starts activities
 * for apps and links, implementing InstalledOffersStore. getInstalledAppInfo gathers version,
 * label, signer digests and install source, picking each platform API by SDK level, and turns any
 * failure into null. The private signatureDigest extension hashes the signer certificates and is
 * called once for SHA-256 and once for SHA-1. launchApp and openUrl add FLAG_ACTIVITY_NEW_TASK
 * because the held context need not be an Activity. The only state is that context.
 */
package app.auth

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.Uri
import android.os.Build
import app.offers.InstalledOffersStore
import app.rewards.AppDetails
import java.security.MessageDigest
import logging.LogLevel
import logging.Logger

class AppPackageManager(private val context: Context) : InstalledOffersStore {
	/**
	 * Gets [AppDetails] for the app with the given [packageName].
	 */
	override fun getInstalledAppInfo(packageName: String): AppDetails? {
		// The explicit return inside try leaves the function directly, and every Throwable, such
		// as NameNotFoundException for a package that is not installed, ends in the catch and
		// gives null.
		return try {
			// The flag has to match the API level, because signatureDigest later reads signingInfo
			// on Android P and up and the older signatures array below that.
			val information = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
			} else {
				@Suppress("DEPRECATION")
				context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
			}

			// On P and up the long version code is used, so codes above Int range are not
			// truncated.
			val version = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				information.longVersionCode.toString()
			} else {
				@Suppress("DEPRECATION")
				information.versionCode.toString()
			}

			val versionName = information.versionName ?: ""

			// A missing application info yields the text "null"
			val appName = information.applicationInfo?.let { context.packageManager.getApplicationLabel(it) }.toString()

			// A null digest is only logged; the details are still built, with that field null.
			val signatureSha256 = information.signatureDigest("SHA-256")
			if (signatureSha256 == null) {
				Logger.log(LogLevel.VERBOSE, null, "Failed to obtain signing certificate for package $packageName")
			}

			val signatureSha1 = information.signatureDigest("SHA-1")
			if (signatureSha1 == null) {
				Logger.log(LogLevel.VERBOSE, null, "Failed to obtain signing certificate for package $packageName")
			}

			// Android 11 added getInstallSourceInfo, which splits the installer, initiator and
			// originator, so those fields are filled only there.
			return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				val info = context.packageManager.getInstallSourceInfo(packageName)

				// The package source exists from Android 13; on 11 and 12 it is left empty, and
				// unknown constants become "other".
				val packageSource = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					val rawSource = info.packageSource
					when (rawSource) {
						PackageInstaller.PACKAGE_SOURCE_UNSPECIFIED -> "unspecified"
						PackageInstaller.PACKAGE_SOURCE_OTHER -> "other"
						PackageInstaller.PACKAGE_SOURCE_LOCAL_FILE -> "local_file"
						PackageInstaller.PACKAGE_SOURCE_DOWNLOADED_FILE -> "downloaded_file"
						PackageInstaller.PACKAGE_SOURCE_STORE -> "store"
                        else -> "other"
                    }
				} else {
					""
				}

				AppDetails(
					packageName = packageName,
					packageSource = packageSource,
					installerPackageName = info.installingPackageName ?: "",
					initiatingPackageName = info.initiatingPackageName ?: "",
					originatingPackageName = info.originatingPackageName ?: "",
					version = version,
					versionName = versionName,
					signatureSha256 = signatureSha256,
					signatureSha1 = signatureSha1,
					name = appName
				)
			} else {
				// Before Android 11 only the installer is known, so it also stands for the initiator.
				@Suppress("DEPRECATION")
				val installerPackageName = context.packageManager.getInstallerPackageName(packageName) ?: ""
				AppDetails(
					packageName = packageName,
					packageSource = "",
					installerPackageName = installerPackageName,
					initiatingPackageName = installerPackageName,
					originatingPackageName = "",
					version = version,
					versionName = versionName,
					signatureSha256 = signatureSha256,
					signatureSha1 = signatureSha1,
					name = appName
				)
			}
		} catch (t: Throwable) {
			Logger.log(LogLevel.VERBOSE, t, "Failed to get app info for $packageName")
			null
		}
	}

	/**
	 * Launches the app associated with the [packageName].
	 *
	 * @return true if the app was found and we attempted to launch it, false otherwise
	 */
	override fun launchApp(packageName: String): Boolean {
		// This is null when the package is missing or has no launcher activity, and then nothing
		// is started and false is returned.
		val intent = context.packageManager.getLaunchIntentForPackage(packageName)
		intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

		val result = intent != null
		if (result) {
			context.startActivity(intent!!)
		}

		return result
	}

	/**
	 * Opens the given [url] with a view intent.
	 */
	override fun openUrl(url: String) {
		val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		context.startActivity(intent)
	}

	/**
	 * Gets the digest of the signature of the APK.
	 *
	 * @param algorithm the digest algorithm to use
	 * @return the hex digests of the APK's signers, one per line, or null if they could not be obtained
	 */
	@SuppressLint("PackageManagerGetSignatures")
	@Suppress("DEPRECATION")
	private fun PackageInfo.signatureDigest(algorithm: String): String? {
		// Only the current APK signers are taken, not the past signers of a rotated key.
		val signatures: Array<Signature>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			this.signingInfo?.apkContentsSigners
		} else {
			this.signatures
		}

		return signatures?.let {
			// Each signer gives one line of lowercase hex, two digits per byte, so SHA-256 gives
			// 64 characters and SHA-1 gives 40. For example, byte 0x0a becomes "0a" and byte -1
			// becomes "ff". trim drops the final newline, and an empty signer array gives an empty
			// string, not null.
			buildString {
				signatures.forEach { signature ->
					val signatureAsBytes = signature.toByteArray()
					val digest = MessageDigest.getInstance(algorithm).digest(signatureAsBytes)
					digest.forEach { byte -> append("%02x".format(byte)) }
					appendLine()
				}
			}.trim()
		}
	}

	companion object {
		val trustedInstallers = listOf(
			"com.sec.android.app.samsungapps",
			"com.LogiaGroup.LogiaDeck",
			"com.dish.wireless.installer",
			"com.dti",
			"com.jio.mobileservices",
			"com.moto.appsmanager"
		)
	}

	/**
	 * Flags 0 asks for the least data; a missing package throws, and runCatching turns that or any
	 * other failure into false.
	 */
	override fun isInstalled(packageName: String): Boolean {
		return kotlin.runCatching {
			context.packageManager.getPackageInfo(packageName, 0)
			true
		}.getOrDefault(false)
	}

}
