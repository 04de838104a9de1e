package com.belvitro.appupdate;

/**
 * Plain data holder for an app update record; forcedUpdate is 0 for optional and 1 for forced, and
 * isAudit 0 means not under audit.
 */
public class AppUpdateBean {
    /**
     * id
     * app
     * version
     * clientType
     * updateMsg
     * url
     * forcedUpdate    0不强制更新 1强制更新
     * isAudit 0不是审核
     */
    public int id;
    public String app;
    public String version;
    public int clientType;
    public String updateMsg;
    public String url;
    public int forcedUpdate;
    public int isAudit;
}
