/*
 * Fetches a reseller name from a URL on a new thread and applies the result on the main thread. An
 * empty or failed answer shows StaticActivity's error dialog; any other answer is stored in
 * StaticActivity.revenda before StaticActivity.restart.
 */
package com.example.primeiroapp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.net.URL;
import java.util.Scanner;

public class Checker {

    public static void checkReferenceCode(final Context _context, final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String answer = "";
                // An error status throws, and so does an empty body.
                try (Scanner scanner = new Scanner(new URL(url).openStream(), "UTF-8")) {
                    // The \A delimiter makes next() return the whole body as one token; trim turns
                    // a whitespace-only body into "".
                    answer = scanner.useDelimiter("\\A").next().trim();
                } catch (Exception e) {
                    Log.e("MEU LOG", url, e);
                }
                final String name = answer;
                // The dialog and restart touch the UI, so they run on the main looper, not this
                // thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (name.equals("")) {
                            StaticActivity.ShowDialogError(_context);
                        } else {
                            StaticActivity.revenda = name;
                            StaticActivity.restart(_context);
                        }
                    }
                });
            }
        }).start();
    }
}
