/*
 * Keeps an identifier and an EventBatch until an upload response arrives, then passes status,
 * error and body together with them to UploadManager.handleEventResponse.
 */
package app.measurement;

import java.io.IOException;
import java.util.Map;

public final class EventCallback implements ResponseCallback {
   public final int kind;
   public final String identifier;
   public final EventBatch batch;
   public final UploadManager manager;

   public EventCallback(UploadManager manager, String identifier, EventBatch batch, int kind) {
      this.kind = kind;
      this.identifier = identifier;
      this.batch = batch;
      this.manager = manager;
   }

   @Override
   public final void onResponse(String url, int status, IOException error, byte[] body, Map headers) {
      switch (this.kind) {
         case 0:
            // The identifier goes first here, unlike in ArrayCallback; url and headers are not
            // passed on.
            this.manager.handleEventResponse(this.identifier, status, error, body, this.batch);
            break;
         default:
            this.manager.handleEventResponse(this.identifier, status, error, body, this.batch);
      }

   }
}
