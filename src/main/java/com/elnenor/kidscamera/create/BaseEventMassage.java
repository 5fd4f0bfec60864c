/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.elnenor.kidscamera.create;

public class BaseEventMassage {
}
