package com.prilalio.wifibox.netstate.model;

import com.prilalio.wifibox.netstate.bean.ConnectInfo;
import com.prilalio.wifibox.netstate.bean.Result;

public interface IConnectNameModel {
    /**
     * 获取APN列表数据
     */
    public void initRecycleViewData(final GetConnectNameCallInterface connectNameCallInterface);

    /**
     * The index is the profile's slot on the router (APN_config0..9).
     */
    public void deleteItem(int mCurrentDeleteIndex, IDeleteOperate iDeleteOperate);

    public void editItem(int mCurrentEditIndex);

    /**
     * 添加默认的APN
     */
    public void addDefaultAPN(SetConnectNameCallInterface connectNameCallInterface);

    /**
     * The slot is passed back unchanged in ISetItemUsed.onSuccess.
     */
    public void setItemUsed(int index, ISetItemUsed iSetItemUsed);

    /**
     * 请求后回调
     */
    interface GetConnectNameCallInterface {
        void onSuccess(ConnectInfo resultObj);

        void onError(String error);
    }

    interface SetConnectNameCallInterface {
        void onSuccess(Result resultObj);

        void onError(String error);
    }

    interface IDeleteOperate {
        void onSuccess(Result resultObj);

        void onError(String error);
    }

    /**
     * Carries the slot back, so the caller needn't keep it between request and reply.
     */
    interface ISetItemUsed {
        void onSuccess(Result info, int index);

        void onError(String error);
    }
}
