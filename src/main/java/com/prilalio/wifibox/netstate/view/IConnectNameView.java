package com.prilalio.wifibox.netstate.view;

import com.prilalio.wifibox.netstate.ConnectNameAdapter;
import com.prilalio.wifibox.netstate.bean.ConnetInfoItem;

import java.util.LinkedList;

/**
 * View side of the connection-name list. Delete reports the list's new size and the removed
 * row's position, while set-used reports a single position.
 */
public interface IConnectNameView {
    void onfillRecycleViewDataSuccess();

    void onfillRecycleViewDataFailure();

    void fillRecycleView(LinkedList<ConnetInfoItem> datas, ConnectNameAdapter adapter);

    void intent2EditActivity(ConnetInfoItem item);

    void iSetItemUsedSuccess(int position);

    void isSetItemUsedFailure();

    void itemDeleteSuccess(int size, int position);

    void itemDeleteFailure();
}
