/*
 * Wraps a Cocos2dxVideoView in a frame layout and stacks a full-size RelativeLayout on top that
 * holds a square skip button in the bottom-right corner. Tapping the button passes the
 * constructor's index to Cocos2dxVideoHelper.stopVideo. setVisible shows or hides the video and
 * the button together. onMeasure lets FrameLayout size the layout, then measures each child that
 * is not GONE again with the parent's specs, logging each step.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class Cocos2dxVideoViewFrameLayout extends FrameLayout {

    private static final String TAG = "Cocos2dxVideoViewLayout";

    private Cocos2dxVideoView videoView;
    private ImageView skip;
    /**
     * Set by the video constructor; it identifies this video to Cocos2dxVideoHelper.stopVideo when
     * skip is tapped.
     */
    private int index;

    public Cocos2dxVideoViewFrameLayout(Context context) {
        super(context);
    }

    public Cocos2dxVideoViewFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Cocos2dxVideoViewFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only this constructor sets videoView, skip and index; the other constructors leave them
     * unset.
     */
    public Cocos2dxVideoViewFrameLayout(Context context, Cocos2dxVideoView videoView, int index) {
        super(context);
        this.videoView = videoView;
        this.index = index;
        // Added first so it is drawn beneath the skip layer.
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        RelativeLayout skipLayout = new RelativeLayout(getContext());
        skipLayout.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        skip = new ImageView(getContext());
        skip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is read from the outer instance when the click happens, not copied
                // when the listener is created.
                Cocos2dxVideoHelper.stopVideo(Cocos2dxVideoViewFrameLayout.this.index);
            }
        });
        skip.setBackgroundDrawable(getContext().getResources()
                .getDrawable(com.kipling.sdk.R.color.download_btn_stroke_disable));
        // Converts 50 dp to pixels for the screen density: at density 2.0 the button is 100 px
        // square, and at 3.0 it is 150 px.
        int skipSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP
                , 50, getContext().getResources().getDisplayMetrics());
        RelativeLayout.LayoutParams skipParams = new RelativeLayout.LayoutParams(skipSize, skipSize);
        // These margins are plain pixels, unlike skipSize, which is in dp.
        skipParams.bottomMargin = 10;
        skipParams.rightMargin = 10;
        skipLayout.addView(skip, skipParams);
        addView(skipLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Cocos2dxVideoView getVideoView() {
        return videoView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Log.e(TAG, "onMeasure log 1 widthMeasureSpec = " + widthMeasureSpec + ", heightMeasureSpec = " + heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        Log.e(TAG, "onMeasure log 2 width = " + width + ", height = " + height);
        // FrameLayout sets this layout's measured size first; the loop below then measures the
        // children again.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Log.e(TAG, "onMeasure log 3 width = " + width + ", height = " + height);
        int count = getChildCount();
        Log.e(TAG, "onMeasure log 4 count = " + count);
        for (int i = 0; i < count; ++i) {
            Log.e(TAG, "onMeasure log 5 width = " + width + ", height = " + height);
            View child = getChildAt(i);
            Log.e(TAG, "onMeasure log 6 width = " + width + ", height = " + height);
            // Children set to GONE are skipped. setVisible never hides skipLayout itself, so it is
            // always measured.
            if (child.getVisibility() == GONE)
                continue;
            Log.e(TAG, "onMeasure log 7 width = " + width + ", height = " + height);
            // Both children use MATCH_PARENT, so each one gets the parent's size minus this
            // layout's padding.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setVisible(boolean visible) {
        Log.e(TAG, "setVisible visible = " + visible);
        // fixSize runs only when showing, and it runs before the video becomes visible.
        if (visible) {
            videoView.fixSize();
        }
        videoView.setVisibility(visible ? VISIBLE : GONE);
        // Only the ImageView is hidden; its RelativeLayout parent stays VISIBLE and covers the
        // whole layout.
        skip.setVisibility(visible ? VISIBLE : GONE);
    }
}
