/*
 * Declares a public class with no fields and no methods.
 */
package com.torletia.teacher.ui.adapter;

public class ReciteHomeworkAdapter {
}
