/*
 * Holds a list of KeyBinding objects, each pairing a modifier key code with an action value and a
 * pressed flag. ConnectionKeyBinding is bound to the left Ctrl key and turns a letter key into an
 * editing key code, which it sends to the input connection of the service reached through its
 * InputLogicSwitch. KeyBinding.isModifierPressed tests whether a given modifier is held in a
 * KeyEvent.
 */
package app.navigation;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class KeyEventRouter {
   public final ArrayList<KeyBinding> bindings = new ArrayList<>();


   public static final class ConnectionKeyBinding extends KeyBinding {
      public final InputLogicSwitch inputSwitch;

      public ConnectionKeyBinding(int action, InputLogicSwitch inputSwitch) {
         super(KeyEvent.KEYCODE_CTRL_LEFT, action);
         // Throws a NullPointerException before the field is set if inputSwitch is null.
         Intrinsics.checkNotNullParameter(inputSwitch, "inputLogicSwitch");
         this.inputSwitch = inputSwitch;
      }

      /**
       * Returns true only after sending a key for C, V or X; any other key code leaves
       * mappedKeyCode at 0, so nothing is sent and false is returned.
       */
      @Override
      public final boolean dispatch(int keyCode) {
         // C, V and X are sent on as copy, paste and cut
         int mappedKeyCode = 0;
         if (keyCode != KeyEvent.KEYCODE_C) {
            if (keyCode != KeyEvent.KEYCODE_V) {
               if (keyCode == KeyEvent.KEYCODE_X) {

                  mappedKeyCode = 277;
               }
            } else {
               mappedKeyCode = 279;
            }
         } else {
            mappedKeyCode = 278;
         }

         if (mappedKeyCode != 0) {
            // The down event (action 0) and up event (action 1) share this down time so they form
            // one press; the up event gets a fresh event time.
            long now = SystemClock.uptimeMillis();
            InputConnection connection = this.inputSwitch.service.connection;
            Intrinsics.checkNotNullExpressionValue(connection, "mConnection");
            connection.sendKeyEvent(new KeyEvent(now, now, 0, mappedKeyCode, 0, 0, -1, 0, 6));
            // The connection is read and null-checked again before each send, so a null connection
            // throws before that event goes out.
            connection = this.inputSwitch.service.connection;
            Intrinsics.checkNotNullExpressionValue(connection, "mConnection");
            connection.sendKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), now, 1, mappedKeyCode, 0, 0, -1, 0, 6));
            return true;
         } else {
            return false;
         }
      }
   }

   public abstract static class KeyBinding {
      public final int keyCode;
      public boolean pressed;
      public final int action;

      public KeyBinding(int keyCode, int action) {
         this.keyCode = keyCode;
         this.action = action;
         this.pressed = false;
      }

      public abstract boolean dispatch(int keyCode);

      /**
       * Left and right variants of a modifier share one meta-state query on the event; any other
       * code, such as a letter key, yields false.
       */
      public static boolean isModifierPressed(int modifierKeyCode, KeyEvent keyEvent) {
         switch (modifierKeyCode) {
            case KeyEvent.KEYCODE_ALT_LEFT:
            case KeyEvent.KEYCODE_ALT_RIGHT:
               return keyEvent.isAltPressed();
            case KeyEvent.KEYCODE_SHIFT_LEFT:
            case KeyEvent.KEYCODE_SHIFT_RIGHT:
               return keyEvent.isShiftPressed();
            case KeyEvent.KEYCODE_SYM:
               return keyEvent.isSymPressed();
            case KeyEvent.KEYCODE_CTRL_LEFT:
            case KeyEvent.KEYCODE_CTRL_RIGHT:
               return keyEvent.isCtrlPressed();
            case KeyEvent.KEYCODE_META_LEFT:
            case KeyEvent.KEYCODE_META_RIGHT:
               return keyEvent.isMetaPressed();
            case KeyEvent.KEYCODE_FUNCTION:
               return keyEvent.isFunctionPressed();
            default:
               return false;
         }
      }
   }
}
