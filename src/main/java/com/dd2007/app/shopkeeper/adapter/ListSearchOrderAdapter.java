package com.dd2007.app.shopkeeper.adapter;

/**
 * 搜索订单列表：与首页订单列表相同的行和按钮
 */
public class ListSearchOrderAdapter extends ListMainOrderAdapter {
}
