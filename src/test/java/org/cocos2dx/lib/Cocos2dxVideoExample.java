/*
 * Builds an activity whose horizontal row holds one frame layout per path from the videos
 * property, each wrapping a started player registered under its position. It then clicks the skip
 * button at the skip property's index and prints each player's size, playing state and button
 * bounds. The row splits its width equally by weight 1 with zero base width. The skip button is
 * reached as the first child of each frame layout's second child, so that nesting must match the
 * layout class.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Shows -Dvideos= side by side in an activity, taps the skip button of -Dskip=, prints all.
 */
@RunWith(RobolectricTestRunner.class)
public class Cocos2dxVideoExample {

    @Test
    public void run() {
        String[] paths = System.getProperty("videos").split(",");
        // The skip property must be set to an integer, because unboxing an unset value throws; -1
        // is a valid way to stop nothing.
        int skip = Integer.getInteger("skip");
        Activity activity = Robolectric.setupActivity(Activity.class);
        LinearLayout screen = new LinearLayout(activity);
        activity.setContentView(screen);
        for (int i = 0; i < paths.length; i++) {
            Cocos2dxVideoView videoView = new Cocos2dxVideoView(activity, i);
            videoView.setVideoPath(paths[i]);
            videoView.start();
            screen.addView(new Cocos2dxVideoViewFrameLayout(activity, videoView, i), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // Idling the main looper first lets queued layout and playback work run before the click.
        ShadowLooper.idleMainLooper();
        // An out-of-range index, such as 5 with three paths, only prints a notice instead of
        // reaching for a missing child.
        if (skip >= 0 && skip < paths.length) {
            skipButton(screen, skip).performClick();
        } else {
            System.out.println("No video has index " + skip + ": nothing is stopped.");
        }
        for (int i = 0; i < paths.length; i++) {
            Cocos2dxVideoView video = ((Cocos2dxVideoViewFrameLayout) screen.getChildAt(i)).getVideoView();
            View button = skipButton(screen, i);
            System.out.printf("video %d %s: %dx%d px, %s; skip button %dx%d px at (%d, %d)%n", i, paths[i],
                    video.getWidth(), video.getHeight(), video.isPlaying() ? "playing" : "stopped",
                    button.getWidth(), button.getHeight(), button.getLeft(), button.getTop());
        }
    }

    private static View skipButton(ViewGroup screen, int index) {
        return ((ViewGroup) ((ViewGroup) screen.getChildAt(index)).getChildAt(1)).getChildAt(0);
    }
}
