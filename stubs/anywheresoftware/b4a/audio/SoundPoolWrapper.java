// Stand-in for the BASIC-to-Android tool's runtime class SoundPoolWrapper, which no registry serves:
// android.media.SoundPool playing short sounds of the assets.
package anywheresoftware.b4a.audio;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import java.io.IOException;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.AbsObjectWrapper;

public class SoundPoolWrapper extends AbsObjectWrapper<SoundPool> {
	public void Initialize(int maxStreams) {
		setObject(new SoundPool.Builder().setMaxStreams(maxStreams).build());
	}
	/** Returns the id that Play takes. */
	public int Load(String dir, String file) throws IOException {
		// dir is ignored: the file always comes from the assets, whereas the real wrapper reads
		// from any folder.
		AssetFileDescriptor fd = Common.File.OpenFd(dir, file);
		try {
			return getObject().load(fd, 1);
		} finally {
			fd.close();
		}
	}
	public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
		return getObject().play(soundId, leftVolume, rightVolume, priority, loop, rate);
	}
	public void Release() {
		getObject().release();
	}
}
