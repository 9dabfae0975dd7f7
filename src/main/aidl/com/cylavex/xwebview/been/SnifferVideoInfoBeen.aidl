// The sniff result crosses the process boundary as the Parcelable in been/SnifferVideoInfoBeen.java.
package com.cylavex.xwebview.been;

parcelable SnifferVideoInfoBeen;
