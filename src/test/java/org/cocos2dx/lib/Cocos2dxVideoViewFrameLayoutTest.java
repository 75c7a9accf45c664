/*
 * Checks the frame layout under Robolectric: the player comes first and fills the layout, the skip
 * button sits 10 px in from the bottom-right corner, a click stops only the player sharing its
 * index, and setVisible toggles both children. Each test gives its player a distinct index, so
 * that it doesn't replace another test's player in the static registry. skip lays the layout out
 * at 800 by 800 px before returning the button, so sizes and positions are real.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Builds the layout, skips a video with its button, and hides and shows it again.
 */
@RunWith(RobolectricTestRunner.class)
public class Cocos2dxVideoViewFrameLayoutTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private Cocos2dxVideoViewFrameLayout playing(int index) {
        Cocos2dxVideoView videoView = new Cocos2dxVideoView(context, index);
        videoView.setVideoPath("video.mp4");
        videoView.start();
        return new Cocos2dxVideoViewFrameLayout(context, videoView, index);
    }

    private static View skip(Cocos2dxVideoViewFrameLayout layout) {
        // EXACTLY forces 800 px on both axes whatever the children ask for.
        int size = View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY);
        layout.measure(size, size);
        layout.layout(0, 0, 800, 800);
        return ((ViewGroup) layout.getChildAt(1)).getChildAt(0);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void buildsFullSizeVideoUnderBottomRightSkipButton() {
        Cocos2dxVideoViewFrameLayout layout = playing(0);
        View skip = skip(layout);
        assertSame(layout.getVideoView(), layout.getChildAt(0));
        assertEquals(800, layout.getVideoView().getHeight());
        // 50dp is 100px at xhdpi: 800 - 100 - 10 = 690.
        assertEquals(690, skip.getLeft());
        assertEquals(690, skip.getTop());
        assertEquals(context.getColor(com.kipling.sdk.R.color.download_btn_stroke_disable),
                ((ColorDrawable) skip.getBackground()).getColor());
    }

    @Test
    public void skipStopsOnlyTheVideoOfItsIndexAndAnIndexWithNoVideoStopsNothing() {
        Cocos2dxVideoViewFrameLayout first = playing(1);
        Cocos2dxVideoViewFrameLayout second = playing(2);
        skip(second).performClick();
        // Index 99 has no registered view, so this call must neither throw nor stop either player.
        Cocos2dxVideoHelper.stopVideo(99);
        assertTrue(first.getVideoView().isPlaying());
        assertFalse(second.getVideoView().isPlaying());
    }

    @Test
    public void setVisibleHidesBothAndShowsThemAgainWithTheVideoFillingTheLayout() {
        Cocos2dxVideoViewFrameLayout layout = playing(3);
        layout.setVisible(false);
        assertEquals(View.GONE, layout.getVideoView().getVisibility());
        assertEquals(View.GONE, skip(layout).getVisibility());
        // The later 800 px check passes only if setVisible(true) sets these shrunken 10 by 10
        // params back to filling the layout.
        layout.getVideoView().setLayoutParams(new ViewGroup.LayoutParams(10, 10));
        layout.setVisible(true);
        assertEquals(View.VISIBLE, skip(layout).getVisibility());
        assertEquals(800, layout.getVideoView().getHeight());
    }
}
