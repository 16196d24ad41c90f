/*
 * Shows an editable form for one APN entry, passed in under the extra "item", and submits the
 * edited entry through ApnSettingPresenter. onCreate binds the views and fills the form from the
 * entry. The submit menu action checks that name and access point name are filled, copies all four
 * fields back into that same entry object and hands it to the presenter. The presenter answers
 * through updateApnSuccess, which closes the screen, or through updateApnFailue, which only shows
 * a toast.
 */
package com.prilalio.wifibox.netstate;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prilalio.wifibox.R;
import com.prilalio.wifibox.base.BaseActivity;
import com.prilalio.wifibox.netstate.bean.ConnetInfoItem;
import com.prilalio.wifibox.netstate.persenter.ApnSettingPresenter;
import com.prilalio.wifibox.netstate.view.IApnSettingView;
import com.prilalio.wifibox.utils.ToastUtils;

/**
 * APN设置
 */
public class ApnSettingActivity extends BaseActivity implements IApnSettingView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.name)
    EditText name;
    @Bind(R.id.operateName)
    EditText operateName;
    @Bind(R.id.userName)
    EditText userName;
    @Bind(R.id.passWord)
    EditText passWord;

    private ApnSettingPresenter apnSettingPresenter;
    private ConnetInfoItem infoItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apn_setting);
        // Binding has to follow setContentView so the views exist, and it has to come before
        // initToolBar and initViewData, which read the bound fields.
        ButterKnife.bind(this);
        initToolBar(toolbar, true, getResources().getString(R.string.apn_setting));
        apnSettingPresenter = new ApnSettingPresenter(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If the extra is absent, infoItem stays null: the form starts empty and a submit
            // passes the empty check but sends nothing.
            infoItem = (ConnetInfoItem) bundle.get("item");
            if (infoItem != null) {
                initViewData(infoItem);
            }
        }
    }

    /**
     * 初始化菜单
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.wifi_setting, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean toReturn = true;
        switch (item.getItemId()) {
            case R.id.action_submit:
                if (TextUtils.isEmpty(name.getText().toString())
                        || TextUtils.isEmpty(operateName.getText().toString())) {
                    ToastUtils.showShortToast(ApnSettingActivity.this, "名称和接入点名称不能为空哦");
                } else {
                    fillSubmitData();
                    // With no entry from the caller there is no object to fill, so nothing is
                    // submitted.
                    if (infoItem != null) {
                        apnSettingPresenter.submit(infoItem);
                    }
                }
                break;
            default:
                toReturn = super.onOptionsItemSelected(item);
                break;
        }
        return toReturn;
    }

    /**
     * 上传数据前填充
     */
    private void fillSubmitData() {
        // Writes into the object that came from the caller, so fields the form does not show, such
        // as the index set by the list screen, keep their values.
        infoItem.setName(name.getText().toString());
        infoItem.setConnPointName(operateName.getText().toString());
        infoItem.setUserName(userName.getText().toString());
        infoItem.setPassWord(passWord.getText().toString());
    }

    private void initViewData(ConnetInfoItem infoItem) {
        name.setText(infoItem.getName());
        operateName.setText(infoItem.getConnPointName());
        userName.setText(infoItem.getUserName());
        passWord.setText(infoItem.getPassWord());
    }

    @Override
    public void updateApnSuccess() {
        ToastUtils.showShortToast(this, "提交成功");
        // Waits 500 ms on the calling thread before the screen closes.
        SystemClock.sleep(500);
        finish();
    }

    @Override
    public void updateApnFailue() {
        ToastUtils.showShortToast(this, "提交失败");
    }
}
