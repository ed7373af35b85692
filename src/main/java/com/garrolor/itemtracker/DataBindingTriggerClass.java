/*
 * Declares an empty public class with no fields or methods.
 */
package com.garrolor.itemtracker;

public class DataBindingTriggerClass {
}
