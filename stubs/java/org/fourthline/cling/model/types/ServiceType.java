// Stand-in for Cling's org.fourthline.cling.model.types.ServiceType (Cling is served by no registry).
package org.fourthline.cling.model.types;

/**
 * Stand-in for Cling's org.fourthline.cling.model.types.ServiceType (library not served):
 * urn:&lt;namespace&gt;:service:&lt;type&gt;:&lt;version&gt;; a search for a version also matches newer ones.
 */
public class ServiceType {
    private final String namespace;
    private final String type;
    private final int version;

    public ServiceType(String namespace, String type, int version) {
        this.namespace = namespace;
        this.type = type;
        this.version = version;
    }



    /** Same namespace and type, and at least the version asked for. */
    public boolean implementsVersion(ServiceType that) {
        return that != null && namespace.equals(that.namespace) && type.equals(that.type) && version >= that.version;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ServiceType)) {
            return false;
        }
        ServiceType that = (ServiceType) o;
        return version == that.version && namespace.equals(that.namespace) && type.equals(that.type);
    }

    @Override
    public int hashCode() {
        return (namespace.hashCode() * 31 + type.hashCode()) * 31 + version;
    }

    @Override
    public String toString() {
        return "urn:" + namespace + ":service:" + type + ":" + version;
    }
}
