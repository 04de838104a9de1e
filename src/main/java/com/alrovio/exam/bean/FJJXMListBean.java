/*
 * Wraps a project list; its accessors are named getList and setList, not after the projectList
 * field.
 */
package com.alrovio.exam.bean;

import java.util.List;

public class FJJXMListBean {
    private List<FJJXMBean> projectList;

    public List<FJJXMBean> getList() {
        return projectList;
    }

    public void setList(List<FJJXMBean> projectList) {
        this.projectList = projectList;
    }
}
