// Stand-in for the push service, which can't be reached here: its start keeps the app id and the
// project number that the app hands it, and registers nothing.
package c.g;

import android.content.Context;

public class n1 {
    public enum q { None, InAppAlert, Notification }

    /** The settings of a start. */
    public static class e_2 {
        public Context a;
        public Object b;
        public Object c_4;
        public boolean g;
        public boolean i;
        public q j = q.InAppAlert;

        public e_2(Context context) {
            a = context;
        }
    }

    public static e_2 E = new e_2(null);
    public static String appId;
    public static String googleProjectNumber;

    public static e_2 H(Context context) {
        return new e_2(context);
    }

    public static void w(Context context, String projectNumber, String appId, Object openedHandler, Object receivedHandler) {
        n1.googleProjectNumber = projectNumber;
        n1.appId = appId;
    }
}
