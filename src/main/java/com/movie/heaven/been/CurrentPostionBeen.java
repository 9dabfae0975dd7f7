/*
 * A mutable pair of int indexes, sourcePostion and videoPostion, set together by the constructor
 * and changed one at a time through the setters; nothing here checks their range.
 */
package com.movie.heaven.been;

public class CurrentPostionBeen {

    public int sourcePostion;
    public int videoPostion;

    public CurrentPostionBeen(int sourcePostion, int videoPostion) {
        this.sourcePostion = sourcePostion;
        this.videoPostion = videoPostion;
    }

    public int getSourcePostion() {
        return sourcePostion;
    }

    public int getVideoPostion() {
        return videoPostion;
    }

    public void setSourcePostion(int sourcePostion) {
        this.sourcePostion = sourcePostion;
    }

    public void setVideoPostion(int videoPostion) {
        this.videoPostion = videoPostion;
    }
}
