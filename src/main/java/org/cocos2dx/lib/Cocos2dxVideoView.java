/*
 * Plays one video and puts itself in the shared registry from its constructor, so a later view
 * built with the same index replaces it there.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.widget.FrameLayout.LayoutParams;
import android.widget.VideoView;

/**
 * Plays one video and registers itself with {@link Cocos2dxVideoHelper} under its index.
 */
public class Cocos2dxVideoView extends VideoView {

    public Cocos2dxVideoView(Context context, int index) {
        super(context);
        Cocos2dxVideoHelper.sVideoViews.put(index, this);
    }

    /**
     * Fixes this view to the full size of the layout that holds it.
     */
    public void fixSize() {
        // MATCH_PARENT on both axes makes the view take its parent's full width and height.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
