/*
 * Binds a DataAnalyzeActivity by constructing a DataAnalyzeActivity_ViewBinding for it and
 * returning that as the Unbinder.
 */
package com.dd2007.app.shopkeeper.MVP.activity.data.dataAnalyze;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DataAnalyzeActivity_ViewBinder implements ViewBinder<DataAnalyzeActivity> {
  @Override
  public Unbinder bind(Finder finder, DataAnalyzeActivity target, Object source) {
    return new DataAnalyzeActivity_ViewBinding<>(target, finder, source);
  }
}
