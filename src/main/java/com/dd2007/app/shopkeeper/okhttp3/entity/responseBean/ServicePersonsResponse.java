/*
 * Carries a list of service people inside the BaseResult envelope, each with an id, a name and a
 * mobile number. Both classes only store and return what they are given.
 */
package com.dd2007.app.shopkeeper.okhttp3.entity.responseBean;

import com.dd2007.app.shopkeeper.base.BaseResult;

import java.util.List;

public class ServicePersonsResponse extends BaseResult {

    /**
     * Null until setData runs, so callers that loop over getData must allow for a missing list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One person. All three fields are strings, so the mobile number keeps any leading zeros or
     * separators exactly as set.
     */
    public static class DataBean {

        private String serviceId;
        private String serviceName;
        private String serviceMobile;

        public String getServiceId() {
            return serviceId;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public String getServiceMobile() {
            return serviceMobile;
        }

        public void setServiceMobile(String serviceMobile) {
            this.serviceMobile = serviceMobile;
        }
    }
}
