// Stand-in for Cling's org.fourthline.cling.model.message.UpnpResponse (Cling is served by no registry).
package org.fourthline.cling.model.message;

/**
 * Stand-in for Cling's org.fourthline.cling.model.message.UpnpResponse (library not served): the
 * HTTP status line of a UPnP answer.
 */
public class UpnpResponse {
    private final int statusCode;
    private final String statusMessage;

    public UpnpResponse(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public boolean isFailed() {
        return statusCode >= 300;
    }

    public String getResponseDetails() {
        return statusCode + " " + statusMessage;
    }

    @Override
    public String toString() {
        return "(" + getClass().getSimpleName() + ") " + getResponseDetails();
    }
}
