/*
 * Works at track level with mp4parser. Each input is opened with MovieCreator, its tracks are
 * sorted by handler type, and a new Movie built from the chosen tracks is written through
 * DefaultMp4Builder. appendMp4List chains the same-type tracks of all clips with AppendTrack,
 * while splitMp4 keeps the video tracks of one clip. Both share write and pass IOException on to
 * the caller.
 */
package com.elnenor.kidscamera.create.utils;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Joins and splits the recorded MP4 clips without re-encoding them.
 */
public class Mp4ParseUtil {
    /**
     * These are the handler types that MP4 track headers use. Tracks of any other type are dropped
     * by both methods.
     */
    private static final String VIDEO = "vide";
    private static final String SOUND = "soun";

    /**
     * Joins the clips, in order, into one video with its sound.
     */
    public static void appendMp4List(List<String> paths, String outPath) throws IOException {
        List<Track> videoTracks = new ArrayList<>();
        List<Track> soundTracks = new ArrayList<>();
        for (String path : paths) {
            for (Track track : MovieCreator.build(path).getTracks()) {
                if (VIDEO.equals(track.getHandler())) {
                    videoTracks.add(track);
                } else if (SOUND.equals(track.getHandler())) {
                    soundTracks.add(track);
                }
            }
        }
        Movie movie = new Movie();
        // A kind of track missing from every clip is left out of the movie, so clips with no sound
        // give a video with no sound track. AppendTrack joins the tracks in list order, which is
        // the order of paths.
        if (!videoTracks.isEmpty()) {
            movie.addTrack(new AppendTrack(videoTracks.toArray(new Track[0])));
        }
        if (!soundTracks.isEmpty()) {
            movie.addTrack(new AppendTrack(soundTracks.toArray(new Track[0])));
        }
        write(movie, outPath);
    }

    /**
     * Splits the picture off the clip: outPath gets its video track alone, for the GIF maker.
     */
    public static void splitMp4(String path, String outPath) throws IOException {
        Movie movie = new Movie();
        for (Track track : MovieCreator.build(path).getTracks()) {
            if (VIDEO.equals(track.getHandler())) {
                movie.addTrack(track);
            }
        }
        write(movie, outPath);
    }

    private static void write(Movie movie, String outPath) throws IOException {
        // The whole movie is built as a Container before anything is written, and the file at
        // outPath is replaced.
        Container container = new DefaultMp4Builder().build(movie);
        try (FileOutputStream out = new FileOutputStream(outPath)) {
            container.writeContainer(out.getChannel());
        }
    }
}
