/*
 * Runtime marker for a primary-key field; autoincrement flags whether it auto-increments and is
 * false unless set.
 */
package com.alrovio.exam.annontation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** 主键 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ID {
	boolean autoincrement() default false;
}
