/*
 * Passes mobile data and roaming switch changes to the model and reads their saved states back for
 * the view. Each setter writes through the model first and then calls the view's matching success
 * method, with no failure path. The getters return the model's value directly.
 */
package com.prilalio.wifibox.netstate.persenter;

import com.prilalio.wifibox.netstate.model.INetStateModel;
import com.prilalio.wifibox.netstate.model.NetStateModel;
import com.prilalio.wifibox.netstate.view.INetStateView;

public class NetStatePresenter {
    private INetStateView iNetStateView;
    private INetStateModel iNetStateModel;

    public NetStatePresenter(INetStateView iNetStateView) {
        this.iNetStateView = iNetStateView;
        iNetStateModel = new NetStateModel();
    }

    /**
     * 移动数据开启功能设置
     */
    public void setMobileDataState(boolean b) {
        iNetStateModel.setMobileDataState(b);
        iNetStateView.mobileDataStateSuccess();
    }

    /**
     * 移动数据漫游设置
     */
    public void setRoamDataState(boolean b) {
        iNetStateModel.setRoamDataState(b);
        iNetStateView.roamDataStateSuccess();
    }

    /**
     * 获取移动数据开启状态
     */
    public boolean getMobileDataState() {
        return iNetStateModel.getMobileDataState();
    }

    /**
     * 获取漫游数据开启状态
     */
    public boolean getRoamDataState() {
        return iNetStateModel.getRoamDataState();
    }


}
