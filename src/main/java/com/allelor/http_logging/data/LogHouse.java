/*
 * Keeps one shared in-memory store of logged HTTP entries and writes a single entry to
 * app-specific external storage. getDefault creates the instance lazily with double-checked
 * locking on the volatile field. Every access to the deque goes through the private lock, so adds,
 * snapshots and clears from different threads do not interleave. save writes to a fixed file for
 * sharing, and cleanUp later deletes .txt files from that same folder.
 */
package com.allelor.http_logging.data;

import android.app.Application;
import android.os.AsyncTask;
import android.util.Log;

import com.allelor.http_logging.model.LogEntity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import okio.BufferedSink;
import okio.Okio;

/**
 * Process-wide buffer of the most recent log entries, newest first, capped at bufferSize entries.
 */
public class LogHouse {
    /**
     * Static, so setBufferSize changes the cap that addEntity checks on every call.
     */
    private static int bufferSize = 10;

    static volatile LogHouse defaultInstance;

    public static LogHouse getDefault(){
        if(defaultInstance == null){
            synchronized (LogHouse.class){
                if(defaultInstance == null){
                    defaultInstance = new LogHouse();
                }
            }
        }
        return defaultInstance;
    }

    private final Object lock = new Object();
    private final Deque<LogEntity> entities = new ArrayDeque<>();

    private LogHouse(){

    }

    /**
     * Inserts at the front. Once the size passes bufferSize the oldest entry is dropped, so with
     * the default of 10 the 11th add evicts the first one added.
     */
    public final void addEntity(LogEntity entity){
        synchronized (lock) {
            entities.addFirst(entity);
            if (entities.size() > bufferSize) {
                entities.removeLast();
            }
        }
    }

    /**
     * Copies the deque under the lock and returns the copy, newest first, so callers can iterate
     * it while other threads keep adding.
     */
    public final List<LogEntity> getEntities(){
        List<LogEntity> entities = new ArrayList<>();

        synchronized (lock) {
            entities.addAll(this.entities);
        }

        return entities;
    }

    public final void clearEntities(){
        synchronized (lock) {
            entities.clear();
        }
    }

    /**
     * Returns the written file, or null when external storage is unavailable or writing fails.
     * Every call writes to the same file name, so only the most recently saved entry remains.
     */
    public File save(LogEntity entity, Application app) {
        File folder = app.getExternalFilesDir(null);
        File output;

        if(folder == null){
            Log.e("LogHouse", "External storage is not mounted.");
            output = null;
        }else{
            String fileName = "httpLogOutput.txt";
            output = new File(folder, fileName);

            BufferedSink sink = null;

            try{
                sink = Okio.buffer(Okio.sink(output));
                sink.writeUtf8(entity.prettyPrint(app)).writeByte('\n');
            }catch (IOException ex){
                Log.e("LogHouse", "IOException");
                ex.printStackTrace();
                output = null;
            }finally {
                if(sink != null) {
                    try {
                        // Closing flushes the buffered text. Doing it in finally releases the file
                        // even when writing threw.
                        sink.close();
                    } catch (IOException ex) {
                        Log.e("LogHouse", "IOException closing sink.");
                    }
                }
            }
        }

        return output;
    }

    public void cleanUp(final Application app) {
        // Scans the folder off the calling thread. It is the same folder that save writes to, so a
        // shared log file is removed too.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                File folder = app.getExternalFilesDir(null);
                if (folder != null) {
                    for (File file : folder.listFiles()) {
                        if (file.getName().endsWith(".txt")) {
                            file.delete();
                        }
                    }
                }
                return null;
            }
        }.execute();
    }

    /**
     * Sizes of zero or less are ignored. Entries already stored are not trimmed here; addEntity
     * applies the cap on its next call.
     */
    public final void setBufferSize(int size){
        if(size > 0){
            bufferSize = size;
        }
    }
}
