/*
 * Wires DataAnalyzeActivity's layout to its fields and clicks. The constructor looks up ten
 * display views by id and stores them on the target. It then finds five clickable rows, stores two
 * of them on the target as well, and gives each row a listener that forwards the clicked view to
 * target.onViewClicked. unbind reverses this by nulling the target's fields and detaching every
 * listener. It depends on the five row views the constructor saved, so it can only follow a
 * finished constructor.
 */
package com.dd2007.app.shopkeeper.MVP.activity.data.dataAnalyze;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.base.BaseActivity_ViewBinding;
import com.github.mikephil.charting.charts.LineChart;

// Generated code from Butter Knife. Do not modify!
public class DataAnalyzeActivity_ViewBinding<T extends DataAnalyzeActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each clickable row is held here whether or not the activity has a field for it, because unbind
   * needs the view itself to remove its listener.
   */
  private View llShopNumView;
  private View llProductNumView;
  private View llDataTimeView;
  private View llRankingTypeView;
  private View llRankingTimeView;

  public DataAnalyzeActivity_ViewBinding(final T target, Finder finder, Object source) {
    // The superclass binding runs first and handles what the base activity declares for binding;
    // this constructor adds only this screen's views.
    super(target, finder, source);

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is absent from the
    // layout or the view is not of the given class. A layout change that drops or retypes one of
    // these views therefore fails at bind time.
    target.tvUpdateTime = finder.findRequiredViewAsType(source, R.id.tv_updateTime, "field 'tvUpdateTime'", TextView.class);
    target.lineChart = finder.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.tvOrderNum = finder.findRequiredViewAsType(source, R.id.tv_orderNum, "field 'tvOrderNum'", TextView.class);
    target.tvTotalMoney = finder.findRequiredViewAsType(source, R.id.tv_totalMoney, "field 'tvTotalMoney'", TextView.class);
    target.tvShopNum = finder.findRequiredViewAsType(source, R.id.tv_shopNum, "field 'tvShopNum'", TextView.class);
    target.tvProductNum = finder.findRequiredViewAsType(source, R.id.tv_productNum, "field 'tvProductNum'", TextView.class);
    target.tvDataTime = finder.findRequiredViewAsType(source, R.id.tv_data_time, "field 'tvDataTime'", TextView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tvRankingType = finder.findRequiredViewAsType(source, R.id.tv_ranking_type, "field 'tvRankingType'", TextView.class);
    target.tvRankingTime = finder.findRequiredViewAsType(source, R.id.tv_ranking_time, "field 'tvRankingTime'", TextView.class);
    // The row is looked up once as a plain View for the listener and then cast to LinearLayout for
    // the field, so both uses share one lookup.
    view = finder.findRequiredView(source, R.id.ll_shopNum, "field 'llShopNum' and method 'onViewClicked'");
    target.llShopNum = finder.castView(view, R.id.ll_shopNum, "field 'llShopNum'", LinearLayout.class);
    llShopNumView = view;
    // DebouncingOnClickListener drops any click on a debounced view that comes before the main
    // thread runs the re-enable step it posts after a click, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_productNum, "field 'llProductNum' and method 'onViewClicked'");
    target.llProductNum = finder.castView(view, R.id.ll_productNum, "field 'llProductNum'", LinearLayout.class);
    llProductNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The date-time row has no field on the activity and is bound only for its click; the lookup
    // still throws if the id is missing.
    view = finder.findRequiredView(source, R.id.ll_data_time, "method 'onViewClicked'");
    llDataTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_ranking_type, "method 'onViewClicked'");
    llRankingTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_ranking_time, "method 'onViewClicked'");
    llRankingTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied before super.unbind(), which may clear the stored reference, so the
    // nulling below still reaches the activity.
    T target = this.target;

    super.unbind();

    target.tvUpdateTime = null;
    target.lineChart = null;
    target.tvOrderNum = null;
    target.tvTotalMoney = null;
    target.tvShopNum = null;
    target.tvProductNum = null;
    target.tvDataTime = null;
    target.mRecyclerView = null;
    target.tvRankingType = null;
    target.tvRankingTime = null;
    target.llShopNum = null;
    target.llProductNum = null;

    // Removing the listeners means the rows no longer hold the anonymous listeners, which
    // reference the activity. The saved row references are then dropped.
    llShopNumView.setOnClickListener(null);
    llShopNumView = null;
    llProductNumView.setOnClickListener(null);
    llProductNumView = null;
    llDataTimeView.setOnClickListener(null);
    llDataTimeView = null;
    llRankingTypeView.setOnClickListener(null);
    llRankingTypeView = null;
    llRankingTimeView.setOnClickListener(null);
    llRankingTimeView = null;
  }
}
