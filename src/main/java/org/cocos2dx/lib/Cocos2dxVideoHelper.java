/*
 * Keeps a static index-to-view registry that each Cocos2dxVideoView fills when built, so stopVideo
 * can reach a player by index alone.
 */
package org.cocos2dx.lib;

import android.util.SparseArray;

/**
 * Keeps the video views by index and stops them by it.
 */
public class Cocos2dxVideoHelper {

    static final SparseArray<Cocos2dxVideoView> sVideoViews = new SparseArray<>();

    public static void stopVideo(int index) {
        Cocos2dxVideoView videoView = sVideoViews.get(index);
        // An index with no registered view stops nothing.
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }
}
