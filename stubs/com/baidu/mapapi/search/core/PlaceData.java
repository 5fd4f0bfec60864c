package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Scanner;

/**
 * Part of the Baidu search and location stand-ins (no such class in the SDK): the places they
 * answer from, read from places.json beside this class (copied to the class path by the pom), and
 * the main thread they answer on.
 */
public final class PlaceData {
    /** How far a reverse geocode looks for the place that gives a point its address. */
    private static final double ADDRESS_RANGE = 5000;
    private static List<Place> sPlaces;

    public static final class Place {
        public final PoiInfo poi = new PoiInfo();
        public final String country;
        public final String province;
        public final String city;
        public final String district;
        public final String street;

        private Place(JSONObject json) throws JSONException {
            poi.name = json.getString("name");
            poi.address = json.getString("address");
            poi.location = new LatLng(json.getDouble("lat"), json.getDouble("lng"));
            country = json.getString("country");
            province = json.getString("province");
            city = json.getString("city");
            district = json.getString("district");
            street = json.getString("street");
        }

        /** Whether the keyword is in the place's name or address. */
        public boolean matches(String keyword) {
            return poi.name.contains(keyword) || poi.address.contains(keyword);
        }
    }

    public static synchronized List<Place> all() {
        if (sPlaces == null) {
            try (InputStream in = PlaceData.class.getResourceAsStream("places.json")) {
                JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                sPlaces = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    sPlaces.add(new Place(array.getJSONObject(i)));
                }
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("places.json", e);
            }
        }
        return sPlaces;
    }

    /** Metres between two points on the earth. */
    public static double distance(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.latitude))
                * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** The places within radius metres of the point, nearest first. */
    public static List<Place> near(final LatLng point, double radius) {
        List<Place> near = new ArrayList<>();
        for (Place place : all()) {
            if (distance(point, place.poi.location) <= radius) {
                near.add(place);
            }
        }
        Collections.sort(near, Comparator.comparingDouble(place -> distance(point, place.poi.location)));
        return near;
    }

    /** The place whose address a point takes, or null where no place is near. */
    public static Place addressOf(LatLng point) {
        List<Place> near = near(point, ADDRESS_RANGE);
        return near.isEmpty() ? null : near.get(0);
    }

    /** Hands an answer to the main thread, where the SDK's listeners hear it. */
    public static void answer(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
