/*
 * Keeps a Context and uses it in two ways. buildComponent wires the transport runtime's factories
 * into a new Z4.k, creating each provider before the factories that take it, so that one
 * event-store provider feeds scheduling, dispatching, uploading and work initialization alike.
 * load hands the EmojiCompat callback to a task that runs on a single background thread.
 */
package app.measurement;

import android.content.Context;

import androidx.emoji2.text.EmojiCompat;

import com.google.android.datatransport.runtime.TransportRuntime_Factory;
import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory;
import com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule_ConfigFactory;
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StartupInitializer implements EmojiCompat.MetadataRepoLoader, w6.h_2 {
   public Context context;

   /**
    * Mode 3 keeps the given context as it is; any other mode keeps its application context
    * instead.
    */
   public StartupInitializer(Context context, int mode) {
      switch(mode) {
      case 3:
         this.context = context;
         return;
      default:
         this.context = context.getApplicationContext();
         return;
      }
   }

   /**
    * Leaves context null, so buildComponent throws until context is assigned.
    */
   public StartupInitializer() {
   }

   public Z4.k buildComponent() {
      Context context = this.context;
      if (context == null) {
         throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
      }
      Z4.k component = new Z4.k();
      component.a = b5.a_2.a(Z4.m_2.a);
      I8.c_2 contextInstance = new I8.c_2(0);
      contextInstance.a = context;
      component.b = contextInstance;
      a5.e_2 contextFactory = new a5.e_2(contextInstance, 0);
      component.c = b5.a_2.a(new MetadataBackendRegistry_Factory(contextInstance, contextFactory));
      I8.c_2 contextHolder = component.b;
      component.d = new a5.e_2(contextHolder, 1);
      // The schema factory takes the shared context holder, and the event-store factory then takes
      // the name factory from component.d and that schema provider, so these lines must keep this
      // order.
      u9.a_2 schemaProvider = b5.a_2.a(new SchemaManager_Factory(contextHolder));
      a5.e_2 nameFactory = component.d;
      u9.a_2 storeProvider = b5.a_2.a(new SQLiteEventStore_Factory(nameFactory, schemaProvider));
      component.e = storeProvider;
      SchedulingConfigModule_ConfigFactory defaults = new SchedulingConfigModule_ConfigFactory();
      I8.c_2 sharedContext = component.b;
      SchedulingModule_WorkSchedulerFactory scheduling = new SchedulingModule_WorkSchedulerFactory(sharedContext, storeProvider, defaults);
      u9.a_2 executorProvider = component.a;
      u9.a_2 backendProvider = component.c;
      // storeProvider fills several slots: twice in this call, three times in the next and twice
      // in WorkInitializer_Factory, so they all hold one provider object.
      B7.G_2 dispatching = new B7.G_2(executorProvider, backendProvider, scheduling, storeProvider, storeProvider, 10);
      f7.c_2 uploading = new f7.c_2(sharedContext, backendProvider, storeProvider, scheduling, executorProvider, storeProvider, storeProvider, 5);
      WorkInitializer_Factory initialization = new WorkInitializer_Factory(executorProvider, storeProvider, scheduling, storeProvider);
      // component.f is set last because TransportRuntime_Factory needs the dispatching, uploading
      // and initialization objects built above.
      component.f = b5.a_2.a(new TransportRuntime_Factory(dispatching, uploading, initialization));
      return component;
   }

   @Override
   public Object a() {
      return this.context;
   }

   @Override
   public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
      f2.a_2 threadFactory = new f2.a_2("EmojiCompatInitializer");
      // No core threads and at most one worker, which exits after 15 idle seconds; the unbounded
      // deque holds further tasks, so they run one at a time.
      ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
      executor.allowCoreThreadTimeOut(true);
      executor.execute(new B7.h_2(this, callback, executor, 8));
   }
}
