/*
 * Lists the APN entries, keeps one of them marked as in use, and lets the user select, edit,
 * delete or add entries. ConnectNamePresenter reloads the list on every onResume and hands back
 * the list and its adapter through fillRecycleView; when loading succeeds the screen reapplies the
 * selection saved under "select_item_position". Row taps and swipe-menu clicks go to the
 * presenter, and its callbacks update the used flags and the saved position, and after a delete
 * they move the selection. Editing and adding both open ApnSettingActivity with the entry under
 * the extra "item".
 */
package com.prilalio.wifibox.netstate;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prilalio.wifibox.R;
import com.prilalio.wifibox.base.BaseActivity;
import com.prilalio.wifibox.netstate.bean.ConnetInfoItem;
import com.prilalio.wifibox.netstate.persenter.ConnectNamePresenter;
import com.prilalio.wifibox.netstate.view.IConnectNameView;
import com.prilalio.wifibox.utils.PreferenceUtil;
import com.prilalio.wifibox.utils.ToastUtils;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.LinkedList;

/**
 * APN 管理界面
 */
public class ConnectNameActivity extends BaseActivity implements IConnectNameView, ConnectNameAdapter.OnItemClickListener, OnSwipeMenuItemClickListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.recyclerView)
    SwipeMenuRecyclerView recyclerView;
    @Bind(R.id.tvAdd)
    TextView tvAdd;

    private ConnectNamePresenter connectNamePresenter;
    private ConnectNameAdapter connectNameAdapter;
    private SwipeMenuCreator swipeMenuCreator;
    private LinkedList<ConnetInfoItem> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_name);
        ButterKnife.bind(this);
        initToolBar(toolbar, true, getResources().getString(R.string.mobile_net_setting));
        connectNamePresenter = new ConnectNamePresenter(this);

        // The order of the addMenuItem calls fixes the menu positions: delete is 0 and edit is 1.
        // These are the values that onItemMeunClick receives as menuPosition.
        swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                // Each button is as wide as the item_height dimension and as tall as the row.
                int width = getResources().getDimensionPixelSize(R.dimen.item_height);
                int height = ViewGroup.LayoutParams.MATCH_PARENT;

                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                        .setBackgroundDrawable(R.drawable.selector_red)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setTextSize(16)
                        .setWidth(width)
                        .setHeight(height);
                swipeRightMenu.addMenuItem(deleteItem);

                SwipeMenuItem editItem = new SwipeMenuItem(mContext)
                        .setBackgroundDrawable(R.drawable.selector_green)
                        .setText("编辑")
                        .setTextColor(Color.WHITE)
                        .setTextSize(16)
                        .setWidth(width)
                        .setHeight(height);
                swipeRightMenu.addMenuItem(editItem);
            }
        };
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new RItemDecoration(this));
        // Whole-row swiping is turned off; swipeMenuCreator still supplies each row's menu.
        recyclerView.setItemViewSwipeEnabled(false);
        //侧滑菜单监听，监听菜单的删除和编辑
        recyclerView.setSwipeMenuItemClickListener(this);
        // The activity itself is the listener; onClick handles tvAdd and then passes every click
        // on to BaseActivity.onClick.
        tvAdd.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        // Reloading on each resume shows entries added or edited in ApnSettingActivity after it
        // closes; the progress shown here is dismissed by either load callback.
        showProgress();
        connectNamePresenter.initConnctNameList();
        super.onResume();
    }

    @Override
    public void fillRecycleView(LinkedList<ConnetInfoItem> list, ConnectNameAdapter connectNameAdapter) {
        // The presenter's list and adapter are kept so later callbacks can change used flags and
        // notify rows. Both stay null until this runs for the first time.
        this.connectNameAdapter = connectNameAdapter;
        this.list = list;
        this.connectNameAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(connectNameAdapter);
    }

    @Override
    public void intent2EditActivity(ConnetInfoItem infoItem) {
        Intent intent = new Intent(ConnectNameActivity.this, ApnSettingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("item", infoItem);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onfillRecycleViewDataSuccess() {
        dissMissProgress();
        // -1 means no position has been saved yet, so row 0 becomes the used one. For example, a
        // saved 2 leads to setItemUsed(2).
        int sItemPosition = PreferenceUtil.getInt("select_item_position", -1);
        if (-1 == sItemPosition) {
            connectNamePresenter.setItemUsed(0);

        } else {
            connectNamePresenter.setItemUsed(sItemPosition);
        }

    }

    @Override
    public void onfillRecycleViewDataFailure() {
        dissMissProgress();
    }

    /**
     * 切换ITEM时，刷新列表
     */
    private void resetListRightImage() {
        // Clears every row's used flag and refreshes each row, so that only the row set afterwards
        // shows as used.
        for (ConnetInfoItem infoItem : list) {
            infoItem.setUsed(false);
            connectNameAdapter.notifyItemChanged(list.indexOf(infoItem));
        }
    }

    @Override
    public void iSetItemUsedSuccess(int position) {
        // Clearing all rows first and then setting position leaves exactly one row marked. Saving
        // the position lets the next load restore it.
        resetListRightImage();
        list.get(position).setUsed(true);
        connectNameAdapter.notifyItemChanged(position);
        PreferenceUtil.commitInt("select_item_position", position);

    }

    @Override
    public void isSetItemUsedFailure() {
        ToastUtils.showShortToast(this, "切换失败");
    }

    @Override
    public void itemDeleteSuccess(int size, int position) {
        // If the deleted row was the saved selection, the first remaining row becomes active, but
        // only when rows remain. Deleting a row above the selection selects the row that moved up
        // into its slot, so the saved index and the router's current profile follow it.
        int selected = PreferenceUtil.getInt("select_item_position", -1);
        // Example: the saved selection is 3. Deleting row 1 leads to setItemUsed(2); deleting row
        // 4 changes nothing; deleting row 3 selects row 0 if any rows remain.
        if (position == selected) {
            if (size > 0) {
                connectNamePresenter.setItemUsed(0);
            }
        } else if (position < selected) {
            connectNamePresenter.setItemUsed(selected - 1);
        }
    }

    @Override
    public void itemDeleteFailure() {
        ToastUtils.showShortToast(this, "当前APN条目删除失败");

    }


    /**
     * List 点击子条目
     *
     * @param position 下标
     */
    @Override
    public void onItemClick(int position) {
        // The list changes only when iSetItemUsedSuccess reports back, not at the tap itself.
        connectNamePresenter.setItemUsed(position);

    }

    /**
     * 菜单子条目点击事件
     *
     * @param closeable   Closeable.
     * @param adapterPosition 点击的条目下标
     * @param menuPosition  菜单条目下标
     * @param direction  左滑/右划
     */
    @Override
    public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
        // All swipe-menu handling is in the presenter; this passes the row, the menu position (0
        // delete, 1 edit) and the direction.
        connectNamePresenter.onItemMeunClick(closeable, adapterPosition, menuPosition, direction);

    }

    /**
     * 代替List 初始化时的下标
     *
     * @return
     */
    private ConnetInfoItem fillInfoItem() {
        // The new entry's index is the slot after the last row's slot. For example, with rows in
        // slots 0, 1 and 2 it gets index 3 and follows the last row. It gets 0 if the list is
        // empty or has not loaded yet.
        ConnetInfoItem connetInfoItem = new ConnetInfoItem();
        // Checking the adapter stands in for checking the list, because fillRecycleView sets both
        // together.
        if (connectNameAdapter != null) {
            connetInfoItem.setIndex(list.isEmpty() ? 0 : list.getLast().getIndex() + 1);

        } else {
            connetInfoItem.setIndex(0);
        }
        return connetInfoItem;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvAdd:
                Intent intent = new Intent(ConnectNameActivity.this, ApnSettingActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("item", fillInfoItem());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
        // Runs for every click, tvAdd included, after the switch has handled it.
        super.onClick(v);
    }
}
