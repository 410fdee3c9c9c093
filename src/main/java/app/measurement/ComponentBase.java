/*
 * Gives measurement components checked access to the event store, flusher and session store held
 * by their AnalyticsContext. Each getter runs checkInitialized on the component before returning
 * it, and validate runs checkActive on the scheduler before delegating to it.
 */
package app.measurement;

public abstract class ComponentBase extends ConfigBase {
   public ComponentBase(AnalyticsContext analyticsContext) {
      super(analyticsContext);
   }

   public final EventStore getEventStore() {
      EventStore eventStore = ((AnalyticsContext) this.context).eventStore;
      AnalyticsContext.checkInitialized(eventStore);
      return eventStore;
   }

   public final Flusher getFlusher() {
      Flusher flusher = ((AnalyticsContext) this.context).flusher;
      AnalyticsContext.checkInitialized(flusher);
      return flusher;
   }

   @Override
   public final void validate() {
      Scheduler scheduler = ((AnalyticsContext) this.context).scheduler;
      AnalyticsContext.checkActive(scheduler);
      scheduler.validate();
   }

   public final SessionStore getSessionStore() {
      SessionStore sessionStore = ((AnalyticsContext) this.context).sessionStore;
      AnalyticsContext.checkInitialized(sessionStore);
      return sessionStore;
   }
}
