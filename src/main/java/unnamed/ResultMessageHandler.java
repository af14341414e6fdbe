/*
 * Handles messages for a MessageTimer. A message whose what is 0 carries a ListenerRef, and under
 * the timer's lock that reference is passed to cancelIfAlive only if it is still the timer's
 * current or next reference. Any other what value returns false, so Handler falls back to its own
 * handleMessage.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

final class ResultMessageHandler implements Handler.Callback {
    final MessageTimer owner;

    ResultMessageHandler(MessageTimer messageTimer) {
        owner = messageTimer;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message)
    {
        boolean z;
        switch (message.what) {
            case 0:
                MessageTimer messageTimer = owner;
                ListenerRef listenerRef = (ListenerRef) message.obj;
                synchronized (messageTimer.lock) {
                    // A reference that matches neither current nor next is ignored, yet the
                    // message still counts as handled.
                    if (messageTimer.current != listenerRef) {
                        if (messageTimer.next == listenerRef)
                        {
                            messageTimer.cancelIfAlive(listenerRef);
                        }
                    } else {
                        messageTimer.cancelIfAlive(listenerRef);
                    }
                    z = true;

                }
                break;
            default:
                z = false;

        }

        return z;
    }
}
