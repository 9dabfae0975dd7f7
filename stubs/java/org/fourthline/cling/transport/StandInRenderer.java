// Part of the Cling stand-in, not a Cling class (Cling is served by no registry): org.fourthline.cling.transport.StandInRenderer.
package org.fourthline.cling.transport;

import org.fourthline.cling.model.action.ActionArgumentValue;
import org.fourthline.cling.model.action.ActionException;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Action;
import org.fourthline.cling.model.meta.ActionArgument;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.meta.RemoteDeviceIdentity;
import org.fourthline.cling.model.meta.RemoteService;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.model.types.UDN;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Not a Cling class: part of the Cling stand-in (Cling is not served). A DLNA media renderer on
 * the stand-in network: a device with an AVTransport service that keeps the URI it was given
 * and follows the UPnP transport states (NO_MEDIA_PRESENT, STOPPED after SetAVTransportURI,
 * PLAYING after Play). It records every action it received, so a cast can be checked here.
 */
public class StandInRenderer {
    public static final String FRIENDLY_NAME = "Stand-in Renderer";
    /** UPnP AVTransport: Transition not available. */
    public static final int TRANSITION_NOT_AVAILABLE = 701;
    /** UPnP AVTransport: Invalid InstanceID. */
    public static final int INVALID_INSTANCE_ID = 718;

    private final RemoteDevice device;
    private String currentURI;
    private String currentURIMetaData;
    private String transportState = "NO_MEDIA_PRESENT";
    private int playCount;
    private final List<String> receivedActions = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public StandInRenderer(String friendlyName) {
        Action<RemoteService>[] actions = new Action[]{
                new Action<RemoteService>("SetAVTransportURI", in("InstanceID"), in("CurrentURI"), in("CurrentURIMetaData")),
                new Action<RemoteService>("Play", in("InstanceID"), in("Speed")),
        };
        RemoteService avTransport = new RemoteService(new UDAServiceType("AVTransport"), actions);
        UDN udn = new UDN(UUID.nameUUIDFromBytes(("renderer:" + friendlyName).getBytes()));
        device = new RemoteDevice(new RemoteDeviceIdentity(udn), new DeviceDetails(friendlyName),
                new RemoteService[]{avTransport});
    }

    private static ActionArgument<RemoteService> in(String name) {
        return new ActionArgument<>(name, ActionArgument.Direction.IN);
    }

    public RemoteDevice getDevice() {
        return device;
    }

    private static String input(ActionInvocation invocation, String name) {
        ActionArgumentValue value = invocation.getInput(name);
        return value == null || value.getValue() == null ? null : value.getValue().toString();
    }

    /** Carries out the action: outputs or the failure go into the invocation. */
    public synchronized void execute(ActionInvocation invocation) {
        String name = invocation.getAction().getName();
        receivedActions.add(name);
        try {
            if (!"0".equals(input(invocation, "InstanceID"))) {
                throw new ActionException(INVALID_INSTANCE_ID, "Invalid InstanceID");
            }
            switch (name) {
                case "SetAVTransportURI":
                    String uri = input(invocation, "CurrentURI");
                    if (uri == null || uri.length() == 0) {
                        throw new ActionException(ActionException.INVALID_ARGS, "CurrentURI is empty");
                    }
                    currentURI = uri;
                    currentURIMetaData = input(invocation, "CurrentURIMetaData");
                    transportState = "STOPPED";
                    break;
                case "Play":
                    if (currentURI == null) {
                        throw new ActionException(TRANSITION_NOT_AVAILABLE, "No media to play");
                    }
                    transportState = "PLAYING";
                    playCount++;
                    break;
                default:
                    throw new ActionException(ActionException.INVALID_ACTION, "Invalid Action: " + name);
            }
        } catch (ActionException e) {
            invocation.setFailure(e);
        }
    }

    public synchronized String getCurrentURI() {
        return currentURI;
    }

    public synchronized String getCurrentURIMetaData() {
        return currentURIMetaData;
    }

    public synchronized String getTransportState() {
        return transportState;
    }

    /** How many Play actions succeeded. */
    public synchronized int getPlayCount() {
        return playCount;
    }

    /** The names of all actions received, in order. */
    public synchronized List<String> getReceivedActions() {
        return Collections.unmodifiableList(new ArrayList<>(receivedActions));
    }
}
