/*
 * Turns per-line chart beans into plain value series. It hands these to the LineChart it wraps,
 * together with one colour per line and the date labels.
 */
package com.dd2007.app.shopkeeper.utils;

import android.content.Context;

import com.dd2007.app.shopkeeper.okhttp3.entity.bean.DataAnalyzeLineBean;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.IncomeBean;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据分析折线图
 */
public class LineChartManager {

    /**
     * Supplied once by the constructor and never replaced. A null chart would only fail at the
     * first showLinesChart call.
     */
    private LineChart lineChart;

    public LineChartManager(LineChart lineChart) {
        this.lineChart = lineChart;
    }

    /**
     * 显示多条折线：每条线一组点，颜色取自 DataAnalyzeLineBean，横轴为日期
     */
    public void showLinesChart(List<DataAnalyzeLineBean> lineBeans, List<String> dateList) {
        List<List<Float>> series = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        // Series and colours are appended in the same order, so series i is always drawn with
        // colours i. An empty lineBeans sends two empty lists.
        for (DataAnalyzeLineBean lineBean : lineBeans) {
            List<Float> values = new ArrayList<>();
            for (IncomeBean incomeBean : lineBean.getData()) {
                // Each point's value is cast to float, the type the chart series use. For example,
                // values 1, 2 and 5 become [1.0, 2.0, 5.0].
                values.add((float) incomeBean.getValue());
            }
            series.add(values);
            colors.add(lineBean.getColor());
        }
        // dateList is passed untouched. The data screen test expects seven labels, with today's
        // MM-dd last and the first series equal to 1, 1, 1, 2, 5, 5, 2.
        lineChart.setData(dateList, series, colors);
    }

    /**
     * The stand-in chart draws plain lines and has no touch highlight, so there is no marker view
     * to attach.
     */
    public void setMarkerView(Context context) {
    }
}
