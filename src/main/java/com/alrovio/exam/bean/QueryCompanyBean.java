/*
 * Response with an integer status and a list of company rows. Each row holds numeric region ids
 * with their code strings, an isDel marker, an old id, and nature and two type codes.
 */
package com.alrovio.exam.bean;

import java.util.List;

public class QueryCompanyBean {

    public int status;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public int type;
        public String companyName;
        public int province;
        public int city;
        public int county;
        public int rural;
        public String provinceCode;
        public String cityCode;
        public String countyCode;
        public String ruralCode;
        public int isDel;
        public String oldId;
        public int companyNature;
        public int companyType1;
        public int companyType2;
    }
}
