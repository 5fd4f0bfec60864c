package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK's MapStatusUpdate: a change of the map's status. */
public class MapStatusUpdate {
    MapStatusUpdate() {
    }
}
