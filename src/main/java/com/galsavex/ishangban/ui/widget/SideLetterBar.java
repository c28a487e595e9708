/*
 * Draws the letters in equal-height cells from top to bottom and maps a touch's y to a cell.
 * choose holds the cell last reported, so sliding within one cell reports it once; any action
 * other than DOWN or MOVE resets it and hides the overlay. Until setLetters gives a non-empty
 * array, nothing is drawn and touches go to View's own handling.
 */
package com.galsavex.ishangban.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * A vertical index bar (A-Z and the like). Touching or sliding over a letter tells the listener
 * and shows the letter in the overlay until the finger is lifted.
 */
public class SideLetterBar extends View {

    private String[] letters = new String[0];
    private TextView overlay;
    private LetterChangeListener letterChangeListener;
    /**
     * -1 means no letter is held, so the next touch on any cell is reported.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideLetterBar(Context context) {
        super(context);
        init();
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12sp, scaled by the user's font size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLetters(String[] letters) {
        this.letters = letters;
        invalidate();
    }

    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    public void setOnLetterChangeListener(LetterChangeListener listener) {
        this.letterChangeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.length == 0) {
            return;
        }
        // E.g. a height of 260 with 26 letters gives 10px cells.
        float cellHeight = (float) getHeight() / letters.length;
        for (int i = 0; i < letters.length; i++) {
            // Centres each letter in its cell: ascent is negative, so (cell - ascent - descent) /
            // 2 puts the text's middle at the cell's middle.
            float y = cellHeight * i + (cellHeight - paint.ascent() - paint.descent()) / 2;
            canvas.drawText(letters[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.length == 0) {
            return super.onTouchEvent(event);
        }
        // E.g. y 125 on a 260px bar of 26 letters gives 12, the 13th letter; a touch far enough
        // outside the bar gives an index out of range, which the check below ignores.
        int index = (int) (event.getY() / getHeight() * letters.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != choose && index >= 0 && index < letters.length) {
                    choose = index;
                    if (overlay != null) {
                        overlay.setText(letters[index]);
                        overlay.setVisibility(VISIBLE);
                    }
                    if (letterChangeListener != null) {
                        letterChangeListener.onLetterChanged(letters[index]);
                    }
                }
                break;
            // UP, CANCEL and any other action end the selection.
            default:
                choose = -1;
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                break;
        }
        // Every event is consumed once letters exist, so the bar keeps receiving the MOVE and UP
        // of a gesture.
        return true;
    }

    public interface LetterChangeListener {
        void onLetterChanged(String letter);
    }
}
