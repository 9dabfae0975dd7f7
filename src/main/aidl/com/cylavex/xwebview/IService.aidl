// Bound under the action "com.cylavex.xwebview.IService". The *_Client calls come from the app
// (SnifferAidlUtil), the *_Service calls from the sniffing activity (EmptySnifferWebActivity).
package com.cylavex.xwebview;

import com.cylavex.xwebview.been.SnifferVideoInfoBeen;

interface IService {
    void setUrl_Client(String url);

    boolean isRunSnifferActivity_Client();

    void onStopProcess_Client();

    void onSnifferCreate_Service();

    void onSnifferBackPressed_Service();

    void onFindVideoBeen_Service(in SnifferVideoInfoBeen videoInfoBeen);

    void onSnifferFinished_Service();
}
