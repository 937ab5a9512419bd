// Stand-in for B4A's MediaPlayerWrapper, written from this app's calls (it only stops playback).
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;

import anywheresoftware.b4a.AbsObjectWrapper;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
    public void Initialize() {
        setObject(new MediaPlayer());
    }

    public void Stop() {
        if (getObject().isPlaying())
            getObject().stop();
    }
}
