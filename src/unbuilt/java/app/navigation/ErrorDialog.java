/*
 * Abstract lifecycle callback that also listens for dialog cancellation; subclasses supply
 * showError for a connection result and code.
 */
package app.navigation;

import android.content.DialogInterface;

import com.google.android.gms.common.ConnectionResult;

public abstract class ErrorDialog extends LifecycleCallbackBase implements DialogInterface.OnCancelListener {
   public abstract void showError(ConnectionResult result, int code);

   protected ErrorDialog() {
      super(0);
   }
}
