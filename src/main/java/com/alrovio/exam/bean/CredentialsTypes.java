/*
 * A Serializable holder for a list of credential types that returns the list ordered by each
 * type's sort value.
 */
package com.alrovio.exam.bean;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 证件类型
 */

public class CredentialsTypes implements Serializable {

    private static final long serialVersionUID = 1L;
    private List<CredentialsType> List;

    public List<CredentialsType> getList() {
        // Sorts the stored list in place on every call, so the list handed to setList is itself
        // reordered.
        Collections.sort(List, new ZjTypeComparator());
        return List;
    }
    public void setList(List<CredentialsType> list) {
        List = list;
    }

    // 排序
    class ZjTypeComparator implements Comparator<Object> {

        @Override
        public int compare(Object first, Object second) {
            int one = ((CredentialsType) first).getSort();
            int two = ((CredentialsType) second).getSort();
            // Ascending by sort value; sort values 3 and 1 come back as 1 then 3, and entries with
            // equal values keep their order because Collections.sort is stable.
            return one < two ? -1 : one == two ? 0 : 1;
        }
    }
}
