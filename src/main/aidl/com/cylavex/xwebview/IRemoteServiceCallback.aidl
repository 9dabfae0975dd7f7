// Sniffer events that RemoteService broadcasts to every registered client.
package com.cylavex.xwebview;

import com.cylavex.xwebview.been.SnifferVideoInfoBeen;

interface IRemoteServiceCallback {
    void onSnifferCreate();

    void onSnifferBackPressed();

    void onFindVideoBeen(in SnifferVideoInfoBeen videoInfoBeen);

    void onSnifferFinished();
}
