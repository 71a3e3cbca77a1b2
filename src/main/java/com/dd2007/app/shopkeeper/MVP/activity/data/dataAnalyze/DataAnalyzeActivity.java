/*
 * Shows a shop's data dashboard: a line chart of daily orders, product views and shop visits, two
 * summary panels, and a horizontal bar ranking of products. initViews fills the picker option
 * lists and fires four presenter requests. The presenter later calls back into the set* methods,
 * and each of those fills only its own views. The fields topWay, rankWay and rankType hold the
 * current filter codes. The picker callback updates one of them and re-requests only the data that
 * depends on it. Tapping a help row shows a shared popup and dims the window until the popup is
 * dismissed.
 */
package com.dd2007.app.shopkeeper.MVP.activity.data.dataAnalyze;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.adapter.ListRankingAdapter;
import com.dd2007.app.shopkeeper.base.BaseActivity;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.DataAnalyzeLineBean;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.IncomeBean;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.RankingBean;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.DataAnalyzeRankResponse;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.DataAnalyzeTopResponse;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.ShopLineResponse;
import com.dd2007.app.shopkeeper.utils.AppTools;
import com.dd2007.app.shopkeeper.utils.LineChartManager;
import com.dd2007.app.shopkeeper.view.popupwindow.DataQuestionPopup;
import com.github.mikephil.charting.charts.LineChart;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 数据分析
 */

public class DataAnalyzeActivity extends BaseActivity<DataAnalyzeContract.View, DataAnalyzePresenter> implements DataAnalyzeContract.View {


    @BindView(R.id.tv_updateTime)
    TextView tvUpdateTime;

    @BindView(R.id.lineChart)
    LineChart lineChart;     //图表
    /**
     * Wraps lineChart; setShopLineData uses it to draw the lines and attach the marker view.
     */
    private LineChartManager lineChartManager;

    @BindView(R.id.tv_orderNum)
    TextView tvOrderNum;
    @BindView(R.id.tv_totalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.tv_shopNum)
    TextView tvShopNum;
    @BindView(R.id.tv_productNum)
    TextView tvProductNum;
    @BindView(R.id.tv_data_time)
    TextView tvDataTime;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Receives a freshly built list of RankingBean on every ranking response through setNewData.
     */
    private ListRankingAdapter rankAdapter;

    /**
     * A new picker is built on every tap of a filter row, and only the latest one is kept here.
     */
    private OptionsPickerView pvOptions;

    /**
     * The position of each label in these lists is sent to the server as the code, so their order
     * must match the codes noted on topWay, rankWay and rankType.
     */
    private ArrayList<String> dataTimes = new ArrayList<>();
    private ArrayList<String> rankingTypes = new ArrayList<>();
    private ArrayList<String> rankingTimes = new ArrayList<>();

    /**
     * Starting at 2 means the first summary and ranking requests ask for all-time figures.
     */
    private int topWay = 2;   //数据统计方式(0-今日1-本月2-所有)--订单/营业额
    private int rankWay = 2;  //排行方式(统计情况 0-今日1-本月2-所有)
    private int rankType = 0;   //排行类型(0-销量1-访问量2-好评3-差评)

    @BindView(R.id.tv_ranking_type)
    TextView tvRankingType;    //排行方式
    @BindView(R.id.tv_ranking_time)
    TextView tvRankingTime;    //排行时间

    private DataQuestionPopup dataQuestionPopup;


    @BindView(R.id.ll_shopNum)
    LinearLayout llShopNum;

    @BindView(R.id.ll_productNum)
    LinearLayout llProductNum;


    //排行条颜色，依次循环使用
    int[] colors = {R.color.themeGreen,
            R.color.themeBlue,
            R.color.themeYellow,
            R.color.themeRed,
            R.color.themeOrange};


    @Override
    protected DataAnalyzePresenter createPresenter() {
        // ClassName is handed to the presenter, which passes it on to DataAnalyzeModel.
        return new DataAnalyzePresenter(ClassName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_data_analyze);
        // The layout must be set before binding, or the @BindView fields would find no views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle(R.string.dataanalyze);
        setLeftButtonImage(R.mipmap.ic_back_white);

        lineChartManager = new LineChartManager(lineChart);

        //排行榜相关
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        rankAdapter = new ListRankingAdapter();
        mRecyclerView.setAdapter(rankAdapter);
        // Index 0, 1 and 2 of these labels become way codes 0, 1 and 2 in the picker callback.
        dataTimes.add("今日");
        dataTimes.add("本月");
        dataTimes.add("全部");
        rankingTimes.add("今日");
        rankingTimes.add("本月");
        rankingTimes.add("全部");
        // Index 0 to 3 become rankType codes, in the order sales, visits, good reviews, bad
        // reviews.
        rankingTypes.add("产品销量排行表");
        rankingTypes.add("产品访问量排行表");
        rankingTypes.add("产品好评排行表");
        rankingTypes.add("产品差评排行表");
        // Stamps when the figures were requested, in month-day hour:minute form.
        tvUpdateTime.setText(TimeUtils.getNowString(new SimpleDateFormat("MM-dd HH:mm")));

        //数据请求
        mPresenter.queryShopLineChart();

        // The chart request takes no filter, the two summary requests share topWay, and the
        // ranking sends rankType and rankWay, all still at their defaults here.
        mPresenter.queryOrderNumAndMoney(topWay);

        mPresenter.queryShopAndProductVisit(topWay);

        mPresenter.dataAnalyzeRankList(rankType, rankWay);

        // Built once with an empty hint and reused; each help row sets its own hint before showing
        // it, and initEvents needs it to exist already.
        dataQuestionPopup = new DataQuestionPopup(DataAnalyzeActivity.this, "");

    }

    @Override
    protected void initEvents() {
        // Restores full window alpha whenever the popup closes, undoing the 0.5 dimming applied
        // when a help row opens it.
        dataQuestionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AppTools.setWindowAttributes(DataAnalyzeActivity.this, 1f);
            }
        });
    }

    @OnClick({R.id.ll_data_time, R.id.ll_ranking_type, R.id.ll_ranking_time, R.id.ll_shopNum, R.id.ll_productNum})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_data_time:
                // The third argument tells the picker callback which filter field the chosen index
                // updates.
                initOptionPicker(dataTimes, tvDataTime, 0);
                break;
            case R.id.ll_ranking_type:
                initOptionPicker(rankingTypes, tvRankingType, 1);
                break;
            case R.id.ll_ranking_time:
                initOptionPicker(rankingTimes, tvRankingTime, 2);
                break;
            case R.id.ll_shopNum:
                dataQuestionPopup.setHint("访客数就是一段时间内访问您当前店铺的次数，可以是今天、本月或者全部");
                dataQuestionPopup.showAsDropDown(llShopNum);
                // Dims the activity behind the popup; the dismiss listener set in initEvents
                // undoes it.
                AppTools.setWindowAttributes(DataAnalyzeActivity.this, 0.5f);
                break;
            case R.id.ll_productNum:
                dataQuestionPopup.setHint("浏览量就是一段时间内访问您当前店铺产品的次数，可以是今天、本月或者全部");
                dataQuestionPopup.showAsDropDown(llProductNum);
                AppTools.setWindowAttributes(DataAnalyzeActivity.this, 0.5f);
                break;
            default:
                break;
        }
    }

    //type控制具体的选中值的使用
    private void initOptionPicker(List<String> list, TextView textView, int optionType) {

        //条件选择器
        pvOptions = new OptionsPickerBuilder(DataAnalyzeActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the picked index in list; setPicker gets a single list, so options2
                // and options3 are not read. The row's label shows the chosen text.
                textView.setText(list.get(options1));
                switch (optionType) {
                    case 0:
                        // Picking 本月 (index 1) sets topWay to 1 and re-queries both summary panels
                        // with way 1; the line chart is not re-requested.
                        topWay = options1;
                        tvUpdateTime.setText(TimeUtils.getNowString(new SimpleDateFormat("MM-dd HH:mm")));
                        mPresenter.queryOrderNumAndMoney(topWay);
                        mPresenter.queryShopAndProductVisit(topWay);
                        break;
                    case 1:
                        rankType = options1;
                        // The unchanged rankWay is sent along, so the period filter stays as it
                        // was.
                        mPresenter.dataAnalyzeRankList(rankType, rankWay);
                        break;
                    case 2:
                        rankWay = options1;
                        // The unchanged rankType is sent along, so the ranking kind stays as it
                        // was.
                        mPresenter.dataAnalyzeRankList(rankType, rankWay);
                        break;
                    default:
                        break;
                }
            }
        })
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setOutSideColor(0)
                .build();

        // The list is set after build, and the choice is reported only through the listener above.
        pvOptions.setPicker(list);//添加数据
        pvOptions.show();
    }

    //获取屏幕宽度（像素）的一半
    private int getHalfScreenWidth() {
        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        int width = dm.widthPixels;         // 屏幕宽度（像素）
        // Integer division: a 1080- or 1081-pixel-wide screen both give 540. This is the bar
        // length for the top-ranked product.
        return width / 2;
    }

    @Override
    public void setShopLineData(ShopLineResponse response) {
        // The three count lists are read by position in dateList, so each must hold at least
        // dateList.size() entries.
        List<String> dateList = response.getData().getDateList();
        List<Integer> indentCountList = response.getData().getIndentCountList();
        List<Integer> productVisitList = response.getData().getProductVisitList();
        List<Integer> shopVisitList = response.getData().getShopVisitList();

        List<IncomeBean> indentCount = new ArrayList<>();
        List<IncomeBean> productVisit = new ArrayList<>();
        List<IncomeBean> shopVisit = new ArrayList<>();

        // Pairs date i with the i-th count of each series, giving one IncomeBean per date per
        // line.
        for (int i = 0; i < dateList.size(); i++) {
            indentCount.add(new IncomeBean(dateList.get(i), indentCountList.get(i)));
            productVisit.add(new IncomeBean(dateList.get(i), productVisitList.get(i)));
            shopVisit.add(new IncomeBean(dateList.get(i), shopVisitList.get(i)));
        }

        List<DataAnalyzeLineBean> lineBeans = new ArrayList<>();
        // Three series, each with its own legend label and colour resource, in the order orders,
        // product views, shop visits.
        lineBeans.add(new DataAnalyzeLineBean(indentCount, "订单量", getResources().getColor(R.color.line1)));
        lineBeans.add(new DataAnalyzeLineBean(productVisit, "产品浏览量", getResources().getColor(R.color.line2)));
        lineBeans.add(new DataAnalyzeLineBean(shopVisit, "店铺访问量", getResources().getColor(R.color.line3)));

        lineChartManager.showLinesChart(lineBeans, dateList);

        lineChartManager.setMarkerView(this);
    }

    @Override
    public void setOrderNumAndMoney(DataAnalyzeTopResponse.DataBean dataBean) {
        tvOrderNum.setText(dataBean.getNum());
        tvTotalMoney.setText(dataBean.getTotalMoney());
    }

    @Override
    public void setShopAndProductVisit(DataAnalyzeTopResponse.DataBean dataBean) {
        tvShopNum.setText(dataBean.getShopNum());
        tvProductNum.setText(dataBean.getProductNum());
    }

    @Override
    public void setDataAnalyzeRankList(List<DataAnalyzeRankResponse.DataBean> rankList) {
        List<RankingBean> list = new ArrayList<>();
        // A null or empty list still reaches setNewData as an empty list, which clears the
        // ranking.
        if (rankList != null && !rankList.isEmpty()) {
            //开始：这段代码是为了渲染横向图表
            int maxNum = rankList.get(0).getProductNum();
            int colorIndex = 0;
            for (int i = 0; i < rankList.size(); i++) {
                DataAnalyzeRankResponse.DataBean dataBean = rankList.get(i);
                list.add(new RankingBean(colors[colorIndex], dataBean.getProductName(), dataBean.getProductNum()));
                // Wraps the index after the fifth colour, so the sixth product reuses the first
                // colour.
                if (++colorIndex == colors.length) {
                    colorIndex = 0;
                }
            }
            int halfScreenWidth = getHalfScreenWidth();
            for (int i = 0; i < list.size(); i++) {
                RankingBean rankingBean = list.get(i);
                // Example: maxNum 200, a product with 50 and a half width of 540 give a ratio of
                // 0.25 and a bar of 135 pixels; the top product gets the full 540.
                double ratio = (double) rankingBean.getNum() / maxNum;
                rankingBean.setRanknum((int) (halfScreenWidth * ratio));
            }
            //结束：这段代码是为了渲染横向图表，渲染颜色等。
        }
        rankAdapter.setNewData(list);
    }
}
