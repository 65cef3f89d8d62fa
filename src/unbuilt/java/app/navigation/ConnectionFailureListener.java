/*
 * Receives connection failure reports for one client key of an ApiManager. onConnectionFailed does
 * no work on the calling thread; it posts a ConnectionFailedRunnable to the manager's handler.
 * failSignIn looks up the ManagedClient for the key, checks the thread against the manager's
 * handler, disconnects the client with a message naming its class and the result, and then passes
 * the failure on to the entry.
 */
package app.navigation;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public final class ConnectionFailureListener implements ServiceClient.ConnectionReportCallbacks {
   public final com.google.android.gms.common.internal.BMLKVLJ connectionCallbacks;
   public final Set scopes;
   public final ClientKey clientKey;
   public final ApiManager manager;
   public boolean started;
   public final ApiDefinition.Client callbacks;

   public ConnectionFailureListener(final ApiManager manager, final ApiDefinition.Client callbacks, final ClientKey clientKey) {
      // This constructor always leaves connectionCallbacks and scopes null and started false.
      this.connectionCallbacks = null;
      this.scopes = null;
      this.started = false;
      this.manager = manager;
      this.callbacks = callbacks;
      this.clientKey = clientKey;
   }

   public final void failSignIn(final ConnectionResult connectionResult) {
      final ManagedClient entry = (ManagedClient)this.manager.clients.get((Object)this.clientKey);
      // If no client is registered under this key, the failure is dropped and nothing is
      // disconnected.
      if (entry == null) {
         return;
      }
      ThreadChecks.checkOnHandlerThread(entry.manager.handler);
      final ApiDefinition.Client callback = entry.client;
      callback.disconnect("onSignInFailed for " + callback.getClass().getName() + " with " + connectionResult);
      entry.onConnectionFailed(connectionResult, null);
   }

   @Override
   public final void onConnectionFailed(final ConnectionResult connectionResult) {
      this.manager.handler.post(new ConnectionFailedRunnable(this, connectionResult));
   }
}
