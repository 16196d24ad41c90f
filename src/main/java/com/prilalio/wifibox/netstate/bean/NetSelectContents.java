/*
 * Carries one string, m_netselect_contents, and defines NetSelectSates, a holder of four public
 * strings.
 */
package com.prilalio.wifibox.netstate.bean;

public class NetSelectContents {
    private String m_netselect_contents;

    public String getM_netselect_contents() {
        return m_netselect_contents;
    }

    public void setM_netselect_contents(String m_netselect_contents) {
        this.m_netselect_contents = m_netselect_contents;
    }

    /**
     * 网络状态信息的项
     */
    public static class NetSelectSates{

        public String netState;
        public String netProvider; //运营商
        public String netStytle;
        public String netMccmnc;

        /**
         * Arguments are stored as given, in the order netState, netProvider, netStytle, netMccmnc.
         * The fields are public and not final, so callers can change them afterwards.
         */
        public NetSelectSates(String netState,String netProvider,String netStytle,String netMccmnc){
            this.netState = netState;
            this.netProvider = netProvider;
            this.netStytle = netStytle;
            this.netMccmnc = netMccmnc;
        }
    }
}
