/*
 * Image span that draws its drawable vertically centred on the text line's font metrics rather
 * than resting on the baseline.
 */
package com.veldavan.face.nfc.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.veldavan.face.log.RecordService;

public class DtfCenteredImageSpan extends ImageSpan {

    public final Drawable drawable;

    public DtfCenteredImageSpan(Drawable drawable){
        super(drawable,ImageSpan.ALIGN_BASELINE);
        this.drawable=drawable;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        try {
            if (canvas == null)
                return;
            // The translate below is undone in the finally block so later drawing on this canvas
            // is not shifted; any failure is recorded instead of breaking text rendering.
            canvas.save();
            try {
            Paint.FontMetricsInt fontMetricsInt=paint.getFontMetricsInt();
            // Center the drawable vertically within the text line
            int transY = (fontMetricsInt.descent - fontMetricsInt.ascent - drawable.getBounds().height()) / 2 + fontMetricsInt.ascent;
            // Example: ascent -20, descent 6, height 16 give (26-16)/2-20 = -15, so the drawable
            // spans baseline-15 to baseline+1, centred at -7 like the line.
            canvas.translate(x, (float) y + transY);
            drawable.draw(canvas);
            } finally {
                canvas.restore();
            }
        }catch (Throwable t) {
            RecordService.getInstance().recordException(t);
        }
    }
}
