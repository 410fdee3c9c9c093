/*
 * Carries a snapshot of app and measurement metadata across processes as a Parcelable. Either
 * constructor fills every final field; the shorter one checks appId, turns an empty appInstanceId
 * into null and sets durationMs to 0 and osVersion to null. writeToParcel then writes each field
 * under its own numeric id in rising order, strings and lists through SafeParcelWriter and
 * fixed-size values after a hand-written header, all between one beginObjectHeader and
 * finishObjectHeader pair. Any reader must map the same ids back to the same fields.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

public final class AppMetadataParcel extends AbstractSafeParcelable {
   /**
    * Android looks up this public static CREATOR field to rebuild instances from a parcel.
    */
   public static final Parcelable.Creator<AppMetadataParcel> CREATOR = new N5.i(13);
   public final String appId;
   /**
    * Null when the shorter constructor was given null or an empty string.
    */
   public final String appInstanceId;
   public final String gmpAppId;
   /**
    * Declared fourth but written under id 11, between adStorageEnabled and language.
    */
   public final long createdTime;
   public final String appVersion;
   public final long firstOpenTime;
   public final long lastOpenTime;
   public final String countryCode;
   /**
    * Booleans like this one travel as a 4-byte int, 1 or 0, not as a Parcel boolean.
    */
   public final boolean consentEnabled;
   public final boolean adStorageEnabled;
   public final String language;
   /**
    * Always 0 when the shorter constructor is used; written under id 13.
    */
   public final long durationMs;
   public final long sessionTime;
   public final int sessionCount;
   public final boolean debugEnabled;
   public final boolean testMode;
   public final String timezone;
   /**
    * Nullable, unlike the other flags, so null, true and false are three distinct states.
    */
   public final Boolean optedIn;
   public final long durationValue;
   /**
    * Raw List written with writeStringList, so its elements are expected to be strings.
    */
   public final List eventList;
   /**
    * Always null when the shorter constructor is used.
    */
   public final String osVersion;
   public final String deviceId;
   public final String installerPackage;
   public final String installerId;
   public final boolean hasConsent;
   public final long consentTime;
   public final int errorCode;
   public final String rawValue;
   public final int statusCode;
   public final long batchTime;
   public final String eventName;
   public final String eventParams;

   /**
    * Assigns each argument to the field of the same name with no checks; createdTime is the tenth
    * argument here, after adStorageEnabled, and appInstanceId may stay an empty string, unlike in
    * the shorter constructor.
    */
   public AppMetadataParcel(String appId, String appInstanceId, String gmpAppId, String appVersion, long firstOpenTime, long lastOpenTime, String countryCode, boolean consentEnabled, boolean adStorageEnabled, long createdTime, String language, long durationMs, long sessionTime, int sessionCount, boolean debugEnabled, boolean testMode, String timezone, Boolean optedIn, long durationValue, ArrayList eventList, String osVersion, String deviceId, String installerPackage, String installerId, boolean hasConsent, long consentTime, int errorCode, String rawValue, int statusCode, long batchTime, String eventName, String eventParams) {
      this.appId = appId;
      this.appInstanceId = appInstanceId;
      this.gmpAppId = gmpAppId;
      this.createdTime = createdTime;
      this.appVersion = appVersion;
      this.firstOpenTime = firstOpenTime;
      this.lastOpenTime = lastOpenTime;
      this.countryCode = countryCode;
      this.consentEnabled = consentEnabled;
      this.adStorageEnabled = adStorageEnabled;
      this.language = language;
      this.durationMs = durationMs;
      this.sessionTime = sessionTime;
      this.sessionCount = sessionCount;
      this.debugEnabled = debugEnabled;
      this.testMode = testMode;
      this.timezone = timezone;
      this.optedIn = optedIn;
      this.durationValue = durationValue;
      this.eventList = eventList;
      this.osVersion = osVersion;
      this.deviceId = deviceId;
      this.installerPackage = installerPackage;
      this.installerId = installerId;
      this.hasConsent = hasConsent;
      this.consentTime = consentTime;
      this.errorCode = errorCode;
      this.rawValue = rawValue;
      this.statusCode = statusCode;
      this.batchTime = batchTime;
      this.eventName = eventName;
      this.eventParams = eventParams;
   }

   /**
    * Argument order differs from the full constructor: createdTime comes fourth here, and there
    * are no durationMs or osVersion parameters. appId goes to Preconditions.checkNotEmpty before any field is set.
    */
   public AppMetadataParcel(String appId, String appInstanceId, String gmpAppId, long createdTime, String appVersion, long firstOpenTime, long lastOpenTime, String countryCode, boolean consentEnabled, boolean adStorageEnabled, String language, long sessionTime, int sessionCount, boolean debugEnabled, boolean testMode, String timezone, Boolean optedIn, long durationValue, List eventList, String deviceId, String installerPackage, String installerId, boolean hasConsent, long consentTime, int errorCode, String rawValue, int statusCode, long batchTime, String eventName, String eventParams) {
      // Both null and "" are refused here with an exception.
      Preconditions.checkNotEmpty(appId);
      this.appId = appId;
      String instanceId;
      // TextUtils.isEmpty is true for both null and "", so either one ends up as null and
      // writeToParcel then leaves id 3 out.
      if (TextUtils.isEmpty(appInstanceId)) {
         instanceId = null;
      } else {
         instanceId = appInstanceId;
      }

      this.appInstanceId = instanceId;
      this.gmpAppId = gmpAppId;
      this.createdTime = createdTime;
      this.appVersion = appVersion;
      this.firstOpenTime = firstOpenTime;
      this.lastOpenTime = lastOpenTime;
      this.countryCode = countryCode;
      this.consentEnabled = consentEnabled;
      this.adStorageEnabled = adStorageEnabled;
      this.language = language;
      this.durationMs = 0L;
      this.sessionTime = sessionTime;
      this.sessionCount = sessionCount;
      this.debugEnabled = debugEnabled;
      this.testMode = testMode;
      this.timezone = timezone;
      this.optedIn = optedIn;
      this.durationValue = durationValue;
      // The list reference is stored as given, so later changes to the caller's list show up here
      // and in any later writeToParcel.
      this.eventList = eventList;
      this.osVersion = null;
      this.deviceId = deviceId;
      this.installerPackage = installerPackage;
      this.installerId = installerId;
      this.hasConsent = hasConsent;
      this.consentTime = consentTime;
      this.errorCode = errorCode;
      this.rawValue = rawValue;
      this.statusCode = statusCode;
      this.batchTime = batchTime;
      this.eventName = eventName;
      this.eventParams = eventParams;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The value from beginObjectHeader is handed back to finishObjectHeader after the last
      // field. Ids 17, 20 and 33 are never written, and an id already in use must not be given a
      // new meaning.
      int header = SafeParcelWriter.beginObjectHeader(parcel);
      // writeNull is false for every string, so a null string writes nothing at all, not even a
      // header, and its id is simply absent.
      SafeParcelWriter.writeString(parcel, 2, this.appId, false);
      SafeParcelWriter.writeString(parcel, 3, this.appInstanceId, false);
      SafeParcelWriter.writeString(parcel, 4, this.gmpAppId, false);
      SafeParcelWriter.writeString(parcel, 5, this.appVersion, false);
      // Each fixed-size value follows a writeHeader call with its id and byte size, 8 for a long
      // and 4 for an int or boolean. Size and write call must agree.
      writeHeader(parcel, 6, 8);
      // The header for id 6 above is 8 << 16 | 6, the int 524294, and the eight bytes of this long
      // follow it.
      parcel.writeLong(this.firstOpenTime);
      writeHeader(parcel, 7, 8);
      parcel.writeLong(this.lastOpenTime);
      SafeParcelWriter.writeString(parcel, 8, this.countryCode, false);
      writeHeader(parcel, 9, 4);
      // flag is reused for each boolean, set to 1 for true or 0 for false just before its
      // writeInt.
      int flag;
      if (this.consentEnabled) {
         flag = 1;
      } else {
         flag = 0;
      }

      parcel.writeInt(flag);
      writeHeader(parcel, 10, 4);
      if (this.adStorageEnabled) {
         flag = 1;
      } else {
         flag = 0;
      }

      parcel.writeInt(flag);
      writeHeader(parcel, 11, 8);
      // createdTime goes out under id 11, in id order rather than field order.
      parcel.writeLong(this.createdTime);
      SafeParcelWriter.writeString(parcel, 12, this.language, false);
      writeHeader(parcel, 13, 8);
      parcel.writeLong(this.durationMs);
      writeHeader(parcel, 14, 8);
      parcel.writeLong(this.sessionTime);
      // A 4-byte field such as sessionCount gets the header 4 << 16 | 15, the int 262159.
      writeHeader(parcel, 15, 4);
      parcel.writeInt(this.sessionCount);
      writeHeader(parcel, 16, 4);
      if (this.debugEnabled) {
         flag = 1;
      } else {
         flag = 0;
      }

      parcel.writeInt(flag);
      writeHeader(parcel, 18, 4);
      if (this.testMode) {
         flag = 1;
      } else {
         flag = 0;
      }

      parcel.writeInt(flag);
      SafeParcelWriter.writeString(parcel, 19, this.timezone, false);
      // optedIn is a nullable Boolean, so it goes through writeBooleanObject rather than the int path.
      SafeParcelWriter.writeBooleanObject(parcel, 21, this.optedIn, false);
      writeHeader(parcel, 22, 8);
      parcel.writeLong(this.durationValue);
      // A null eventList, like a null string, leaves id 23 out.
      SafeParcelWriter.writeStringList(parcel, 23, this.eventList, false);
      SafeParcelWriter.writeString(parcel, 24, this.osVersion, false);
      SafeParcelWriter.writeString(parcel, 25, this.deviceId, false);
      SafeParcelWriter.writeString(parcel, 26, this.installerPackage, false);
      SafeParcelWriter.writeString(parcel, 27, this.installerId, false);
      writeHeader(parcel, 28, 4);
      if (this.hasConsent) {
         flag = 1;
      } else {
         flag = 0;
      }

      parcel.writeInt(flag);
      writeHeader(parcel, 29, 8);
      parcel.writeLong(this.consentTime);
      writeHeader(parcel, 30, 4);
      parcel.writeInt(this.errorCode);
      SafeParcelWriter.writeString(parcel, 31, this.rawValue, false);
      writeHeader(parcel, 32, 4);
      parcel.writeInt(this.statusCode);
      writeHeader(parcel, 34, 8);
      parcel.writeLong(this.batchTime);
      SafeParcelWriter.writeString(parcel, 35, this.eventName, false);
      SafeParcelWriter.writeString(parcel, 36, this.eventParams, false);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }

   /**
    * The header of a fixed-size field: its id in the low 16 bits and its byte size in the high 16
    * (SafeParcelWriter's own header write, which it keeps private).
    */
   private static void writeHeader(Parcel parcel, int id, int size) {
      // With size 8 and id 6 this gives 524288 + 6; an id or size of 65536 or more would spill
      // into the other half.
      parcel.writeInt(size << 16 | id);
   }
}
