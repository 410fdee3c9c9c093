// Stand-in for Google Play services measurement's consent settings (not a served library).
package app.measurement

enum class ConsentSetting {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
}
