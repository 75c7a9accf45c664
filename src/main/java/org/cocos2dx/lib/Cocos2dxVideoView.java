package org.cocos2dx.lib;

import android.content.Context;
import android.widget.FrameLayout;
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
     * Fixes this view to the full size of the layout that holds it; -1 is MATCH_PARENT.
     */
    public void fixSize() {
        setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
    }
}
