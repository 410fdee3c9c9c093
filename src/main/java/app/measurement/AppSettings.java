/*
 * Collects app identity and measurement switches, copied from the optional settings object when
 * one is given, along with the application context and an optional install time.
 */
package app.measurement;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.internal.measurement.zzdw;

public final class AppSettings {
   public boolean analyticsEnabled;
   public String appId;
   public String appInstanceId;
   public String appVersion;
   public final Context context;
   public Boolean dataCollectionDefaultEnabled;
   public long firstOpenTime;
   public String gmpAppId;
   public final Long installTime;
   public zzdw settings;

   public AppSettings(Context context, zzdw settings, Long installTime) {
      // analyticsEnabled starts true and keeps that value only when settings is null.
      this.analyticsEnabled = true;
      // checkNotNull throws for a null context and again for a null application context; only the
      // application context is kept.
      com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
      Context applicationContext = context.getApplicationContext();
      com.google.android.gms.common.internal.Preconditions.checkNotNull(applicationContext);
      this.context = applicationContext;
      this.installTime = installTime;
      if (settings != null) {
         this.settings = settings;
         this.appId = settings.zzf;
         this.gmpAppId = settings.zze;
         this.appVersion = settings.zzd;
         this.analyticsEnabled = settings.zzc;
         this.firstOpenTime = settings.zzb;
         this.appInstanceId = settings.zzh;
         BaseBundle extras = settings.zzg;
         if (extras != null) {
            // dataCollectionDefaultEnabled stays null without settings or extras; with extras, a
            // missing key reads as true.
            this.dataCollectionDefaultEnabled = extras.getBoolean("dataCollectionDefaultEnabled", true);
         }
      }

   }
}
