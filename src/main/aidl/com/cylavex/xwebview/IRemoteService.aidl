// Bound under the action "com.cylavex.xwebview.IRemoteService": clients register for sniffer events.
package com.cylavex.xwebview;

import com.cylavex.xwebview.IRemoteServiceCallback;

interface IRemoteService {
    void registerCallback(IRemoteServiceCallback cb);

    void unregisterCallback(IRemoteServiceCallback cb);
}
