// Stand-in for the BASIC-to-Android tool's runtime class MediaPlayerWrapper, which no registry
// serves: android.media.MediaPlayer playing a file of the assets.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
	private boolean prepared, playing;

	/**
	 * eventName is ignored, so this stub never raises a Complete event when playback ends, unlike
	 * B4A's MediaPlayer, which does.
	 */
	public void Initialize2(BA ba, String eventName) {
		setObject(new MediaPlayer());
	}
	/** Loads the file in place of the current one, ready to play. */
	public void Load(String dir, String file) throws IOException {
		MediaPlayer mp = getObject();
		mp.reset();
		playing = false;
		AssetFileDescriptor fd = Common.File.OpenFd(dir, file);
		try {
			mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
		} finally {
			fd.close();
		}
		mp.prepare();
		prepared = true;
	}
	public void setLooping(boolean looping) {
		getObject().setLooping(looping);
	}
	/** Plays from where it was paused, or from the start after Stop. */
	public void Play() throws IOException {
		if (!prepared)
			getObject().prepare();
		prepared = true;
		getObject().start();
		playing = true;
	}
	public void Pause() {
		if (playing)
			getObject().pause();
		playing = false;
	}
	public void Stop() {
		getObject().stop();
		prepared = playing = false;
	}
	public void Release() {
		getObject().release();
		prepared = playing = false;
	}
}
