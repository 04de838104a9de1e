/*
 * Plain event payload with an integer flag, an id and a name.
 */
package com.alrovio.exam.bean;

public class EventStatus {
    public int flag;
    public String id;
    public String name;
}
