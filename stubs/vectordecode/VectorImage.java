// Stand-in for coil-svg's SvgImage (R8-renamed copy): draws the document at width x height, or scaled to a drawable's bounds.
package vectordecode;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.List;

import holders.Box;
import imaging.Drawing;
import shared.DocumentHolder;

public final class VectorImage implements Drawing {
    public final DocumentHolder document;
    public final Box renderOptions;
    public final int width;
    public final int height;

    public VectorImage(DocumentHolder document, Box renderOptions, int width, int height) {
        this.document = document;
        this.renderOptions = renderOptions;
        this.width = width;
        this.height = height;
    }

    public void draw(Canvas canvas) {
        document.render(canvas, renderOptions == null ? null : (List<Object[]>) renderOptions.first, width, height);
    }

    @Override
    public Drawable asDrawable(Resources resources) {
        return new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                canvas.save();
                canvas.translate(getBounds().left, getBounds().top);
                canvas.scale(getBounds().width() / (float) width, getBounds().height() / (float) height);
                VectorImage.this.draw(canvas);
                canvas.restore();
            }

            @Override
            public int getIntrinsicWidth() {
                return width;
            }

            @Override
            public int getIntrinsicHeight() {
                return height;
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        };
    }
}
