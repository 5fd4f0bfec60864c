package com.baidu.location;

/** Stand-in for the Baidu location SDK's Poi: a place near a fix, rank 1 at the fix down to 0 at the edge of the range. */
public class Poi {
    private final String mName;
    private final double mRank;

    Poi(String name, double rank) {
        mName = name;
        mRank = rank;
    }

    public String getName() {
        return mName;
    }

    public double getRank() {
        return mRank;
    }
}
