/*
 * Keeps an identifier and an item list until an upload response arrives, then passes the status,
 * error and body together with them to UploadManager.handleResponse.
 */
package app.measurement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public final class ArrayCallback implements ResponseCallback {
   public final int kind;
   public final String identifier;
   public final ArrayList items;
   public final UploadManager manager;

   public ArrayCallback(UploadManager manager, String identifier, ArrayList items, int kind) {
      this.kind = kind;
      this.identifier = identifier;
      this.items = items;
      this.manager = manager;
   }

   @Override
   public final void onResponse(String url, int status, IOException error, byte[] body, Map headers) {
      switch (this.kind) {
         case 0:
            // The leading true and the stored identifier and items go with each response; url and
            // headers are dropped here.
            this.manager.handleResponse(true, status, error, body, this.identifier, this.items);
            break;
         default:
            this.manager.handleResponse(true, status, error, body, this.identifier, this.items);
      }

   }
}
