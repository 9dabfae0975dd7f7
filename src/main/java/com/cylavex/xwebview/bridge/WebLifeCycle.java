/*
 * Lets a host forward its resume, pause and destroy to a web view.
 */
package com.cylavex.xwebview.bridge;

/**
 * WebView跟随页面生命周期：恢复、暂停、销毁
 */
public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
