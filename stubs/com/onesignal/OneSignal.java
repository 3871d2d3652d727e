// Stand-in for the push service, which can't be reached here: its start keeps the app id and the
// project number that the app hands it, and registers nothing.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public enum OSInFocusDisplayOption { None, InAppAlert, Notification }

    /** The settings of a start. */
    public static class Builder {
        public Context mContext;
        public Object mNotificationOpenedHandler;
        public Object mNotificationReceivedHandler;
        public boolean mUnsubscribeWhenNotificationsAreDisabled;
        public boolean mDisplayOptionCarryOver;
        public OSInFocusDisplayOption mDisplayOption = OSInFocusDisplayOption.InAppAlert;

        public Builder(Context context) {
            mContext = context;
        }
    }

    public static Builder mInitBuilder = new Builder(null);
    public static String appId;
    public static String googleProjectNumber;

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    /**
     * The handlers are dropped here, unlike the real call, which keeps them.
     */
    public static void init(Context context, String projectNumber, String appId, Object openedHandler, Object receivedHandler) {
        OneSignal.googleProjectNumber = projectNumber;
        OneSignal.appId = appId;
    }
}
