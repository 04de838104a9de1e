/*
 * Declares an empty public class with no fields or methods.
 */
package com.alrovio.exam.http.listener;

public class RequestDialogCancel {
}
