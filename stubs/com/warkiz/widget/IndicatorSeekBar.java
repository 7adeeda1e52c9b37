// Stand-in for IndicatorSeekBar (com.warkiz.widget), which no registry serves: a seek bar drawn as a track, the part up
// to the progress and a thumb, that the user drags. Attributes (attrs_stubs.xml): app:isb_max,
// app:isb_progress, app:isb_thumb_color, app:isb_track_progress_color, app:isb_track_background_color.
package com.warkiz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.minolix.app.prod.R;

/**
 * A horizontal seek bar that keeps a float progress clamped to 0..max, draws a line track, its
 * covered part and a round thumb, and reports touch changes to one listener; unlike the library,
 * which can show an indicator bubble and tick marks, this stub draws neither.
 */
public class IndicatorSeekBar extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private float max;
    private float progress;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray theme = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        int accent = theme.getColor(0, 0xFF808080);
        theme.recycle();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar);
        max = a.getFloat(R.styleable.IndicatorSeekBar_isb_max, 100f);
        progress = a.getFloat(R.styleable.IndicatorSeekBar_isb_progress, 0f);
        thumbPaint.setColor(a.getColor(R.styleable.IndicatorSeekBar_isb_thumb_color, accent));
        progressPaint.setColor(a.getColor(R.styleable.IndicatorSeekBar_isb_track_progress_color, accent));
        backgroundPaint.setColor(a.getColor(R.styleable.IndicatorSeekBar_isb_track_background_color, 0xFFD7D7D7));
        a.recycle();
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 7 * density;
        backgroundPaint.setStrokeWidth(2 * density);
        progressPaint.setStrokeWidth(2 * density);
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public void setProgress(float progress) {
        setProgress(progress, false);
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
        setProgress(progress, false);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private void setProgress(float value, boolean fromUser) {
        float clamped = Math.max(0f, Math.min(max, value));
        boolean changed = clamped != progress;
        progress = clamped;
        invalidate();
        if (changed && listener != null) {
            SeekParams params = new SeekParams(this);
            params.progress = getProgress();
            params.fromUser = fromUser;
            listener.onSeeking(params);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float fraction = max > 0 ? progress / max : 0f;
        float thumbX = trackStart() + fraction * (trackEnd() - trackStart());
        canvas.drawLine(trackStart(), y, trackEnd(), y, backgroundPaint);
        canvas.drawLine(trackStart(), y, thumbX, y, progressPaint);
        canvas.drawCircle(thumbX, y, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                seekTo(event.getX());
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void seekTo(float x) {
        float width = trackEnd() - trackStart();
        float fraction = width > 0 ? Math.max(0f, Math.min(1f, (x - trackStart()) / width)) : 0f;
        setProgress(fraction * max, true);
    }
}
