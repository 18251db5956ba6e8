// Stand-in for the mobile ads service's start-up status: it tells nothing, as no service starts.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
