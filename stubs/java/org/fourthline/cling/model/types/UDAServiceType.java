// Stand-in for Cling's org.fourthline.cling.model.types.UDAServiceType (Cling is served by no registry).
package org.fourthline.cling.model.types;

/**
 * Stand-in for Cling's org.fourthline.cling.model.types.UDAServiceType (library not served): a
 * service type in the schemas-upnp-org namespace.
 */
public class UDAServiceType extends ServiceType {
    public static final String DEFAULT_NAMESPACE = "schemas-upnp-org";

    public UDAServiceType(String type) {
        this(type, 1);
    }

    public UDAServiceType(String type, int version) {
        super(DEFAULT_NAMESPACE, type, version);
    }
}
