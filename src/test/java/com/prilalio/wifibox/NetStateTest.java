package com.prilalio.wifibox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import com.kyleduo.switchbutton.SwitchButton;
import com.prilalio.wifibox.netstate.ConnectNameActivity;
import com.prilalio.wifibox.netstate.NetStateActivity;
import com.prilalio.wifibox.netstate.NetStateProviderActivity;
import com.prilalio.wifibox.netstate.bean.NetSelectContents;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class NetStateTest extends StandInTestBase {

    @Test
    public void mobileDataAndRoamingSwitches() throws Exception {
        ActivityController<NetStateActivity> controller = Robolectric.buildActivity(NetStateActivity.class).setup();
        final NetStateActivity net = controller.get();
        // The carrier name arrives asynchronously, so text in that field marks the end of the
        // first status load.
        waitUntil(() -> text(net, R.id.netOperateNameDes).length() > 0);
        assertEquals("中国移动", text(net, R.id.netOperateNameDes));
        final SwitchButton data = net.findViewById(R.id.sbNetData);
        assertTrue(data.isChecked());
        data.performClick();
        // Each toggle is checked through the router's stored ppp_status rather than through the
        // UI.
        waitUntil(() -> "ppp_disconnected".equals(server.routerValue("ppp_status")));
        assertFalse(data.isChecked());
        data.performClick();
        waitUntil(() -> "ppp_connected".equals(server.routerValue("ppp_status")));

        ((SwitchButton) net.findViewById(R.id.sbmyData)).performClick();
        // Destroying the old instance before building a new one means the setting cannot come from
        // the old activity's views.
        controller.pause().stop().destroy();
        NetStateActivity again = Robolectric.buildActivity(NetStateActivity.class).setup().get();
        waitUntil(() -> text(again, R.id.netOperateNameDes).length() > 0);
        assertTrue(((SwitchButton) again.findViewById(R.id.sbmyData)).isChecked());

        // A request that gets no answer puts the data switch back as it was, off or on.
        server.stop();
        final SwitchButton dataAgain = again.findViewById(R.id.sbNetData);
        // setChecked gives a known starting state; the click flips it to on, and the failed
        // request flips it back off.
        dataAgain.setChecked(false);
        dataAgain.performClick();
        assertTrue(dataAgain.isChecked());
        waitUntil(() -> !dataAgain.isChecked());
        dataAgain.setChecked(true);
        dataAgain.performClick();
        assertFalse(dataAgain.isChecked());
        waitUntil(dataAgain::isChecked);

        click(again, R.id.rlPointName);
        // The access point name row opens ConnectNameActivity.
        assertEquals(ConnectNameActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void manualModeListsCarriersAndSetsTheChosenNetwork() throws Exception {
        final NetStateProviderActivity provider = Robolectric.buildActivity(NetStateProviderActivity.class).setup().get();
        final SwitchButton auto = provider.findViewById(R.id.providerSwitch);
        waitUntil(() -> !text(provider, R.id.providerDataDesTv).isEmpty());
        // The switch starts checked, which is automatic selection here.
        assertTrue(auto.isChecked());

        auto.performClick();
        final ListView list = provider.findViewById(R.id.providerListView);
        waitUntil(() -> list.getAdapter().getCount() == 2);
        assertEquals("manual_select", server.routerValue("net_select_mode"));
        NetSelectContents.NetSelectSates mobile = (NetSelectContents.NetSelectSates) list.getAdapter().getItem(0);
        NetSelectContents.NetSelectSates unicom = (NetSelectContents.NetSelectSates) list.getAdapter().getItem(1);
        assertEquals("中国移动 4G/3G 00", mobile.netProvider + " " + mobile.netStytle + " " + mobile.netMccmnc);
        // The second carrier's netStytle has nothing before the slash, so it reads "/3G".
        assertEquals("中国联通 /3G 01", unicom.netProvider + " " + unicom.netStytle + " " + unicom.netMccmnc);
        View first = list.getAdapter().getView(0, null, list);
        // Only the first row shows the checked mark.
        assertEquals(View.VISIBLE, first.findViewById(R.id.providerDataCheckedTv).getVisibility());
        assertEquals(View.GONE, list.getAdapter().getView(1, null, list).findViewById(R.id.providerDataCheckedTv).getVisibility());

        list.performItemClick(first, 0, 0);
        // Choosing the 4G/3G carrier sets Rat to 7 together with its NetworkNumber 00.
        waitUntil(() -> "7".equals(server.routerValue("Rat")));
        assertEquals("00", server.routerValue("NetworkNumber"));
        // Position 1 is clicked with the first row's view; the choice follows the position, as Rat
        // 2 and NetworkNumber 01 show.
        list.performItemClick(first, 1, 1);
        waitUntil(() -> "2".equals(server.routerValue("Rat")));
        assertEquals("01", server.routerValue("NetworkNumber"));

        auto.performClick();
        waitUntil(() -> "auto_select".equals(server.routerValue("net_select_mode")));
    }
}
