// Stand-in for Cling's org.fourthline.cling.model.types.UDN (Cling is served by no registry).
package org.fourthline.cling.model.types;

import java.util.UUID;

/**
 * Stand-in for Cling's org.fourthline.cling.model.types.UDN (library not served): a device's
 * unique name, "uuid:&lt;identifier&gt;".
 */
public class UDN {
    private final String identifierString;

    public UDN(UUID uuid) {
        this.identifierString = uuid.toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UDN && identifierString.equals(((UDN) o).identifierString);
    }

    @Override
    public int hashCode() {
        return identifierString.hashCode();
    }

    @Override
    public String toString() {
        return "uuid:" + identifierString;
    }
}
