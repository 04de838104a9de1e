/*
 * Pairs a className string with a list of strings in classStudents.
 */
package com.alrovio.exam.question.bean;

import java.util.List;

public class ClassBean {

    public String className;
    public List<String> classStudents;
}
