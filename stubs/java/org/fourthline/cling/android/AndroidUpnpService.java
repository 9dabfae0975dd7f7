// Stand-in for Cling's org.fourthline.cling.android.AndroidUpnpService (Cling is served by no registry).
package org.fourthline.cling.android;

import org.fourthline.cling.UpnpService;

/**
 * Stand-in for Cling's org.fourthline.cling.android.AndroidUpnpService (library not served): what
 * the bound service's binder gives access to.
 */
public interface AndroidUpnpService {

    UpnpService get();
}
