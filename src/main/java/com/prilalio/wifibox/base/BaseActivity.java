/*
 * Gives subclasses shared screen plumbing. A MainPresenterImpl reports back through the
 * TraficStatisticsView callbacks, and a Handler loop drives it while the screen is in front, from
 * onResume to onPause. Helpers turn a TraficReponseInfo into provider, roaming and speed text.
 * onDestroy releases the presenter and unbinds the views. Subclasses override the two traffic
 * callbacks, which do nothing here, to use the results.
 */
package com.prilalio.wifibox.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.prilalio.wifibox.R;
import com.prilalio.wifibox.main.Bean.TraficReponseInfo;
import com.prilalio.wifibox.main.persenter.MainPresenter;
import com.prilalio.wifibox.main.persenter.MainPresenterImpl;
import com.prilalio.wifibox.main.view.TraficStatisticsView;
import com.prilalio.wifibox.utils.ToastUtils;

/**
 * Base of every screen: binds the views with setContentView, sets up the toolbar and the progress
 * dialog, and asks for the router's traffic statistics every few seconds while resumed.
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener, TraficStatisticsView {
    /**
     * Delay between two traffic requests, in milliseconds.
     */
    private static final long TRAFIC_POLL_MILLIS = 3000;

    protected Context mContext;
    protected ProgressDialog mProgressDialog;
    protected TextView titleView;
    //运营商名称（中文）
    protected String network_provider;
    //是否漫游
    protected boolean simcard_roam;

    /**
     * Created in onCreate, so the poll started in onResume always finds it.
     */
    private MainPresenter mTraficPresenter;
    private final Handler mTraficHandler = new Handler();
    /**
     * Each run asks for fresh statistics and schedules itself again, giving one request every
     * TRAFIC_POLL_MILLIS until the callback is removed.
     */
    private final Runnable mTraficPoll = new Runnable() {
        @Override
        public void run() {
            mTraficPresenter.getTraficInfo();
            mTraficHandler.postDelayed(this, TRAFIC_POLL_MILLIS);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mProgressDialog = new ProgressDialog(this);
        mTraficPresenter = new MainPresenterImpl(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Binding must come after the layout is set, since ButterKnife looks up the annotated
        // views in it; only this layout-id overload binds.
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    /**
     * The toolbar layout needs a view with id toolbar_title. The built-in title is hidden so that
     * this view shows the given text instead.
     */
    protected void initToolBar(Toolbar toolbar, boolean showBack, String title) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(showBack);
        titleView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        titleView.setText(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (back arrow) item closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting without delay requests statistics as soon as the screen is shown.
        mTraficHandler.post(mTraficPoll);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the pending run stops the loop; without this it would keep requesting while the
        // screen is hidden.
        mTraficHandler.removeCallbacks(mTraficPoll);
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter and cancels requests tagged with this activity before the views
        // are unbound.
        mTraficPresenter.release();
        OkGo.getInstance().cancelTag(this);
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
    }

    public void showToast(String msg) {
        ToastUtils.showShortToast(mContext, msg);
    }

    public void showProgress() {
        showProgress(getResources().getString(R.string.network_requesting));
    }

    public void showProgress(String msg) {
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    public void dissMissProgress() {
        mProgressDialog.dismiss();
    }

    /**
     * 根据流量统计更新运营商名称和漫游状态
     */
    protected void judgeStates(TraficReponseInfo info) {
        // Any other or missing provider name falls back to the unknown-network text.
        if ("China Unicom".equals(info.getNetwork_provider())) {
            network_provider = "中国联通";
        } else if ("China Mobile".equals(info.getNetwork_provider())) {
            network_provider = "中国移动";
        } else if ("China Telecommunications".equals(info.getNetwork_provider())) {
            network_provider = "中国电信";
        } else {
            network_provider = "未知网络";
        }
        // Only the exact value "1" counts as roaming; null or anything else gives false.
        simcard_roam = "1".equals(info.getSimcard_roam());
    }

    /**
     * 速率转换为带单位的文本，如 1536 为 "1.50k/s"
     */
    protected String getBaseTraficSize(int size) {
        // Bytes per second are scaled by 1024. For example, 2097152 gives "2.00m/s"; 1536 gives
        // 1.5, so "1.50k/s"; 102400 gives 100.0, which is above 99, so "100.0k/s"; and 500 stays
        // "500b/s".
        if (size >= 1024 * 1024) {
            return String.format("%.2fm/s", size * 1.0 / (1024 * 1024));
        } else if (size >= 1024) {
            double result = size * 1.0 / 1024;
            return String.format(result > 99 ? "%.1fk/s" : "%.2fk/s", result);
        }
        return size + "b/s";
    }

    /**
     * Empty here; screens override this and the error callback to use the polled data.
     */
    @Override
    public void getTraficStatisticsSuccess(TraficReponseInfo info) {
    }

    @Override
    public void getTraficStatisticsError(String msg) {
    }
}
