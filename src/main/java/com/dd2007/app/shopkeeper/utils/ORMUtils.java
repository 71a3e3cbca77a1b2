/*
 * Lazily creates one shared LiteOrm cascade instance over the dshshop.db database and uses it to
 * query, save and delete UserBean rows. getUserInfo returns the first row, or null when the query
 * gives none, so callers see at most one user even if several are stored.
 */
package com.dd2007.app.shopkeeper.utils;

import com.dd2007.app.shopkeeper.base.BaseApplication;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.UserBean;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBaseConfig;

import java.util.List;

public class ORMUtils {

    public static final String DB_NAME = "dshshop.db";

    public static LiteOrm liteOrm = null;

    private ORMUtils() {
    }

    /**
     * 单例模式
     *
     * @return LiteOrm对象
     */
    public static LiteOrm getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each building an instance.
        if (liteOrm == null) {
            synchronized (ORMUtils.class) {
                if (liteOrm == null) {
                    DataBaseConfig config = new DataBaseConfig(BaseApplication.getInstance());
                    config.dbName = DB_NAME;
                    //进行配置
                    config.debugged = true;
                    //设置版本
                    config.dbVersion = 1;
                    //设置数据库更新监听
                    config.onUpdateListener = null;
                    //创建新的 级联操作对象，该对象数据库的版本更新对级联对象有效
                    liteOrm = LiteOrm.newCascadeInstance(config);
                }
            }
        }
        return liteOrm;
    }

    /**
     * 查询用户信息
     */
    public static UserBean getUserInfo(){
        List<UserBean> list = ORMUtils.getInstance().query(UserBean.class);
        // Covers both a null result and an empty list, and in either case returns null instead of
        // throwing on get(0).
        if(list != null && !list.isEmpty()){
             return list.get(0);
        }else{
            return null ;
        }
    }

    /**
     * 保存用户信息
     */
    public static void saveUserInfo(UserBean info){
        ORMUtils.getInstance().save(info);
    }


    /**
     * 清空用户信息
     */
    public static void clearUserInfo(){
        ORMUtils.getInstance().deleteAll(UserBean.class);
    }


}
