/*
 * Holds 29 String values: ten APN_config slots, ten ipv6_APN_config slots and nine single
 * settings. Each field has a getter and setter named after it, and toString lists every field in
 * declaration order. It does no parsing or validation: values start as null, setters store
 * whatever they receive, including null, and getters return that same reference.
 */
package com.prilalio.wifibox.netstate.bean;

public class ConnectInfo {
    /**
     * APN_config0 to APN_config9 are ten separate fields, not an array, so code that walks them
     * must call each numbered getter in turn; there is no index-based access.
     */
    private String APN_config0;
    private String APN_config1;
    private String APN_config2;
    private String APN_config3;
    private String APN_config4;
    private String APN_config5;
    private String APN_config6;
    private String APN_config7;
    private String APN_config8;
    private String APN_config9;
    /**
     * Current_index is kept as a String, so any numeric use needs a parse by the caller. Its
     * capital first letter carries into getCurrent_index and setCurrent_index.
     */
    private String Current_index;
    private String apn_auto_config;
    private String apn_mode;
    /**
     * The ipv6_ group repeats the ten numbered slots plus auto config, pdp type and wan apn. It
     * has no counterpart to apn_mode, Current_index or m_profile_name.
     */
    private String ipv6_APN_config0;
    private String ipv6_APN_config1;
    private String ipv6_APN_config2;
    private String ipv6_APN_config3;
    private String ipv6_APN_config4;
    private String ipv6_APN_config5;
    private String ipv6_APN_config6;
    private String ipv6_APN_config7;
    private String ipv6_APN_config8;
    private String ipv6_APN_config9;
    private String ipv6_apn_auto_config;
    private String ipv6_pdp_type;
    private String ipv6_wan_apn;
    private String m_profile_name;
    private String pdp_type;
    private String wan_apn;

    /**
     * Each getter returns the field unchanged, or null when it was never set.
     */
    public String getAPN_config0() {
        return APN_config0;
    }

    /**
     * Each setter overwrites the field with no check, so passing null clears it.
     */
    public void setAPN_config0(String APN_config0) {
        this.APN_config0 = APN_config0;
    }

    public String getAPN_config1() {
        return APN_config1;
    }

    public void setAPN_config1(String APN_config1) {
        this.APN_config1 = APN_config1;
    }

    public String getAPN_config2() {
        return APN_config2;
    }

    public void setAPN_config2(String APN_config2) {
        this.APN_config2 = APN_config2;
    }

    public String getAPN_config3() {
        return APN_config3;
    }

    public void setAPN_config3(String APN_config3) {
        this.APN_config3 = APN_config3;
    }

    public String getAPN_config4() {
        return APN_config4;
    }

    public void setAPN_config4(String APN_config4) {
        this.APN_config4 = APN_config4;
    }

    public String getAPN_config5() {
        return APN_config5;
    }

    public void setAPN_config5(String APN_config5) {
        this.APN_config5 = APN_config5;
    }

    public String getAPN_config6() {
        return APN_config6;
    }

    public void setAPN_config6(String APN_config6) {
        this.APN_config6 = APN_config6;
    }

    public String getAPN_config7() {
        return APN_config7;
    }

    public void setAPN_config7(String APN_config7) {
        this.APN_config7 = APN_config7;
    }

    public String getAPN_config8() {
        return APN_config8;
    }

    public void setAPN_config8(String APN_config8) {
        this.APN_config8 = APN_config8;
    }

    public String getAPN_config9() {
        return APN_config9;
    }

    public void setAPN_config9(String APN_config9) {
        this.APN_config9 = APN_config9;
    }

    public String getCurrent_index() {
        return Current_index;
    }

    public void setCurrent_index(String Current_index) {
        this.Current_index = Current_index;
    }

    public String getApn_auto_config() {
        return apn_auto_config;
    }

    public void setApn_auto_config(String apn_auto_config) {
        this.apn_auto_config = apn_auto_config;
    }

    public String getApn_mode() {
        return apn_mode;
    }

    public void setApn_mode(String apn_mode) {
        this.apn_mode = apn_mode;
    }

    /**
     * For fields whose name begins in lower case, the accessor capitalizes only that letter; for
     * example, ipv6_APN_config0 becomes getIpv6_APN_config0.
     */
    public String getIpv6_APN_config0() {
        return ipv6_APN_config0;
    }

    public void setIpv6_APN_config0(String ipv6_APN_config0) {
        this.ipv6_APN_config0 = ipv6_APN_config0;
    }

    public String getIpv6_APN_config1() {
        return ipv6_APN_config1;
    }

    public void setIpv6_APN_config1(String ipv6_APN_config1) {
        this.ipv6_APN_config1 = ipv6_APN_config1;
    }

    public String getIpv6_APN_config2() {
        return ipv6_APN_config2;
    }

    public void setIpv6_APN_config2(String ipv6_APN_config2) {
        this.ipv6_APN_config2 = ipv6_APN_config2;
    }

    public String getIpv6_APN_config3() {
        return ipv6_APN_config3;
    }

    public void setIpv6_APN_config3(String ipv6_APN_config3) {
        this.ipv6_APN_config3 = ipv6_APN_config3;
    }

    public String getIpv6_APN_config4() {
        return ipv6_APN_config4;
    }

    public void setIpv6_APN_config4(String ipv6_APN_config4) {
        this.ipv6_APN_config4 = ipv6_APN_config4;
    }

    public String getIpv6_APN_config5() {
        return ipv6_APN_config5;
    }

    public void setIpv6_APN_config5(String ipv6_APN_config5) {
        this.ipv6_APN_config5 = ipv6_APN_config5;
    }

    public String getIpv6_APN_config6() {
        return ipv6_APN_config6;
    }

    public void setIpv6_APN_config6(String ipv6_APN_config6) {
        this.ipv6_APN_config6 = ipv6_APN_config6;
    }

    public String getIpv6_APN_config7() {
        return ipv6_APN_config7;
    }

    public void setIpv6_APN_config7(String ipv6_APN_config7) {
        this.ipv6_APN_config7 = ipv6_APN_config7;
    }

    public String getIpv6_APN_config8() {
        return ipv6_APN_config8;
    }

    public void setIpv6_APN_config8(String ipv6_APN_config8) {
        this.ipv6_APN_config8 = ipv6_APN_config8;
    }

    public String getIpv6_APN_config9() {
        return ipv6_APN_config9;
    }

    public void setIpv6_APN_config9(String ipv6_APN_config9) {
        this.ipv6_APN_config9 = ipv6_APN_config9;
    }

    public String getIpv6_apn_auto_config() {
        return ipv6_apn_auto_config;
    }

    public void setIpv6_apn_auto_config(String ipv6_apn_auto_config) {
        this.ipv6_apn_auto_config = ipv6_apn_auto_config;
    }

    public String getIpv6_pdp_type() {
        return ipv6_pdp_type;
    }

    public void setIpv6_pdp_type(String ipv6_pdp_type) {
        this.ipv6_pdp_type = ipv6_pdp_type;
    }

    public String getIpv6_wan_apn() {
        return ipv6_wan_apn;
    }

    public void setIpv6_wan_apn(String ipv6_wan_apn) {
        this.ipv6_wan_apn = ipv6_wan_apn;
    }

    public String getM_profile_name() {
        return m_profile_name;
    }

    public void setM_profile_name(String m_profile_name) {
        this.m_profile_name = m_profile_name;
    }

    public String getPdp_type() {
        return pdp_type;
    }

    public void setPdp_type(String pdp_type) {
        this.pdp_type = pdp_type;
    }

    public String getWan_apn() {
        return wan_apn;
    }

    public void setWan_apn(String wan_apn) {
        this.wan_apn = wan_apn;
    }

    /**
     * Each value is wrapped in single quotes, and an unset field prints as 'null'. With only
     * wan_apn set to "x", the text ends pdp_type='null', wan_apn='x'}.
     */
    @Override
    public String toString() {
        // The labels are literal strings, so renaming a field leaves its old label here until this
        // text is edited too.
        return "ConnectInfo{" +
                "APN_config0='" + APN_config0 + '\'' +
                ", APN_config1='" + APN_config1 + '\'' +
                ", APN_config2='" + APN_config2 + '\'' +
                ", APN_config3='" + APN_config3 + '\'' +
                ", APN_config4='" + APN_config4 + '\'' +
                ", APN_config5='" + APN_config5 + '\'' +
                ", APN_config6='" + APN_config6 + '\'' +
                ", APN_config7='" + APN_config7 + '\'' +
                ", APN_config8='" + APN_config8 + '\'' +
                ", APN_config9='" + APN_config9 + '\'' +
                ", Current_index='" + Current_index + '\'' +
                ", apn_auto_config='" + apn_auto_config + '\'' +
                ", apn_mode='" + apn_mode + '\'' +
                ", ipv6_APN_config0='" + ipv6_APN_config0 + '\'' +
                ", ipv6_APN_config1='" + ipv6_APN_config1 + '\'' +
                ", ipv6_APN_config2='" + ipv6_APN_config2 + '\'' +
                ", ipv6_APN_config3='" + ipv6_APN_config3 + '\'' +
                ", ipv6_APN_config4='" + ipv6_APN_config4 + '\'' +
                ", ipv6_APN_config5='" + ipv6_APN_config5 + '\'' +
                ", ipv6_APN_config6='" + ipv6_APN_config6 + '\'' +
                ", ipv6_APN_config7='" + ipv6_APN_config7 + '\'' +
                ", ipv6_APN_config8='" + ipv6_APN_config8 + '\'' +
                ", ipv6_APN_config9='" + ipv6_APN_config9 + '\'' +
                ", ipv6_apn_auto_config='" + ipv6_apn_auto_config + '\'' +
                ", ipv6_pdp_type='" + ipv6_pdp_type + '\'' +
                ", ipv6_wan_apn='" + ipv6_wan_apn + '\'' +
                ", m_profile_name='" + m_profile_name + '\'' +
                ", pdp_type='" + pdp_type + '\'' +
                ", wan_apn='" + wan_apn + '\'' +
                '}';
    }
}
