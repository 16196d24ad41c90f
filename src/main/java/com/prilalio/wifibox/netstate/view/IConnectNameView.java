package com.prilalio.wifibox.netstate.view;

import com.prilalio.wifibox.netstate.ConnectNameAdapter;
import com.prilalio.wifibox.netstate.bean.ConnetInfoItem;

import java.util.LinkedList;

/**
 * View side of the connection-name list. Delete reports both a group and a child position, while
 * set-used reports a single position.
 */
public interface IConnectNameView {
    void onfillRecycleViewDataSuccess();

    void onfillRecycleViewDataFailure();

    void fillRecycleView(LinkedList<ConnetInfoItem> datas, ConnectNameAdapter adapter);

    void intent2EditActivity(ConnetInfoItem item);

    void iSetItemUsedSuccess(int position);

    void isSetItemUsedFailure();

    void itemDeleteSuccess(int Groupposition, int Childposition);

    void itemDeleteFailure();
}
