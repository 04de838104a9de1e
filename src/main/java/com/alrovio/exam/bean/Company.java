/*
 * Plain holder of a company's name, its id and parent id, and the id and name of each of four
 * region levels.
 */
package com.alrovio.exam.bean;

public class Company {
    public String companyName;
    public int id;
    public int parentId;
    public int cityId;
    public String cityName;
    public int countyId;
    public String countyName;
    public String provinceName;
    public int provinceId;
    public int ruralId;
    public String ruralName;
}
