// Stand-in for the ads service's initialisation status; it carries nothing here.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
