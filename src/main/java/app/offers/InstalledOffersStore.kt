/*
 * Declares the device operations offers need: looking up app details, launching apps, opening
 * links and checking installs.
 */
package app.offers

import app.rewards.AppDetails

/**
 * The apps on this device that offers point at.
 */
interface InstalledOffersStore {
    fun getInstalledAppInfo(packageName: String): AppDetails?

    fun launchApp(packageName: String): Boolean

    fun openUrl(url: String)

    fun isInstalled(packageName: String): Boolean
}
