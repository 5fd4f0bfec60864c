/*
 * Empty class with no fields or methods, so nothing in it runs.
 */
package com.elnenor.kidscamera.personal_center.data.task;

public class FamilyFindTask {
}
