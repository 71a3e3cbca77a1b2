/* Stand-in for MPAndroidChart (not served by any registry here): holds the line series it is given and draws each as a plain polyline in its colour. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> xLabels = new ArrayList<>();
    private List<List<Float>> series = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setData(List<String> xLabels, List<List<Float>> series, List<Integer> colors) {
        this.xLabels = xLabels;
        this.series = series;
        this.colors = colors;
        invalidate();
    }

    public List<String> getXLabels() {
        return xLabels;
    }

    public List<List<Float>> getSeries() {
        return series;
    }

    /**
     * Every series shares one scale: 0 at the bottom, the largest value at the top, the points spread over the width.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float max = 0;
        for (List<Float> values : series) {
            for (Float value : values) {
                max = Math.max(max, value);
            }
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - left - getPaddingRight();
        float height = getHeight() - top - getPaddingBottom();
        for (int s = 0; s < series.size(); s++) {
            List<Float> values = series.get(s);
            paint.setColor(colors.get(s));
            for (int i = 1; i < values.size(); i++) {
                float step = width / (values.size() - 1);
                canvas.drawLine(left + step * (i - 1), top + height - scale(values.get(i - 1), max, height),
                        left + step * i, top + height - scale(values.get(i), max, height), paint);
            }
        }
    }

    private static float scale(float value, float max, float height) {
        return max == 0 ? 0 : value / max * height;
    }
}
