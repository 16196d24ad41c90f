/*
 * Keeps the rows of the APN profile screen in step with the router's ten profile slots. A load
 * fetches all slots through the model. If slot 0 is blank or holds a fixed placeholder record, a
 * fixed profile is saved there first and the load repeats; otherwise each non-empty slot becomes a
 * row that remembers its slot number, and the view gets a freshly built adapter. Swipe-menu clicks
 * and the set-active action turn row positions into slot numbers for the model, and the reply
 * callbacks update the shared list and tell the view which row changed. The list is null until the
 * first load succeeds, so every row action depends on a completed load.
 */
package com.prilalio.wifibox.netstate.persenter;

import android.text.TextUtils;

import com.prilalio.wifibox.netstate.ConnectNameAdapter;
import com.prilalio.wifibox.netstate.bean.ConnectInfo;
import com.prilalio.wifibox.netstate.bean.ConnetInfoItem;
import com.prilalio.wifibox.netstate.bean.Result;
import com.prilalio.wifibox.netstate.model.ConnectNameModel;
import com.prilalio.wifibox.netstate.model.IConnectNameModel;
import com.prilalio.wifibox.netstate.view.IConnectNameView;
import com.prilalio.wifibox.utils.LogUtils;
import com.yanzhenjie.recyclerview.swipe.Closeable;

import java.util.LinkedList;
import java.util.List;

public class ConnectNamePresenter {
    private IConnectNameView iConnectNameView;
    private IConnectNameModel iConnectNameModel;
    private ConnectNameAdapter connectNameAdapter;
    /**
     * Rows in slot order, shared by all callbacks and click handlers. It is replaced on each full
     * load and edited in place after a delete.
     */
    private LinkedList<ConnetInfoItem> list;
    /**
     * Row position, not slot, of the delete in flight. It is set before the request and read when
     * the reply arrives, so it holds one pending delete at a time.
     */
    private int cDeleteIndex;

    public ConnectNamePresenter(IConnectNameView iConnectNameView) {
        this.iConnectNameView = iConnectNameView;
        iConnectNameModel = new ConnectNameModel();
    }

    /**
     * 请求成功后的回调
     */
    private IConnectNameModel.GetConnectNameCallInterface connectNameCallInterface = new IConnectNameModel.GetConnectNameCallInterface() {
        @Override
        public void onSuccess(ConnectInfo resultObj) {
            // Slot 0 counts as unset when it is empty or equals this exact placeholder record. In
            // that case the fixed profile is saved and no rows are built yet, because the save
            // callback reloads and this method runs again.
            if (resultObj.getAPN_config0().equals("Default($)Default($)manual($)($)($)($)($)IP($)auto($)($)auto($)($)") || (resultObj.getAPN_config0().equals(""))) {
                LogUtils.e("默认添加一个APN");
                iConnectNameModel.addDefaultAPN(setConnectNameCallInterface);
            } else {
                // A new adapter is built around each loaded list, and the view receives both
                // before the success notice.
                list = connectInfo2ConnectInfoItems(resultObj);
                connectNameAdapter = new ConnectNameAdapter(list);
                iConnectNameView.fillRecycleView(list, connectNameAdapter);
                iConnectNameView.onfillRecycleViewDataSuccess();
                LogUtils.e(resultObj.toString());
            }
        }

        @Override
        public void onError(String error) {
            iConnectNameView.onfillRecycleViewDataFailure();
        }
    };

    /**
     * 设置默认conntNameItem
     */
    private IConnectNameModel.SetConnectNameCallInterface setConnectNameCallInterface = new IConnectNameModel.SetConnectNameCallInterface() {
        @Override
        public void onSuccess(Result resultObj) {
            if (resultObj.getResult().equals("success")) {
                // Reloading returns the flow to connectNameCallInterface, which should now find
                // slot 0 filled and build the rows.
                iConnectNameModel.initRecycleViewData(connectNameCallInterface);
            } else {
                iConnectNameView.onfillRecycleViewDataFailure();
            }
        }

        @Override
        public void onError(String error) {
            iConnectNameView.onfillRecycleViewDataFailure();
        }
    };

    /**
     * 删除Item后的回调
     */
    private IConnectNameModel.IDeleteOperate iDeleteOperate = new IConnectNameModel.IDeleteOperate() {
        @Override
        public void onSuccess(Result resultObj) {
            // Rows stay untouched unless the router's result is exactly success.
            if (!"success".equals(resultObj.getResult())) {
                iConnectNameView.itemDeleteFailure();
                return;
            }
            // Drops the row at the position stored when the delete was sent. The router moves
            // the later profiles up one slot, so their rows' slots go down by one. The adapter is
            // then rebuilt from the shortened list, not notified.
            list.remove(cDeleteIndex);
            // For example, with rows holding slots 0, 2 and 3 and cDeleteIndex 1, removing slot 2
            // leaves 0 and 3, and the loop from position 1 turns 3 into 2, giving 0 and 2.
            for (int i = cDeleteIndex; i < list.size(); i++) {
                list.get(i).setIndex(list.get(i).getIndex() - 1);
            }
            connectNameAdapter = new ConnectNameAdapter(list);
            iConnectNameView.fillRecycleView(list, connectNameAdapter);
            // The view gets the new row count and the position that was removed.
            iConnectNameView.itemDeleteSuccess(list.size(), cDeleteIndex);

            LogUtils.e("条目删除成功");
        }

        @Override
        public void onError(String error) {
            iConnectNameView.itemDeleteFailure();
        }
    };
    private IConnectNameModel.ISetItemUsed iSetItemUsed = new IConnectNameModel.ISetItemUsed() {

        @Override
        public void onSuccess(Result info, int index) {
            if (info.getResult().equals("success")) {
                // The model hands back the slot it sent; the view is told the row of that slot.
                for (int i = 0; i < list.size(); i++) {
                    // Every row is checked without stopping at the first match. If no row holds
                    // the slot, the view hears nothing.
                    if (list.get(i).getIndex() == index) {
                        iConnectNameView.iSetItemUsedSuccess(i);
                    }
                }

            } else {
                iConnectNameView.isSetItemUsedFailure();
            }
        }

        @Override
        public void onError(String error) {
            iConnectNameView.isSetItemUsedFailure();
        }
    };

    /**
     * 将连接信息转换为列表条目
     */
    private LinkedList<ConnetInfoItem> connectInfo2ConnectInfoItems(ConnectInfo resultObj) {
        // Slots are read from 0 to 9 in order. Empty or unnamed slots leave no row, so rows keep
        // slot order without gaps, and each row keeps its slot as its index.
        LinkedList<ConnetInfoItem> list = new LinkedList<ConnetInfoItem>();

        dealNullItemInfo(list, getInfoItem(resultObj.getAPN_config0()), 0);

        dealNullItemInfo(list, getInfoItem(resultObj.getAPN_config1()), 1);

        dealNullItemInfo(list, getInfoItem(resultObj.getAPN_config2()), 2);

        dealNullItemInfo(list, getInfoItem(resultObj.getAPN_config3()), 3);

        dealNullItemInfo(list, getInfoItem(resultObj.getAPN_config4()), 4);

        dealNullItemInfo(list, getInfoItem(resultObj.getAPN_config5()), 5);

        dealNullItemInfo(list, getInfoItem(resultObj.getAPN_config6()), 6);

        dealNullItemInfo(list, getInfoItem(resultObj.getAPN_config7()), 7);

        dealNullItemInfo(list, getInfoItem(resultObj.getAPN_config8()), 8);

        dealNullItemInfo(list, getInfoItem(resultObj.getAPN_config9()), 9);

        return list;
    }

    /**
     * Only non-null items are stored, each tagged with the slot it was read from.
     */
    private void dealNullItemInfo(List<ConnetInfoItem> connetInfoItems, ConnetInfoItem connetInfoItem, int index) {
        if (connetInfoItem != null) {
            connetInfoItem.setIndex(index);
            connetInfoItems.add(connetInfoItem);
        }
    }

    /**
     * Splits on the literal ($) marker: field 0 is the name, 1 the access point, 5 the user name
     * and 6 the password, and the rest are ignored. For "Net($)apn.x($)manual($)($)($)u($)p($)IP"
     * the fields are Net, apn.x, manual, two empty fields, u, p and IP, giving name Net, user u
     * and password p.
     */
    private ConnetInfoItem getInfoItem(String s) {
        ConnetInfoItem connetInfoItem = null;
        // A null or empty slot value yields no item, so that slot leaves no row.
        if (!TextUtils.isEmpty(s)) {

            // 各字段以 "($)" 分隔
            String[] fields = s.split("\\(\\$\\)");

            int length = fields.length;
            // split drops trailing empty fields, so a value made only of markers yields no fields,
            // and a value starting with a marker has an empty name; both give no row.
            if (length == 0 || TextUtils.isEmpty(fields[0])) {
                return null;
            }

            connetInfoItem = new ConnetInfoItem();
            connetInfoItem.setName(fields[0]);


            // Because trailing empty fields vanish, the array can be shorter than expected; these
            // length checks leave missing fields unset on the item.
            if (length >= 2) {
                connetInfoItem.setConnPointName(fields[1]);
            }

            if (length >= 6) {
                connetInfoItem.setUserName(fields[5]);
            }

            if (length >= 7) {
                connetInfoItem.setPassWord(fields[6]);
            }


        }


        return connetInfoItem;
    }


    /**
     * Starts the load flow; its results arrive later through connectNameCallInterface.
     */
    public void initConnctNameList() {
        iConnectNameModel.initRecycleViewData(connectNameCallInterface);
    }


    /**
     * 点击删除和编辑的处理逻辑
     */
    public void onItemMeunClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
        closeable.smoothCloseMenu();// 关闭被点击的菜单。
        // Only clicks reported with direction -1 are handled: menu item 0 deletes and menu item 1
        // opens the editor, and any other combination does nothing.
        if (direction == -1) {
            if (menuPosition == 0) {
                LogUtils.e("List中被点击的位置为" + adapterPosition);
                cDeleteIndex = adapterPosition;
                // The row's slot goes to the router, while its row position is kept for the reply
                // handler.
                iConnectNameModel.deleteItem(list.get(cDeleteIndex).getIndex(), iDeleteOperate);
            } else if (menuPosition == 1) {
                ConnetInfoItem cuItem = list.get(adapterPosition);
                // The item's index is its slot, which addOrEditApn sends as the target slot.
                iConnectNameView.intent2EditActivity(cuItem);
            }
        }
    }

    /**
     * 点击设置为默认
     */

    public void setItemUsed(int position) {
        // The row's slot is sent as the profile index.
        iConnectNameModel.setItemUsed(list.get(position).getIndex(), iSetItemUsed);
    }

}
