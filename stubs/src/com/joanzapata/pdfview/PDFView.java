// Stand-in for the android-pdfview renderer: counts a PDF's pages and draws a placeholder page with "page/count".
package com.joanzapata.pdfview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int page;
    private int pageCount;
    private boolean swipe;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    /** One placeholder page is shown at a time, so the orientation changes nothing. */
    public void setOrientation(int orientation) {
    }

    public Loader fromFile(File file) {
        return new Loader(file);
    }

    public class Loader {
        private final File file;

        Loader(File file) {
            this.file = file;
        }

        /**
         * The minimap flag is ignored in this stub, while the library draws a minimap when it is
         * on.
         */
        public Loader showMinimap(boolean showMinimap) {
            return this;
        }

        public Loader enableSwipe(boolean enableSwipe) {
            swipe = enableSwipe;
            return this;
        }

        /** Counts the page objects of the file (0 when it cannot be read) and shows page 1. */
        public void load() {
            pageCount = 0;
            try (InputStream in = new FileInputStream(file)) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                // Pages are counted by matching page dictionaries in the raw bytes, so pages
                // inside compressed object streams are missed, unlike the library, which parses
                // the document.
                Matcher pages = Pattern.compile("/Type\\s*/Page(?![A-Za-z])").matcher(bytes.toString("ISO-8859-1"));
                while (pages.find()) {
                    pageCount++;
                }
            } catch (IOException e) {
                // An unreadable file has no pages.
            }
            showPage(pageCount > 0 ? 1 : 0);
        }
    }

    private void showPage(int page) {
        this.page = page;
        setContentDescription(page + "/" + pageCount);
        invalidate();
    }

    /** With swipe on, a tap on the right half turns to the next page, on the left half to the previous one. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (swipe && event.getAction() == MotionEvent.ACTION_UP && pageCount > 0) {
            showPage(Math.max(1, Math.min(pageCount, page + (event.getX() > getWidth() / 2f ? 1 : -1))));
        }
        return swipe;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageCount == 0) {
            return;
        }
        float margin = getWidth() / 20f;
        float width = getWidth() - 2 * margin;
        float height = Math.min(getHeight() - 2 * margin, width * 1.414f);
        paint.setColor(Color.WHITE);
        canvas.drawRect(margin, margin, margin + width, margin + height, paint);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(getResources().getDisplayMetrics().density * 24);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(page + "/" + pageCount, getWidth() / 2f, margin + height / 2, paint);
    }
}
