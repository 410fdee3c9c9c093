// Stand-in for the Google Play services measurement parcel creators merged under this shrunk name
// (not a served library). The one kind used, 13, reads an AppMetadataParcel as its writeToParcel
// writes it.
package N5

import android.os.Parcel
import android.os.Parcelable
import app.measurement.AppMetadataParcel
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader

/**
 * The stub never reads [kind]: every instance decodes an AppMetadataParcel and builds arrays of
 * it, while the merged creators it stands for choose by kind which parcel type they read.
 */
class i<T>(private val kind: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T {
        val end = SafeParcelReader.validateObjectHeader(parcel)
        var appId: String? = null
        var appInstanceId: String? = null
        var gmpAppId: String? = null
        var appVersion: String? = null
        var firstOpenTime = 0L
        var lastOpenTime = 0L
        var countryCode: String? = null
        var consentEnabled = false
        var adStorageEnabled = false
        var createdTime = 0L
        var language: String? = null
        var durationMs = 0L
        var sessionTime = 0L
        var sessionCount = 0
        var debugEnabled = false
        var testMode = false
        var timezone: String? = null
        var optedIn: Boolean? = null
        var durationValue = 0L
        var eventList: ArrayList<String>? = null
        var osVersion: String? = null
        var deviceId: String? = null
        var installerPackage: String? = null
        var installerId: String? = null
        var hasConsent = false
        var consentTime = 0L
        var errorCode = 0
        var rawValue: String? = null
        var statusCode = 0
        var batchTime = 0L
        var eventName: String? = null
        var eventParams: String? = null
        while (parcel.dataPosition() < end) {
            val header = SafeParcelReader.readHeader(parcel)
            when (SafeParcelReader.getFieldId(header)) {
                2 -> appId = SafeParcelReader.createString(parcel, header)
                3 -> appInstanceId = SafeParcelReader.createString(parcel, header)
                4 -> gmpAppId = SafeParcelReader.createString(parcel, header)
                5 -> appVersion = SafeParcelReader.createString(parcel, header)
                6 -> firstOpenTime = SafeParcelReader.readLong(parcel, header)
                7 -> lastOpenTime = SafeParcelReader.readLong(parcel, header)
                8 -> countryCode = SafeParcelReader.createString(parcel, header)
                9 -> consentEnabled = SafeParcelReader.readBoolean(parcel, header)
                10 -> adStorageEnabled = SafeParcelReader.readBoolean(parcel, header)
                11 -> createdTime = SafeParcelReader.readLong(parcel, header)
                12 -> language = SafeParcelReader.createString(parcel, header)
                13 -> durationMs = SafeParcelReader.readLong(parcel, header)
                14 -> sessionTime = SafeParcelReader.readLong(parcel, header)
                15 -> sessionCount = SafeParcelReader.readInt(parcel, header)
                16 -> debugEnabled = SafeParcelReader.readBoolean(parcel, header)
                18 -> testMode = SafeParcelReader.readBoolean(parcel, header)
                19 -> timezone = SafeParcelReader.createString(parcel, header)
                21 -> optedIn = SafeParcelReader.readBooleanObject(parcel, header)
                22 -> durationValue = SafeParcelReader.readLong(parcel, header)
                23 -> eventList = SafeParcelReader.createStringList(parcel, header)
                24 -> osVersion = SafeParcelReader.createString(parcel, header)
                25 -> deviceId = SafeParcelReader.createString(parcel, header)
                26 -> installerPackage = SafeParcelReader.createString(parcel, header)
                27 -> installerId = SafeParcelReader.createString(parcel, header)
                28 -> hasConsent = SafeParcelReader.readBoolean(parcel, header)
                29 -> consentTime = SafeParcelReader.readLong(parcel, header)
                30 -> errorCode = SafeParcelReader.readInt(parcel, header)
                31 -> rawValue = SafeParcelReader.createString(parcel, header)
                32 -> statusCode = SafeParcelReader.readInt(parcel, header)
                34 -> batchTime = SafeParcelReader.readLong(parcel, header)
                35 -> eventName = SafeParcelReader.createString(parcel, header)
                36 -> eventParams = SafeParcelReader.createString(parcel, header)
                else -> SafeParcelReader.skipUnknownField(parcel, header)
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end)
        return AppMetadataParcel(
            appId, appInstanceId, gmpAppId, appVersion, firstOpenTime, lastOpenTime, countryCode,
            consentEnabled, adStorageEnabled, createdTime, language, durationMs, sessionTime,
            sessionCount, debugEnabled, testMode, timezone, optedIn, durationValue, eventList,
            osVersion, deviceId, installerPackage, installerId, hasConsent, consentTime, errorCode,
            rawValue, statusCode, batchTime, eventName, eventParams,
        ) as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = arrayOfNulls<AppMetadataParcel>(size) as Array<T?>
}
