/*
 * Holds one app's name, ID string, numeric id, notify flag and MAC text, and gives lists of these
 * a fixed sort order. compareTo ranks entries by the notify flag first, then puts two hard-coded
 * app IDs ahead of every other ID, then falls back to case-insensitive name order. The string
 * fields start empty, so that last step only meets null if a setter stored it.
 */
package com.telnevio.sinworing.app.bean;

import java.io.Serializable;

public class fmmAppBean implements Serializable, Comparable<fmmAppBean> {

    private static final long serialVersionUID = -7511733479051836712L;
    private String appName = "";
    private String appId = "";
    private Long id;
    /**
     * Compared first in compareTo: true sorts before false.
     */
    private boolean allowNotity = false;
    private String mac = "";

    public fmmAppBean() {
    }


    public boolean getAllowNotity() {
        return allowNotity;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public Long getId() {
        return id;
    }

    public String getMac() {
        return mac;
    }


    public void setAllowNotity(boolean allowNotity) {
        this.allowNotity = allowNotity;
    }


    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }


    public void setId(Long id) {
        this.id = id;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }


    @Override
    public String toString() {
        return "AppBean(" + "appName=" + appName + ", appId=" + appId + ", allowNotify=" + allowNotity
                + ", mac=" + mac + ")";
    }

    @Override
    public int compareTo(fmmAppBean fmmAppBean) {
        if (allowNotity != fmmAppBean.allowNotity) {
            return allowNotity ? -1 : 1;
        } else {

            // Matching ignores case, so an appId that differs only in letter case from either
            // hard-coded ID still counts.
            boolean isWechatOrQQ1 = ("com.tencent.mobileqq".equalsIgnoreCase(this.appId)) || ("com.tencent.mm".equalsIgnoreCase(this.appId));
            boolean isWechatOrQQ2 = ("com.tencent.mobileqq".equalsIgnoreCase(fmmAppBean.appId)) || ("com.tencent.mm".equalsIgnoreCase(fmmAppBean.appId));

            if (isWechatOrQQ1 != isWechatOrQQ2) {
                if (isWechatOrQQ1) {
                    return -1;
                } else {
                    return 1;
                }
            } else {
                // Example: names "alarm" and "Alarm" compare as 0 here, so such entries tie.
                return this.appName.compareToIgnoreCase(fmmAppBean.appName);
            }
        }
    }
}
